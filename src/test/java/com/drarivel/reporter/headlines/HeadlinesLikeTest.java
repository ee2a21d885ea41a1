/*
 * Drives the like checkbox on the screen of the first column's first article and checks three
 * things: the count text, the server's likes list and the article's like_num. With nobody signed
 * in, a tap starts the login screen and changes nothing. After signIn, the same checkbox on the
 * same screen likes the article.
 */
package com.drarivel.reporter.headlines;

import android.content.Intent;
import android.widget.CheckBox;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member likes an article and takes the like back; a tap with nobody logged in goes to login. */
public class HeadlinesLikeTest extends HeadlinesTest {

    @Test
    public void likeAndUnlike() {
        signIn("13800000001");
        ConsultationDetailsActivity details = read(openHeadlines(), FIRST);
        CheckBox like = details.findViewById(R.id.mConsult_like_Cbx);
        // The article starts with 7 likes, so one like shows 8 and taking it back returns to 7.
        assertEquals("7", like.getText().toString());

        click(like);
        await(() -> "8".contentEquals(like.getText()));
        assertTrue(like.isChecked());
        JsonObject kept = headlinesState().getAsJsonArray("likes").get(0).getAsJsonObject();
        // The whole stored like is compared as text, so its keys must come in this order: member
        // 1, the article's a_id 101, then type 1.
        assertEquals("{\"m_id\":1,\"target_id\":101,\"type\":1}", kept.toString());
        assertEquals(8, article(101).get("like_num").getAsInt());

        click(like);
        await(() -> "7".contentEquals(like.getText()));
        assertFalse(like.isChecked());
        assertEquals(0, headlinesState().getAsJsonArray("likes").size());
        assertEquals(7, article(101).get("like_num").getAsInt());
    }

    @Test
    public void aTapWithNobodyLoggedInGoesToLoginAndTheNextTapLikes() {
        ConsultationDetailsActivity details = read(openHeadlines(), FIRST);
        CheckBox like = details.findViewById(R.id.mConsult_like_Cbx);
        click(like);
        Intent login = shadowOf(details).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        // The tap leaves the box unchecked and keeps no like on the server.
        assertFalse(like.isChecked());
        assertEquals(0, headlinesState().getAsJsonArray("likes").size());

        // Logged in there, the member comes back to the article and likes it.
        signIn("13800000001");
        // No new details screen is built, so the member's later like goes through the screen
        // already open.
        click(like);
        await(() -> "8".contentEquals(like.getText()));
        assertEquals(1, headlinesState().getAsJsonArray("likes").size());
    }
}
