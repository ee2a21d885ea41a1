/*
 * Pages through the preferred events as a student. The first page shows ten events with three
 * adverts. A drag up loads two more, one of which the member signed up for, and a further drag
 * shows no more. Tapping the first event starts DetailsWebActivity with that event's activity_id
 * and total_num as extras.
 */
package com.drarivel.reporter.home;

import android.content.Intent;
import android.view.MotionEvent;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.PreferredActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePreferredTest extends HomeTest {

    @Test
    public void preferredEventsPageWithAdsAndOpenTheirEvent() {
        signIn(STUDENT);
        home();
        click(main.findViewById(R.id.mHome_preferred));
        PreferredActivity preferred = next(PreferredActivity.class);
        XRecyclerView list = preferred.findViewById(R.id.mPrefer_recycler);
        // Page 1: ten activities with an advert after every three.
        await(() -> rows(list, R.id.mPrefer_biaoti).size() == 10);
        assertEquals("优选活动", text(preferred, R.id.mTitle));
        assertEquals(3, rows(list, R.id.mPrefer_banner_biaoti).size());
        String shown = shown(list);
        // None of page 1's events is one the member signed up for, so 已报名 must not show yet.
        assertTrue(shown, shown.contains("小记者专属采访本限时优惠") && !shown.contains("已报名"));

        // Dragging up at the end loads page 2 (the last two: one the member signed up for), then no more.
        dragUp(list);
        later(600);
        await(() -> rows(list, R.id.mPrefer_biaoti).size() == 12);
        assertTrue(shown(list).contains("已报名"));
        dragUp(list);
        later(600);
        assertTrue(shown(list).contains("没有更多了"));

        click(rows(list, R.id.mPrefer_biaoti).get(0));
        Intent open = shadowOf(preferred).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), open.getComponent().getClassName());
        // The first event's id travels as the string extra activity_id, and its total_num, 6, as
        // an int extra.
        assertEquals("2", open.getStringExtra("activity_id"));
        assertEquals(6, open.getIntExtra("total_num", 0));
    }

    /**
     * A down at y 1000 followed 50 ms later by an up at y 700, with no move between them, stands
     * for a 300-pixel upward drag.
     */
    private static void dragUp(XRecyclerView list) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 700, 0));
    }
}
