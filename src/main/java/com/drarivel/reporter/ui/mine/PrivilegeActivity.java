/*
 * Shows a screen with three tabs over a ViewPager, and keeps the highlighted tab label in step
 * with the current page. After the layout is inflated and bound, intiView installs the pager
 * adapter with three titles and a page-change listener. Taps on the text tabs call onClick, which
 * moves the pager and restyles the tabs; swipes reach MyOnPageChangeListener, which applies the
 * same styling for the page index. Each page index keeps the same label in both paths: 0 shijian,
 * 1 school, 2 shop. Tapping the back row finishes the activity.
 */
package com.drarivel.reporter.ui.mine;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.ui.mine.adapter.PrivilegeFragmentPagerAdapter;
import com.drarivel.reporter.utils.StatusBarUtil;

/**
 * The fields below are filled by ButterKnife.bind in onCreate, so they are null before that call.
 */
public class PrivilegeActivity extends BaseActivity {


    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mPrivilege_shijianTv)
    TextView mPrivilegeShijianTv;
    @BindView(R.id.mPrivilege_schoolTv)
    TextView mPrivilegeSchoolTv;
    @BindView(R.id.mPrivilege_shopTv)
    TextView mPrivilegeShopTv;
    @BindView(R.id.mPrivile_viewpager)
    ViewPager mPrivileViewpager;
    /**
     * Passed to the adapter as is; the pager has three pages, so this array and the page indices 0
     * to 2 used below must stay the same length.
     */
    private String[] mTitles=new String[]{"实践基地","校园基地","商家联盟"};

    /**
     * The API level M annotation means callers on older platform versions are not checked against
     * the status-bar calls made here.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set darkmode to dark
        StatusBarUtil.darkMode(this);



        // Both dark-mode helpers get the window before setContentView, so status bar text styling
        // is set before the layout is shown.
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);

        // setContentView must come before ButterKnife.bind, because binding looks up each view id
        // inside the inflated layout.
        setContentView(R.layout.activity_privilege);
        //绑定
        ButterKnife.bind(this);
        // Runs after binding because it uses mPrivileViewpager, which is null until bind has
        // filled it.
        intiView();

    }

    /**
     * View.setBackground was added in API level 16, which is why this handler and the page
     * listener carry the JELLY_BEAN annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.mGoback_Lin, R.id.mPrivilege_shijianTv, R.id.mPrivilege_shopTv,R.id.mPrivilege_schoolTv})
    public void onClick(View view) {
        // The view id picks the action; each tab case moves the pager to its page, then gives that
        // tab black text and the white background and gives the other two gray text and the second
        // background shape.
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            // Tab 0; when the pager index actually changes, ViewPager also calls onPageSelected,
            // which applies the same colors a second time.
            case R.id.mPrivilege_shijianTv:
                mPrivileViewpager.setCurrentItem(0);
                mPrivilegeShijianTv.setTextColor(Color.parseColor("#000000"));
                mPrivilegeShijianTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));

                mPrivilegeSchoolTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeShopTv.setTextColor(Color.parseColor("#A3A3A3"));

                mPrivilegeShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                mPrivilegeSchoolTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                break;
            // The shop tab maps to page 2 although it is listed before the school tab in the click
            // annotation; the mapping follows the page order, not the annotation order.
            case R.id.mPrivilege_shopTv:
                mPrivileViewpager.setCurrentItem(2);
                mPrivilegeShopTv.setTextColor(Color.parseColor("#000000"));
                mPrivilegeShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));


                mPrivilegeShijianTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeSchoolTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeSchoolTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));

                mPrivilegeShijianTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                break;
            // The school tab maps to page 1, the middle page.
            case R.id.mPrivilege_schoolTv:
                mPrivileViewpager.setCurrentItem(1);
                mPrivilegeSchoolTv.setTextColor(Color.parseColor("#000000"));
                mPrivilegeSchoolTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));

                mPrivilegeShijianTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeShopTv.setTextColor(Color.parseColor("#A3A3A3"));

                mPrivilegeShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));

                mPrivilegeShijianTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));

                break;
        }
    }

    /**
     * 初始化布局
     */
    private void intiView() {
        // A limit of 3 exceeds the two neighbours any of the three pages can have, so every page
        // stays created while the user moves between tabs.
        mPrivileViewpager.setOffscreenPageLimit(3);
        // The adapter gets the fragment manager, this activity and the three titles; the page
        // count it reports decides which indices the tabs can reach.
        mPrivileViewpager.setAdapter(new PrivilegeFragmentPagerAdapter(getSupportFragmentManager(), this,mTitles));
        // The listener is added before the first setCurrentItem, so later swipes and tab taps both
        // go through the same styling code.
        mPrivileViewpager.addOnPageChangeListener(new MyOnPageChangeListener());

        // The layout's initial tab styling is not set here; if the pager is already on page 0, no
        // selection event fires and the tabs keep whatever the layout defines.
        mPrivileViewpager.setCurrentItem(0);
    }
    /**
     * Only onPageSelected does work; the scroll callbacks are empty, so tab colors change once a
     * page is settled on, not while a page is being dragged.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onPageSelected(int position) {
            // Positions are matched in the order 0, 1, then anything else, so an index other than
            // 0 or 1 is styled as the shop tab.
            if (position == 0) {
                mPrivileViewpager.setCurrentItem(0);
                mPrivilegeShijianTv.setTextColor(Color.parseColor("#000000"));
                mPrivilegeShijianTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));

                mPrivilegeSchoolTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeShopTv.setTextColor(Color.parseColor("#A3A3A3"));

                mPrivilegeShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                mPrivilegeSchoolTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));


            } else if (1 == position) {
                mPrivileViewpager.setCurrentItem(1);
                mPrivilegeSchoolTv.setTextColor(Color.parseColor("#000000"));
                mPrivilegeSchoolTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));

                mPrivilegeShijianTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeShopTv.setTextColor(Color.parseColor("#A3A3A3"));

                mPrivilegeShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));

                mPrivilegeShijianTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));

            } else {
                // Reached for position 2 and for any other index outside 0 and 1, which then
                // highlights the shop tab.
                mPrivileViewpager.setCurrentItem(2);
                mPrivilegeShopTv.setTextColor(Color.parseColor("#000000"));
                mPrivilegeShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));


                mPrivilegeShijianTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeSchoolTv.setTextColor(Color.parseColor("#A3A3A3"));
                mPrivilegeSchoolTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));

                mPrivilegeShijianTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));

            }
        }

        /**
         * Left empty; the tab styling does not follow scroll offsets or drag state.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

}
