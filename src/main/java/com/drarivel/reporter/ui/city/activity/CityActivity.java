/*
 * Lets the user pick a city or organization and hands the choice back to the caller as "name" and
 * "code" extras on the launching intent, always with result code 1, before finishing. On create it
 * starts a one-shot high-accuracy location request and an area-list request in parallel. The area
 * list comes back through getArealList, is copied into entries tagged with a pinyin first letter,
 * sorted, shown in the expandable list and indexed by the side bar. A successful location fix
 * sends its ad code to the org presenter, whose reply in getOrg fills the location label and
 * locationCode; a failed fix falls back to a fixed label and the code "000000".
 */
package com.drarivel.reporter.ui.city.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.drarivel.reporter.bean.ResponeseOrgBean;
import com.drarivel.reporter.bean.ResponseAreaBean;
import com.drarivel.reporter.presenter.impl.GetAreaImpl;
import com.drarivel.reporter.presenter.impl.GetOrgImpl;
import com.drarivel.reporter.ui.city.EasySideBar;
import com.drarivel.reporter.ui.city.utils.PinyinComparator;
import com.drarivel.reporter.ui.city.utils.PinyinUtils;
import com.drarivel.reporter.ui.view.ArealView;
import com.drarivel.reporter.ui.view.GetOrgView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity implements ArealView, AMapLocationListener, GetOrgView {
    /**
     * Values the caller passed in; the back button and the back arrow return them unchanged, so
     * backing out keeps the caller's previous choice.
     */
    private String name, code;

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;

    @BindView(R.id.mCity_expandable)
    ExpandableListView mCityExpandable;
    @BindView(R.id.sidebar)
    EasySideBar sidebar;
    @BindView(R.id.tv_location_city)
    TextView tvLocationCity;
    /**
     * Always placed ahead of the letters in the side bar index by Concat, so "#" is the first
     * index entry.
     */
    private String[] indexItems = {"#"};
    private boolean isLazyRespond = false;
    private int maxOffset = 80;
    @BindView(R.id.mShop_text)
    TextView mShopText;
    @BindView(R.id.mShop_progress)
    ProgressBar mShop_progress;
    private CarBrandAdapter mAdapter;
    @BindView(R.id.quanguoTv)
    TextView quanguoTv;
    @BindView(R.id.tv_org_city)
    TextView tvOrgCity;
    private List<ResponseAreaBean> beanList;
    private GetOrgImpl getOrg;
    /**
     * Stays null until onLocationChanged or getOrg sets it, so tapping the location label before
     * either has run returns a null code.
     */
    private String locationCode;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(this.getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(this.getWindow(), true);
        setContentView(R.layout.activity_new_city);
        ButterKnife.bind(this);
        // Created before mapConfigure starts locating, because onLocationChanged calls it as soon
        // as a fix arrives.
        getOrg = new GetOrgImpl(this);
        mapConfigure();
        intiView();
    }


    private void intiView() {
        // The loading text and spinner stay visible until getArealList or showError hides them.
        mShopText.setVisibility(View.VISIBLE);
        mShop_progress.setVisibility(View.VISIBLE);
        name = getIntent().getStringExtra("name");
        code = getIntent().getStringExtra("code");
        // The organization option is shown only when stored user info exists and its org id is
        // non-zero; otherwise only the nationwide and location options appear.
        if (MySharePreference.getUserInfo(this) != null) {
            Log.i("TAG", "intiView: " + MySharePreference.getUserInfo(this).getOrg_id());
            if (MySharePreference.getUserInfo(this).getOrg_id() != 0) {
                quanguoTv.setVisibility(View.VISIBLE);
                tvLocationCity.setVisibility(View.VISIBLE);
                tvOrgCity.setVisibility(View.VISIBLE);
            } else {
                tvOrgCity.setVisibility(View.GONE);
                quanguoTv.setVisibility(View.VISIBLE);
                tvLocationCity.setVisibility(View.VISIBLE);
            }
        } else {
            tvOrgCity.setVisibility(View.GONE);
            quanguoTv.setVisibility(View.VISIBLE);
            tvLocationCity.setVisibility(View.VISIBLE);

        }
        //按所在地选择城市
        tvLocationCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launching intent is reused as the result data, so its other extras travel
                // back to the caller as well.
                Intent intent = getIntent();
                intent.putExtra("name", tvLocationCity.getText().toString());
                intent.putExtra("code", locationCode);
                setResult(1, intent);
                finish();
            }
        });
        //按全国选择城市
        quanguoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.putExtra("name", "全国组委会");
                intent.putExtra("code", "000000");
                setResult(1, intent);
                finish();
            }
        });
        //我的所在组织
        tvOrgCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.putExtra("name", "我的组委会");
                // The organization option returns an empty code, unlike the other options, which
                // return an area code.
                intent.putExtra("code", "");
                setResult(1, intent);
                finish();
            }
        });
        mCityExpandable.setGroupIndicator(null);
        GetAreaImpl getArea = new GetAreaImpl(this);
        // The area list arrives asynchronously in getArealList, or the failure arrives in
        // showError.
        getArea.reisgterStep();
        initSideBar();
    }

    @OnClick({R.id.mGoback_Lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                Intent intent = getIntent();
                intent.putExtra("name", name);
                intent.putExtra("code", code);
                setResult(1, intent);
                finish();
                break;
        }
    }

    private void setDate(List<ResponseAreaBean> list) {
        // 设置右侧触摸监听
        sidebar.setOnSelectIndexItemListener(new EasySideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(int index, String value) {
                // Looks up the list position for the index letter; -1 means no group uses that
                // letter, so the list is not scrolled.
                int position = mAdapter.getPositionForSection(value.charAt(0));
                if (position != -1) {
                    mCityExpandable.setSelection(position);
                }
            }
        });
        // The click listener reads from this sorted list because the adapter holds the same order,
        // so group and child positions map to the correct entry.
        List<ResponseAreaBean> responseAreaBeen = filledData(list);
        //点击跳转
        mCityExpandable.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = getIntent();
                intent.putExtra("name", responseAreaBeen.get(groupPosition).getSysOrganization().get(childPosition).getName());
                intent.putExtra("code", responseAreaBeen.get(groupPosition).getSysOrganization().get(childPosition).getAreacode());
                setResult(1, intent);
                finish();
                return true;
            }
        });
    }

    /**
     * Copies the name and organizations of each entry, tags it with a sort letter, builds the side
     * bar index and installs the adapter. Example: pinyin starts "beijing", "shanghai" and one
     * that starts with a non-letter give letters [B, S], then "#" is appended, and Concat produces
     * ["#", "B", "S", "#"].
     */
    private List<ResponseAreaBean> filledData(List<ResponseAreaBean> beanList) {
        List<ResponseAreaBean> mSortList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        boolean isGarbled = false;
        for (int i = 0; i < beanList.size(); i++) {
            ResponseAreaBean areaBean = new ResponseAreaBean();
            areaBean.setName(beanList.get(i).getName());
            areaBean.setSysOrganization(beanList.get(i).getSysOrganization());
            // 汉字转换成拼音
            String sortString = PinyinUtils.getPingYin(beanList.get(i).getName()).substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                areaBean.setmSortLetters(sortString.toUpperCase());

                // Each letter enters the index only once, however many areas share it.
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            } else {
                areaBean.setmSortLetters("#");
                isGarbled = true;
            }
            mSortList.add(areaBean);
        }
        // 根据a-z进行排序
        Collections.sort(indexString);
        if (isGarbled) {
            indexString.add("#");
        }
        String[] IndexList = Concat(indexItems, indexString.toArray(new String[indexString.size()]));
        sidebar.setIndexItems(IndexList);

        // 根据a-z进行排序源数据
        Collections.sort(mSortList, new PinyinComparator());
        mAdapter = new CarBrandAdapter(this, mSortList);
        mCityExpandable.setAdapter(mAdapter);
        return mSortList;
    }

    // 两个String[] 合并为String[]
    private String[] Concat(String[] first, String[] second) {

        // The result holds every item of first, followed by every item of second; either array may
        // be empty.
        String[] mIndexItems = new String[first.length + second.length];

        System.arraycopy(first, 0, mIndexItems, 0, first.length);
        System.arraycopy(second, 0, mIndexItems, first.length, second.length);
        return mIndexItems;
    }

    private void initSideBar() {
        // Display settings only; the index items are set later, in filledData, once the area list
        // has arrived.
        sidebar.setLazyRespond(isLazyRespond);
        sidebar.setTextColor(Color.parseColor("#0068B7"));
        sidebar.setMaxOffset(maxOffset);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Hides the loader on failure; the list keeps no adapter, so it stays empty.
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
        mShopText.setVisibility(View.GONE);
        mShop_progress.setVisibility(View.GONE);

    }

    @Override
    public void getArealList(List<ResponseAreaBean> beanList) {
        mShopText.setVisibility(View.GONE);
        mShop_progress.setVisibility(View.GONE);
        this.beanList = beanList;
        setDate(beanList);
    }

    @Override
    public void onBackPressed() {
        // Same result as the back arrow: the caller's original name and code.
        Intent intent = getIntent();
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        setResult(1, intent);
        finish();
    }

    public AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mlocationClient;

    @Override
    protected void onDestroy() {
        // Guarded because the client may already be cleared; stopping before onDestroy ends any
        // pending request, and nulling the field drops the reference.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 地图配置
     */
    private void mapConfigure() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a successful fix; any other code takes the fallback branch.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                // Sends the fix's ad code as the "code" parameter; the reply comes back through
                // getOrg.
                getOrg.reisgterStepM(orgMap(amapLocation.getAdCode()));
            } else {
                // On failure the location option returns the fixed code "000000", and a
                // MessageHeadNewBean(true) is posted to any EventBus subscribers. A null location
                // changes nothing.
                locationCode = "000000";
                tvLocationCity.setText("全国");
                EventBus.getDefault().post(new MessageHeadNewBean(true));
            }

        }
    }

    @Override
    public void getOrg(ResponeseOrgBean orgBean) {
        // The org reply replaces both the label and the code that the location option returns.
        locationCode = orgBean.getCode();
        String city = orgBean.getName();
        tvLocationCity.setText(city);


    }

    private Map<String, String> orgMap(String code) {
        // Wraps the code in a single-entry parameter map under the key "code".
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
