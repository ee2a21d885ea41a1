/*
 * Opens the committee screen from the mine tab for each seeded member. Member 1's committee fills
 * the scrolling details, and its phone row starts a dial intent with the committee's number.
 * Member 2 instead gets a toast and the empty view in place of the details.
 */
package com.drarivel.reporter.mine;

import android.content.Intent;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.CommitteeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The member's organising committee. */
public class CommitteeTest extends MineTest {

    @Test
    public void studentSeesTheCommitteeAndCanDialIt() {
        signIn(STUDENT);
        row(R.id.mApply_committee);
        CommitteeActivity committee = next(CommitteeActivity.class);
        View screen = committee.findViewById(android.R.id.content);
        // The details view stays hidden until the committee request returns, so its visibility is
        // the sign that the text fields are filled.
        await(() -> screen.findViewById(R.id.mScroll).getVisibility() == View.VISIBLE);
        assertEquals("北京市东城区建国门内大街1号", text(screen, R.id.mCommittee_address));
        assertEquals("负责北京地区小记者的招募、培训与采访实践活动。", text(screen, R.id.mCommittee_des));
        click(screen.findViewById(R.id.mCommittee_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65000001", dial.getData().toString());
    }

    @Test
    public void memberWithoutCommitteeIsTold() {
        signIn(MEMBER);
        row(R.id.mApply_committee);
        View screen = next(CommitteeActivity.class).findViewById(android.R.id.content);
        // No await comes before this toast check, so it relies on the answer having been handled
        // while the screen was set up.
        assertEquals("您现在还不是小记者会员，无所属组委会", toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mReporter_relat).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.mScroll).getVisibility());
    }
}
