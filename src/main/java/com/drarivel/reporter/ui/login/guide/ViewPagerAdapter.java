/*
 * Serves a fixed list of page views to a ViewPager. Each page is the view at its position: it is
 * added to the container when the pager creates the page, removed when the pager destroys it, and
 * the view itself serves as the page key.
 */
package com.drarivel.reporter.ui.login.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drarivel.reporter.bean.ResponseGuidance;

import java.util.List;

/**
 * The splash's advert pages: one view per cached advert, in the adverts' order.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter(Context context, List<View> views, List<ResponseGuidance> ads) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // The page count is read from the list on every call, so its size must not change unless
        // the pager is told.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity is enough to match a page to its
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view here lets the same view be added again when the pager recreates that
        // position.
        container.removeView((View) object);
    }
}
