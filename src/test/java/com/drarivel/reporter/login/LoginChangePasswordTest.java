/*
 * Signs in the seeded student, opens the password form from the profile screen, and tries one
 * wrong and one right old password. Afterwards it reads the server's request log and member record
 * to check what was sent and stored, then expects the login screen with the session cleared.
 */
package com.drarivel.reporter.login;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.ForgetPassWordActivity;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.mine.IndividualActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A logged-in member changes the password from the profile screen, and logs in again. */
public class LoginChangePasswordTest extends LoginTest {

    @Test
    public void passwordChangesAndTheMemberLogsInAgain() {
        signIn(STUDENT_PHONE);
        IndividualActivity profile = Robolectric.buildActivity(IndividualActivity.class).setup().get();
        click(profile.findViewById(R.id.mIndividual_update));
        View form = next(ForgetPassWordActivity.class).getWindow().getDecorView();

        // "000000" is not the stored old password, so the server's refusal is the first thing to
        // await.
        type(form, R.id.mForget_old_pass_ed, "000000");
        type(form, R.id.mForget_new_pass_ed, "223344");
        type(form, R.id.mForget_sure_pass_ed, "223344");
        click(form.findViewById(R.id.mForget_btn));
        await(() -> "原密码错误".equals(toast()));

        // Only the old password is retyped; the new and confirm fields still hold 223344 from the
        // first try.
        type(form, R.id.mForget_old_pass_ed, "123456");
        click(form.findViewById(R.id.mForget_btn));
        await(() -> "修改成功".equals(toast()));
        // The request carries the id, token, old password (password) and new one (repassword).
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("/api/member/updatePassword")
                && l.contains("password=123456") && l.contains("repassword=223344") && l.contains("token=test-token-1")));
        // The server's member 1 record now holds the new password.
        assertEquals("223344", member("id", "1").get("password").getAsString());
        await(() -> PhoneLoginActivity.class.getName().equals(nextScreen()));
        assertFalse(loggedIn());
    }
}
