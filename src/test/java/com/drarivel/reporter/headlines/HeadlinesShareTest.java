/*
 * Shares the first article to WeChat from its share dialog as signed-in member 1. It then waits
 * for the member's total_integral to reach 122 and checks the toast and the recorded share's
 * target_id, 101.
 */
package com.drarivel.reporter.headlines;

import android.app.Dialog;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.share.ShareDialog;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member shares an article to WeChat, and the share credits them. */
public class HeadlinesShareTest extends HeadlinesTest {

    @Test
    public void sharingCreditsTheMember() {
        signIn("13800000001");
        ConsultationDetailsActivity details = read(openHeadlines(), FIRST);
        click(details.findViewById(R.id.mConsult_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());

        click(dialog.findViewById(R.id.mShare_weixin));
        await(() -> member(1).get("total_integral").getAsInt() == 122);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Shares are kept under the server's home state, not the headlines state that
        // headlinesState() returns.
        JsonElement share = server.state.getAsJsonObject("home").getAsJsonArray("shares").get(0);
        assertEquals(101, share.getAsJsonObject().get("target_id").getAsInt());
    }
}
