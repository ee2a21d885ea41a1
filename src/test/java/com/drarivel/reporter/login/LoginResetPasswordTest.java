/*
 * Starts from the vip tab of the login screen and opens the forgot-password form. It resets the
 * student's password with an SMS code, then shows that the old password is refused on the same vip
 * form and the new one logs in.
 */
package com.drarivel.reporter.login;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.ForgetActivity;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Reset a forgotten password with the phone's SMS code; then only the new password works. */
public class LoginResetPasswordTest extends LoginTest {

    @Test
    public void newPasswordReplacesTheOld() {
        PhoneLoginActivity login = openLogin();
        // The forget link is on the vip form, so the vip tab is chosen first.
        click(login.findViewById(R.id.mLogin_vip_linear));
        View vip = page(login, "vip");
        click(vip.findViewById(R.id.mLogin_forget));
        ForgetActivity forget = next(ForgetActivity.class);

        View form = forget.getWindow().getDecorView();
        type(form, R.id.mForget_phone, STUDENT_PHONE);
        // The code returned by sendCode goes straight into the code field.
        type(form, R.id.mForget_code, sendCode(form, R.id.mForget_send_Tv, STUDENT_PHONE));
        type(form, R.id.mForget_new_pass_ed, "112233");
        type(form, R.id.mForget_sure_pass_ed, "112233");
        click(form.findViewById(R.id.mForget_btn));
        await(() -> "重置成功".equals(toast()));
        // The reset screen finishes on success, which returns to the login screen whose vip form
        // is reused below.
        await(forget::isFinishing);

        // 123456 is the password from before the reset.
        type(vip, R.id.mLogin_number_Et, "XJ2023001");
        type(vip, R.id.mLogin_password_Et, "123456");
        click(vip.findViewById(R.id.login_btn));
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(loggedIn());
        type(vip, R.id.mLogin_password_Et, "112233");
        click(vip.findViewById(R.id.login_btn));
        await(LoginTest::loggedIn);
        assertEquals("112233", member("id", "1").get("password").getAsString());
    }
}
