/*
 * Keeps the answers of the application's first step as String properties whose getters and setters
 * read and store each value unchanged, with no trimming, checks or conversion. Dates, the
 * certificate number, the phone and the area code stay text, and a field never set reads as null.
 * The object is separate from ApplyBeanTwo, so filling one touches nothing in the other.
 */
package com.drarivel.reporter.bean;

/**
 * The first step of the application form, kept as a draft until it is sent.
 */
public class ApplyBean {
    /**
     * Only a string is kept here; loading or uploading the picture is up to the caller.
     */
    private String imgUrl;  //照片
    private String address;  //所在地区
    private String shengPingName;  //申请人姓名
    private String tuiJianName;  //推荐人
    /**
     * Held as text in whatever format the caller writes; nothing here parses or orders dates, and
     * the same holds for riqi.
     */
    private String biaoTime;  //申请时间
    private String name;  //姓名
    private String sex;  //性别
    private String riqi;  //出生日期
    private String nation;  //民族
    /**
     * Unrelated to the school field of ApplyBeanTwo, which belongs to a separate object.
     */
    private String school;  //学校名称
    /**
     * Kept apart from nianJi and banJi below: setting one form does not update the other, so a
     * caller changing grade or class has to set both itself.
     */
    private String gradleClass;  //年级班级
    private String certificates;  //证件类型
    /**
     * Stored as given, so the format a number must have for the chosen certificates type is not
     * checked here.
     */
    private String number;  //证件编号
    private String familyAdress;  //家庭地址
    private String relation;  //监护人关系
    private String custodyName;  //监护人姓名
    private String companyName;  //监护人工作单位
    private String phone;  //监护人手机号
    private String nianJi;  //年级
    private String banJi;  //班级
    /**
     * A String rather than a number, so an area code with leading zeros keeps them.
     */
    private String code;  //地区编码

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Like every setter in this class, stores the argument as is, null and empty text included.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShengPingName() {
        return shengPingName;
    }

    public void setShengPingName(String shengPingName) {
        this.shengPingName = shengPingName;
    }

    public String getTuiJianName() {
        return tuiJianName;
    }

    public void setTuiJianName(String tuiJianName) {
        this.tuiJianName = tuiJianName;
    }

    public String getBiaoTime() {
        return biaoTime;
    }

    public void setBiaoTime(String biaoTime) {
        this.biaoTime = biaoTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getGradleClass() {
        return gradleClass;
    }

    public void setGradleClass(String gradleClass) {
        this.gradleClass = gradleClass;
    }

    public String getCertificates() {
        return certificates;
    }

    public void setCertificates(String certificates) {
        this.certificates = certificates;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFamilyAdress() {
        return familyAdress;
    }

    public void setFamilyAdress(String familyAdress) {
        this.familyAdress = familyAdress;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCustodyName() {
        return custodyName;
    }

    public void setCustodyName(String custodyName) {
        this.custodyName = custodyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNianJi() {
        return nianJi;
    }

    public void setNianJi(String nianJi) {
        this.nianJi = nianJi;
    }

    public String getBanJi() {
        return banJi;
    }

    public void setBanJi(String banJi) {
        this.banJi = banJi;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
