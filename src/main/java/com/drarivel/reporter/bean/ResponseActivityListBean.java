/*
 * A page of activities: list holds this page, while totalPage and totalRow describe the whole
 * result. Each row carries display fields (picture, title, address, description, sign-up start),
 * the member's own state (is_apply, apply_status, is_vote) and the activity's own type and status,
 * all read-only except total_num.
 */
package com.drarivel.reporter.bean;

import java.util.List;

/**
 * A page of activities: the rows, the number of pages and of rows in all.
 */
public class ResponseActivityListBean {
    private List<ListBean> list;
    private int totalPage;
    private int totalRow;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public static class ListBean {
        private int id;
        private String pic;
        private String title;
        private String apply_begin_time;
        private int total_num;
        private int type;
        private String address;
        private boolean is_apply;
        private int apply_status;
        /**
         * A String key kept apart from the int id. The two are different values and are not
         * interchangeable.
         */
        private String apply_activity_id;
        private String desc;
        private boolean is_vote;
        private int status;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getApply_begin_time() {
            return apply_begin_time;
        }

        public int getTotal_num() {
            return total_num;
        }

        /**
         * The only setter on the row, so a caller can change the count on the row it already holds
         * without reloading the page.
         */
        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public boolean isIs_apply() {
            return is_apply;
        }

        public int getApply_status() {
            return apply_status;
        }

        public String getApply_activity_id() {
            return apply_activity_id;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isIs_vote() {
            return is_vote;
        }

        public int getStatus() {
            return status;
        }
    }
}
