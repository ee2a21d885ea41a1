package com.drarivel.reporter.bean;

/**
 * One candidate's standing: votes for the candidate and votes cast in all.
 */
public class ResponeseVoteResult {
    private String user_name;
    private int user_vote;
    private int total_vote;

    public String getUser_name() {
        return user_name;
    }

    public int getUser_vote() {
        return user_vote;
    }

    public int getTotal_vote() {
        return total_vote;
    }
}
