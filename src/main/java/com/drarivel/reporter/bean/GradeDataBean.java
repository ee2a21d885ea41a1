/*
 * Builds, once per instance, a fixed two-level table of grade and class choices held in two
 * parallel lists. The constructor fills both lists through initOptionData, so a new object is
 * ready to read with no further calls. The first list holds nine ProvinceBean entries for grades
 * one to nine, each created with an id equal to its position. The second holds nine inner lists,
 * one per grade, each listing classes 1 to 40. Position i in the list of class lists belongs to
 * position i in the grade list, so a caller that picks grade index 2 reads that grade's classes
 * from getoptions2Items().get(2).
 */
package com.drarivel.reporter.bean;

import java.util.ArrayList;

//年纪或者班级bean
public class GradeDataBean {

    /**
     * Grade entries in display order; each entry's id, the first constructor argument, equals its
     * index here, from 0 for the first grade up to 8 for the ninth.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * One class list per grade, kept at the same index as the grade it belongs to; both lists must
     * stay the same length, nine, for index lookups across them to line up.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Fills both lists eagerly, so a freshly built object never hands out an empty list; each
     * instance gets its own 9 grade entries and 9 inner lists of 40 labels, 360 label slots in
     * all.
     */
    public GradeDataBean() {
        initOptionData();
    }

    /**
     * Returns the grade list itself, not a copy, so a change a caller makes is seen by every later
     * reader of this instance and can break the index pairing with the class lists.
     */
    public ArrayList<ProvinceBean> getProvinceList() {
        return options1Items;
    }

    /**
     * Returns the live nested list: getoptions2Items().get(g).get(c) yields the label of class c+1
     * in grade g+1, for example get(0).get(9) gives "10班"; valid ranges are g from 0 to 8 and c
     * from 0 to 39, and anything outside them throws IndexOutOfBoundsException.
     */
    public ArrayList<ArrayList<String>> getoptions2Items() {
        return options2Items;
    }

    /**
     * Appends to the two fields rather than replacing them, so the lists end up with nine entries
     * only because the constructor is the sole caller and runs once per instance.
     */
    private void initOptionData() {
        // 选项1
        options1Items.add(new ProvinceBean(0, "一年级", "描述部分", "其他数据"));
        // Ids rise in step with insertion order; inserting a grade in the middle without
        // renumbering the entries after it would make an entry's id differ from its index.
        options1Items.add(new ProvinceBean(1, "二年级", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "三年级", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(3, "四年级", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "五年级", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "六年级", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(6, "七年级", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(7, "八年级", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(8, "九年级", "描述部分", "其他数据"));

        // 选项2
        ArrayList<String> options2Items_01 = new ArrayList<>();
        // Classes for the first grade, added in ascending order so list position p holds the label
        // for class p+1, for example position 0 holds "1班".
        options2Items_01.add("1班");
        options2Items_01.add("2班");
        options2Items_01.add("3班");
        options2Items_01.add("4班");
        options2Items_01.add("5班");
        options2Items_01.add("6班");
        options2Items_01.add("7班");
        options2Items_01.add("8班");
        options2Items_01.add("9班");
        options2Items_01.add("10班");
        options2Items_01.add("11班");
        options2Items_01.add("12班");
        options2Items_01.add("13班");
        options2Items_01.add("14班");
        options2Items_01.add("15班");
        options2Items_01.add("16班");
        options2Items_01.add("17班");
        options2Items_01.add("18班");
        options2Items_01.add("19班");
        options2Items_01.add("20班");
        options2Items_01.add("21班");
        options2Items_01.add("22班");
        options2Items_01.add("23班");
        options2Items_01.add("24班");
        options2Items_01.add("25班");
        options2Items_01.add("26班");
        options2Items_01.add("27班");
        options2Items_01.add("28班");
        options2Items_01.add("29班");
        options2Items_01.add("30班");
        options2Items_01.add("31班");
        options2Items_01.add("32班");
        options2Items_01.add("33班");
        options2Items_01.add("34班");
        options2Items_01.add("35班");
        options2Items_01.add("36班");
        options2Items_01.add("37班");
        options2Items_01.add("38班");
        options2Items_01.add("39班");
        // Last label of the first grade; the list size, 40, is the number of classes this grade
        // offers to whoever reads it.
        options2Items_01.add("40班");

        // Second grade's class list, a separate ArrayList with the same 40 labels; because each
        // grade owns its own list, adding or removing a class for one grade leaves the other
        // grades untouched.
        ArrayList<String> options2Items_02 = new ArrayList<>();
        options2Items_02.add("1班");
        options2Items_02.add("2班");
        options2Items_02.add("3班");
        options2Items_02.add("4班");
        options2Items_02.add("5班");
        options2Items_02.add("6班");
        options2Items_02.add("7班");
        options2Items_02.add("8班");
        options2Items_02.add("9班");
        options2Items_02.add("10班");
        options2Items_02.add("11班");
        options2Items_02.add("12班");
        options2Items_02.add("13班");
        options2Items_02.add("14班");
        options2Items_02.add("15班");
        options2Items_02.add("16班");
        options2Items_02.add("17班");
        options2Items_02.add("18班");
        options2Items_02.add("19班");
        options2Items_02.add("20班");
        options2Items_02.add("21班");
        options2Items_02.add("22班");
        options2Items_02.add("23班");
        options2Items_02.add("24班");
        options2Items_02.add("25班");
        options2Items_02.add("26班");
        options2Items_02.add("27班");
        options2Items_02.add("28班");
        options2Items_02.add("29班");
        options2Items_02.add("30班");
        options2Items_02.add("31班");
        options2Items_02.add("32班");
        options2Items_02.add("33班");
        options2Items_02.add("34班");
        options2Items_02.add("35班");
        options2Items_02.add("36班");
        options2Items_02.add("37班");
        options2Items_02.add("38班");
        options2Items_02.add("39班");
        options2Items_02.add("40班");

        // Third grade's list; same 40 labels in the same order, so position p again maps to class
        // p+1.
        ArrayList<String> options2Items_03 = new ArrayList<>();
        options2Items_03.add("1班");
        options2Items_03.add("2班");
        options2Items_03.add("3班");
        options2Items_03.add("4班");
        options2Items_03.add("5班");
        options2Items_03.add("6班");
        options2Items_03.add("7班");
        options2Items_03.add("8班");
        options2Items_03.add("9班");
        options2Items_03.add("10班");
        options2Items_03.add("11班");
        options2Items_03.add("12班");
        options2Items_03.add("13班");
        options2Items_03.add("14班");
        options2Items_03.add("15班");
        options2Items_03.add("16班");
        options2Items_03.add("17班");
        options2Items_03.add("18班");
        options2Items_03.add("19班");
        options2Items_03.add("20班");
        options2Items_03.add("21班");
        options2Items_03.add("22班");
        options2Items_03.add("23班");
        options2Items_03.add("24班");
        options2Items_03.add("25班");
        options2Items_03.add("26班");
        options2Items_03.add("27班");
        options2Items_03.add("28班");
        options2Items_03.add("29班");
        options2Items_03.add("30班");
        options2Items_03.add("31班");
        options2Items_03.add("32班");
        options2Items_03.add("33班");
        options2Items_03.add("34班");
        options2Items_03.add("35班");
        options2Items_03.add("36班");
        options2Items_03.add("37班");
        options2Items_03.add("38班");
        options2Items_03.add("39班");
        options2Items_03.add("40班");

        // Fourth grade's list, built independently like the others, 40 entries.
        ArrayList<String> options2Items_04 = new ArrayList<>();
        options2Items_04.add("1班");
        options2Items_04.add("2班");
        options2Items_04.add("3班");
        options2Items_04.add("4班");
        options2Items_04.add("5班");
        options2Items_04.add("6班");
        options2Items_04.add("7班");
        options2Items_04.add("8班");
        options2Items_04.add("9班");
        options2Items_04.add("10班");
        options2Items_04.add("11班");
        options2Items_04.add("12班");
        options2Items_04.add("13班");
        options2Items_04.add("14班");
        options2Items_04.add("15班");
        options2Items_04.add("16班");
        options2Items_04.add("17班");
        options2Items_04.add("18班");
        options2Items_04.add("19班");
        options2Items_04.add("20班");
        options2Items_04.add("21班");
        options2Items_04.add("22班");
        options2Items_04.add("23班");
        options2Items_04.add("24班");
        options2Items_04.add("25班");
        options2Items_04.add("26班");
        options2Items_04.add("27班");
        options2Items_04.add("28班");
        options2Items_04.add("29班");
        options2Items_04.add("30班");
        options2Items_04.add("31班");
        options2Items_04.add("32班");
        options2Items_04.add("33班");
        options2Items_04.add("34班");
        options2Items_04.add("35班");
        options2Items_04.add("36班");
        options2Items_04.add("37班");
        options2Items_04.add("38班");
        options2Items_04.add("39班");
        options2Items_04.add("40班");

        // Fifth grade's list, 40 entries in ascending class order.
        ArrayList<String> options2Items_05 = new ArrayList<>();
        options2Items_05.add("1班");
        options2Items_05.add("2班");
        options2Items_05.add("3班");
        options2Items_05.add("4班");
        options2Items_05.add("5班");
        options2Items_05.add("6班");
        options2Items_05.add("7班");
        options2Items_05.add("8班");
        options2Items_05.add("9班");
        options2Items_05.add("10班");
        options2Items_05.add("11班");
        options2Items_05.add("12班");
        options2Items_05.add("13班");
        options2Items_05.add("14班");
        options2Items_05.add("15班");
        options2Items_05.add("16班");
        options2Items_05.add("17班");
        options2Items_05.add("18班");
        options2Items_05.add("19班");
        options2Items_05.add("20班");
        options2Items_05.add("21班");
        options2Items_05.add("22班");
        options2Items_05.add("23班");
        options2Items_05.add("24班");
        options2Items_05.add("25班");
        options2Items_05.add("26班");
        options2Items_05.add("27班");
        options2Items_05.add("28班");
        options2Items_05.add("29班");
        options2Items_05.add("30班");
        options2Items_05.add("31班");
        options2Items_05.add("32班");
        options2Items_05.add("33班");
        options2Items_05.add("34班");
        options2Items_05.add("35班");
        options2Items_05.add("36班");
        options2Items_05.add("37班");
        options2Items_05.add("38班");
        options2Items_05.add("39班");
        options2Items_05.add("40班");

        // Sixth grade's list, 40 entries; its index in the outer list will be 5, matching the
        // grade entry with id 5.
        ArrayList<String> options2Items_06 = new ArrayList<>();
        options2Items_06.add("1班");
        options2Items_06.add("2班");
        options2Items_06.add("3班");
        options2Items_06.add("4班");
        options2Items_06.add("5班");
        options2Items_06.add("6班");
        options2Items_06.add("7班");
        options2Items_06.add("8班");
        options2Items_06.add("9班");
        options2Items_06.add("10班");
        options2Items_06.add("11班");
        options2Items_06.add("12班");
        options2Items_06.add("13班");
        options2Items_06.add("14班");
        options2Items_06.add("15班");
        options2Items_06.add("16班");
        options2Items_06.add("17班");
        options2Items_06.add("18班");
        options2Items_06.add("19班");
        options2Items_06.add("20班");
        options2Items_06.add("21班");
        options2Items_06.add("22班");
        options2Items_06.add("23班");
        options2Items_06.add("24班");
        options2Items_06.add("25班");
        options2Items_06.add("26班");
        options2Items_06.add("27班");
        options2Items_06.add("28班");
        options2Items_06.add("29班");
        options2Items_06.add("30班");
        options2Items_06.add("31班");
        options2Items_06.add("32班");
        options2Items_06.add("33班");
        options2Items_06.add("34班");
        options2Items_06.add("35班");
        options2Items_06.add("36班");
        options2Items_06.add("37班");
        options2Items_06.add("38班");
        options2Items_06.add("39班");
        options2Items_06.add("40班");

        // Seventh grade's list, 40 entries, later stored at outer index 6.
        ArrayList<String> options2Items_07 = new ArrayList<>();
        options2Items_07.add("1班");
        options2Items_07.add("2班");
        options2Items_07.add("3班");
        options2Items_07.add("4班");
        options2Items_07.add("5班");
        options2Items_07.add("6班");
        options2Items_07.add("7班");
        options2Items_07.add("8班");
        options2Items_07.add("9班");
        options2Items_07.add("10班");
        options2Items_07.add("11班");
        options2Items_07.add("12班");
        options2Items_07.add("13班");
        options2Items_07.add("14班");
        options2Items_07.add("15班");
        options2Items_07.add("16班");
        options2Items_07.add("17班");
        options2Items_07.add("18班");
        options2Items_07.add("19班");
        options2Items_07.add("20班");
        options2Items_07.add("21班");
        options2Items_07.add("22班");
        options2Items_07.add("23班");
        options2Items_07.add("24班");
        options2Items_07.add("25班");
        options2Items_07.add("26班");
        options2Items_07.add("27班");
        options2Items_07.add("28班");
        options2Items_07.add("29班");
        options2Items_07.add("30班");
        options2Items_07.add("31班");
        options2Items_07.add("32班");
        options2Items_07.add("33班");
        options2Items_07.add("34班");
        options2Items_07.add("35班");
        options2Items_07.add("36班");
        options2Items_07.add("37班");
        options2Items_07.add("38班");
        options2Items_07.add("39班");
        options2Items_07.add("40班");

        // Eighth grade's list, 40 entries, later stored at outer index 7.
        ArrayList<String> options2Items_08 = new ArrayList<>();
        options2Items_08.add("1班");
        options2Items_08.add("2班");
        options2Items_08.add("3班");
        options2Items_08.add("4班");
        options2Items_08.add("5班");
        options2Items_08.add("6班");
        options2Items_08.add("7班");
        options2Items_08.add("8班");
        options2Items_08.add("9班");
        options2Items_08.add("10班");
        options2Items_08.add("11班");
        options2Items_08.add("12班");
        options2Items_08.add("13班");
        options2Items_08.add("14班");
        options2Items_08.add("15班");
        options2Items_08.add("16班");
        options2Items_08.add("17班");
        options2Items_08.add("18班");
        options2Items_08.add("19班");
        options2Items_08.add("20班");
        options2Items_08.add("21班");
        options2Items_08.add("22班");
        options2Items_08.add("23班");
        options2Items_08.add("24班");
        options2Items_08.add("25班");
        options2Items_08.add("26班");
        options2Items_08.add("27班");
        options2Items_08.add("28班");
        options2Items_08.add("29班");
        options2Items_08.add("30班");
        options2Items_08.add("31班");
        options2Items_08.add("32班");
        options2Items_08.add("33班");
        options2Items_08.add("34班");
        options2Items_08.add("35班");
        options2Items_08.add("36班");
        options2Items_08.add("37班");
        options2Items_08.add("38班");
        options2Items_08.add("39班");
        options2Items_08.add("40班");

        // Ninth grade's list, 40 entries, later stored at outer index 8, the last valid grade
        // index.
        ArrayList<String> options2Items_09 = new ArrayList<>();
        options2Items_09.add("1班");
        options2Items_09.add("2班");
        options2Items_09.add("3班");
        options2Items_09.add("4班");
        options2Items_09.add("5班");
        options2Items_09.add("6班");
        options2Items_09.add("7班");
        options2Items_09.add("8班");
        options2Items_09.add("9班");
        options2Items_09.add("10班");
        options2Items_09.add("11班");
        options2Items_09.add("12班");
        options2Items_09.add("13班");
        options2Items_09.add("14班");
        options2Items_09.add("15班");
        options2Items_09.add("16班");
        options2Items_09.add("17班");
        options2Items_09.add("18班");
        options2Items_09.add("19班");
        options2Items_09.add("20班");
        options2Items_09.add("21班");
        options2Items_09.add("22班");
        options2Items_09.add("23班");
        options2Items_09.add("24班");
        options2Items_09.add("25班");
        options2Items_09.add("26班");
        options2Items_09.add("27班");
        options2Items_09.add("28班");
        options2Items_09.add("29班");
        options2Items_09.add("30班");
        options2Items_09.add("31班");
        options2Items_09.add("32班");
        options2Items_09.add("33班");
        options2Items_09.add("34班");
        options2Items_09.add("35班");
        options2Items_09.add("36班");
        options2Items_09.add("37班");
        options2Items_09.add("38班");
        options2Items_09.add("39班");
        options2Items_09.add("40班");



        // The order of these adds sets the grade-to-class pairing: the list added first sits at
        // index 0 and goes with the grade whose id is 0, so reordering these lines would attach
        // class lists to the wrong grades once their contents differ.
        options2Items.add(options2Items_01);
        options2Items.add(options2Items_02);
        options2Items.add(options2Items_03);
        options2Items.add(options2Items_04);
        options2Items.add(options2Items_05);
        options2Items.add(options2Items_06);
        options2Items.add(options2Items_07);
        options2Items.add(options2Items_08);
        // Ninth and last add, bringing the outer list to 9 entries to match the 9 grade entries.
        options2Items.add(options2Items_09);
    }
}
