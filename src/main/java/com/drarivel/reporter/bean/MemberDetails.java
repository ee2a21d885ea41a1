/*
 * Holds one member record as plain mutable fields, each with a getter and a setter, and with no
 * logic, validation or constructor beyond the default. Many values come in pairs such as name and
 * real_name, grade and real_grade, or sex and real_sex, which the class stores independently and
 * never compares or keeps in step. Until set, int fields read as 0, the boolean as false and every
 * String as null, so a 0 or null read back cannot be told apart from a value that was never set.
 */
package com.drarivel.reporter.bean;

public class MemberDetails {
    /**
     * Field names keep their underscores and the accessors copy them, for example getArea_code and
     * setArea_code, so renaming a field means changing the field and both accessors together.
     */
    private String area_code;
    private String org_name;
    private int total_microphone;
    private int level;
    private String org_id;
    private String birthday;
    private String address;
    private String reject_desc;
    /**
     * grade_class and real_grade_class are plain ints stored exactly as given; no range check is
     * made.
     */
    private int grade_class;
    private int real_grade_class;
    private String name;
    private String guardian_phone;
    private String guardian_name;
    private int sex;
    private String real_guardian_phone;
    private String real_guardian_name;
    private String real_address;
    private String real_birthday;
    private int real_sex;
    private String  pic;
    private int grade;
    private int real_grade;
    private int check_status;
    private int check_step;
    private int total_integral;
    /**
     * The only boolean field; its getter uses the is prefix, isAlive_message, rather than get.
     */
    private boolean alive_message;
    private String real_name;
    private String stu_no;
    private int age;
    private int real_age;

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }


    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public int getGrade_class() {
        return grade_class;
    }

    public int getReal_grade_class() {
        return real_grade_class;
    }

    /**
     * Setters sit out of field order here, real_grade_class before grade_class, but each one
     * writes only its own field, so the order of calls between them does not matter.
     */
    public void setReal_grade_class(int real_grade_class) {
        this.real_grade_class = real_grade_class;
    }

    public void setGrade_class(int grade_class) {
        this.grade_class = grade_class;
    }

    public String getReject_desc() {
        return reject_desc;
    }

    public void setReject_desc(String reject_desc) {
        this.reject_desc = reject_desc;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getStu_no() {
        return stu_no;
    }

    public void setStu_no(String stu_no) {
        this.stu_no = stu_no;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTotal_microphone() {
        return total_microphone;
    }

    public void setTotal_microphone(int total_microphone) {
        this.total_microphone = total_microphone;
    }


    /**
     * check_status and check_step are separate ints; neither setter updates or checks the other.
     */
    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public int getReal_sex() {
        return real_sex;
    }

    public void setReal_sex(int real_sex) {
        this.real_sex = real_sex;
    }

    public int getReal_grade() {
        return real_grade;
    }

    public void setReal_grade(int real_grade) {
        this.real_grade = real_grade;
    }


    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGuardian_name() {
        return guardian_name;
    }

    public void setGuardian_name(String guardian_name) {
        this.guardian_name = guardian_name;
    }



    public int getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(int total_integral) {
        this.total_integral = total_integral;
    }

    /**
     * Returns false until setAlive_message(true) is called, because boolean fields default to
     * false.
     */
    public boolean isAlive_message() {
        return alive_message;
    }

    public void setAlive_message(boolean alive_message) {
        this.alive_message = alive_message;
    }

    public String getGuardian_phone() {
        return guardian_phone;
    }

    public void setGuardian_phone(String guardian_phone) {
        this.guardian_phone = guardian_phone;
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }



    public String getReal_birthday() {
        return real_birthday;
    }

    public void setReal_birthday(String real_birthday) {
        this.real_birthday = real_birthday;
    }

    /**
     * real_age and age are stored as given; neither is computed from birthday or real_birthday, so
     * an age and its date can disagree.
     */
    public int getReal_age() {
        return real_age;
    }

    public void setReal_age(int real_age) {
        this.real_age = real_age;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }



    public int getCheck_step() {
        return check_step;
    }

    public void setCheck_step(int check_step) {
        this.check_step = check_step;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * Like the other real_ accessors, this reads and writes only its own field; setting
     * real_guardian_name leaves guardian_name unchanged.
     */
    public String getReal_guardian_name() {
        return real_guardian_name;
    }

    public void setReal_guardian_name(String real_guardian_name) {
        this.real_guardian_name = real_guardian_name;
    }

    public String getReal_address() {
        return real_address;
    }

    public void setReal_address(String real_address) {
        this.real_address = real_address;
    }

    public String getReal_guardian_phone() {
        return real_guardian_phone;
    }

    /**
     * Accepts any String, null included, and overwrites the previous value with no check.
     */
    public void setReal_guardian_phone(String real_guardian_phone) {
        this.real_guardian_phone = real_guardian_phone;
    }


}
