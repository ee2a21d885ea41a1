/*
 * Requests an SMS code for the seeded member's phone and logs in with it. The test checks the send
 * button's countdown, the saved id and token, and the profile on the Mine tab. It finally lets the
 * countdown run out so the button takes clicks again.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with a phone number and the SMS code the server sends to it. */
public class LoginPhoneCodeTest extends LoginTest {

    @Test
    public void codeLogsTheMemberIn() {
        PhoneLoginActivity login = openLogin();
        View phone = page(login, "phone");
        type(phone, R.id.mLogin_number_Et, MEMBER_PHONE);
        // sendCode returns the code the server sent, which is typed back below.
        String code = sendCode(phone, R.id.mLogin_send_Tv, MEMBER_PHONE);
        later(1000);
        // One second after sending, the label has counted down from 60 to 59.
        assertEquals("重新获取(59s)", text(phone, R.id.mLogin_send_Tv));
        assertFalse(phone.findViewById(R.id.mLogin_send_Tv).isClickable());

        type(phone, R.id.mLogin_code_Et, code);
        click(phone.findViewById(R.id.login_btn));
        await(() -> "登录成功".equals(toast()));
        // Waits until MainActivity has been started after the login answer, then uses that
        // instance.
        MainActivity main = started(MainActivity.class);
        // MEMBER_PHONE belongs to member 2 in the server state.
        assertEquals(2, MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()).getId());
        assertEquals(member("id", "2").get("token").getAsString(),
                MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()).getToken());

        click(main.findViewById(R.id.mMine));
        await(() -> texts(main.findViewById(R.id.content_frame)).contains("姓名: 李小红"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mMine_state_login).getVisibility());
        // 61 more seconds brings the total past 60, so the countdown has ended and the label drops
        // its seconds.
        later(61_000);
        assertEquals("重新获取", text(phone, R.id.mLogin_send_Tv));
        assertTrue(phone.findViewById(R.id.mLogin_send_Tv).isClickable());
    }
}
