/*
 * Holds one application record as a mutable bean: each private field has a paired getter and
 * setter that read or write it directly, with no checks or conversion. Int fields start at 0 and
 * String or Object fields start at null until a setter or a field-based mapper fills them, so a
 * caller cannot tell an absent int from a real 0. The snake_case accessor names copy the field
 * names, so a mapper that matches keys to field names can fill the bean unchanged.
 */
package com.drarivel.reporter.bean;

public class ResponseApplicationBean {

    private int id;
    private String name;
    private String nation;
    private String remarks;  //备注
    /**
     * Stored as a raw int code, and no value of it is interpreted or checked in this class.
     */
    private int certificate;
    private String certificate_code;
    private String pic;
    private String city;
    private int city_code;
    private String address;
    /**
     * sex, grade, grade_class and guardian_type are plain int codes with no range check, so any
     * int, including a negative one, is stored as given.
     */
    private int sex;
    private String school;
    private int grade;
    private int grade_class;
    private String referrer;
    /**
     * guardian_phone is a String, so leading zeros or a plus sign are kept exactly as set.
     */
    private String guardian_phone;
    private String guardian_name;
    private int guardian_type;
    private String working_company;
    private String duty_position;  //职务
    /**
     * The begin and end values are Strings that are never parsed, so nothing here checks that
     * either is a valid date or that the end comes after the begin.
     */
    private String on_duty_begin_time; //任职开始日期
    private String on_duty_end_time; //任职结束
    private String on_duty_witness;  //证明人
    private String on_duty_school;  //证明人单位
    private String birthday; //出生年月日
    private int status;
    private String apply_name;
    /**
     * create_time and birthday keep whatever text format was supplied; no parsing or validation
     * happens in the getter or the setter.
     */
    private String create_time; //注册时间

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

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

    public String getOn_duty_end_time() {
        return on_duty_end_time;
    }

    public void setOn_duty_end_time(String on_duty_end_time) {
        this.on_duty_end_time = on_duty_end_time;
    }

    /**
     * Reads personal_desc, which is declared further down; Java lets methods use fields declared
     * later in the class, so moving the declarations changes nothing.
     */
    public String getPersonal_desc() {
        return personal_desc;
    }

    public void setPersonal_desc(String personal_desc) {
        this.personal_desc = personal_desc;
    }

    public int getGuardian_type() {
        return guardian_type;
    }

    public void setGuardian_type(int guardian_type) {
        this.guardian_type = guardian_type;
    }

    /**
     * pass_time is typed Object, so callers must check its runtime type before casting; if Gson
     * fills it, a JSON number arrives as a Double, so 1 reads back as 1.0.
     */
    public Object getPass_time() {
        return pass_time;
    }

    public void setPass_time(Object pass_time) {
        this.pass_time = pass_time;
    }

    public Object getPass_year() {
        return pass_year;
    }

    public void setPass_year(Object pass_year) {
        this.pass_year = pass_year;
    }

    public String getOn_duty_school() {
        return on_duty_school;
    }

    public void setOn_duty_school(String on_duty_school) {
        this.on_duty_school = on_duty_school;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCertificate() {
        return certificate;
    }

    public void setCertificate(int certificate) {
        this.certificate = certificate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOn_duty_witness() {
        return on_duty_witness;
    }

    public void setOn_duty_witness(String on_duty_witness) {
        this.on_duty_witness = on_duty_witness;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getCertificate_code() {
        return certificate_code;
    }

    public void setCertificate_code(String certificate_code) {
        this.certificate_code = certificate_code;
    }


    /**
     * Declared between accessors instead of with the other fields; its position changes neither
     * its access nor its default of null.
     */
    private String volunteer_desc;  //志愿服务

    public String getVolunteer_desc() {
        return volunteer_desc;
    }

    public void setVolunteer_desc(String volunteer_desc) {
        this.volunteer_desc = volunteer_desc;
    }

    public String getDuty_position() {
        return duty_position;
    }

    public void setDuty_position(String duty_position) {
        this.duty_position = duty_position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWorking_company() {
        return working_company;
    }

    public void setWorking_company(String working_company) {
        this.working_company = working_company;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getM_id() {
        return m_id;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }

    public int getGrade_class() {
        return grade_class;
    }

    public void setGrade_class(int grade_class) {
        this.grade_class = grade_class;
    }

    public String getOn_duty_begin_time() {
        return on_duty_begin_time;
    }

    public void setOn_duty_begin_time(String on_duty_begin_time) {
        this.on_duty_begin_time = on_duty_begin_time;
    }

    public String getGuardian_name() {
        return guardian_name;
    }

    public void setGuardian_name(String guardian_name) {
        this.guardian_name = guardian_name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * org_id is Object here, while ResponseThirdBind and ResponseUserInfo use int and
     * ResponseUmengLogin uses String, so it may hold a number, a String or null and needs a type
     * check before a cast.
     */
    public Object getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Object org_id) {
        this.org_id = org_id;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getGuardian_phone() {
        return guardian_phone;
    }

    public void setGuardian_phone(String guardian_phone) {
        this.guardian_phone = guardian_phone;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    /**
     * These four fields and m_id sit after the accessors that use them, which Java allows because
     * field scope covers the whole class body.
     */
    private String personal_desc; //个人简介
    private Object pass_time; //年审有效时间
    private Object pass_year;
    private Object org_id;    //组织id

    /**
     * m_id is a separate int from id; the two are stored independently and each defaults to 0.
     */
    private int m_id;


}
