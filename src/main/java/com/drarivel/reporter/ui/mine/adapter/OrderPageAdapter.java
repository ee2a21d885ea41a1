/*
 * Serves a fixed list of fragments to a ViewPager: page i is list.get(i) and the page count is the
 * list's size, so an empty list gives no pages.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The order tabs: one page for each fragment given, in the given order.
 */
public class OrderPageAdapter extends FragmentPagerAdapter {

    /**
     * Stored as given, not copied; a position outside 0 to size - 1 makes list.get throw.
     */
    private List<Fragment> list;

    public OrderPageAdapter(FragmentManager fm, Context context, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
