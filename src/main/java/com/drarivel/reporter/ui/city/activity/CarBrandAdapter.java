/*
 * Adapts the areas and their committees to an ExpandableListView, with getPositionForSection
 * serving both letter lookups and the header decision. getGroupView shows a group's letter only
 * when that group is the first match for its letter. So the letter appears once only if equal
 * letters are adjacent, as after sorting with PinyinComparator. Views are reused through
 * convertView, so each call sets every field it shows.
 */
package com.drarivel.reporter.ui.city.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponseAreaBean;

import java.util.List;

/**
 * The city picker's list: the areas, already sorted by letter, as groups (the first of each letter
 * shows the letter above it), their committees as children.
 */
public class CarBrandAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ResponseAreaBean> list;

    public CarBrandAdapter(Context context, List<ResponseAreaBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The first group filed under this letter, or -1 when there is none.
     */
    public int getPositionForSection(int sectionChar) {
        // Linear scan comparing each group's first sort character with sectionChar as a char code.
        // For groups A, A, B, asking for 'B' returns 2. It runs once per drawn group, so drawing n
        // groups costs up to n² comparisons, and an empty mSortLetters throws.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getmSortLetters().charAt(0) == sectionChar) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ResponseAreaBean.SysOrganizationBean> children = list.get(groupPosition).getSysOrganization();
        // A null committee list counts as zero children instead of throwing.
        return children != null ? children.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSysOrganization().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within a group, so children of different groups share ids.
        // hasStableIds therefore returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Otherwise the row is inflated without attaching
        // it, because the list adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.city_group_item, parent, false);
        }
        TextView letter = convertView.findViewById(R.id.mCity_letter);
        TextView name = convertView.findViewById(R.id.mCity_group_name);
        ResponseAreaBean bean = list.get(groupPosition);
        // With groups A(0), A(1), B(2), group 1 finds 0 for 'A' and hides its letter, while group
        // 2 finds itself and shows 'B'. Both branches set visibility, because a reused view may
        // still carry the other state.
        if (groupPosition == getPositionForSection(bean.getmSortLetters().charAt(0))) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(bean.getmSortLetters());
        } else {
            letter.setVisibility(View.GONE);
        }
        name.setText(bean.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.city_child_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.mCity_child_name);
        // No null check here. The list asks only for child positions below getChildrenCount, and
        // that count is 0 when the committee list is null.
        name.setText(list.get(groupPosition).getSysOrganization().get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
