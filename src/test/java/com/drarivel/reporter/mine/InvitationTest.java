/*
 * Opens the invitation screen from the mine tab for seeded member 2 and checks it shows that
 * member's stored code, EFGH6789, without waiting on any request.
 */
package com.drarivel.reporter.mine;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.InvitationActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The member's own invitation code. */
public class InvitationTest extends MineTest {

    @Test
    public void showsTheStoredMembersCode() {
        signIn(MEMBER);
        row(R.id.mApply_invitation);
        InvitationActivity code = next(InvitationActivity.class);
        assertEquals("EFGH6789", text(code.findViewById(android.R.id.content), R.id.mInvitation_number));
    }
}
