/*
 * Tries the phone login form with missing or bad input. A number that is empty or too short must
 * get no SMS request, a code that is too short is refused on the device, and a wrong code is
 * refused by the server. No session is left behind.
 */
package com.drarivel.reporter.login;

import android.view.View;

import com.drarivel.reporter.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The phone login's refusals: no code for an empty or malformed number; no login with an empty or wrong code. */
public class LoginPhoneRulesTest extends LoginTest {

    @Test
    public void badNumbersAndCodesAreRefused() {
        View phone = page(openLogin(), "phone");
        click(phone.findViewById(R.id.mLogin_send_Tv));
        assertEquals("请输入正确手机号", toast());
        // Seven digits are too short for a phone number.
        type(phone, R.id.mLogin_number_Et, "1380000");
        click(phone.findViewById(R.id.mLogin_send_Tv));
        assertEquals("请输入正确手机号", toast());
        idleFor(300);
        // The server log holds no SMS entry, so neither bad number reached the server.
        assertFalse(server.log().stream().anyMatch(l -> l.startsWith("SMS")));

        type(phone, R.id.mLogin_number_Et, MEMBER_PHONE);
        String code = sendCode(phone, R.id.mLogin_send_Tv, MEMBER_PHONE);
        // The login button does not take clicks until a code is typed.
        assertFalse(phone.findViewById(R.id.login_btn).isClickable());
        type(phone, R.id.mLogin_code_Et, "12");
        click(phone.findViewById(R.id.login_btn));
        assertEquals("请输入正确的验证码", toast());
        // Picks a code that is sure to differ from the real one: 4321 if the real code is 1234,
        // otherwise 1234.
        type(phone, R.id.mLogin_code_Et, code.equals("1234") ? "4321" : "1234");
        click(phone.findViewById(R.id.login_btn));
        await(() -> "验证码错误".equals(toast()));
        assertFalse(loggedIn());
    }
}
