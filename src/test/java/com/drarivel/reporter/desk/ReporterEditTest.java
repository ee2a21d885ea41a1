/*
 * Opens the editor from a draft's edit icon on the reporter tab. One test changes the title and
 * submits; the other replaces and removes the only picture.
 */
package com.drarivel.reporter.desk;

import android.view.View;
import android.widget.EditText;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.EditingActivity;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member edits a draft from its row and submits it; the row goes into review. */
public class ReporterEditTest extends DeskTest {
    /**
     * The tab is kept after edit() so the test can still read the timeline once the editor has
     * closed.
     */
    private View tab;

    /**
     * Needs the ten-row first page, because the draft row is found by its title among those rows.
     */
    private EditingActivity edit() {
        signIn("13800000001");
        tab = tab(R.id.mReporter, ReporterFragment.class);
        await(() -> rows(tab).size() == 10);
        click(row(tab, "校园运动会见闻").findViewById(R.id.mReporter_edit_img));
        return next(EditingActivity.class);
    }

    @Test
    public void editADraftThenSubmitIt() {
        EditingActivity edit = edit();
        EditText title = edit.findViewById(R.id.mEditing_biaoti_Et);
        assertEquals("校园运动会见闻", title.getText().toString());
        assertEquals("运动会上，同学们奋力拼搏。", ((EditText) edit.findViewById(R.id.mEditing_content_one)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.mEditing_delete_one).getVisibility());

        title.setText("秋季运动会见闻");
        click(edit.findViewById(R.id.mEditing_release));
        await(() -> "提交成功".equals(toast()));
        // After submission the row shows 审核中 with the new title, and its slogan is unchanged.
        await(() -> edit.isFinishing() && texts(tab).contains("审核中\n秋季运动会见闻\n赛场上的精彩瞬间\n"));
        // After submission, the edited manuscript is the entry at index 10 of the stub's
        // manuscripts.
        assertTrue(server.state.getAsJsonObject("reporter").getAsJsonArray("manuscripts").get(10).toString()
                .contains("\"title\":\"秋季运动会见闻\""));
    }

    @Test
    public void deletingAReplacedPictureEmptiesItsSlot() throws Exception {
        EditingActivity edit = edit();
        // Replacing the first picture and then deleting it leaves no picture at all, so release is
        // refused.
        pick(edit, R.id.mEditing_img_one);
        click(edit.findViewById(R.id.mEditing_delete_one));
        click(edit.findViewById(R.id.mEditing_release));
        assertEquals("最少选择一张图片", toast());
    }
}
