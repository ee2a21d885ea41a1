package com.drarivel.reporter.bean;

import java.util.List;

/**
 * One page of the member's credit records (/api/my/myScore).
 */
public class ResponeseMyScore {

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
     * One record. timeLine is the day it belongs to, as "MM-dd"; type 1 to 4 names the kind of
     * credit, desc is the comment.
     */
    public static class ListBean {

        private int id;
        private int num;
        private String desc;
        private String create_time;
        private String timeLine;
        private int m_id;
        private int type;

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTimeLine() {
            return timeLine;
        }

        public int getM_id() {
            return m_id;
        }

        public int getType() {
            return type;
        }
    }
}
