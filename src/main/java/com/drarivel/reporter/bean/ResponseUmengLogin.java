/*
 * Holds a user account record with contact, organisation, review and login fields as a mutable
 * bean, each getter and setter reading or writing one field directly. Compared with
 * ResponseThirdBind and ResponseUserInfo, org_id here is a String, and is_first, stu_no and
 * reject_desc are Object, so values copied between these classes need conversion instead of a
 * plain assignment. Unset int fields read as 0 and reference fields as null.
 */
package com.drarivel.reporter.bean;

public class ResponseUmengLogin {

    private Object guardian_name;
    private Object birthday;
    private int id;
    private String org_name;
    /**
     * area is a String here, while ResponseThirdBind stores it as Object, so values moved between
     * the two need a type check or conversion.
     */
    private String area;
    private int sex;
    private String register_time;
    private int check_status;
    private String area_code;
    private Object reject_desc;
    private Object wb_login;
    private String name;
    private String user_phone;
    /**
     * Because org_id is a String, a numeric id such as 12 must be parsed, for example with
     * Integer.parseInt, before it can go to a class that stores org_id as int.
     */
    private String org_id;

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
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

    public Object getWb_login() {
        return wb_login;
    }

    public void setWb_login(Object wb_login) {
        this.wb_login = wb_login;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public String getRegister_id() {
        return register_id;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    public Object getWx_login() {
        return wx_login;
    }

    public void setWx_login(Object wx_login) {
        this.wx_login = wx_login;
    }

    public Object getStu_no() {
        return stu_no;
    }

    public void setStu_no(Object stu_no) {
        this.stu_no = stu_no;
    }

    /**
     * Unlike ResponseThirdBind and ResponseUserInfo, this class has no boolean first field, so the
     * first-use flag lives only in this Object value and callers must inspect its runtime type to
     * read it.
     */
    public Object getIs_first() {
        return is_first;
    }

    public void setIs_first(Object is_first) {
        this.is_first = is_first;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getQq_login() {
        return qq_login;
    }

    public void setQq_login(String qq_login) {
        this.qq_login = qq_login;
    }

    public Object getGuardian_name() {
        return guardian_name;
    }

    public void setGuardian_name(Object guardian_name) {
        this.guardian_name = guardian_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public Object getGuardian_phone() {
        return guardian_phone;
    }

    public void setGuardian_phone(Object guardian_phone) {
        this.guardian_phone = guardian_phone;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public int getEquipment_type() {
        return equipment_type;
    }

    public void setEquipment_type(int equipment_type) {
        this.equipment_type = equipment_type;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * These fields follow the accessors that use them; Java field scope covers the whole class
     * body, so the order does not matter.
     */
    private int level;
    private String token;
    private int check_step;
    private Object grade;
    private String register_id;
    private Object wx_login;
    private Object stu_no;
    private Object is_first;
    private int status;
    private Object grade_class;
    private String pic;
    private String qq_login;
    private Object guardian_phone;
    private String invitation_code;
    private int equipment_type;

}
