/*
 * Carries two integer totals, total_like_num and total_m_num, each with a plain getter and setter;
 * either reads 0 until set.
 */
package com.drarivel.reporter.bean;

public class ResponeseMemberNumBean {

    private int total_like_num;
    private int total_m_num;

    public int getTotal_m_num() {
        return total_m_num;
    }

    public void setTotal_m_num(int total_m_num) {
        this.total_m_num = total_m_num;
    }

    public int getTotal_like_num() {
        return total_like_num;
    }

    public void setTotal_like_num(int total_like_num) {
        this.total_like_num = total_like_num;
    }
}
