/*
 * Shows a user's manuscripts in a RecyclerView, one row per ResponeseTimeLineBean.ListBean.
 * upRes() replaces the rows and addRes() appends them. Both rebuild the static isCheck map, which
 * maps each row position to its liked flag, and then redraw. onBindViewHolder uses check_status
 * and final_check to set each row's badge, buttons and click targets. Draft and rejected rows open
 * EditingActivity. Published rows open ConsultationDetailsActivity and toggle likes through the
 * fragment's getLike and escLike objects. Deleting goes through a confirmation dialog that calls
 * the fragment's deleteManuscript, removes the row and rebuilds isCheck.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponeseBean;
import com.drarivel.reporter.bean.ResponeseTimeLineBean;
import com.drarivel.reporter.ui.main.EditingActivity;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.utils.MySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReporterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int id;
    /**
     * The rows being shown, in position order. The positions in this list are the keys of isCheck,
     * so any change to it is followed by a rebuild of isCheck.
     */
    List<ResponeseTimeLineBean.ListBean> list = new ArrayList<>();
    private Context context;
    private ReporterFragment reporterFragment;

    public ReporterAdapter(Context context, List<ResponeseBean> bean, ReporterFragment reporterFragment) {
        this.context = context;
        this.reporterFragment = reporterFragment;
        // The list is still empty here, so initData() adds nothing and does not touch isCheck.
        initData();
    }

    //刷新数据
    public void upRes(List<ResponeseTimeLineBean.ListBean> res) {
        // The list is cleared even when res is null, so a null refresh leaves no rows. In that
        // case isCheck keeps its old entries.
        list.clear();
        if (res != null) {
            list.addAll(res);
            // A new map is built because positions from the old list would otherwise linger as
            // stale keys.
            isCheck = new HashMap<Integer, Boolean>();
            initData();
        }
        notifyDataSetChanged();
    }

    //加载更多数据
    public void addRes(List<ResponeseTimeLineBean.ListBean> res) {
        if (res != null) {
            list.addAll(res);
            isCheck = new HashMap<Integer, Boolean>();
            initData();
        }
        notifyDataSetChanged();
    }

    /**
     * The map is static, so every instance of this adapter shares it. It always holds one entry
     * per current row position, copied from is_like, and the like checkbox reads it back when a
     * row is bound.
     */
    static public HashMap<Integer, Boolean> isCheck;

    /**
     * Copies is_like into isCheck for every position from 0 to size-1. The setter call puts the
     * same map back into the static field, so the callers' fresh map is the one in use.
     */
    private void initData() {
        for (int i = 0; i < list.size(); i++) {
            boolean like = list.get(i).is_like();
            if (like == false) {
                isCheck.put(i, false);
            } else {
                isCheck.put(i, true);
            }
            setIsCheck(isCheck);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_reporter_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position indexes list directly, so list must not shrink between notifyDataSetChanged()
        // and binding.
        final ResponeseTimeLineBean.ListBean listBean = list.get(position);
        final ViewHolder homeViewHolder = (ViewHolder) holder;

        //用户头像
        if (MySharePreference.getUserInfo(context) != null) {
            // The avatar is the logged-in user's picture, the same on every row, and it is loaded
            // only while stored user info exists. Until the load finishes, and if it fails, the
            // mine_touxinag image shows.
            Glide.with(context).load(MySharePreference.getUserInfo(context).getPic()).asBitmap().placeholder(R.mipmap.mine_touxinag).error(R.mipmap.mine_touxinag).into(new BitmapImageViewTarget(homeViewHolder.mCreditTouxiang) {
                @Override
                protected void setResource(Bitmap resource) {
                    homeViewHolder.mCreditTouxiang.setImageBitmap(resource);
                }
            });
        }
        //稿件图片
        if (!TextUtils.isEmpty(listBean.getPic_1())) {
            // Picks the first non-empty picture. With pic_1 empty and pic_2 set, pic_2 loads. When
            // both are empty, pic_3 loads even if it is empty too, and then the gaojian_des
            // placeholder or error image shows.
            Glide.with(context).load(listBean.getPic_1()).asBitmap().placeholder(R.mipmap.gaojian_des).error(R.mipmap.gaojian_des).into(new BitmapImageViewTarget(homeViewHolder.mReporterPic) {
                @Override
                protected void setResource(Bitmap resource) {
                    homeViewHolder.mReporterPic.setImageBitmap(resource);
                }
            });
        } else if (!TextUtils.isEmpty(listBean.getPic_2())) {
            Glide.with(context).load(listBean.getPic_2()).asBitmap().placeholder(R.mipmap.gaojian_des).error(R.mipmap.gaojian_des).into(new BitmapImageViewTarget(homeViewHolder.mReporterPic) {
                @Override
                protected void setResource(Bitmap resource) {
                    homeViewHolder.mReporterPic.setImageBitmap(resource);
                }
            });
        } else {
            Glide.with(context).load(listBean.getPic_3()).asBitmap().placeholder(R.mipmap.gaojian_des).error(R.mipmap.gaojian_des).into(new BitmapImageViewTarget(homeViewHolder.mReporterPic) {
                @Override
                protected void setResource(Bitmap resource) {
                    homeViewHolder.mReporterPic.setImageBitmap(resource);
                }
            });
        }

        // Holders are recycled. Only published rows set an item click and only rejected rows
        // change the time gravity, so both are reset here first to drop whatever the previous row
        // left behind.
        homeViewHolder.item.setOnClickListener(null);
        homeViewHolder.mReporterTvAcceptTime.setGravity(homeViewHolder.acceptTimeGravity);
        //区分审核状态
        if (listBean.getCheck_status() == 0) {
            //未提交
            homeViewHolder.mReporterShengheBg.setVisibility(View.VISIBLE);
            // Status 0 is a draft: a red badge, edit and delete buttons visible, and no like,
            // comment or release views.
            homeViewHolder.mReporterShengheBg.setBackgroundResource(R.drawable.shape_reporter_red);
            homeViewHolder.mReporterShengheBg.setText("未提交");
            homeViewHolder.mReporterLikeCbx.setVisibility(View.GONE);
            //刪除按钮
            homeViewHolder.mReporterDeleteImg.setVisibility(View.VISIBLE);
            //编辑
            homeViewHolder.mReporterEditImg.setVisibility(View.VISIBLE);
            homeViewHolder.mReporterComment.setVisibility(View.GONE);
            homeViewHolder.mReporterRelease.setVisibility(View.GONE);

            //编辑按钮
            homeViewHolder.mReporterEditImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击跳转到编辑页面
                    Intent intent = new Intent(context, EditingActivity.class);
                    // The id is sent as a string under "manuscriptId", and the whole bean goes
                    // along as "content".
                    int id = listBean.getId();
                    intent.putExtra("manuscriptId", "" + id);
                    intent.putExtra("content", listBean);
                    context.startActivity(intent);
                }
            });

            //删除按钮
            homeViewHolder.mReporterDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出确认框
                    showDialog(listBean, position);
                }
            });
        } else if (1 == listBean.getCheck_status()) {
            //正在审核
            homeViewHolder.mReporterShengheBg.setVisibility(View.VISIBLE);
            // Status 1 and status 2 with final_check 0 look the same: a blue badge and no action
            // buttons.
            homeViewHolder.mReporterShengheBg.setBackgroundResource(R.drawable.shape_reporter_blue);
            homeViewHolder.mReporterShengheBg.setText("审核中");
            homeViewHolder.mReporterLikeCbx.setVisibility(View.GONE);
            //刪除按钮
            homeViewHolder.mReporterDeleteImg.setVisibility(View.GONE);
            //编辑
            homeViewHolder.mReporterEditImg.setVisibility(View.GONE);
            homeViewHolder.mReporterComment.setVisibility(View.GONE);
            homeViewHolder.mReporterRelease.setVisibility(View.GONE);
        } else if (2 == listBean.getCheck_status()
                && 0 == listBean.getFinal_check()) {
            //正在审核
            homeViewHolder.mReporterShengheBg.setVisibility(View.VISIBLE);
            homeViewHolder.mReporterShengheBg.setBackgroundResource(R.drawable.shape_reporter_blue);
            homeViewHolder.mReporterShengheBg.setText("审核中");
            homeViewHolder.mReporterLikeCbx.setVisibility(View.GONE);
            //刪除按钮
            homeViewHolder.mReporterDeleteImg.setVisibility(View.GONE);
            //编辑
            homeViewHolder.mReporterEditImg.setVisibility(View.GONE);
            homeViewHolder.mReporterComment.setVisibility(View.GONE);
            homeViewHolder.mReporterRelease.setVisibility(View.GONE);
        } else if (2 == listBean.getCheck_status()
                && 1 == listBean.getFinal_check()) {
            //已发布
            if (listBean.is_like()) {
                // This checked state is temporary. The isCheck block at the end of the method
                // overwrites it for every status-2 row, so the shown state follows isCheck.
                homeViewHolder.getmCommenListLikeCbx().setChecked(false);
            } else {
                homeViewHolder.getmCommenListLikeCbx().setChecked(true);
            }
            homeViewHolder.mReporterShengheBg.setVisibility(View.GONE);
            // The like count is the checkbox text. The thumb icon is "selected" whenever the count
            // is above zero, whether or not this user liked it.
            homeViewHolder.mReporterLikeCbx.setText("" + listBean.getLike_num());
            if (listBean.getLike_num() > 0) {
                homeViewHolder.mReporterLikeCbx.setButtonDrawable(R.drawable.fabulous_selected);
            } else {
                homeViewHolder.mReporterLikeCbx.setButtonDrawable(R.drawable.fabulous_notselected);
            }
            homeViewHolder.mReporterLikeCbx.setVisibility(View.VISIBLE);
            //刪除按钮
            homeViewHolder.mReporterDeleteImg.setVisibility(View.GONE);
            //编辑
            homeViewHolder.mReporterEditImg.setVisibility(View.GONE);
            homeViewHolder.mReporterComment.setVisibility(View.GONE);
            homeViewHolder.mReporterRelease.setVisibility(View.VISIBLE);

            // Only published rows are clickable as a whole. They open the details screen with the
            // id as a string, "a_id" set to "-1", "type" set to "2", and the like count as an int.
            homeViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ConsultationDetailsActivity.class);
                    intent.putExtra("id", "" + listBean.getId());
                    intent.putExtra("a_id", "-1");
                    intent.putExtra("type", "2");
                    intent.putExtra("likeNum", listBean.getLike_num());
                    context.startActivity(intent);
                }
            });
            //点赞、取消点赞
            homeViewHolder.mReporterLikeCbx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox toggles itself before its click listener runs, so this is already
                    // the new state. Checked sends a like through getLike, and unchecked sends an
                    // unlike through escLike.
                    boolean checked = homeViewHolder.mReporterLikeCbx.isChecked();
                    if (checked) {
                        reporterFragment.getLike.reisgterStepM(likeMap(listBean.getId()));
                    } else {
                        reporterFragment.escLike.reisgterStepM(likeMap(listBean.getId()));
                    }
                    // The local state is updated right away, without waiting for the request. For
                    // example, like_num 5 followed by a check gives 6 and is_like true, and the
                    // redraw then shows "6".
                    isCheck.put(position, checked);
                    listBean.setIs_like(checked);
                    listBean.setLike_num(listBean.getLike_num() + (checked ? 1 : -1));
                    notifyDataSetChanged();
                }
            });
        } else if (3 == listBean.getCheck_status()) {
            //未通过
            homeViewHolder.mReporterShengheBg.setVisibility(View.VISIBLE);
            homeViewHolder.mReporterShengheBg.setBackgroundResource(R.drawable.shape_reporter_red);
            homeViewHolder.mReporterShengheBg.setText("未通过");
            homeViewHolder.mReporterLikeCbx.setVisibility(View.GONE);
            //刪除按钮
            homeViewHolder.mReporterDeleteImg.setVisibility(View.GONE);
            //编辑
            homeViewHolder.mReporterEditImg.setVisibility(View.VISIBLE);
            homeViewHolder.mReporterComment.setVisibility(View.VISIBLE);
            // Status 3 is rejected: a red badge, with the reviewer's reject_desc shown after the
            // "点评：" prefix.
            homeViewHolder.mReporterComment.setText("点评：" + listBean.getReject_desc());
            homeViewHolder.mReporterRelease.setVisibility(View.GONE);
            // Only this branch moves the time vertically. The reset near the top restores the
            // layout gravity for other rows.
            homeViewHolder.mReporterTvAcceptTime.setGravity(Gravity.CENTER_VERTICAL);
            //编辑按钮
            homeViewHolder.mReporterEditImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击跳转到编辑页面
                    Intent intent = new Intent(context, EditingActivity.class);
                    int id = listBean.getId();
                    intent.putExtra("manuscriptId", "" + id);
                    intent.putExtra("content", listBean);
                    context.startActivity(intent);
                }
            });

            //删除按钮
            homeViewHolder.mReporterDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出确认框
                    showDialog(listBean, position);
                }
            });
        }

        homeViewHolder.mReporterTitle.setText(listBean.getTitle());
        homeViewHolder.mReporterTvAcceptTime.setText(listBean.getCreate_time());
        homeViewHolder.mReporterContent.setText(listBean.getTagline());


        // For any row with check_status 2, the final checkbox state comes from isCheck at this
        // position. That value was copied from is_like, or set by the like click, and it must
        // exist for every position.
        if (2 == listBean.getCheck_status()) {
            if (getIsCheck().get(position)) {
                homeViewHolder.getmCommenListLikeCbx().setChecked(true);
            } else {
                homeViewHolder.getmCommenListLikeCbx().setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list is created at field initialization and never replaced, so in practice this
        // returns its size.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the views of one row. ButterKnife fills the annotated fields, which must match the ids
     * in fragment_reporter_item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mCredit_touxiang)
        RoundedImageView mCreditTouxiang;
        @BindView(R.id.mCredit_rlTimeline)
        RelativeLayout mCreditRlTimeline;
        @BindView(R.id.mReporter_tvAcceptTime)
        TextView mReporterTvAcceptTime;
        @BindView(R.id.mReporter_pic)
        RoundedImageView mReporterPic;
        @BindView(R.id.mReporter_title)
        TextView mReporterTitle;
        @BindView(R.id.mReporter_content)
        TextView mReporterContent;
        @BindView(R.id.mCredit_rlCenter)
        LinearLayout mCreditRlCenter;
        @BindView(R.id.mReporter_like_Cbx)
        CheckBox mReporterLikeCbx;
        @BindView(R.id.mReporter_delete_img)
        ImageView mReporterDeleteImg;
        @BindView(R.id.mReporter_edit_img)
        ImageView mReporterEditImg;
        @BindView(R.id.mReporter_comment)
        TextView mReporterComment;
        @BindView(R.id.mReporter_release)
        TextView mReporterRelease;
        @BindView(R.id.mReporter_shenghe_bg)
        TextView mReporterShengheBg;
        private View item;
        /**
         * The time view's gravity as inflated from the layout. The time view's gravity is reset to
         * this value each time a row is bound.
         */
        private int acceptTimeGravity;

        public CheckBox getmCommenListLikeCbx() {
            return mReporterLikeCbx;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
            // Read after bind() so that mReporterTvAcceptTime is already set.
            acceptTimeGravity = mReporterTvAcceptTime.getGravity();
        }
    }

    /**
     * Static accessors for the shared map. setIsCheck replaces the map for all adapters.
     */
    public static HashMap<Integer, Boolean> getIsCheck() {
        return isCheck;
    }

    public static void setIsCheck(HashMap<Integer, Boolean> isCheck) {
        ReporterAdapter.isCheck = isCheck;
    }

    // 删除稿件的请求参数
    private Map<String, String> deleteMap(int id) {
        Map<String, String> params = new HashMap<>();
        // Both m_id and u_id get the logged-in user's id, and the token comes from the same stored
        // user info. That info must be present, or the repeated getUserInfo calls fail.
        params.put("m_id", "" + MySharePreference.getUserInfo(context).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(context).getId());
        params.put("token", "" + MySharePreference.getUserInfo(context).getToken());
        params.put("id", "" + id);
        return params;
    }


    // 点赞的请求参数
    private Map<String, String> likeMap(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(context).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(context).getId());
        params.put("token", "" + MySharePreference.getUserInfo(context).getToken());
        // Unlike deleteMap, the manuscript id goes under "target_id", with "type" set to "2".
        params.put("target_id", "" + id);
        params.put("type", "2");
        return params;
    }

    //显示对话框
    private void showDialog(final ResponeseTimeLineBean.ListBean listBean, final int postition) {
        // A plain Dialog with the report_delete_dialog layout. Its two buttons either dismiss it
        // or confirm the delete.
        final Dialog builder = new Dialog(context, R.style.AlertDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.report_delete_dialog, null);
        //将布局设置给Dialog
        builder.setContentView(inflate);
        TextView mDialogContext = (TextView)inflate.findViewById(R.id.mDialog_context);
        mDialogContext.setText("是否删除该稿件?");
        Button mDialogGuanlian = (Button) inflate.findViewById(R.id.mDialog_guanlian);
        Button mDialogQuxiao = (Button) inflate.findViewById(R.id.mDialog_quxiao);
        //取消
        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        //确认删除
        mDialogGuanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = listBean.getId();
                reporterFragment.deleteManuscript.reisgterStepM(deleteMap(id));
                // postition was captured when the row was bound. It removes that index even if the
                // list changed while the dialog was open.
                list.remove(postition);
                // Positions after the removed row shift down by one, so isCheck is rebuilt from
                // the list instead of removing a single key. This keeps it aligned before the
                // redraw.
                isCheck = new HashMap<Integer, Boolean>();
                initData();
                notifyDataSetChanged();
                builder.dismiss();
            }
        });
        //将窗口显示出来
        builder.show();
    }
}
