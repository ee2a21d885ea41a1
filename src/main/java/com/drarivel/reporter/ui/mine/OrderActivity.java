/*
 * Shows a two-tab order screen: a ViewPager holds an OrderActivityFragment at position 0 and an
 * OrderShopFragment at position 1. Two header TextViews act as tabs. Tapping a tab moves the
 * pager, and swiping the pager restyles the tabs. Both paths apply the same black-on-white versus
 * grey styling, so the highlighted header always matches the page shown.
 */
package com.drarivel.reporter.ui.mine;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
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
import com.drarivel.reporter.ui.mine.adapter.OrderPageAdapter;
import com.drarivel.reporter.ui.mine.fragment.OrderActivityFragment;
import com.drarivel.reporter.ui.mine.fragment.OrderShopFragment;
import com.drarivel.reporter.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的订单
 */

public class OrderActivity extends BaseActivity {
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mOrder_activityTv)
    TextView mOrderActivityTv;
    @BindView(R.id.mOrder_shopTv)
    TextView mOrderShopTv;
    @BindView(R.id.mOrder_viewpager)
    ViewPager mOrderViewpager;
    private OrderActivityFragment orderActivityFragment;
    private OrderShopFragment orderShopFragment;
    private List<Fragment> fragmentList;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        StatusBarUtil.darkMode(this);
        //状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        // Page order follows insertion order: index 0 is the activity-orders fragment and index 1
        // is the shop-orders fragment. The tab handlers rely on these positions.
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(orderActivityFragment = new OrderActivityFragment());
        fragmentList.add(orderShopFragment = new OrderShopFragment());
        OrderPageAdapter pageAdapter = new OrderPageAdapter(getSupportFragmentManager(), this, fragmentList);
        mOrderViewpager.setAdapter(pageAdapter);
        // Opens on the first page. The first header's highlighted look is expected to come from
        // the layout, because onPageSelected is not called for the initial page.
        mOrderViewpager.setCurrentItem(0);

        mOrderViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the first header in black on the white shape and greys the
                // other at #A3A3A3. Any other position, which can only be 1, reverses this.
                // Calling setCurrentItem with the page already selected leaves the pager where it
                // is.
                if (position==0){
                    mOrderViewpager.setCurrentItem(0);
                    mOrderActivityTv.setTextColor(Color.parseColor("#000000"));
                    mOrderShopTv.setTextColor(Color.parseColor("#A3A3A3"));
                    mOrderActivityTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));
                    mOrderShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                }else{
                    mOrderViewpager.setCurrentItem(1);
                    mOrderActivityTv.setTextColor(Color.parseColor("#A3A3A3"));
                    mOrderShopTv.setTextColor(Color.parseColor("#000000"));
                    mOrderActivityTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                    mOrderShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.mGoback_Lin, R.id.mOrder_activityTv, R.id.mOrder_shopTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mOrder_activityTv:
                // Tapping a header selects its page and applies the same styling as
                // onPageSelected.
                mOrderViewpager.setCurrentItem(0);
                mOrderActivityTv.setTextColor(Color.parseColor("#000000"));
                mOrderShopTv.setTextColor(Color.parseColor("#A3A3A3"));
                mOrderActivityTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));
                mOrderShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                break;
            case R.id.mOrder_shopTv:
                mOrderViewpager.setCurrentItem(1);
                mOrderActivityTv.setTextColor(Color.parseColor("#A3A3A3"));
                mOrderShopTv.setTextColor(Color.parseColor("#000000"));
                mOrderActivityTv.setBackground(getResources().getDrawable(R.drawable.shape_order_tvbg_two));
                mOrderShopTv.setBackground(getResources().getDrawable(R.drawable.shape_order_white_tvbg));
                break;
        }
    }


}
