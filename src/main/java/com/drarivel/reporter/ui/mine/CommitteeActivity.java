/*
 * Shows the organizing committee the signed-in user belongs to. intiView reads the stored user
 * info. A missing stu_no only raises a toast, while org_id picks what happens next: a non-zero id
 * sends a GetOrganizationImpl request built by organMap, and zero shows the mReporter_relat panel.
 * When the organization is delivered to getOrganization, that panel is hidden and the scroll view
 * shows the address, description and phone. Tapping the phone then opens the dialer unless the
 * placeholder text is showing.
 */
package com.drarivel.reporter.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.ResponeseMyOrganization;
import com.drarivel.reporter.presenter.impl.GetOrganizationImpl;
import com.drarivel.reporter.ui.view.OrganizationView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CommitteeActivity extends BaseActivity implements OrganizationView{
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mCommittee_title)
    TextView mCommitteeTitle;
    @BindView(R.id.mCommittee_liner)
    LinearLayout mCommitteeLiner;
    @BindView(R.id.mCommittee_address)
    TextView mCommitteeAddress;
    @BindView(R.id.mCommittee_phone)
    TextView mCommitteePhone;
    @BindView(R.id.mCommittee_des)
    TextView mCommitteeDes;
    @BindView(R.id.mReporter_relat)
    RelativeLayout mReporter_relat;
    private GetOrganizationImpl getOrganization;
    @BindView(R.id.mScroll)
    ScrollView mScroll;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_committee);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
      if(TextUtils.isEmpty(MySharePreference.getUserInfo(this).getStu_no())||
              MySharePreference.getUserInfo(this).getStu_no()==null){
          // The toast does not end the method; the org_id check below still runs.
          ToastUtil.customMsgToastShort(MyApplication.getInstance(),"您现在还不是小记者会员，无所属组委会");
      }
       if(!TextUtils.isEmpty(MySharePreference.getUserInfo(this).getOrg_id()+"")){
          if(MySharePreference.getUserInfo(this).getOrg_id()!=0) {
              getOrganization = new GetOrganizationImpl(this);
              getOrganization.reisgterStepM(organMap());
          }else{
              mReporter_relat.setVisibility(View.VISIBLE);
          }
      }
    }
    public  Map<String, String> organMap(){
        Map<String,String> params=new HashMap<>();
        // For org_id 0 no id parameter is added, so only the user id, sent as both u_id and m_id,
        // and the token go out.
        if(!TextUtils.isEmpty(MySharePreference.getUserInfo(this).getOrg_id()+"")){
            if(MySharePreference.getUserInfo(this).getOrg_id()!=0){
                params.put("id",MySharePreference.getUserInfo(this).getOrg_id()+"");
            }
        }
        params.put("u_id",MySharePreference.getUserInfo(this).getId()+"");
        params.put("m_id",MySharePreference.getUserInfo(this).getId()+"");
        params.put("token",MySharePreference.getUserInfo(this).getToken()+"");
        return params;
    }

    @OnClick({R.id.mGoback_Lin, R.id.mCommittee_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mCommittee_phone:
                if(!"暂无".equals(mCommitteePhone.getText())) {
                    // ACTION_DIAL only opens the dialer with the trimmed number filled in and does
                    // not place the call itself.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommitteePhone.getText().toString().trim()));
                    startActivity(dialIntent);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),errMsg);
    }

    @Override
    public void getOrganization(ResponeseMyOrganization organization) {
        // The panel is hidden and the scroll view revealed only once data arrives, so a failed
        // request leaves both as the layout or intiView left them.
        mReporter_relat.setVisibility(View.GONE);
        mScroll.setVisibility(View.VISIBLE);
        mCommitteeAddress.setText(organization.getAddress());
        mCommitteeDes.setText(organization.getDesc());
        // A null or empty phone gets the placeholder, which the click handler compares against
        // before it dials.
        if(!TextUtils.isEmpty(organization.getPhone())){
            mCommitteePhone.setText(organization.getPhone());
        }else {
            mCommitteePhone.setText("暂无");
        }
    }
}
