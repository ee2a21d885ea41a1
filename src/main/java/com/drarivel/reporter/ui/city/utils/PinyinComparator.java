package com.drarivel.reporter.ui.city.utils;

import com.drarivel.reporter.bean.ResponseAreaBean;

import java.util.Comparator;

/**
 * Orders areas by their sort letter, "#" last, and by the spelling of their names within a letter.
 */
public class PinyinComparator implements Comparator<ResponseAreaBean> {

    @Override
    public int compare(ResponseAreaBean o1, ResponseAreaBean o2) {
        boolean other1 = "#".equals(o1.getmSortLetters());
        boolean other2 = "#".equals(o2.getmSortLetters());
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int byLetter = o1.getmSortLetters().compareTo(o2.getmSortLetters());
        if (byLetter != 0) {
            return byLetter;
        }
        return PinyinUtils.getPingYin(o1.getName()).compareTo(PinyinUtils.getPingYin(o2.getName()));
    }
}
