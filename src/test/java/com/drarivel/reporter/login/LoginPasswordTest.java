/*
 * Logs in on the vip tab of PhoneLoginActivity with a student number and password. It checks that
 * the saved user info carries that number and that the main screen is started next.
 */
package com.drarivel.reporter.login;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.utils.MySharePreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Log in with a member (reporter/student) number and password, on the login screen's other tab. */
public class LoginPasswordTest extends LoginTest {

    @Test
    public void numberAndPasswordLogIn() {
        PhoneLoginActivity login = openLogin();
        // Clicking the vip tab shows mLogin_vip_img, the marker for the chosen tab.
        click(login.findViewById(R.id.mLogin_vip_linear));
        assertEquals(View.VISIBLE, login.findViewById(R.id.mLogin_vip_img).getVisibility());
        // page returns the vip tab's form, and the fields are typed inside that view.
        View vip = page(login, "vip");
        assertEquals(View.VISIBLE, vip.findViewById(R.id.mLogin_password_Et).getVisibility());
        type(vip, R.id.mLogin_number_Et, "XJ2023001");
        type(vip, R.id.mLogin_password_Et, "123456");
        click(vip.findViewById(R.id.login_btn));

        // loggedIn is passed as the awaited condition because the login answers in the background.
        await(LoginTest::loggedIn);
        assertEquals("XJ2023001", MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()).getStu_no());
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
