/*
 * Builds the privilege tabs from a title array: the page count and titles come from the array, and
 * each page's fragment is created with type position + 1.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarivel.reporter.ui.mine.fragment.PrivilegeFragment;

/**
 * The privilege tabs, one per title. Page i lists the privileges of type i + 1
 * (1 实践基地, 2 校园基地, 3 商家联盟).
 */
public class PrivilegeFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public PrivilegeFragmentPagerAdapter(FragmentManager fm, Context context, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position is zero-based and the type is one-based: tab 0 asks for type 1 and tab 2 for
        // type 3. FragmentPagerAdapter calls this only when no fragment for the position is
        // already attached.
        return PrivilegeFragment.getFragment(position + 1);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
