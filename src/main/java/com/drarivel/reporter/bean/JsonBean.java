/*
 * Models the address picker's three levels as nested lists: each province holds CityB entries and
 * each CityB holds CountyBean entries, the two lower levels carrying a name and a code. Only the
 * province implements IPickerViewData, giving its name as the picker text.
 */
package com.drarivel.reporter.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province of the address picker, read from the app's city file: its name and cities, each city
 * with its code and areas.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * No constructor or setter fills it, so it stays null unless filled when the data is read;
     * check it before indexing.
     */
    private List<CityB> cityList;

    public List<CityB> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityB {
        private String name;
        private String code;
        private List<CountyBean> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<CountyBean> getArea() {
            return area;
        }
    }

    public static class CountyBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
