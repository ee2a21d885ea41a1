/*
 * A page of notices from /api/my/myMessage: totalRow and totalPage describe the whole list, list
 * holds only this page's rows, and each row keeps its push time, title and content as the server's
 * plain strings.
 */
package com.drarivel.reporter.bean;

import java.util.List;

/**
 * One page of the member's notices (/api/my/myMessage).
 */
public class ResponeseMyMessage {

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

    public static class ListBean {

        private String push_time;
        private String title;
        private String content;

        public String getPush_time() {
            return push_time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
