package com.drarivel.reporter.bean;

import java.util.List;

/**
 * One page of the member's microphone records (/api/my/myMicrophone).
 */
public class ResponeseMyMicrophone {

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
     * One record: num is the change (negative when spent), type what it was for (1 to 8).
     */
    public static class ListBean {

        private String desc;
        private String create_time;
        private int num;
        private int type;

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getNum() {
            return num;
        }

        public int getType() {
            return type;
        }
    }
}
