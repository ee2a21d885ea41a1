/*
 * Signs a new phone up on the phone-and-code page, which starts VipBindingActivity with no student
 * number stored. The test then fills the binding form with a number and password. It checks that
 * both the stored user and the server's member record take on the bound number's details before
 * InvitationActivity is started.
 */
package com.drarivel.reporter.login;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.InvitationActivity;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.login.VipBindingActivity;
import com.drarivel.reporter.utils.MySharePreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A new member signs up by phone, then binds a reporter/student number. */
public class LoginVipBindingTest extends LoginTest {

    @Test
    public void newMemberBindsANumber() {
        PhoneLoginActivity login = openLogin();
        View phone = page(login, "phone");
        type(phone, R.id.mLogin_number_Et, "13912345678");
        type(phone, R.id.mLogin_code_Et, sendCode(phone, R.id.mLogin_send_Tv, "13912345678"));
        click(phone.findViewById(R.id.login_btn));
        VipBindingActivity binding = started(VipBindingActivity.class);
        assertNull(MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()).getStu_no());
        assertEquals(View.VISIBLE, binding.findViewById(R.id.mBinding_intent).getVisibility());

        View form = binding.getWindow().getDecorView();
        type(form, R.id.mBinding_number_Et, "XJ2023010");
        type(form, R.id.mBinding_password_Et, "666666");
        click(form.findViewById(R.id.mBinding_btn));
        // The toast is polled because the binding request answers asynchronously.
        await(() -> "绑定成功".equals(toast()));
        assertEquals("XJ2023010", MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()).getStu_no());
        // The real name is never typed, so it must come from the server's data for number
        // XJ2023010, copied onto the phone's member.
        assertEquals("赵小飞", member("user_phone", "13912345678").get("real_name").getAsString());
        started(InvitationActivity.class);
    }
}
