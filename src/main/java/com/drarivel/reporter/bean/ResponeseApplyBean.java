/*
 * Holds one application record with its personal details and a nested ApplyActivityBean describing
 * the activity applied to. Several details appear twice, as a plain field and a real_-prefixed
 * one: name, sex, birthday, grade, grade_class, address, and guardian name and phone. The class
 * stores both forms independently and never copies one into the other. Every accessor just reads
 * or replaces one field. Both classes implement Serializable, so a record and its activity travel
 * together through Java serialization.
 */
package com.drarivel.reporter.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; changing
 * the field set alters it, and previously serialized records then fail to deserialize.
 */
public class ResponeseApplyBean implements Serializable {

    /**
     * birthday and real_birthday are Strings with no parsing or format check here.
     */
    private String birthday;
    /**
     * sex, grade and level are ints with no range check or named constants; when unset they read
     * 0, indistinguishable from a stored 0.
     */
    private int sex;
    private int activity_member_id;
    private int total_microphone;
    /**
     * check_status and check_step are separate ints, and nothing here keeps them consistent with
     * each other or with apply_activity's own check_status.
     */
    private int check_status;
    /**
     * reject_desc, real_grade_class, grade_class, guardian_name and guardian_phone are typed
     * Object. They are null by default and accept any runtime type, so callers check with
     * instanceof before casting. A non-Serializable value in any of them makes serializing this
     * record throw NotSerializableException.
     */
    private Object reject_desc;
    private Object real_grade_class;
    /**
     * total_integral and total_microphone are stored totals; nothing here accumulates or
     * recomputes them.
     */
    private int total_integral;
    private int level;
    private String name;
    private int check_step;
    private int grade;
    /**
     * real_guardian_name and real_guardian_phone are Strings, while guardian_name and
     * guardian_phone are Object, so the two forms cannot be assigned to each other without a
     * conversion.
     */
    private String real_guardian_name;
    /**
     * stu_no is a String, so leading zeros or non-digit characters are kept as given.
     */
    private String stu_no;
    private int real_sex;
    /**
     * The nested activity object, null until set; it is serialized along with this record, so its
     * Object fields carry the same Serializable requirement.
     */
    private ApplyActivityBean apply_activity;
    private int real_grade;
    private Object grade_class;
    /**
     * This pic and the pic in ApplyActivityBean are separate fields; each class's getPic returns
     * only its own.
     */
    private String pic;
    private Object guardian_name;
    /**
     * alive_message is a boolean, so false is both its default and a stored false.
     */
    private boolean alive_message;
    private Object guardian_phone;
    private String real_birthday;
    private String address;
    private String real_name;
    private String real_address;
    private String real_guardian_phone;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getActivity_member_id() {
        return activity_member_id;
    }

    public void setActivity_member_id(int activity_member_id) {
        this.activity_member_id = activity_member_id;
    }

    public int getTotal_microphone() {
        return total_microphone;
    }

    public void setTotal_microphone(int total_microphone) {
        this.total_microphone = total_microphone;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public Object getReject_desc() {
        return reject_desc;
    }

    public void setReject_desc(Object reject_desc) {
        this.reject_desc = reject_desc;
    }

    public Object getReal_grade_class() {
        return real_grade_class;
    }

    public void setReal_grade_class(Object real_grade_class) {
        this.real_grade_class = real_grade_class;
    }

    public int getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(int total_integral) {
        this.total_integral = total_integral;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getReal_guardian_name() {
        return real_guardian_name;
    }

    public void setReal_guardian_name(String real_guardian_name) {
        this.real_guardian_name = real_guardian_name;
    }

    public String getStu_no() {
        return stu_no;
    }

    public void setStu_no(String stu_no) {
        this.stu_no = stu_no;
    }

    public int getReal_sex() {
        return real_sex;
    }

    public void setReal_sex(int real_sex) {
        this.real_sex = real_sex;
    }

    /**
     * Returns the nested activity reference itself, so changes made through it affect this
     * record's activity.
     */
    public ApplyActivityBean getApply_activity() {
        return apply_activity;
    }

    public void setApply_activity(ApplyActivityBean apply_activity) {
        this.apply_activity = apply_activity;
    }

    public int getReal_grade() {
        return real_grade;
    }

    public void setReal_grade(int real_grade) {
        this.real_grade = real_grade;
    }

    public Object getGrade_class() {
        return grade_class;
    }

    public void setGrade_class(Object grade_class) {
        this.grade_class = grade_class;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Object getGuardian_name() {
        return guardian_name;
    }

    public void setGuardian_name(Object guardian_name) {
        this.guardian_name = guardian_name;
    }

    public boolean isAlive_message() {
        return alive_message;
    }

    public void setAlive_message(boolean alive_message) {
        this.alive_message = alive_message;
    }

    public Object getGuardian_phone() {
        return guardian_phone;
    }

    public void setGuardian_phone(Object guardian_phone) {
        this.guardian_phone = guardian_phone;
    }

    public String getReal_birthday() {
        return real_birthday;
    }

    public void setReal_birthday(String real_birthday) {
        this.real_birthday = real_birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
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

    public void setReal_guardian_phone(String real_guardian_phone) {
        this.real_guardian_phone = real_guardian_phone;
    }

    /**
     * Static nested, so it holds no reference to an enclosing ResponeseApplyBean and can be built,
     * stored or serialized on its own.
     */
    public static class ApplyActivityBean implements Serializable {

        private String address;
        /**
         * already_apply_num and apply_num are independent ints, and nothing here checks that
         * already_apply_num stays within apply_num; for example, 12 and 10 are both stored as
         * given.
         */
        private int already_apply_num;
        /**
         * All begin and end times are Strings and are never parsed here; choiceness_begin_time and
         * choiceness_end_time are typed Object instead, so those two may hold a different runtime
         * type or null.
         */
        private String apply_begin_time;
        private String apply_end_time;
        private String apply_level;
        private int apply_num;
        private String begin_time;
        private String check_org;
        /**
         * This check_status and reject_desc belong to the activity and are separate from the
         * fields of the same names on the enclosing record; getCheck_status on each class reads
         * only its own.
         */
        private int check_status;
        private Object choiceness_begin_time;
        private Object choiceness_end_time;
        /**
         * click_num is a stored int and is not incremented anywhere here.
         */
        private int click_num;
        private String content;
        /**
         * decodeprice is a String and price a double; the two are stored independently, and
         * neither is derived from the other here.
         */
        private String decodeprice;
        private String end_time;
        private int final_check;
        private int id;
        /**
         * is_choiceness, is_recommend, final_check, publish_status, microphone_use and type are
         * ints rather than booleans or enums, so any integer is accepted and unset ones read 0.
         */
        private int is_choiceness;
        private int is_recommend;
        private int microphone_use;
        /**
         * org_id is an int with a default of 0; check_org and sponsor are separate Strings, and
         * nothing links them.
         */
        private int org_id;
        private String pic;
        private double price;
        private int publish_status;
        private Object reject_desc;
        private String sponsor;
        private String title;
        private String desc;
        private int type;
        /**
         * vote is typed Object; like the other Object fields it defaults to null and must hold a
         * Serializable value if this bean is serialized.
         */
        private Object vote;

        /**
         * Returns decodeprice unchanged; no formatting or conversion from price happens on the way
         * out.
         */
        public String getDecodeprice() {
            return decodeprice;
        }

        public void setDecodeprice(String decodeprice) {
            this.decodeprice = decodeprice;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public Object getReject_desc() {
            return reject_desc;
        }

        public void setReject_desc(Object reject_desc) {
            this.reject_desc = reject_desc;
        }

        public Object getChoiceness_begin_time() {
            return choiceness_begin_time;
        }

        public void setChoiceness_begin_time(Object choiceness_begin_time) {
            this.choiceness_begin_time = choiceness_begin_time;
        }

        public String getApply_level() {
            return apply_level;
        }

        public void setApply_level(String apply_level) {
            this.apply_level = apply_level;
        }

        public int getPublish_status() {
            return publish_status;
        }

        public void setPublish_status(int publish_status) {
            this.publish_status = publish_status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAlready_apply_num() {
            return already_apply_num;
        }

        public void setAlready_apply_num(int already_apply_num) {
            this.already_apply_num = already_apply_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCheck_org() {
            return check_org;
        }

        public void setCheck_org(String check_org) {
            this.check_org = check_org;
        }

        public int getFinal_check() {
            return final_check;
        }

        public void setFinal_check(int final_check) {
            this.final_check = final_check;
        }

        public int getMicrophone_use() {
            return microphone_use;
        }

        public void setMicrophone_use(int microphone_use) {
            this.microphone_use = microphone_use;
        }

        public int getIs_choiceness() {
            return is_choiceness;
        }

        public void setIs_choiceness(int is_choiceness) {
            this.is_choiceness = is_choiceness;
        }

        public Object getVote() {
            return vote;
        }

        public void setVote(Object vote) {
            this.vote = vote;
        }

        public String getApply_begin_time() {
            return apply_begin_time;
        }

        public void setApply_begin_time(String apply_begin_time) {
            this.apply_begin_time = apply_begin_time;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public int getOrg_id() {
            return org_id;
        }

        public void setOrg_id(int org_id) {
            this.org_id = org_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getApply_num() {
            return apply_num;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        /**
         * Returns the double price as stored; values like 0.1 are not exact in binary, so
         * formatting or BigDecimal conversion for display is up to the caller.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getApply_end_time() {
            return apply_end_time;
        }

        public void setApply_end_time(String apply_end_time) {
            this.apply_end_time = apply_end_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getClick_num() {
            return click_num;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public Object getChoiceness_end_time() {
            return choiceness_end_time;
        }

        public void setChoiceness_end_time(Object choiceness_end_time) {
            this.choiceness_end_time = choiceness_end_time;
        }
    }
}
