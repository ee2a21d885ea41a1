/*
 * Feeds a RecyclerView with a headline article list into which an ad card is spliced after every
 * third article. upRes replaces and addRes appends articles and ads. When given a non-null list,
 * both mark ad positions through bannerLength, and both then redraw every row. getItemViewType
 * returns an ad card for marked positions; otherwise it picks a one-picture or three-picture
 * article layout by the article's resource count. onBindViewHolder maps a position back to an
 * article by subtracting the ads before it, and setLikeNum and setSeeNum patch counters that the
 * click handlers read when tapped.
 */
package com.drarivel.reporter.ui.headlines.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponeseArticleNewsBean;
import com.drarivel.reporter.ui.web.BannerWebView;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. Code 0
     * is an ad card, 1 an article with fewer than three resources, and 2 an article with three or
     * more.
     */
    private static final int TYPE_LISTVIEW_MORE_PIC = 2;
    private static final int TYPE_LISTVIEW_NORMAL = 1;
    private static final int TYPE_LISTVIEW_NO_PIC = 0;

    private Context context;

    /**
     * Keys are adapter positions that show an ad card, each mapped to 1. bannerLength fills it and
     * getItemViewType reads it.
     */
    private Map<Integer, Integer> integerMap = new HashMap<>();
    /**
     * Number of ad rows added to the item count. bannerLength sets it only while ads exist, and
     * upRes resets it to 0.
     */
    private int count = 0;

    private List<ReporteractivityAdBean> adBeen = new ArrayList<>();
    private List<ResponeseArticleNewsBean.ListBean> newsBeen = new ArrayList<>();

    static class ImageMoreViewHolder extends RecyclerView.ViewHolder {
        private View item;
        @BindView(R.id.mHheadlines_title)
        TextView mHheadlinesTitle;
        @BindView(R.id.mHheadlines_pic_one)
        RoundedImageView mHheadlinesPicOne;
        @BindView(R.id.mHheadlines_pic_two)
        RoundedImageView mHheadlinesPicTwo;
        @BindView(R.id.mHheadlines_pic_three)
        RoundedImageView mHheadlinesPicThree;
        @BindView(R.id.mHheadlines_image)
        ImageView mHheadlinesImage;
        @BindView(R.id.mHheadlines_number)
        TextView mHheadlinesNumber;
        @BindView(R.id.mHheadlines_name)
        TextView mHheadlinesName;
        @BindView(R.id.mHheadlines_time)
        TextView mHheadlinesTime;

        public ImageMoreViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Holder for the single-picture article layout, bound the same way as ImageMoreViewHolder.
     */
    static class ImageLfteViewHolder extends RecyclerView.ViewHolder {
        private View item;
        @BindView(R.id.mHheadlines_pic)
        RoundedImageView mHheadlinesPic;
        @BindView(R.id.mHheadlines_title)
        TextView mHheadlinesTitle;
        @BindView(R.id.mHheadlines_image)
        ImageView mHheadlinesImage;
        @BindView(R.id.mHheadlines_number)
        TextView mHheadlinesNumber;
        @BindView(R.id.mHheadlines_name)
        TextView mHheadlinesName;
        @BindView(R.id.mHheadlines_time)
        TextView mHheadlinesTime;


        public ImageLfteViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Only stores the context; the list arguments are not read, so rows appear only after upRes or
     * addRes.
     */
    public HeadNewsAdapter(Context context, List<ResponeseArticleNewsBean.ListBean> list, List<ReporteractivityAdBean> adBeen) {
        this.context = context;
    }

    /**
     * Clears both lists, the ad-slot map and the ad count before loading, so slots from an
     * earlier, longer list do not remain. With a null list the adapter ends up with zero rows.
     */
    public void upRes(List<ResponeseArticleNewsBean.ListBean> list, List<ReporteractivityAdBean> adBeen) {
        newsBeen.clear();
        this.adBeen.clear();
        integerMap.clear();
        count = 0;
        if (list != null) {
            newsBeen.addAll(list);
            this.adBeen.addAll(adBeen);

            bannerLength();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page without clearing integerMap. bannerLength marks slots over the whole article
     * list, so earlier keys are rewritten and new ones added. For example, going from 6 to 12
     * articles keeps slots 3 and 7 and adds 11 and 15.
     */
    public void addRes(List<ResponeseArticleNewsBean.ListBean> list, List<ReporteractivityAdBean> adBeen) {
        if (list != null) {
            this.adBeen.addAll(adBeen);
            newsBeen.addAll(list);
            bannerLength();
        }
        notifyDataSetChanged();
    }

    /**
     * With no ads, neither count nor the slot map changes, and every row stays an article.
     */
    private void bannerLength() {
        if (adBeen.size() > 0) {
            count = newsBeen.size() / 3;

            if (newsBeen.size() > 0) {
                for (int i = 1; i <= count; i++) {
                    // Slot i (counting from 1) is 4i-1, because each earlier group used three
                    // article rows plus one ad row. With 7 articles, count is 2, the slots are 3
                    // and 7, and the list has 9 rows.
                    int index = (i * 3) + (i - 1);
                    integerMap.put(index, 1);
                }
            }
        }
    }

    /**
     * Sets the like count on every article whose a_id, as a string, equals id, then redraws all
     * rows. An unmatched id only causes the redraw.
     */
    public void setLikeNum(int likeNum, String id) {
        for (int i = 0; i < newsBeen.size(); i++) {
            if (id.equals("" + newsBeen.get(i).getA_id())) {
                newsBeen.get(i).setLike_num(likeNum);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Same lookup as setLikeNum, but sets the read count that the rows display.
     */
    public void setSeeNum(int num, String id) {
        for (int i = 0; i < newsBeen.size(); i++) {
            if (id.equals("" + newsBeen.get(i).getA_id())) {
                newsBeen.get(i).setRead_num(num);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Inflates the layout for the view type. Any code other than the three constants leaves holder
     * null, but getItemViewType only returns those three.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_LISTVIEW_NO_PIC) {
            view = LayoutInflater.from(context).inflate(R.layout.headnews_nopic_item, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == TYPE_LISTVIEW_NORMAL) {
            view = LayoutInflater.from(context).inflate(R.layout.headnews_normal_item, parent, false);
            holder = new ImageLfteViewHolder(view);
        } else if (viewType == TYPE_LISTVIEW_MORE_PIC) {
            view = LayoutInflater.from(context).inflate(R.layout.headnews_multiple_pic_item, parent, false);
            holder = new ImageMoreViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // adIndex is the number of ad rows before this position, one per four rows, and is
        // subtracted from position to reach the article. With no ads it stays 0, so positions map
        // straight onto articles. For example, position 9 gives adIndex 2 and article 7.
        int adIndex = 0;
        if (adBeen.size() != 0) {
            adIndex = position / 4;
        }

        switch (getItemViewType(position)) {
            case TYPE_LISTVIEW_NO_PIC:
                final ReporteractivityAdBean adBean;
                // An index at or beyond the ad count reuses the last ad. For example, with 2 ads,
                // position 11 gives 2 and shows the second ad.
                if (adIndex >= adBeen.size()) {
                    adBean = adBeen.get(adBeen.size() - 1);
                } else {
                    adBean = adBeen.get(adIndex);
                }

                final TitleViewHolder titleholder = (TitleViewHolder) holder;
                // Loads the ad picture as a bitmap and shows time_lines while loading and on
                // error. The overridden setResource puts the bitmap straight onto the view.
                Glide.with(context).load(adBean.getPic()).asBitmap().placeholder(R.mipmap.time_lines).error(R.mipmap.time_lines)
                        .into(new BitmapImageViewTarget(titleholder.mBannerPic) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                titleholder.mBannerPic.setImageBitmap(resource);
                            }
                        });

                titleholder.mBannerTitle.setText(adBean.getTitle());
                titleholder.bannerDes.setText(adBean.getDesc());
                titleholder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets the shared MyApplication.bannerNum value to 2 before opening the
                        // ad's url in BannerWebView.
                        MyApplication.bannerNum = 2;
                        Intent intent = new Intent(context, BannerWebView.class);
                        intent.putExtra("url", adBean.getUrl());
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_LISTVIEW_NORMAL:
                ImageLfteViewHolder titleholder_one = (ImageLfteViewHolder) holder;
                final ResponeseArticleNewsBean.ListBean listBean1 = newsBeen.get(position - adIndex);
                // This layout shows only the first resource, and loading is skipped when its url
                // is null.
                if (listBean1.getArticle().getResourceList().get(0).getUrl() != null) {
                    Glide.with(context).load(listBean1.getArticle().getResourceList().get(0).getUrl()).asBitmap()
                            .placeholder(R.mipmap.time_lines).error(R.mipmap.time_lines).into(new BitmapImageViewTarget(titleholder_one.mHheadlinesPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            titleholder_one.mHheadlinesPic.setImageBitmap(resource);
                        }
                    });
                }
                String numberFormat = DensityUtil.getNumberFormat(newsBeen.get(position - adIndex).getRead_num());
                titleholder_one.mHheadlinesNumber.setText(numberFormat);

                titleholder_one.mHheadlinesTitle.setText(listBean1.getArticle().getTitle());
                titleholder_one.mHheadlinesName.setText(listBean1.getCreator());

                String create_time1 = listBean1.getArticle().getCreate_time();
                // Drops the last 8 characters of the creation time, so a 19-character value shows
                // its first 11. An empty or null time skips setText.
                if (!TextUtils.isEmpty(create_time1)) {
                    titleholder_one.mHheadlinesTime.setText(create_time1.substring(0, create_time1.length() - 8));
                }
                // adIndex is reassigned above, so the anonymous listener cannot capture it; it
                // captures this final copy instead.
                final int adIndexCopy = adIndex;

                titleholder_one.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ConsultationDetailsActivity.class);
                        intent.putExtra("id", listBean1.getId() + "");
                        intent.putExtra("a_id", listBean1.getA_id() + "");
                        intent.putExtra("type", "1");
                        intent.putExtra("likeNum", listBean1.getLike_num());
                        // The read count is fetched when the row is tapped, so a value changed
                        // through setSeeNum after binding is what gets passed on.
                        intent.putExtra("seeNum", newsBeen.get(position - adIndexCopy).getRead_num());
                        context.startActivity(intent);
                    }
                });
                break;

            case TYPE_LISTVIEW_MORE_PIC:
                // This type is chosen only for articles with three or more resources, so indexes 0
                // to 2 below are in range.
                final ResponeseArticleNewsBean.ListBean listBean2 = newsBeen.get(position - adIndex);
                ImageMoreViewHolder titleholder_two = (ImageMoreViewHolder) holder;
                titleholder_two.mHheadlinesTitle.setText(listBean2.getArticle().getTitle());

                Glide.with(context).load(listBean2.getArticle().getResourceList().get(0).getUrl())
                        .asBitmap().placeholder(R.mipmap.time_lines).error(R.mipmap.time_lines).into(new BitmapImageViewTarget(titleholder_two.mHheadlinesPicOne) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        titleholder_two.mHheadlinesPicOne.setImageBitmap(resource);
                    }
                });

                Glide.with(context).load(listBean2.getArticle().getResourceList().get(1).getUrl())
                        .asBitmap().placeholder(R.mipmap.time_lines).error(R.mipmap.time_lines).into(new BitmapImageViewTarget(titleholder_two.mHheadlinesPicTwo) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        titleholder_two.mHheadlinesPicTwo.setImageBitmap(resource);
                    }
                });

                Glide.with(context).load(listBean2.getArticle().getResourceList().get(2).getUrl())
                        .asBitmap().placeholder(R.mipmap.time_lines).error(R.mipmap.time_lines).into(new BitmapImageViewTarget(titleholder_two.mHheadlinesPicThree) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        titleholder_two.mHheadlinesPicThree.setImageBitmap(resource);
                    }
                });


                String numberString = DensityUtil.getNumberFormat(newsBeen.get(position - adIndex).getRead_num());
                titleholder_two.mHheadlinesNumber.setText(numberString);
                titleholder_two.mHheadlinesName.setText(listBean2.getCreator());

                String create_time = listBean2.getArticle().getCreate_time();
                if (!TextUtils.isEmpty(create_time)) {
                    titleholder_two.mHheadlinesTime.setText(create_time.substring(0, create_time.length() - 8));
                }
                // Final copy for the listener, as in the single-picture case.
                final int adIndexCopy1 = adIndex;
                titleholder_two.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ConsultationDetailsActivity.class);
                        intent.putExtra("id", "" + listBean2.getId());
                        intent.putExtra("a_id", "" + listBean2.getA_id());
                        intent.putExtra("type", "1");
                        intent.putExtra("likeNum", listBean2.getLike_num());
                        intent.putExtra("seeNum", newsBeen.get(position - adIndexCopy1).getRead_num());
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }


    /**
     * Must agree with bannerLength and onBindViewHolder. A position marked in integerMap is an ad.
     * Any other position reads article position - position/4, or article position when there are
     * no ads.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (adBeen.size() > 0) {
            int current = position / 4;
            // The null check is needed because unmarked positions return null from the map, and
            // comparing that null with 1 would throw on unboxing.
            if (position >= 3 && integerMap.get(position) != null && 1 == integerMap.get(position)) {
                viewType = TYPE_LISTVIEW_NO_PIC;
            } else {
                // For example, position 5 reads article 4; fewer than three resources gives the
                // single-picture layout.
                viewType = newsBeen.get(position - current).getArticle().getResourceList().size() < 3 ? TYPE_LISTVIEW_NORMAL : TYPE_LISTVIEW_MORE_PIC;
            }
        } else {
            viewType = newsBeen.get(position).getArticle().getResourceList().size() < 3 ? TYPE_LISTVIEW_NORMAL : TYPE_LISTVIEW_MORE_PIC;
        }
        return viewType;
    }

    /**
     * Holder for the ad card layout, bound the same way as the article holders.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private View item;
        @BindView(R.id.mBanner_pic)
        RoundedImageView mBannerPic;
        @BindView(R.id.mBanner_title)
        TextView mBannerTitle;
        @BindView(R.id.banner_des)
        TextView bannerDes;

        public TitleViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }

    @Override
    public int getItemCount() {
        // Rows are articles plus ad slots; for example, 7 articles with ads give 9 rows.
        return newsBeen != null ? newsBeen.size() + count : 0;
    }


}
