/*
 * A page of privileges of one type: list holds this page's rows, while totalRow and totalPage
 * count the whole list. Each row summarises one privilege with an int id, a picture, a name, a
 * description, an address and prerogative_desc.
 */
package com.drarivel.reporter.bean;

import java.util.List;

/**
 * One page of privileges of one type (/api/general/prerogativeList).
 */
public class ResponsePrerogativeList {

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

        /**
         * id is the row's only int. The other fields are strings and are null when the reply
         * leaves them out.
         */
        private int id;
        private String pic;
        private String name;
        private String desc;
        private String address;
        private String prerogative_desc;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getAddress() {
            return address;
        }

        public String getPrerogative_desc() {
            return prerogative_desc;
        }
    }
}
