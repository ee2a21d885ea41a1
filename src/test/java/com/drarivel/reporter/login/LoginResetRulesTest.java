/*
 * Drives the password reset form through a controller so the screen can be paused and resumed
 * during the SMS countdown. It then submits a wrong code and checks that the progress dialog
 * closes and the stored password is unchanged.
 */
package com.drarivel.reporter.login;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.ForgetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The password reset's error paths: a wrong code closes the "resetting" dialog; leaving the screen keeps the countdown. */
public class LoginResetRulesTest extends LoginTest {

    @Test
    public void wrongCodeAndPauseDoNotStickTheScreen() {
        // The controller is kept so that pause and resume can be driven below.
        ActivityController<ForgetActivity> controller = Robolectric.buildActivity(ForgetActivity.class).setup();
        View form = controller.get().getWindow().getDecorView();
        type(form, R.id.mForget_phone, STUDENT_PHONE);
        String code = sendCode(form, R.id.mForget_send_Tv, STUDENT_PHONE);
        later(1000);
        controller.pause();
        later(5000);
        // Paused after 1 second, the label holds at 59s through 5 seconds of pause.
        assertEquals("重新获取(59s)", text(form, R.id.mForget_send_Tv));
        controller.resume();
        later(2500);
        // 2.5 seconds after resume it reads 57s, so 59 minus 2 whole seconds, and the paused time
        // is not counted.
        assertEquals("重新获取(57s)", text(form, R.id.mForget_send_Tv));

        // Picks a code that is sure to differ from the one sent.
        type(form, R.id.mForget_code, code.equals("1234") ? "4321" : "1234");
        type(form, R.id.mForget_new_pass_ed, "112233");
        type(form, R.id.mForget_sure_pass_ed, "112233");
        click(form.findViewById(R.id.mForget_btn));
        await(() -> "验证码错误".equals(toast()));
        // The latest dialog is the progress one, and it must be closed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("123456", member("id", "1").get("password").getAsString());
    }
}
