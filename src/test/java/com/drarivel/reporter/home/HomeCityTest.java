/*
 * Chooses another committee on the city screen that the home tab starts for a result, and checks
 * that the home list and city label switch to it. The city activity is built from the captured
 * request intent. Its list is expanded and laid out by hand so that the child row exists as a
 * view. The city screen's result code and intent are then handed back to main through
 * receiveResult.
 */
package com.drarivel.reporter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.city.activity.CityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeCityTest extends HomeTest {

    @Test
    public void choosingACommitteeReloadsTheHomeTabForIt() {
        RecyclerView list = home();
        assertTrue(shown(list).contains("北京小记者团春季采风"));
        click(main.findViewById(R.id.mGoback_Lin));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        CityActivity city = Robolectric.buildActivity(CityActivity.class, request.intent).setup().get();
        ExpandableListView areas = city.findViewById(R.id.mCity_expandable);
        await(() -> areas.getExpandableListAdapter() != null);

        // Provinces under their first pinyin letter: 北京 B, 广东 G, 湖南 H, 上海 S, 浙江 and 重庆 Z.
        ExpandableListAdapter adapter = areas.getExpandableListAdapter();
        assertEquals(6, adapter.getGroupCount());
        assertEquals("上海", ((com.drarivel.reporter.bean.ResponseAreaBean) adapter.getGroup(3)).getName());
        areas.expandGroup(3);
        // Measuring and laying out at 480 by 2000 creates the expanded group's row views, so
        // getChildAt can find the first child.
        areas.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        areas.layout(0, 0, 480, 2000);
        // Group 3, child 0 becomes a flat list position, and subtracting the first visible
        // position turns that into an index among the list's child views.
        int child = areas.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 0));
        View row = areas.getChildAt(child - areas.getFirstVisiblePosition());
        assertEquals("上海小记者团", ((TextView) row.findViewById(R.id.mCity_child_name)).getText().toString());
        areas.performItemClick(row, child, 0);

        assertTrue(city.isFinishing());
        // The result is passed back with the request intent so that main handles it as it would
        // after the city screen finishes.
        shadowOf(main).receiveResult(request.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        await(() -> shown(list).contains("上海科技馆探秘") && !shown(list).contains("北京小记者团春季采风"));
        assertEquals("上海小记者团", text(main, R.id.mHome_cityText));
    }
}
