/*
 * Checks the mine tab of MainActivity in two states. Logged out, only the login area shows: a
 * member row answers with a please-log-in toast, and the login button opens PhoneLoginActivity.
 * For a login made elsewhere, the test stores the member, posts the two events and pauses and
 * resumes the activity. The header must then show the member's figures. Each of ten rows, paired
 * by index with ten screen classes, must start its own screen.
 */
package com.drarivel.reporter.mine;

import android.content.Intent;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.mine.CollectionActivity;
import com.drarivel.reporter.ui.mine.CommitteeActivity;
import com.drarivel.reporter.ui.mine.CreditActivity;
import com.drarivel.reporter.ui.mine.IndividualActivity;
import com.drarivel.reporter.ui.mine.InvitationActivity;
import com.drarivel.reporter.ui.mine.MicrophoneActivity;
import com.drarivel.reporter.ui.mine.MineSetActivity;
import com.drarivel.reporter.ui.mine.NoticeActivity;
import com.drarivel.reporter.ui.mine.OrderActivity;
import com.drarivel.reporter.ui.mine.PrivilegeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, logged out, then after a login elsewhere; each row opens its screen. */
public class MineTabTest extends MineTest {

    @Test
    public void loggedOutOffersLoginOnly() {
        View tab = mine();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.mMine_state_nologin).getVisibility());
        click(tab.findViewById(R.id.mApply_collection));
        assertEquals("请先登录", toast());
        click(tab.findViewById(R.id.mMine_loginBtn));
        next(PhoneLoginActivity.class);
    }

    @Test
    public void loginElsewhereFillsTheHeaderAndRowsOpenTheirScreens() {
        // The controller is kept so the activity can be paused and resumed later, as a return from
        // the login screen would do.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.mMine));
        // The tab's content view is taken before the login so the same views can be checked after
        // the refresh.
        View tab = controller.get().findViewById(R.id.content_frame);
        // The login screen stores the member, posts its events and goes back to the main screen.
        signIn(STUDENT);
        EventBus.getDefault().post(new MessageRefreshRecycler(1));
        EventBus.getDefault().post(new MessageHeadNewBean(true));
        controller.pause().resume();

        View header = tab.findViewById(R.id.mMine_state_vip);
        // The header fills asynchronously, so its credit line is awaited before the other header
        // fields are checked.
        await(() -> texts(header).contains("学分: 120"));
        assertEquals(View.GONE, tab.findViewById(R.id.mMine_state_nologin).getVisibility());
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("小话筒: 5", text(header, R.id.mMine_login_vip_huatong));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.mMine_vip_medal).getVisibility());

        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i, so a new row needs its class at the same position.
        int[] rows = {R.id.mMine_login_vip_touxiangImg, R.id.mApply_microphone, R.id.mApply_credit,
                R.id.mApply_collection, R.id.mApply_order, R.id.mApply_committee, R.id.mApply_privilege,
                R.id.mApply_news, R.id.mApply_Setup, R.id.mApply_invitation};
        Class<?>[] screens = {IndividualActivity.class, MicrophoneActivity.class, CreditActivity.class,
                CollectionActivity.class, OrderActivity.class, CommitteeActivity.class, PrivilegeActivity.class,
                NoticeActivity.class, MineSetActivity.class, InvitationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(tab.findViewById(rows[i]));
            // Each tap's intent is removed from the queue at once, so the next pass reads only its
            // own row's screen.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
