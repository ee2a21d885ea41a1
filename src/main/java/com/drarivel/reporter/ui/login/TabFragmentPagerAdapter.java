/*
 * Pager adapter with exactly two pages, both LoginFragment. Each fragment's "type" argument is
 * "phone" for page 0 or "vip" for page 1.
 */
package com.drarivel.reporter.ui.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment ft = null;
        Bundle args = new Bundle();
        // Any position other than 0 or 1 returns null. getCount returning 2 keeps the pager asking
        // only for those two positions.
        switch (position) {
            case 0:
                ft = new LoginFragment();
                args.putString("type",  "phone");
                ft.setArguments(args);
                break;
            case 1:
                ft = new LoginFragment();
                args.putString("type",  "vip");
                ft.setArguments(args);
                break;
        }
        return ft;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
