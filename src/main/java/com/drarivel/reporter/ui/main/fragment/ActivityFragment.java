/*
 * Home screen fragment that shows activities for one region: a banner carousel, a scrolling notice
 * strip, one featured item and up to three listed entries. The region comes from a stored user's
 * organisation when that user has a student number; otherwise a one-shot AMap location fix is sent
 * to the organisation presenter, whose reply sets the static MyApplication.code and the city
 * label. Every path that settles the region ends in setImpl, which builds its request parameters
 * from MyApplication.code and the stored user, so that code must be written before setImpl runs.
 * Presenters call back through the implemented view interfaces, and EventBus posts tell other
 * screens when the region or the user changes. An app-version check at start may show a forced or
 * optional update dialog.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.MemberDetails;
import com.drarivel.reporter.bean.MessageCity;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.drarivel.reporter.bean.MessageRefresh;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.bean.ResponeVersion;
import com.drarivel.reporter.bean.ResponeseBanner;
import com.drarivel.reporter.bean.ResponeseChoiceness;
import com.drarivel.reporter.bean.ResponeseIndexPageBean;
import com.drarivel.reporter.bean.ResponeseOrgBean;
import com.drarivel.reporter.bean.ResponseIndexMessageBean;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.impl.GetBannerImpl;
import com.drarivel.reporter.presenter.impl.GetChoicenessImpl;
import com.drarivel.reporter.presenter.impl.GetDetailsImpl;
import com.drarivel.reporter.presenter.impl.GetIndexMessage;
import com.drarivel.reporter.presenter.impl.GetIndexPageImpl;
import com.drarivel.reporter.presenter.impl.GetOrgImpl;
import com.drarivel.reporter.presenter.impl.GetVersionImpl;
import com.drarivel.reporter.ui.city.activity.CityActivity;
import com.drarivel.reporter.ui.headlines.SearchActivity;
import com.drarivel.reporter.ui.main.GlideImageLoader;
import com.drarivel.reporter.ui.main.PreferredActivity;
import com.drarivel.reporter.ui.main.adapter.HomeAdapter;
import com.drarivel.reporter.ui.main.widget.NoticeView;
import com.drarivel.reporter.ui.view.BannerView;
import com.drarivel.reporter.ui.view.ChoicenessView;
import com.drarivel.reporter.ui.view.DetailsView;
import com.drarivel.reporter.ui.view.GetOrgView;
import com.drarivel.reporter.ui.view.GetVersionView;
import com.drarivel.reporter.ui.view.IndexMessageView;
import com.drarivel.reporter.ui.view.IndexPageView;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.TimeUtils;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.RecycleViewDivider;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * Each presenter is built with this fragment as its view, so every server reply arrives in the
 * matching overridden callback below, and AMap delivers fixes through onLocationChanged.
 */
public class ActivityFragment extends BaseFragment implements ChoicenessView, BannerView, IndexPageView, IndexMessageView,DetailsView,AMapLocationListener, GetOrgView,GetVersionView{
    @BindView(R.id.mHome_cityText)
    TextView mHomeCityText;
    @BindView(R.id.mHome_search)
    RelativeLayout mHomeSearch;
    @BindView(R.id.mHome_notice_view)
    NoticeView mHomeNoticeView;
    @BindView(R.id.mHome_youxuan_img)
    ImageView mHomeYouxuanImg;
    @BindView(R.id.mHome_youxuan_des)
    TextView mHomeYouxuanDes;
    @BindView(R.id.mHome_Selected)
    LinearLayout mHome_Selected;
    @BindView(R.id.mHome_Selected_tv)
    TextView mHomeSelectedTv;
    @BindView(R.id.mHome_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.mHome_banner)
    Banner mHomeBanner;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mHome_scroll)
    NestedScrollView mHomeScroll;
    @BindView(R.id.mHome_relative)
    RelativeLayout mHomeRelative;
    @BindView(R.id.mHome_editText)
    EditText mHomeEditText;
    @BindView(R.id.mHome_preferred)
    LinearLayout mHomePreferred;
    @BindView(R.id.mHome_search_linear)
    LinearLayout mHomeSearchLinear;
    @BindView(R.id.mHome_liner)
    LinearLayout mHomeLiner;
    @BindView(R.id.mConcern_line)
    LinearLayout mConcernLine;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    private LinearLayoutManager layoutManager;
    Unbinder unbinder;
    private HomeAdapter homeAdapter;

    private final String[] mIndexItems = {};
    private GetChoicenessImpl getChoiceness;
    private GetIndexPageImpl getIndexPage;
    private GetBannerImpl getBanner;
    private GetIndexMessage indexMessage;
    /**
     * Last banner list from getBanner; banner click positions index into it, so it must stay in
     * step with the images handed to the Banner.
     */
    private List<ResponeseBanner> banners;
    /**
     * Reused across banner loads: cleared and refilled in getBanner, in the same order as banners,
     * so a click position maps to the right entry.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Latest featured item; null until the first reply, and clicks on the featured block are
     * ignored while it is null.
     */
    private ResponeseChoiceness choiceness;
    private List<ResponeseIndexPageBean> reporterIndexPage;
    private GetDetailsImpl getDetails;
    private boolean isGrantedAll;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Recreated by each mapConfigure call and released in onDestroyView.
     */
    private AMapLocationClient mlocationClient;
    private GetOrgImpl getOrg;
    private String city;
    /**
     * Filled from PackageInfo in getAPPLocalVersion and compared with the server version number.
     */
    private int localVersionCode=0;
    private String localVersionName="";
    /**
     * Result of TimeUtils.getTimeDifference between the stored prompt time and now, set in
     * isUpdate before the version request and read later by showDownloadDialog.
     */
    private long time=0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        // Binding must come first, because every @BindView field used later in onActivityCreated
        // is null until this call.
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so recreating the view relies on that pairing.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up before any presenter can reply, and getChoiceness and getIndexPage
        // exist before any path reaches setImpl; getOrg is created before getLocation because a
        // location fix uses it.
        intiView();
        getChoiceness = new GetChoicenessImpl(this);
        getIndexPage = new GetIndexPageImpl(this);
        getBanner = new GetBannerImpl(this);
        indexMessage = new GetIndexMessage(this);
        isUpdate();
        requestPermissionList(getActivity());
        getOrg = new GetOrgImpl(this);
        // Banner and notice requests take no region parameters, so they are sent at once,
        // independent of the region lookup.
        getBanner.reisgterStep();
        indexMessage.reisgterStep();
        getLocation();
    }

    /**
     * A stored user with a non-empty stu_no shows the stored org_name and loads at once; a stored
     * user without one, or no user, falls back to a location fix, and with no user the label first
     * shows a fixed placeholder until the fix or its failure replaces it.
     */
    private void getLocation() {
        if (MySharePreference.getUserInfo(getActivity()) != null) {
            if (!TextUtils.isEmpty(MySharePreference.getUserInfo(getActivity()).getStu_no())){
                mHomeCityText.setText(MySharePreference.getUserInfo(getActivity()).getOrg_name());
                setImpl();
            }else {
                mapConfigure();
            }
        } else {
            mHomeCityText.setText("全国组委会");
            mapConfigure();
        }
    }
    /**
     * Any MessageRefreshRecycler post reruns the region decision on the main thread, which may
     * start a fresh location fix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageRefreshRecycler messageEvent){
        getLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume with a stored user, a new presenter fetches member details; the reply
        // lands in getDetails, which rewrites the stored user.
        if (MySharePreference.getUserInfo(getActivity()) != null){
            getDetails = new GetDetailsImpl(this);
            getDetails.reisgterStepM(detailsMap());
        }
    }

    private void intiView() {
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view drives scrolling.
        mRecycler.setNestedScrollingEnabled(false);
        // With focus disabled a tap reaches onClick and opens SearchActivity instead of raising a
        // keyboard here.
        mHomeEditText.setFocusable(false);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data; getIndexPage supplies the list later through upRes.
        homeAdapter = new HomeAdapter(getActivity(), null);
        mRecycler.setAdapter(homeAdapter);

        // Both extras carry the activity id of the clicked banner, looked up in banners by the
        // same position as its image.
        mHomeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), DetailsWebActivity.class);
                intent.putExtra("type", "baoming");
                intent.putExtra("activity_id", banners.get(position).getActivity_id()+"");
                intent.putExtra("id", banners.get(position).getActivity_id()+"");
                getActivity().startActivity(intent);
            }
        });

        SlideMonitor();
    }
    /**
     * Builds region parameters: org_id only when non-zero; area_code from MyApplication.code when
     * set, else the user's area_code, else "000000". Example: user org_id 12, empty
     * MyApplication.code and empty user area_code give {org_id=12, area_code=000000}; with no
     * user, area_code is MyApplication.code as it stands.
     */
    private Map<String,String> choicenssMap(){
        Map<String,String> map = new HashMap<>();
        if (MySharePreference.getUserInfo(getActivity()) != null){
            if (MySharePreference.getUserInfo(getActivity()).getOrg_id()!=0)
                map.put("org_id",MySharePreference.getUserInfo(getActivity()).getOrg_id()+"");
            if (TextUtils.isEmpty(MyApplication.code)){
                if (!TextUtils.isEmpty(MySharePreference.getUserInfo(getActivity()).getArea_code())){
                    map.put("area_code",MySharePreference.getUserInfo(getActivity()).getArea_code());
                }else {
                    map.put("area_code", "000000");
                }
            }else {
                map.put("area_code",MyApplication.code);
            }
        }else {
            map.put("area_code",MyApplication.code);
        }

        return map;
    }
    /**
     * Applies the same rules as choicenssMap, separately for the index page request.
     */
    private Map<String,String> indexPagerMap(){
        Map<String,String> map = new HashMap<>();
        if (MySharePreference.getUserInfo(getActivity()) != null){
            if (MySharePreference.getUserInfo(getActivity()).getOrg_id()!=0)
                map.put("org_id",MySharePreference.getUserInfo(getActivity()).getOrg_id()+"");
            if (TextUtils.isEmpty(MyApplication.code)){
                if (!TextUtils.isEmpty(MySharePreference.getUserInfo(getActivity()).getArea_code())){
                    map.put("area_code",MySharePreference.getUserInfo(getActivity()).getArea_code());
                }else {
                    map.put("area_code", "000000");
                }
            }else {
                map.put("area_code",MyApplication.code);
            }
        }else {
            map.put("area_code",MyApplication.code);
        }

        return map;
    }

    /**
     * Assumes a stored user exists; its only caller, onResume, checks that first. The user id is
     * sent as both m_id and u_id, with the stored token.
     */
    private Map<String,String> detailsMap(){
        Map<String,String> map = new HashMap<>();
        map.put("m_id", MySharePreference.getUserInfo(getActivity()).getId() + "");
        map.put("token", MySharePreference.getUserInfo(getActivity()).getToken());
        map.put("u_id", MySharePreference.getUserInfo(getActivity()).getId() + "");
        return map;
    }
    /**
     * Wraps the AMap adcode as the sole parameter of the organisation lookup.
     */
    private Map<String,String> orgMap(String code){
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        return map;
    }
    /**
     * Fades the search bar from transparent to opaque white over the bar's own layout height, read
     * once here from its layout params. Example: height 100 and scrollY 40 give scale 0.4 and
     * alpha 102, so the background is white at alpha 102 and the city text black at alpha 102.
     */
    private void SlideMonitor() {
        int height = mHomeSearch.getLayoutParams().height;
        mHomeScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top the bar is fully transparent, with white city text and the light icon
                // and background resources.
                if (scrollY <= 0) {//滑动为0的时候
                    mHomeSearch.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mGobackImg.setImageResource(R.mipmap.home_down);
                    mHomeCityText.setTextColor(Color.parseColor("#ffffff"));
                    mConcernLine.setBackgroundResource(R.drawable.home_fans);
                } else if (scrollY > 0 && scrollY <= height) {
                    float scale = (float) scrollY / (float) height;
                    float alpha = (255 * scale);
                    mHomeSearch.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mGobackImg.setImageResource(R.mipmap.home_dowm_black);
                    mHomeCityText.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    mConcernLine.setBackgroundResource(R.drawable.headlines_fans);
                } else {
                    mHomeSearch.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mGobackImg.setImageResource(R.mipmap.home_dowm_black);
                    mHomeCityText.setTextColor(Color.argb(255, 0, 0, 0));
                    mConcernLine.setBackgroundResource(R.drawable.headlines_fans);
                }
            }
        });
    }


    /**
     * Receives a non-empty list from getIndexMessage, hands it to the notice view and starts its
     * flipping animation; notice clicks do nothing.
     */
    private void init(List<ResponseIndexMessageBean> messageBeen) {
        mHomeNoticeView.addNotice(messageBeen);
        //调用`startFlipping()`方法才开始动画,否则只会显示该通知,不会有动画
        mHomeNoticeView.startFlipping();
        //设置通知的点击监听
        mHomeNoticeView.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
            @Override
            public void onNotieClick(int position, String notice) {

            }
        });
    }

    /**
     * Both the search strip and the non-focusable edit text open the same search screen with type
     * "activity"; the city label opens the city picker for a result.
     */
    @OnClick({R.id.mGoback_Lin,R.id.mHome_Selected,R.id.mHome_preferred,R.id.mHome_search_linear,R.id.mHome_editText})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                Intent intent = new Intent(getActivity(), CityActivity.class);
                intent.putExtra("name",mHomeCityText.getText().toString().trim());
                intent.putExtra("code", MyApplication.code);
                // Request code 1 is the one handled in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.mHome_Selected:
                if (choiceness != null) {
                    Intent intent2 = new Intent(getActivity(), DetailsWebActivity.class);
                    intent2.putExtra("type", "baoming");
                    intent2.putExtra("activity_id", choiceness.getId() + "");
                    intent2.putExtra("id", choiceness.getId() + "");
                    getActivity().startActivity(intent2);
                }
                break;
            case R.id.mHome_preferred:
                startActivity(new Intent(getActivity(), PreferredActivity.class));
                break;
            case R.id.mHome_search_linear:
                Intent intentSearch = new Intent(getActivity(), SearchActivity.class);
                intentSearch.putExtra("type", "activity");
                startActivity(intentSearch);
                break;
            case R.id.mHome_editText:
                Intent intent1 = new Intent(getActivity(), SearchActivity.class);
                intent1.putExtra("type", "activity");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                String name=data.getStringExtra("name");
                String code=data.getStringExtra("code");
                mHomeCityText.setText(name);
                MyApplication.code=code;
                setImpl();
                EventBus.getDefault().post(new MessageCity(name,code));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onStart() {
        // Carousel autoplay runs only between onStart and onStop.
        super.onStart();
        //开始轮播
        mHomeBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mHomeBanner.stopAutoPlay();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shared error path for every presenter in this fragment, shown as a short toast with the
     * application context.
     */
    @Override
    public void showError(String errMsg) {
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);

    }

    @Override
    public void getChoiceness(ResponeseChoiceness choiceness) {
        this.choiceness = choiceness;
        if (choiceness.getId() == 0) {
            mHome_Selected.setVisibility(View.GONE);
            mHomeSelectedTv.setVisibility(View.GONE);
        } else {
            mHome_Selected.setVisibility(View.VISIBLE);
            mHomeSelectedTv.setVisibility(View.VISIBLE);

            Glide.with(getActivity())
                    .load(choiceness.getPic())
                    .asBitmap()
                    .placeholder(R.mipmap.activity_list)
                    .error(R.mipmap.activity_list)
                    .into(new BitmapImageViewTarget(mHomeYouxuanImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            mHomeYouxuanImg.setImageBitmap(resource);
                        }
                    });
            mHomeYouxuanDes.setText(choiceness.getTitle());
        }
    }

    @Override
    public void getBanner(List<ResponeseBanner> banners) {
        this.banners = banners;
        if (imgList != null && imgList.size() > 0) imgList.clear();
        for (int i = 0; i < banners.size(); i++) {
            imgList.add(banners.get(i).getPic());
        }
        if (imgList != null && imgList.size() > 0) {
            mHomeBanner.setImages(imgList).setImageLoader(new GlideImageLoader()).start();
        }
    }

    @Override
    public void getIndexPage(List<ResponeseIndexPageBean> reporterIndexPageBeen) {
        if (reporterIndexPageBeen.size() <=3){
            homeAdapter.upRes(reporterIndexPageBeen);
        }else {
            reporterIndexPage = new ArrayList<>();
            reporterIndexPage.add(reporterIndexPageBeen.get(0));
            reporterIndexPage.add(reporterIndexPageBeen.get(1));
            reporterIndexPage.add(reporterIndexPageBeen.get(2));
            homeAdapter.upRes(reporterIndexPage);
        }
    }

    @Override
    public void getIndexMessage(List<ResponseIndexMessageBean> messageBeen) {
        if (messageBeen != null && messageBeen.size() > 0) {
            //请求成功，将数据传入
            init(messageBeen);
        }
    }

    @Override
    public void getDetails(MemberDetails memberDetails) {
        ResponseUserInfo userInfo = MySharePreference.getUserInfo(getActivity());
        userInfo.setStu_no(memberDetails.getStu_no());
        userInfo.setLevel(memberDetails.getLevel());
        userInfo.setCheck_status(memberDetails.getCheck_status());
        userInfo.setCheck_step(memberDetails.getCheck_step());
        userInfo.setPic(memberDetails.getPic());
        userInfo.setCheck_step(memberDetails.getCheck_step());
        if (!TextUtils.isEmpty(memberDetails.getOrg_id())) {
            userInfo.setOrg_id(Integer.parseInt(memberDetails.getOrg_id()));
        }
        userInfo.setOrg_name(memberDetails.getOrg_name());
        MySharePreference.saveUserInfo(getActivity(), userInfo);
        EventBus.getDefault().post(new MessageRefresh(1));
    }

    /**
     * Any earlier client is destroyed before a new one is made, because getLocation can run again
     * through onMoonEvent. Once-location mode asks for a single high-accuracy fix.
     */
    private void mapConfigure() {
        //初始化定位
        if (mlocationClient != null) mlocationClient.onDestroy();
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);//单次定位
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//可在其中解析amapLocation获取相应内容。
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
               getOrg.reisgterStepM(orgMap(amapLocation.getAdCode()));
            } else {
                MyApplication.code="000000";
                mHomeCityText.setText("全国组委会");
                EventBus.getDefault().post(new MessageHeadNewBean(true));
                setImpl();
            }
        }
    }

    /**
     * 获取用户权限
     * @param activity
     */
    @SuppressLint("CheckResult")
    private void requestPermissionList(Activity activity) {
        // requestEach emits one Permission per requested name, in order.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Permission>() {
            @Override
            public void call(Permission permission) {
                // This runs once for each requested permission, so isGrantedAll holds only the
                // last result. Only a denied location (coarse, which fine needs too) falls back
                // to nationwide and reloads, once.
                if (permission.granted) {
                    isGrantedAll = true;
                } else {
                    isGrantedAll = false;
                    if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                        MyApplication.code="000000";
                        EventBus.getDefault().post(new MessageHeadNewBean(true));
                        setImpl();
                    }
                }
            }
        });
    }
    @Override
    public void getOrg(ResponeseOrgBean orgBean) {
        MyApplication.code = orgBean.getCode();
        city=orgBean.getName();
        mHomeCityText.setText(city);
        EventBus.getDefault().post(new MessageHeadNewBean(true));
        setImpl();
    }

    /**
     * Sends the featured item and index page requests with the current region. Several paths call
     * it (stored user, picked city, location failure, location denial, organisation reply), so it
     * can run more than once per start.
     */
    private void setImpl() {
        getChoiceness.reisgterStepM(choicenssMap());
        getIndexPage.reisgterStepM(indexPagerMap());
    }
    /**
     * Measures from the stored prompt time, passing an empty string when none is stored, then asks
     * for the latest version. time is set here, before the request is sent, so showDownloadDialog
     * reads this value.
     */
    private void isUpdate(){
        String currentTimeSecond = TimeUtils.getCurrentTimeSecond();
        if (TextUtils.isEmpty(MySharePreference.getTime(getActivity()))){
            time = TimeUtils.getTimeDifference("", currentTimeSecond);
            Log.i("TAG", "isUpdate: 存储时间为空"+time);
        }else {
            time = TimeUtils.getTimeDifference(MySharePreference.getTime(getActivity()), currentTimeSecond);
            Log.i("TAG", "isUpdate: 存储时间不为空"+time);
        }
        GetVersionImpl getVersion = new GetVersionImpl(this);
        getVersion.reisgterStepM(versionMap());
    }
    /**
     * Single fixed parameter app_type "2" for the version request.
     */
    public Map<String,String> versionMap(){
        Map<String,String> map=new HashMap<>();
        map.put("app_type","2");
        return map ;
    }

    @Override
    public void getVersion(ResponeVersion version) {
        getAPPLocalVersion(getActivity(),version);
    }
    /**
     * 获取APP本地版本号，低于服务端版本时弹出更新提示
     *
     * @param ctx
     */
    private void getAPPLocalVersion(Context ctx, ResponeVersion version) {
        PackageManager manager = ctx.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            localVersionName = info.versionName;
            localVersionCode=info.versionCode;
            if (localVersionCode<Integer.parseInt(version.getVersion())){
                showDownloadDialog(version.getContent(),version.getUrl(),version.getConpel());
            }else {
                MySharePreference.setTime(getActivity(),null);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Hands the URL to whatever app handles ACTION_VIEW; NEW_TASK lets this start from a context
     * that is not an Activity.
     */
    public static void downloadForWebView(Context context,String url) {
        Uri uri = Uri.parse(url);
        // 用外部应用打开下载链接
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        // 给intent 对象设置任务栈的位置
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * conpel 1 makes a forced prompt with only the update button; any other value gives an
     * optional prompt with cancel and update buttons. Outside touches never close it.
     */
    private void showDownloadDialog(String content, String url, int conpel) {
        final Dialog builder = new Dialog(getActivity(), R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.version_view_plandialog, null);
        builder.setContentView(layout);
        builder.setCanceledOnTouchOutside(false);
        TextView mTitle= (TextView) layout.findViewById(R.id.mDialog_TitleEdt);
        TextView mContext= (TextView) layout.findViewById(R.id.mDialog_Edt);
        mTitle.setText("更新提示！");
        mContext.setText(content);
        TextView view=(TextView)layout.findViewById(R.id.mDialog_quxiao_qiang);
        LinearLayout mDialog_neg_qiang=(LinearLayout)layout.findViewById(R.id.mDialog_neg_qiang);
        LinearLayout mDialog_neg_Lin=(LinearLayout)layout.findViewById(R.id.mDialog_neg_Lin);
        LinearLayout mDialog_pos_Lin=(LinearLayout)layout.findViewById(R.id.mDialog_pos_Lin);
        View mDialog_pos_view=(View)layout.findViewById(R.id.mDialog_pos_view);
        // In the forced case the cancel row, update row and divider are hidden, leaving only the
        // single update control.
        if (1==conpel){
            mDialog_neg_qiang.setVisibility(View.VISIBLE);
            mDialog_neg_Lin.setVisibility(View.GONE);
            mDialog_pos_Lin.setVisibility(View.GONE);
            mDialog_pos_view.setVisibility(View.GONE);
            mDialog_neg_qiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores a whitespace-only time, which TextUtils.isEmpty treats as non-empty,
                    // before opening the download link.
                    MySharePreference.setTime(getActivity(),"  ");
                    downloadForWebView(getActivity(),url);
                    builder.dismiss();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The first Back press is consumed so the forced prompt cannot be dismissed
                    // with it; other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });
            builder.show();
        }else {
            mDialog_neg_qiang.setVisibility(View.GONE);
            mDialog_neg_Lin.setVisibility(View.VISIBLE);
            mDialog_pos_Lin.setVisibility(View.VISIBLE);
            mDialog_pos_view.setVisibility(View.VISIBLE);
            // A difference of exactly 0 becomes -72, which fails the -72>time test below, so the
            // optional prompt then depends only on whether a time is stored.
            if (time==0){
                time=-72;
            }
            // The optional prompt appears when time is below -72 or no time is stored. Example:
            // time -100 shows it; time -10 shows it only if nothing is stored; otherwise it is
            // built but never shown.
            if (-72>time||TextUtils.isEmpty(MySharePreference.getTime(getActivity()))){
                mDialog_neg_Lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Past the threshold the stored time is cleared first, so the next check
                        // can store the current time as the new start of the waiting period.
                        if (-72>time){
                            MySharePreference.setTime(getActivity(),null);
                        }
                        if (TextUtils.isEmpty(MySharePreference.getTime(getActivity()))){
                            String currentTimeSecond = TimeUtils.getCurrentTimeSecond();
                            MySharePreference.setTime(getActivity(),currentTimeSecond);
                        }
                        builder.dismiss();
                    }
                });
                mDialog_pos_Lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as the forced button: mark the stored time as non-empty, open the
                        // link, close the dialog.
                        MySharePreference.setTime(getActivity(),"  ");
                        downloadForWebView(getActivity(),url);
                        builder.dismiss();
                    }
                });
                // Shown only inside this branch, so an optional prompt that fails the time test is
                // never displayed.
                builder.show();
            }
        }
    }

}
