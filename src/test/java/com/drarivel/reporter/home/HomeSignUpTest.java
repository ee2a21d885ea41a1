/*
 * Covers the sign-up button on an event's details page for each kind of member. A student signs up
 * for a free event, and the button is disabled before sign-up opens. A tap with nobody signed in
 * goes to login. A member still in review is told so, and one who has not applied is sent to
 * apply. Events for other levels or another committee are refused, and that refusal makes no
 * order.
 */
package com.drarivel.reporter.home;

import android.support.v7.widget.RecyclerView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeSignUpTest extends HomeTest {

    @Test
    public void aStudentSignsUpForAFreeEventOfTheirCommittee() {
        signIn(STUDENT);
        RecyclerView list = home();
        await(() -> shown(list).startsWith("北京小记者团春季采风"));
        click(rows(list, R.id.mPrefer_biaoti).get(0));
        DetailsWebActivity page = next(DetailsWebActivity.class);
        await(() -> "立即报名".equals(text(page, R.id.sureVote_btn)));

        click(page.findViewById(R.id.sureVote_btn));
        await(() -> dialog().contains("报名成功，记得准时参加哦!"));
        await(() -> "已报名".equals(text(page, R.id.sureVote_btn)));
        // Signing up for the free event leaves member 1 an order for activity 2 with status 1.
        assertEquals(1, order(2).get("status").getAsInt());
    }

    /** Member 1's order for the activity, if any. */
    private JsonObject order(int activity) {
        for (JsonObject o : mine("orders", 1)) {
            if (o.get("activity_id").getAsInt() == activity) return o;
        }
        return null;
    }

    @Test
    public void aSignUpNotOpenYetCannotBeTapped() {
        signIn(STUDENT);
        DetailsWebActivity page = details("baoming", "5", "5");
        assertEquals("报名未开始", text(page, R.id.sureVote_btn));
        assertFalse(page.findViewById(R.id.sureVote_btn).isEnabled());
    }

    @Test
    public void signingUpNeedsALogin() {
        DetailsWebActivity page = details("baoming", "1", "1");
        click(page.findViewById(R.id.sureVote_btn));
        next(PhoneLoginActivity.class);
    }

    @Test
    public void aNonMemberIsToldOfTheirReviewOrSentToApply() {
        // Member 2's application to join is in review (check_step 2).
        signIn(MEMBER);
        click(details("baoming", "1", "1").findViewById(R.id.sureVote_btn));
        assertTrue(dialog(), dialog().contains("会员加入正在审核中"));

        // With check_step removed and a new sign-in, member 2 is no longer in review, so the
        // dialog offers to apply.
        member(2).remove("check_step");
        signIn(MEMBER);
        click(details("baoming", "1", "1").findViewById(R.id.sureVote_btn));
        assertTrue(dialog(), dialog().contains("去申请"));
    }

    @Test
    public void anEventOfOtherLevelsIsRefused() {
        signIn(STUDENT);
        click(details("baoming", "8", "8").findViewById(R.id.sureVote_btn));
        assertTrue(dialog().contains("您的级别与该活动可报名级别不符"));
    }

    @Test
    public void anotherCommitteesEventIsRefused() {
        signIn(STUDENT);
        // The lists give no activity_id for another committee's event.
        click(details("baoming", "4", "").findViewById(R.id.sureVote_btn));
        assertTrue(dialog().contains("该活动仅限上海小记者团组委会的小记者才能报名"));
        assertEquals(null, order(4));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
