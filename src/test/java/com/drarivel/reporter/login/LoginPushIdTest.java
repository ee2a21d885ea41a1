/*
 * Signs in the seeded member and starts the main screen, then waits until the server's member
 * record holds the same push registration id the JPush API reports on this device.
 */
package com.drarivel.reporter.login;

import com.drarivel.reporter.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertFalse;

/** With a member logged in, the main screen uploads the push registration id. */
public class LoginPushIdTest extends LoginTest {

    @Test
    public void mainScreenUploadsThePushId() {
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // An empty id would make the equality check below meaningless.
        assertFalse(id.isEmpty());
        signIn(MEMBER_PHONE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // has is checked before get because the record lacks register_id until the upload arrives.
        await(() -> member("id", "2").has("register_id") && id.equals(member("id", "2").get("register_id").getAsString()));
    }
}
