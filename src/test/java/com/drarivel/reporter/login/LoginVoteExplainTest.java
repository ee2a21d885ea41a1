/*
 * Opens VipBindingActivity directly for seeded member 2 and follows its join link to
 * VoteExplainActivity. It checks the title, that the explanation image received a drawable, that
 * the apply button starts ApplyOneActivity and that the back area finishes the screen.
 */
package com.drarivel.reporter.login;

import android.content.Intent;
import android.widget.ImageView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.apply.ApplyOneActivity;
import com.drarivel.reporter.ui.login.VipBindingActivity;
import com.drarivel.reporter.ui.login.VoteExplainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The reporter programme's explanation, opened from the number binding screen. */
public class LoginVoteExplainTest extends LoginTest {

    @Test
    public void explanationShowsItsPageAndLeadsToApplying() {
        signIn(MEMBER_PHONE);
        // The binding screen is built by hand with an open extra of off instead of being reached
        // by signing up, so only that entry is covered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipBindingActivity.class).putExtra("open", "off");
        VipBindingActivity binding = Robolectric.buildActivity(VipBindingActivity.class, intent).setup().get();
        click(binding.findViewById(R.id.mBinding_join));
        VoteExplainActivity explain = next(VoteExplainActivity.class);

        assertEquals("记者计划说明", text(explain, R.id.mTitle));
        assertNotNull(((ImageView) explain.findViewById(R.id.mExplainImag)).getDrawable());
        click(explain.findViewById(R.id.mApply_btn));
        assertEquals(ApplyOneActivity.class.getName(), nextScreen());
        // The explanation screen is still open after starting the apply screen, so its back area
        // can be tapped next.
        click(explain.findViewById(R.id.mGoback_Lin));
        assertTrue(explain.isFinishing());
    }
}
