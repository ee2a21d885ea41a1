/*
 * Drives QQ sign-in from the phone page of the login screen. The first tap on the QQ button starts
 * PhoneBindingActivity without logging in. The phone and the SMS code the server logged are typed
 * into that form, and the member it logs in must be the one the server created, with
 * VipBindingActivity started next. After the stored user is cleared, a second tap logs that same
 * member straight in and leads to MainActivity.
 */
package com.drarivel.reporter.login;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.PhoneBindingActivity;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.login.VipBindingActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.utils.MySharePreference;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** QQ sign-in; a new account binds a phone with an SMS code and is then logged in. */
public class LoginThirdPartyTest extends LoginTest {

    @Test
    public void qqAccountBindsAPhoneThenSignsIn() {
        PhoneLoginActivity login = openLogin();
        View phone = page(login, "phone");
        click(phone.findViewById(R.id.login_qq));
        // started waits for the binding screen because it may be launched later; loggedIn staying
        // false shows an unbound QQ account does not log in by itself.
        PhoneBindingActivity bind = started(PhoneBindingActivity.class);
        assertFalse(loggedIn());

        View form = bind.getWindow().getDecorView();
        type(form, R.id.mPhone_number_Et, "13912345678");
        type(form, R.id.mPhone_code_Et, sendCode(form, R.id.mPhone_send_Tv, "13912345678"));
        click(form.findViewById(R.id.mPhone_btn));
        await(LoginTest::loggedIn);
        JsonObject member = member("user_phone", "13912345678");
        // The stored user's id must equal the id of the member the server created for the newly
        // bound phone.
        assertEquals(member.get("id").getAsInt(), MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()).getId());
        assertEquals(VipBindingActivity.class.getName(), nextScreen());

        // The QQ account now has its member: signing in again logs in at once.
        MySharePreference.saveUserInfo(RuntimeEnvironment.getApplication(), null);
        // The same login page's QQ button is tapped again; the login screen is not reopened.
        click(phone.findViewById(R.id.login_qq));
        await(LoginTest::loggedIn);
        assertEquals(member.get("token").getAsString(), MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()).getToken());
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
