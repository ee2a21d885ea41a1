/*
 * Holds a user account record with contact, organisation, review and login fields as a mutable
 * bean; each getter returns its field and each setter overwrites it without checks. Besides area
 * and area_code it keeps area_name, and like ResponseThirdBind it carries both an int is_first and
 * a boolean first, which are stored apart and never kept in step. Fields that are never set stay
 * at 0, false or null.
 */
package com.drarivel.reporter.bean;

public class ResponseUserInfo {

    private Object guardian_name;
    private String birthday;
    private int id;
    private String area_code;
    /**
     * area_name, area and area_code are three independent Strings; setting one leaves the others
     * unchanged, so a caller that changes the region has to set all three.
     */
    private String area_name;
    private String org_name;
    private int sex;
    private String register_time;
    private int check_status;
    private String reject_desc;
    private Object wb_login;
    private String area;
    private int level;
    private String token;
    private String name;
    private int org_id;
    private Object grade;
    /**
     * register_id is Object here, though ResponseThirdBind and ResponseUmengLogin type it as
     * String, so reading it as a String needs a type check first.
     */
    private Object register_id;
    private Object wx_login;
    private String stu_no;
    /**
     * is_first holds an int that defaults to 0, while first below is a boolean that defaults to
     * false; neither setter updates the other.
     */
    private int is_first;
    private int status;
    private String pic;
    private Object grade_class;
    private String qq_login;
    private Object guardian_phone;
    private String invitation_code;
    /**
     * equipment_type is a raw int code; no values for it are defined or checked in this class.
     */
    private int equipment_type;
    private String user_phone;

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

    public String getReject_desc() {
        return reject_desc;
    }

    public void setReject_desc(String reject_desc) {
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

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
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

    public Object getRegister_id() {
        return register_id;
    }

    public void setRegister_id(Object register_id) {
        this.register_id = register_id;
    }

    public Object getWx_login() {
        return wx_login;
    }

    public void setWx_login(Object wx_login) {
        this.wx_login = wx_login;
    }

    public String getStu_no() {
        return stu_no;
    }

    public void setStu_no(String stu_no) {
        this.stu_no = stu_no;
    }

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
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

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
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
     * check_step is declared after its accessors, which Java allows because field scope spans the
     * whole class body.
     */
    private int check_step;

    /**
     * first : true
     */

    private boolean first;

    /**
     * In boolean getter form, bean tools see a property named first, separate from the is_first
     * property that getIs_first exposes.
     */
    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
