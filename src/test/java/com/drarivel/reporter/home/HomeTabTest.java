/*
 * Runs the home tab of the main screen against the server's seeded home state. The three tests
 * cover the default view with its banner and rows, a signed-in student who has location
 * permission, and a forced update prompt. Every test enters through home(), which builds
 * MainActivity and waits for the list adapter to hold items, so the assertions after it read a
 * loaded list.
 */
package com.drarivel.reporter.home;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.widget.NoticeView;
import com.drarivel.reporter.ui.web.DetailsWebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The resetApp step in HomeTest clears MyApplication.code and intentNum before every test here, so
 * no test inherits them from an earlier one.
 */
public class HomeTabTest extends HomeTest {

    @Test
    public void homeTabShowsTheAreaAndOpensBannersAndEvents() {
        RecyclerView list = home();
        // The selected-activity panel becomes visible apart from the list, so it is awaited before
        // its description is read.
        await(() -> main.findViewById(R.id.mHome_Selected).getVisibility() == View.VISIBLE);
        // No location fix here: the nationwide committee with its three newest activities.
        assertEquals("全国组委会", text(main, R.id.mHome_cityText));
        assertEquals("小记者走进国家博物馆", text(main, R.id.mHome_youxuan_des));
        // getChildCount counts only the notice view's direct children, one per notice.
        assertEquals(3, ((NoticeView) main.findViewById(R.id.mHome_notice_view)).getChildCount());
        assertEquals(3, rows(list, R.id.mPrefer_biaoti).size());
        // texts reads the list as it is laid out now, and the joined text must begin with the
        // first title, so row order is part of the check.
        String shown = texts(list);
        assertTrue(shown, shown.startsWith("北京小记者团春季采风"));
        assertTrue(shown, shown.contains("上海科技馆探秘") && shown.contains("报名中"));

        // The first banner opens activity 1 as a sign-up page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mHome_banner)).getChildAt(0);
        // The banner's pager adds its pages after the view exists, so clicking child 0 before then
        // would find nothing.
        await(() -> pager.getChildCount() > 0);
        click(pager.getChildAt(0));
        // getNextStartedActivity removes this intent from the queue, so the row click below is
        // read from a clean start.
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), banner.getComponent().getClassName());
        // The id is a String extra, so getStringExtra returns "1" and not null.
        assertEquals("1", banner.getStringExtra("activity_id"));

        // A row opens its page.
        click(rows(list, R.id.mPrefer_biaoti).get(2));
        DetailsWebActivity page = next(DetailsWebActivity.class);
        // The page fills its title from a network answer, as in details(), so the title is awaited
        // before the button label is read.
        await(() -> "新华小记者高级研学".equals(text(page, R.id.mDetails_title)));
        assertEquals("立即报名", text(page, R.id.sureVote_btn));
    }

    @Test
    public void aStudentWhoAllowsLocationButNotStorageSeesTheirCommittee() {
        signIn(STUDENT);
        // Both location permissions are granted on the application shadow before the screen
        // starts, and storage is left ungranted.
        shadowOf(MyApplication.getInstance()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView list = home();
        // 北京's own and the nationwide activities, not 上海's.
        String shown = shown(list);
        assertTrue(shown, shown.startsWith("北京小记者团春季采风") && !shown.contains("上海科技馆探秘"));
    }

    @Test
    public void aNewerForcedVersionAsksToUpdate() {
        // The seeded state is edited before home() so that the launch-time version check reads
        // version 2 with conpel 1 and expects a dialog that cannot be put off.
        server.state.getAsJsonObject("home").getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("version", "2");
        server.state.getAsJsonObject("home").getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("conpel", 1);
        home();
        // dialog() returns "" while no dialog exists, so await keeps polling until one shows the
        // title.
        await(() -> dialog().contains("更新提示！"));
        assertTrue(dialog().contains("新增活动搜索"));
        assertTrue(!dialog().contains("以后再说"));
    }
}
