package com.drarivel.reporter.bean;

import java.util.List;

/**
 * One page of the member's collections (/api/my/myCollection).
 */
public class ResponeseMyCollection {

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
     * One collected activity. activity_type 1 is a sign-up activity, any other a vote.
     * apply_activity_id is a String and total_num an int, as DetailsWebActivity reads them.
     */
    public static class ListBean {

        private int activity_id;
        private String apply_activity_id;
        private int activity_type;
        private String pic;
        private String title;
        private String address;
        private String description;
        private String begin_time;
        private int total_num;

        public int getActivity_id() {
            return activity_id;
        }

        public String getApply_activity_id() {
            return apply_activity_id;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public int getTotal_num() {
            return total_num;
        }
    }
}
