/*
 * Builds the headlines tab from a column list. onCreateView inflates the layout, binds the views,
 * and starts a column request through GetColumnListImpl with this fragment as its ColumnView. When
 * getColumnList receives the columns, it stores them, rebuilds the row of names, and sets a
 * ColumnPagerAdapter. The row and the adapter read the same columnList, so name i and page i
 * always refer to the same column. Taps on a name move the pager, and page changes recolour the
 * names through selectTab.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.ColumnListBean;
import com.drarivel.reporter.presenter.impl.GetColumnListImpl;
import com.drarivel.reporter.ui.headlines.SearchActivity;
import com.drarivel.reporter.ui.headlines.fragment.HeadNewsFragment;
import com.drarivel.reporter.ui.headlines.fragment.ManuscriptFragment;
import com.drarivel.reporter.ui.view.ColumnView;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The headlines tab: asks for the columns, then shows one page per column under a row of column
 * names. The first column is the headline list with its banner, every other column an article
 * list. Tapping a name or swiping moves to that column; the search entry beside the names opens
 * the article search.
 */
public class HeadlinesFragment extends BaseFragment implements ColumnView {

    @BindView(R.id.mHeadlines_tab)
    LinearLayout mHeadlinesTab;
    @BindView(R.id.mHeadlines_viewpager)
    ViewPager mHeadlinesViewpager;
    /**
     * Set in onCreateView and released in onDestroyView, where the bound fields become null.
     */
    Unbinder unbinder;
    /**
     * Replaced by getColumnList, not copied. ColumnPagerAdapter reads it on every call, so its
     * size is the page count.
     */
    private List<ColumnListBean> columnList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_headlines, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request starts on each view creation, so coming back to the tab after its view was
        // destroyed asks for the columns again.
        new GetColumnListImpl(this).reisgterStep();
        view.findViewById(R.id.mHeadlines_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type but "activity" searches the articles.
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type", "news"));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, after the superclass has handled the view's
        // teardown.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // The application context lets the toast show without relying on the fragment's activity.
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {
        columnList = list;
        // The row is cleared first, so a repeated answer replaces the names instead of adding a
        // second set.
        mHeadlinesTab.removeAllViews();
        for (int i = 0; i < columnList.size(); i++) {
            // Inflated with the row as parent but not attached. The item gets layout params suited
            // to the LinearLayout and is added explicitly below.
            TextView tab = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.headlines_tab_item, mHeadlinesTab, false);
            tab.setText(columnList.get(i).getName());
            // Copied into a final local so each listener keeps its own index; for example, the
            // third name always selects page 2.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mHeadlinesViewpager.setCurrentItem(position);
                }
            });
            mHeadlinesTab.addView(tab);
        }
        // A new adapter is set on each answer, so the pager rebuilds its pages from the new list.
        mHeadlinesViewpager.setAdapter(new ColumnPagerAdapter(getChildFragmentManager()));
        mHeadlinesViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Colours the first name as current, to match the pager's starting page. With an empty
        // list, selectTab finds no children and does nothing.
        selectTab(0);
    }

    /**
     * The current column's name in the selected colour, the others in the plain one.
     */
    private void selectTab(int position) {
        // Example: with three names and position 1, the middle name gets the care colour and the
        // other two get careno.
        for (int i = 0; i < mHeadlinesTab.getChildCount(); i++) {
            ((TextView) mHeadlinesTab.getChildAt(i)).setTextColor(getResources()
                    .getColor(i == position ? R.color.care : R.color.careno));
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only for a position whose fragment the child manager does
     * not already hold. Existing pages are reused by position.
     */
    private class ColumnPagerAdapter extends FragmentPagerAdapter {

        ColumnPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ColumnListBean column = columnList.get(position);
            // Position 0 always becomes the headline list with its banner, whichever column is
            // first. Every other position gets an article list keyed by the column's id and name.
            if (position == 0) {
                return HeadNewsFragment.newInstance(column.getId());
            }
            return ManuscriptFragment.newManuscriptInstance(column.getId(), column.getName());
        }

        @Override
        public int getCount() {
            // Follows the current columnList, which getColumnList replaces before setting a new
            // adapter.
            return columnList.size();
        }
    }
}
