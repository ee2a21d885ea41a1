/*
 * Signs a member in, opens the profile from the mine tab's avatar, and checks the shown name, sex
 * and binding fields. It then taps log out and checks the toast, the stored user info, the push
 * stopped flag, the mine tab's logged-out view and the member record. Last, it signs in a
 * different member in the same run and waits until that member's record holds this device's
 * registration id.
 */
package com.drarivel.reporter.mine;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.IndividualActivity;
import com.drarivel.reporter.utils.MySharePreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile screen, and logging out from it; the next login sends the push id again. */
public class ProfileTest extends MineTest {

    @Test
    public void logOutClearsTheMemberStopsPushAndShowsLoggedOut() throws Exception {
        signIn(MEMBER);
        View tab = mine();
        await(() -> texts(tab).contains("姓名: 李小红"));
        click(tab.findViewById(R.id.mMine_login_touxiangImg));
        IndividualActivity profile = next(IndividualActivity.class);
        await(() -> "女".equals(text(profile, R.id.mIndividual_sex_tv)));
        assertEquals("李小红", text(profile, R.id.mIndividual_name));
        assertEquals("未绑定", text(profile, R.id.mIndividual_binding_tv));

        click(profile.findViewById(R.id.mIndividual_tuichu));
        assertEquals("已退出登录", toast());
        await(profile::isFinishing);
        assertEquals(null, MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()));
        // The push class keeps its stopped flag private with no getter, so it is read by
        // reflection; true means stopPush ran during logout.
        Field stopped = JPushInterface.class.getDeclaredField("stopped");
        stopped.setAccessible(true);
        assertTrue((Boolean) stopped.get(null));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.mMine_state_nologin).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.mMine_state_login).getVisibility());
        // Logging out leaves member 2's register_id set to an empty string rather than removing
        // the field.
        assertEquals("", member(2).get("register_id").getAsString());

        // The next member to log in, in the same run, sends this device's push id again.
        signIn(STUDENT);
        mine();
        String device = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // has() is checked first because the record may lack the field until the id is sent; the
        // device id is read after signing in, once init has run.
        await(() -> member(1).has("register_id") && device.equals(member(1).get("register_id").getAsString()));
    }
}
