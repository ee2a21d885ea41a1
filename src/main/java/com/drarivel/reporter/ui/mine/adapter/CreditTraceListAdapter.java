/*
 * Builds the credit history list: a header row showing the score string, then one row per timeline
 * group, each holding a nested RecyclerView of that group's records. upRes replaces the raw
 * ListBean data and addRes appends to it. With non-null input, both regroup the whole list through
 * setTraceMap and rebuild the ordered key list in obtainKey before notifying, so traceMap and
 * stringList stay in step. Group rows map to keys by position - 1, because position 0 is the
 * header.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponeseMyScore;
import com.drarivel.reporter.bean.TraceListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreditTraceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type values: the header sits at position 0 and the other positions use
     * timeline rows.
     */
    private static final int TYPE_HEAD = 2;
    private static final int TYPE_NORMAL = 1;
    //底部FootView的显示状态 :
    private int footType = TYPE_NORMAL;

    private boolean hasMore = true;

    private boolean fadeTips = false;


    /**
     * Insertion-ordered, so group order follows the first appearance of each timeline, and
     * obtainKey copies that order into stringList for position lookups.
     */
    private Map<String, List<TraceListBean>> traceMap = new LinkedHashMap<>();
    private List<String> stringList = new ArrayList<>();
    private LayoutInflater inflater ;
    private List<ResponeseMyScore.ListBean> list;
    private Context context;
    private String num;

    /**
     * Starts with an empty list. Rows come from upRes or addRes, and num is the text shown in the
     * header.
     */
    public CreditTraceListAdapter(Context context, List<ResponeseMyScore.ListBean> beanList, String num) {
        this.inflater = LayoutInflater.from(context);
        this.list = new ArrayList<>();

        this.context = context;
        this.num = num;
    }

    public void upRes(List<ResponeseMyScore.ListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
            setTraceMap(this.list);
            obtainKey();
        }
        notifyDataSetChanged();
    }

    public void addRes(List<ResponeseMyScore.ListBean> list) {
        if (list != null) {
            // Appending regroups the whole list, not only the new page, so a timeline whose
            // records continue across two pages joins one group when those records are adjacent.
            this.list.addAll(list);
            Log.i("TAG", "addRes: "+this.list.size());
            setTraceMap(this.list);
            obtainKey();
        }

          notifyDataSetChanged();
    }

    private void obtainKey() {
        stringList.clear();
        Set<Map.Entry<String, List<TraceListBean>>> entrySet = traceMap.entrySet();
        Iterator<Map.Entry<String, List<TraceListBean>>> i = entrySet.iterator();
        while (i.hasNext()) {
            Map.Entry<String, List<TraceListBean>> entry = i.next();
            Object key = entry.getKey();
            stringList.add((String) key);

        }
    }

    /**
     * Groups consecutive records with equal getTimeLine into TraceListBean lists, so equal
     * timelines must be adjacent to share a group. When the timeline changes, the index steps back
     * so the same record starts the next group. For timelines A, A, B: i=0 and i=1 fill A's list,
     * then i=2 sees B, sets tag to B, clears the list and decrements to 1. The loop brings i back
     * to 2, and B gets a list holding record 2.
     */
    private void setTraceMap(List<ResponeseMyScore.ListBean> list) {
        traceMap.clear();
        if (list.isEmpty()) {
            return;
        }
        List<TraceListBean> traceListBeen = null;
        //当前字符串
        String tag = list.get(0).getTimeLine();
        for (int i = 0; i < list.size(); i++) {
            if (tag.equals(list.get(i).getTimeLine())) {
                if (traceListBeen == null) {
                    traceListBeen = new ArrayList<>();
                }
                traceListBeen.add(new TraceListBean(list.get(i).getId(),
                         list.get(i).getNum(),
                         list.get(i).getDesc(),
                         list.get(i).getCreate_time(),
                         list.get(i).getTimeLine(),
                         list.get(i).getM_id(),
                        list.get(i).getType()));

                // put runs for every record in the run and stores the same list object each time,
                // so the map entry grows as records are added.
                traceMap.put(list.get(i).getTimeLine(), traceListBeen);
            } else {
                tag = list.get(i).getTimeLine();
                traceListBeen = null;
                i--;
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAcceptTime;
        private TextView tvTopLine;
        private TextView tvDot;
        private TextView mCreditRi;
        private RecyclerView recycler;
        public ViewHolder(View itemView) {
            super(itemView);
            tvAcceptTime = ((TextView) itemView.findViewById(R.id.mCredit_tvAcceptTime));
            tvTopLine = (TextView) itemView.findViewById(R.id.mCredit_tvTopLine);
            tvDot = (TextView) itemView.findViewById(R.id.tvDot);
            mCreditRi = (TextView) itemView.findViewById(R.id.mCredit_ri);
            recycler = (RecyclerView) itemView.findViewById(R.id.mCredit_recycler);
        }

        /**
         * Splits the timeline string around index 2: characters 0 and 1 go to tvAcceptTime with a
         * trailing slash, and everything from index 3 on goes to mCreditRi. For example, "05-12"
         * shows "05/" and "12". A string shorter than 3 characters makes substring throw.
         */
        public void bindHolder(String time) {

            String substring = time.substring(0, 2);
            String substring1 = time.substring(3, time.length());
            mCreditRi.setText(substring1);
            tvAcceptTime.setText(substring+"/");

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEAD) {
            view = inflater.inflate(R.layout.credit_head_item, parent, false);
         holder = new HeadViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.credit_trace_item, parent, false);
            holder = new ViewHolder(view);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Position 0 shows the header with num, and other positions show group position - 1 from
        // stringList.
        if (getItemViewType(position) == TYPE_HEAD) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            viewHolder.mCreditFraction.setText(num);

        } else if (getItemViewType(position) == TYPE_NORMAL) {
            ViewHolder itemHolder = (ViewHolder) holder;
            itemHolder.tvTopLine.setVisibility(View.VISIBLE);
            itemHolder.tvDot.setBackgroundResource(R.mipmap.tuoyuan);
             itemHolder.bindHolder(stringList.get(position - 1));
            // Each bind sets a new LinearLayoutManager and a new CreditItemAdapter over the
            // group's list from traceMap, so a recycled row shows the current group.
            itemHolder.recycler.setLayoutManager(new LinearLayoutManager(context));
            CreditItemAdapter itemAdapter = new CreditItemAdapter(context,traceMap.get(stringList.get(position - 1)));
            itemHolder.recycler.setAdapter(itemAdapter);
        }


    }

    @Override
    public int getItemCount() {
        // One more than the group count, to make room for the header; with no groups only the
        // header shows.
        return traceMap == null ? 0 : traceMap.size()+1;
    }

    /**
     * 获取条目View的类型
     */
    @Override
    public int getItemViewType(int position) {
        // The last position returns footType, which is TYPE_NORMAL, so it binds as an ordinary
        // timeline row.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == getItemCount() - 1) {
            return footType;
        }
        return TYPE_NORMAL;
    }



    /**
     * The header row; ButterKnife fills mCreditRlTimeline and mCreditFraction from the inflated
     * credit_head_item view.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mCredit_rlTimeline)
        RelativeLayout mCreditRlTimeline;
        @BindView(R.id.mCredit_fraction)
        TextView mCreditFraction;
        private View item;

        public HeadViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }


}
