/*
 * Reaches HelpActivity twice from one mine tab. From the microphone records' rules link it shows
 * the text rules with the top picture hidden. From the credit records' link it shows the picture
 * rules with the text hidden.
 */
package com.drarivel.reporter.mine;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.CreditActivity;
import com.drarivel.reporter.ui.mine.HelpActivity;
import com.drarivel.reporter.ui.mine.MicrophoneActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules screen, from the microphone records (text) and from the credit records (pictures). */
public class HelpTest extends MineTest {

    @Test
    public void rulesFromMicrophoneAndCredit() {
        signIn(STUDENT);
        View tab = mine();
        click(tab.findViewById(R.id.mApply_microphone));
        click(next(MicrophoneActivity.class).findViewById(R.id.mMicrop_lin));
        View rules = next(HelpActivity.class).findViewById(android.R.id.content);
        assertEquals("小话筒说明规则", text(rules, R.id.mTitle));
        assertTrue(text(rules, R.id.mHelpTv).startsWith("【登录注册】可获得200个小话筒"));
        assertEquals(View.GONE, rules.findViewById(R.id.mExplainImag_top).getVisibility());

        // The same tab view is reused, and its credit row is tapped only once the header has
        // loaded the member's 120 credits.
        await(() -> texts(tab).contains("学分: 120"));
        click(tab.findViewById(R.id.mApply_credit));
        click(next(CreditActivity.class).findViewById(R.id.mMicrop_lin));
        View pictures = next(HelpActivity.class).findViewById(android.R.id.content);
        assertEquals("学分规则说明", text(pictures, R.id.mTitle));
        assertEquals(View.GONE, pictures.findViewById(R.id.mHelpTv).getVisibility());
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.mExplainImag_down).getVisibility());
    }
}
