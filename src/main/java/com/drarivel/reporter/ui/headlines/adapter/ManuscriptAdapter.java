/*
 * Feeds a RecyclerView with article rows, with an ad banner row after every three articles. upRes
 * replaces the article and ad lists and addRes appends to them; both rebuild the banner positions
 * in integerMap and the banner count before redrawing. getItemViewType maps each adapter position
 * either to a banner or, after subtracting the banners above it, to an article whose type and
 * picture count choose one of three layouts. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and sets a click that opens a detail or web screen. setLikeNum and
 * setSeeNum patch counts in place.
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
import com.drarivel.reporter.bean.HeadNewsBean;
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponeseArticleNewsBean;
import com.drarivel.reporter.ui.web.BannerWebView;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManuscriptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder > {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct.
     */
    private static final int TYPE_LISTVIEW_NORMAL_LEFT = 1;
    private static final int TYPE_LISTVIEW_NORMAL_RIGHT = 0;
    private static final int TYPE_LISTVIEW_MORE_PIC = 2;
    private static final int TYPE_LISTVIEW_BANNER = 3;

    /**
     * Adapter positions that show a banner, each mapped to 1. Only bannerLength adds to it, and
     * only upRes clears it.
     */
    private Map<Integer,Integer> integerMap=new HashMap<>();
    /**
     * Number of banner rows, added to the article count in getItemCount. upRes resets it to 0 and
     * bannerLength sets it to one per three articles.
     */
    private int count=0;

    /**
     * Used to inflate layouts, to load images with Glide and to start the detail and web
     * activities.
     */
    private Context context;
    /**
     * Articles in list order. With ads, the article at adapter position p is at index p - p/4;
     * without ads it is at index p.
     */
    private List<ResponeseArticleNewsBean.ListBean> newsBeen = new ArrayList<>();
    /**
     * Ads for banner rows. Banner k, counted from zero, shows entry k, or the last entry once k is
     * past the end.
     */
    private List<ReporteractivityAdBean> adBeen=new ArrayList<>();


    /**
     * Only context is kept; bean and adBeen are not read, so the adapter shows nothing until upRes
     * or addRes is called.
     */
    public ManuscriptAdapter(Context context, List<HeadNewsBean> bean, List<ReporteractivityAdBean> adBeen) {
        this.context = context;
    }


    /**
     * Replaces both lists and rebuilds the banner layout from scratch. If bean is null both lists
     * stay empty and getItemCount returns 0. If bean is non-null, adBeen must not be null, since
     * addAll is called on it.
     */
    public void upRes(List<ResponeseArticleNewsBean.ListBean> bean, List<ReporteractivityAdBean> adBeen) {
        newsBeen.clear();
        this.adBeen.clear();
        // count and integerMap are reset before bannerLength so that banner positions from the old
        // data don't carry over.
        count=0;
        integerMap.clear();
        if (bean != null) {
            this.adBeen.addAll(adBeen);
            newsBeen.addAll(bean);
            bannerLength();
        }
        // Runs even when bean is null, so the list redraws empty.
        notifyDataSetChanged();
    }

    /**
     * Appends a page of articles and ads. bannerLength then recomputes count over the whole
     * article list. Positions already in integerMap are put again with the same value, so only the
     * new ones are added: 6 articles give banners at 3 and 7, and adding 3 more adds position 11.
     */
    public void addRes(List<ResponeseArticleNewsBean.ListBean> bean, List<ReporteractivityAdBean> adBeen) {
        if (bean != null) {
            newsBeen.addAll(bean);
            this.adBeen.addAll(adBeen);
            bannerLength();
        }
        notifyDataSetChanged();
    }

    /**
     * Marks a banner after every three articles, but only while at least one ad exists. With n
     * articles, count = n/3 (integer division), and banner j (from 1) goes at 3j + (j-1) = 4j - 1,
     * that is positions 3, 7, 11 and so on. Example: 7 articles give count 2, banners at 3 and 7,
     * 9 rows in all, and the seventh article at position 8. With no ads, count keeps its current
     * value.
     */
    private void bannerLength(){
        if (adBeen.size()>0){
            count=newsBeen.size()/3;
            if (newsBeen.size()>0){
                for (int j = 1;j<=count;j++){
                    int number=3*j+(j-1);
                    integerMap.put(number,1);
                }
            }
        }
    }

    /**
     * Sets the like count on every article whose a_id, as text, equals id, then redraws all rows.
     * If nothing matches, nothing changes. id must not be null.
     */
    public void setLikeNum(int likeNum, String id) {
        for (int i = 0; i < newsBeen.size(); i++) {
            if (id.equals(""+newsBeen.get(i).getA_id())) {
                newsBeen.get(i).setLike_num(likeNum);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same matching as setLikeNum, but for the read count that rows show through
     * DensityUtil.getNumberFormat.
     */
    public void setSeeNum(int see, String id) {
        for (int i = 0; i < newsBeen.size(); i++) {
            if (id.equals(""+newsBeen.get(i).getA_id())) {
                newsBeen.get(i).setRead_num(see);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Inflates the layout for the code from getItemViewType: 1 gets headnews_normal_item, 2
     * headnews_multiple_pic_item, 3 the banner layout headnews_nopic_item, and 0
     * manuscript__left_item. The holder's constructor binds its views at once, so each layout must
     * contain every id its holder binds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder =null;
        if (viewType == TYPE_LISTVIEW_NORMAL_LEFT) {
            view = LayoutInflater.from(context).inflate(R.layout.headnews_normal_item, parent, false);
            holder = new ImageLfteViewHolder(view);
        } else if (viewType == TYPE_LISTVIEW_MORE_PIC) {
            view = LayoutInflater.from(context).inflate(R.layout.headnews_multiple_pic_item, parent, false);
            holder = new ImageMoreViewHolder(view);
        } else if (viewType == TYPE_LISTVIEW_BANNER) {
            view = LayoutInflater.from(context).inflate(R.layout.headnews_nopic_item, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == TYPE_LISTVIEW_NORMAL_RIGHT) {
            view = LayoutInflater.from(context).inflate(R.layout.manuscript__left_item, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    /**
     * Fills the row at position. The local count is the number of banners above position:
     * position/4 when ads exist, 0 otherwise. position - count is the article index, and at a
     * banner position count is the ad index. Example with ads: position 5 gives count 1 and
     * article 4, while position 7 is a banner with count 1 and shows ad 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int count=0;
        if (adBeen.size()!=0){
            count=position/4;
        }
        // Copy of count that the click listeners capture, because they read the article from
        // newsBeen again when clicked.
        final int finalCount = count;
        switch (getItemViewType(position)) {
            case TYPE_LISTVIEW_NORMAL_RIGHT:
                final ResponeseArticleNewsBean.ListBean listBeanRight = newsBeen.get(position- count);
                final ViewHolder viewHolder= (ViewHolder) holder;
                viewHolder.mManuscriptTitle.setText(listBeanRight.getArticle().getTitle());
                // Loads the first non-empty of pic_1 and pic_2, and otherwise pic_3 whatever it
                // holds, with time_lines as placeholder and error image.
                if (!TextUtils.isEmpty(listBeanRight.getArticle().getPic_1())) {
                    Glide.with(context).load(listBeanRight.getArticle().getPic_1()).asBitmap().
                            placeholder(R.mipmap.time_lines).error(R.mipmap.time_lines).into(new BitmapImageViewTarget(viewHolder.mManuscriptPic) {
                        // setResource is overridden to put the decoded bitmap straight into the
                        // view.
                        @Override
                        protected void setResource(Bitmap resource) {
                           viewHolder.mManuscriptPic.setImageBitmap(resource);
                        }
                    });
                } else if (!TextUtils.isEmpty(listBeanRight.getArticle().getPic_2())) {
                    Glide.with(context).load(listBeanRight.getArticle().getPic_2()).asBitmap().
                            placeholder(R.mipmap.time_lines).
                            error(R.mipmap.time_lines).
                            into(new BitmapImageViewTarget(viewHolder.mManuscriptPic) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    viewHolder.mManuscriptPic.setImageBitmap(resource);
                                }
                            });
                } else {
                    Glide.with(context).load(listBeanRight.getArticle().getPic_3()).asBitmap()
                            .placeholder(R.mipmap.time_lines).error(R.mipmap.time_lines).
                            into(new BitmapImageViewTarget(viewHolder.mManuscriptPic) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    viewHolder.mManuscriptPic.setImageBitmap(resource);
                                }
                            });
                }
                // The read count is formatted by DensityUtil.getNumberFormat before display.
                String numberStr = DensityUtil.getNumberFormat(listBeanRight.getRead_num());
                viewHolder.mHheadlinesNumber.setText(numberStr);
                viewHolder.mHheadlinesName.setText(listBeanRight.getCreator());
                String create_time = listBeanRight.getArticle().getCreate_time();
                // Cuts the last eight characters off create_time, so a 19-character value shows
                // its first 11. A null or empty time leaves the view's current text as it is.
                if (!TextUtils.isEmpty(create_time)){
                    viewHolder.mHheadlinesTime.setText(create_time.substring(0,create_time.length()-8));
                }
                // Opens ConsultationDetailsActivity with the article's id and a_id as strings,
                // type "2" for this layout, and the like and read counts as ints, all read from
                // the bean at click time.
                viewHolder.item.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       Intent intent=new Intent(context, ConsultationDetailsActivity.class);
                       intent.putExtra("id",""+listBeanRight.getId());
                       intent.putExtra("a_id", ""+listBeanRight.getA_id());
                       intent.putExtra("type", "2");
                       intent.putExtra("likeNum", listBeanRight.getLike_num());
                       intent.putExtra("seeNum", listBeanRight.getRead_num());
                       context.startActivity(intent);
                   }
               });
                break;
            case TYPE_LISTVIEW_NORMAL_LEFT:
                // This type is chosen only when the resource list has exactly one entry, so get(0)
                // below has an element.
                final ResponeseArticleNewsBean.ListBean listBean1 = newsBeen.get(position- count);
                final ImageLfteViewHolder titleholder_one = (ImageLfteViewHolder) holder;
                Glide.with(context).
                        load(listBean1.getArticle().getResourceList().get(0).getUrl())
                        .asBitmap().placeholder(R.mipmap.time_lines).
                        error(R.mipmap.time_lines).
                        into(new BitmapImageViewTarget(titleholder_one.mHheadlinesPic) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                titleholder_one.mHheadlinesPic.setImageBitmap(resource);
                            }
                        });
                titleholder_one.mHheadlinesTitle.setText(listBean1.getArticle().getTitle());
                String numberString = DensityUtil.getNumberFormat(newsBeen.get(position- count).getRead_num());
                titleholder_one.mHheadlinesNumber.setText(numberString);
                titleholder_one.mHheadlinesName.setText(listBean1.getCreator());
                String create_time1 = listBean1.getArticle().getCreate_time();
                if (!TextUtils.isEmpty(create_time1)){
                    titleholder_one.mHheadlinesTime.setText(create_time1.substring(0,create_time1.length()-8));
                }
                // Same extras as the right-picture row but with type "1". seeNum is read from
                // newsBeen at position - finalCount when clicked, so that index must still exist
                // then.
                titleholder_one.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, ConsultationDetailsActivity.class);
                        intent.putExtra("id", ""+listBean1.getId());
                        intent.putExtra("a_id", ""+listBean1.getA_id());
                        intent.putExtra("type", "1");
                        intent.putExtra("likeNum",listBean1.getLike_num());
                        intent.putExtra("seeNum",newsBeen.get(position- finalCount).getRead_num());
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_LISTVIEW_MORE_PIC:
                // getItemViewType gives this type only when the resource list has three or more
                // entries, so indexes 0 to 2 exist. Any further pictures are not shown.
                final ResponeseArticleNewsBean.ListBean listBean2 = newsBeen.get(position- count);
                final ImageMoreViewHolder titleholder_two = (ImageMoreViewHolder) holder;
                titleholder_two.mHheadlinesTitle.setText(listBean2.getArticle().getTitle());
                Glide.with(context).
                        load(listBean2.getArticle().getResourceList().get(0).getUrl())
                   .asBitmap().placeholder(R.mipmap.time_lines).
                        error(R.mipmap.time_lines).
                        into(new BitmapImageViewTarget(titleholder_two.mHheadlinesPicOne) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                titleholder_two.mHheadlinesPicOne.setImageBitmap(resource);
                            }
                        });
                Glide.with(context).
                        load(listBean2.getArticle().getResourceList().get(1).getUrl()).
                        asBitmap().placeholder(R.mipmap.time_lines).
                        error(R.mipmap.time_lines).
                        into(new BitmapImageViewTarget(titleholder_two.mHheadlinesPicTwo) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                titleholder_two.mHheadlinesPicTwo.setImageBitmap(resource);
                            }
                        });
                Glide.with(context).
                        load(listBean2.getArticle().getResourceList().get(2).getUrl()).
                        asBitmap().placeholder(R.mipmap.time_lines).
                        error(R.mipmap.time_lines).
                        into(new BitmapImageViewTarget(titleholder_two.mHheadlinesPicThree) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                titleholder_two.mHheadlinesPicThree.setImageBitmap(resource);
                            }
                        });
                titleholder_two.mHheadlinesTitle.setText(listBean2.getArticle().getTitle());
                String number= DensityUtil.getNumberFormat(newsBeen.get(position- count).getRead_num());
                titleholder_two.mHheadlinesNumber.setText(number);
                titleholder_two.mHheadlinesName.setText(listBean2.getCreator());
                String create_time2 = listBean2.getArticle().getCreate_time();
                if (!TextUtils.isEmpty(create_time2)){
                    titleholder_two.mHheadlinesTime.setText(create_time2.substring(0,create_time2.length()-8));
                }
                // Opens the same detail screen as the single-picture row, also with type "1".
                titleholder_two.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, ConsultationDetailsActivity.class);
                        intent.putExtra("id", ""+listBean2.getId());
                        intent.putExtra("a_id", ""+listBean2.getA_id());
                        intent.putExtra("type", "1");
                        intent.putExtra("likeNum", listBean2.getLike_num());
                        intent.putExtra("seeNum", newsBeen.get(position-finalCount).getRead_num());
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_LISTVIEW_BANNER:
                // Here count is the banner's ordinal: position 3 uses ad 0 and position 7 uses ad
                // 1. adBeen is non-empty whenever a banner row exists, so the fallback index
                // adBeen.size()-1 is at least 0.
                ReporteractivityAdBean bean;
                // When the banner index reaches or passes the end of the ad list, reuse the last ad
                 if (count>=adBeen.size()){
                     bean=adBeen.get(adBeen.size()-1);
                }else{
                     bean=adBeen.get(count);
                 }
                final TitleViewHolder titleholder = (TitleViewHolder) holder;
                // Loads the ad picture, then sets title and description from the same ad.
                Glide.with(context).
                        load(bean.getPic()).
                        asBitmap().placeholder(R.mipmap.time_lines).
                        error(R.mipmap.time_lines).
                        into(new BitmapImageViewTarget(titleholder.mBannerPic) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                titleholder.mBannerPic.setImageBitmap(resource);
                            }
                        });
                titleholder.mBannerTitle.setText(bean.getTitle());
                titleholder.bannerDes.setText(bean.getDesc());
                // Final copy so that the click listener can capture the chosen ad.
                final ReporteractivityAdBean finalBean = bean;
                titleholder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set before startActivity. BannerWebView opens the ad url.
                        MyApplication.bannerNum=2;
                        Intent intent = new Intent(context, BannerWebView.class);
                        intent.putExtra("url", finalBean.getUrl());
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Chooses the row type. With ads, a position marked in integerMap is a banner, and every
     * marked position is 3 or more. Otherwise the article at position - position/4 decides: type 1
     * with exactly one resource gives the single-picture row, and type 1 with three or more gives
     * the multi-picture row.
     */
    @Override
    public int getItemViewType(int position) {
        // The default covers items whose type is not 1, or whose resource list is null or holds 0
        // or 2 entries.
        int itemViewType = TYPE_LISTVIEW_NORMAL_RIGHT;
        if (adBeen.size()>0){
            int count=position/4;
            // integerMap.get returns null for unmarked positions, so the null check must come
            // before comparing with 1.
            if (position>=3&&integerMap.get(position)!=null&& 1 == integerMap.get(position)){
                itemViewType = TYPE_LISTVIEW_BANNER;
            }else {
                if (1 == newsBeen.get(position- count).getType()) {
                    if (newsBeen.get(position- count).getArticle().getResourceList() != null
                            && newsBeen.get(position- count). getArticle().getResourceList().size() == 1) {
                        itemViewType = TYPE_LISTVIEW_NORMAL_LEFT;
                    }else if (newsBeen.get(position- count).getArticle().getResourceList() != null
                            && newsBeen.get(position- count). getArticle().getResourceList().size() >= 3) {
                        itemViewType = TYPE_LISTVIEW_MORE_PIC;
                    }
                }
            }
        }else {
            // Without ads there are no banners and positions map one to one onto articles.
            if (1 == newsBeen.get(position).getType()) {
                if (newsBeen.get(position).getArticle().getResourceList() != null
                        && newsBeen.get(position). getArticle().getResourceList().size() == 1) {
                    itemViewType = TYPE_LISTVIEW_NORMAL_LEFT;
                }else if (newsBeen.get(position).getArticle().getResourceList() != null
                        && newsBeen.get(position). getArticle().getResourceList().size() >= 3) {
                    itemViewType = TYPE_LISTVIEW_MORE_PIC;
                }
            }
        }
        return itemViewType;
    }


    @Override
    public int getItemCount() {
        // Articles plus banner rows; count is 0 while there are no ads.
        return newsBeen != null ? newsBeen.size()+count : 0;
    }

    /**
     * Holder for the right-picture article row. item is the root view that gets the click
     * listener, and ButterKnife.bind fills the annotated fields through the matching _ViewBinding
     * class.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {

        private View item;
        @BindView(R.id.mManuscript_title)
        TextView mManuscriptTitle;
        @BindView(R.id.mManuscript_pic)
        RoundedImageView mManuscriptPic;
        @BindView(R.id.mHheadlines_image)
        ImageView mHheadlinesImage;
        @BindView(R.id.mHheadlines_number)
        TextView mHheadlinesNumber;
        @BindView(R.id.mHheadlines_name)
        TextView mHheadlinesName;
        @BindView(R.id.mHheadlines_time)
        TextView mHheadlinesTime;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Holder for a single-picture article row, bound the same way. onBindViewHolder leaves
     * mHheadlinesImage as the layout defines it.
     */
    static
    class ImageLfteViewHolder extends RecyclerView.ViewHolder {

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
     * Holder for an article with three pictures, one view for each of resource-list entries 0 to
     * 2.
     */
    static
    class ImageMoreViewHolder extends RecyclerView.ViewHolder {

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
     * Holder for a banner row: ad picture, title and description. item receives the click that
     * opens BannerWebView.
     */
    static
    class TitleViewHolder extends RecyclerView.ViewHolder {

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


}
