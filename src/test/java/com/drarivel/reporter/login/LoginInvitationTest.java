/*
 * Signs in the seeded non-student member, opens the invitation form from the binding screen, and
 * submits a code. It checks the server's member record for the inviter it recorded and then
 * expects the main screen.
 */
package com.drarivel.reporter.login;

import android.content.Intent;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.InvitationActivity;
import com.drarivel.reporter.ui.login.VipBindingActivity;
import com.drarivel.reporter.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** After signing up, the member enters a friend's invitation code. */
public class LoginInvitationTest extends LoginTest {

    @Test
    public void friendsCodeIsEntered() {
        signIn(MEMBER_PHONE);
        // The binding screen is built with the "open" extra set to "open".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipBindingActivity.class).putExtra("open", "open");
        VipBindingActivity binding = Robolectric.buildActivity(VipBindingActivity.class, intent).setup().get();
        click(binding.findViewById(R.id.mBinding_intent));
        InvitationActivity invitation = next(InvitationActivity.class);
        assertEquals("填写邀请码", text(invitation, R.id.mTitle));

        View form = invitation.getWindow().getDecorView();
        // The submit button does not take clicks until a code has been typed.
        assertFalse(form.findViewById(R.id.mInvitation_btn).isClickable());
        type(form, R.id.mInvitation_number_Et, "ABCD2345");
        click(form.findViewById(R.id.mInvitation_btn));
        await(() -> member("id", "2").has("invited_by"));
        // The test expects the code ABCD2345 to resolve to member 1 on the server.
        assertEquals(1, member("id", "2").get("invited_by").getAsInt());
        await(() -> MainActivity.class.getName().equals(nextScreen()));
    }
}
