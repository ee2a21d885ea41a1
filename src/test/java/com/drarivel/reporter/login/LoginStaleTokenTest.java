package com.drarivel.reporter.login;

import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A token the server no longer knows (code 105) logs the member out and opens login. */
public class LoginStaleTokenTest extends LoginTest {

    @Test
    public void staleTokenLogsOut() {
        signIn(MEMBER_PHONE);
        member("id", "2").addProperty("token", "logged-in-elsewhere");
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> !loggedIn());
        await(() -> PhoneLoginActivity.class.getName().equals(nextScreen()));
    }
}
