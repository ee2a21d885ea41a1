/*
 * A vote activity: title, begin and end times kept as the server's strings, and userList with one
 * entry per candidate.
 */
package com.drarivel.reporter.bean;

import java.util.List;

/**
 * A vote activity's title, period and candidates.
 */
public class ResponesePreVote {
    private String title;
    private String begin_time;
    private String end_time;
    private List<UserListBean> userList;

    public String getTitle() {
        return title;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * A candidate: its shown name and description, its own id, and activity_id naming the activity
     * whose userList holds it.
     */
    public static class UserListBean {
        private String user_name;
        private String user_desc;
        private int activity_id;
        private int id;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public int getId() {
            return id;
        }
    }
}
