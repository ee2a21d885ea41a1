/*
 * Holds one page of activity orders: paging totals and a list of ListBean rows. ListBean exposes
 * every field through a getter, and pay_status alone also has a setter. Prices and times stay
 * Strings, so arithmetic or date comparisons must parse them first.
 */
package com.drarivel.reporter.bean;

import java.util.List;

/**
 * One page of the member's activity orders (/api/my/myActivityOrder).
 */
public class ResponeseActivityOrder {

    /**
     * Taken as the server sends them; nothing here checks them against the size of list, which
     * stays null unless filled.
     */
    private int totalRow;
    private int totalPage;
    private List<ListBean> list;

    public int getTotalRow() {
        return totalRow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order. id is the activity_member_id that /api/activity/pay takes. price, apply_level,
     * microphone_use and decodeprice are Strings, because they are shown with setText or passed
     * on as String extras.
     */
    public static class ListBean {

        private int id;
        private String code;
        private String create_time;
        private String title;
        private String desc;
        private String address;
        private String price;
        private int status;
        private int pay_status;
        private String begin_time;
        private String end_time;
        private String apply_level;
        private String microphone_use;
        /**
         * Kept alongside price as its own String; the class does not derive one from the other.
         */
        private String decodeprice;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_status() {
            return pay_status;
        }

        /**
         * Lets a caller change one row's pay state in place and redraw it without fetching the
         * page again.
         */
        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getApply_level() {
            return apply_level;
        }

        public String getMicrophone_use() {
            return microphone_use;
        }

        public String getDecodeprice() {
            return decodeprice;
        }
    }
}
