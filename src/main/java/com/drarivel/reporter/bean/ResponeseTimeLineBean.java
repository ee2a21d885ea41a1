/*
 * Payload of the reporter tab's manuscript timeline: list is one page of rows, while totalRow and
 * totalPage count the whole result. Each row carries its review state, its like state and up to
 * three numbered picture-and-text sections. Only like_num and is_like can be changed after the
 * reply is read, so a like can be shown on the row object already held without fetching the page
 * again.
 */
package com.drarivel.reporter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member's manuscripts on the reporter tab's timeline, with the row and page
 * counts of the whole list.
 */
public class ResponeseTimeLineBean {
    private List<ListBean> list;
    private int totalRow;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * A manuscript. check_status: 0 draft, 1 in review, 2 reviewed (final_check 1 published, 0
     * still in review), 3 returned with reject_desc. It travels to the editing screen in an Intent.
     */
    public static class ListBean implements Serializable {
        /**
         * Every field of the row is a primitive or a String, so the Serializable row can go into
         * an Intent extra with no custom serialization.
         */
        private int id;
        private int check_status;
        private int final_check;
        private int like_num;
        /**
         * The member's own like of this manuscript. is_like() reads it and setIs_like changes it,
         * so it moves together with like_num.
         */
        private boolean is_like;
        private String title;
        private String tagline;
        private String create_time;
        private String reject_desc;
        /**
         * The pic_n, pic_n_desc and content_n fields form three numbered sections of picture,
         * caption and text. A section the reply leaves out stays null.
         */
        private String pic_1;
        private String pic_2;
        private String pic_3;
        private String pic_1_desc;
        private String pic_2_desc;
        private String pic_3_desc;
        private String content_1;
        private String content_2;
        private String content_3;
        private String record;

        public int getId() {
            return id;
        }

        public int getCheck_status() {
            return check_status;
        }

        public int getFinal_check() {
            return final_check;
        }

        public int getLike_num() {
            return like_num;
        }

        /**
         * One of only two setters on the row. With setIs_like it lets a caller change the count on
         * the row it already holds.
         */
        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public boolean is_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public String getTitle() {
            return title;
        }

        public String getTagline() {
            return tagline;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReject_desc() {
            return reject_desc;
        }

        public String getPic_1() {
            return pic_1;
        }

        public String getPic_2() {
            return pic_2;
        }

        public String getPic_3() {
            return pic_3;
        }

        public String getPic_1_desc() {
            return pic_1_desc;
        }

        public String getPic_2_desc() {
            return pic_2_desc;
        }

        public String getPic_3_desc() {
            return pic_3_desc;
        }

        public String getContent_1() {
            return content_1;
        }

        public String getContent_2() {
            return content_2;
        }

        public String getContent_3() {
            return content_3;
        }

        public String getRecord() {
            return record;
        }
    }
}
