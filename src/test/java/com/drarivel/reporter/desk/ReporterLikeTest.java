/*
 * Member 13800000001 likes 老街的手艺人 from its row and then takes the like back. Each step is checked
 * three ways: the row's checkbox state and count, the header's total of likes received, and the
 * stub server's likes array.
 */
package com.drarivel.reporter.desk;

import android.view.View;
import android.widget.CheckBox;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A member likes a published manuscript from its row, and takes the like back. */
public class ReporterLikeTest extends DeskTest {

    @Test
    public void likeAndUnlikeFromTheRow() {
        signIn("13800000001");
        View tab = tab(R.id.mReporter, ReporterFragment.class);
        // The header total is awaited with the rows so the starting figure of 21 is loaded before
        // the tap.
        await(() -> rows(tab).size() == 10 && texts(tab).contains("获赞: 21 次"));

        click(row(tab, "老街的手艺人").findViewById(R.id.mReporter_like_Cbx));
        await(() -> texts(tab).contains("获赞: 22 次"));
        // The row is looked up again so the assertions read it as it stands after the update.
        CheckBox like = row(tab, "老街的手艺人").findViewById(R.id.mReporter_like_Cbx);
        assertTrue(like.isChecked());
        // The row's count goes from 5 to 6 as the header goes from 21 to 22. Undoing the like
        // returns both.
        assertEquals("6", like.getText().toString());
        assertEquals(1, server.state.getAsJsonObject("headlines").getAsJsonArray("likes").size());

        click(like);
        await(() -> texts(tab).contains("获赞: 21 次"));
        like = row(tab, "老街的手艺人").findViewById(R.id.mReporter_like_Cbx);
        assertFalse(like.isChecked());
        assertEquals("5", like.getText().toString());
        assertEquals(0, server.state.getAsJsonObject("headlines").getAsJsonArray("likes").size());
    }
}
