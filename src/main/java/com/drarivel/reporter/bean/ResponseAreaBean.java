/*
 * One group of the city picker: an area name with its committees, each a name and an area code.
 * mSortLetters has a setter and is read by PinyinComparator for ordering and by CarBrandAdapter
 * through charAt(0). It must therefore be set and non-empty before either of them runs.
 */
package com.drarivel.reporter.bean;

import java.util.List;

/**
 * A province (or other group) with its committees; mSortLetters is the letter it is filed under in
 * the city picker.
 */
public class ResponseAreaBean {
    private String name;
    private List<SysOrganizationBean> sysOrganization;
    private String mSortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SysOrganizationBean> getSysOrganization() {
        return sysOrganization;
    }

    public void setSysOrganization(List<SysOrganizationBean> sysOrganization) {
        this.sysOrganization = sysOrganization;
    }

    public String getmSortLetters() {
        return mSortLetters;
    }

    public void setmSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }

    /**
     * A committee: CarBrandAdapter's child rows show its name, and areacode is carried along with
     * it.
     */
    public static class SysOrganizationBean {
        private String name;
        private String areacode;

        public String getName() {
            return name;
        }

        public String getAreacode() {
            return areacode;
        }
    }
}
