/*
 * Member 13800000001 waits for the ten-row first page, taps a draft's delete icon and confirms in
 * the dialog. The test checks the success toast, nine rows left, the title gone from the tab, and
 * the title gone from the stub server's manuscripts.
 */
package com.drarivel.reporter.desk;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A member deletes a draft after the confirm dialog; the row goes. */
public class ReporterDeleteTest extends DeskTest {

    @Test
    public void deleteADraft() {
        signIn("13800000001");
        View tab = tab(R.id.mReporter, ReporterFragment.class);
        await(() -> rows(tab).size() == 10);

        click(row(tab, "校园运动会见闻").findViewById(R.id.mReporter_delete_img));
        assertEquals("是否删除该稿件?\n取消\n删除\n", texts(dialog().getWindow().getDecorView()));
        click(dialog().findViewById(R.id.mDialog_guanlian));
        await(() -> "删除成功".equals(toast()));
        // Only one row goes: ten before, nine after.
        assertEquals(9, rows(tab).size());
        assertFalse(texts(tab).contains("校园运动会见闻"));
        assertTrue(server.state.getAsJsonObject("reporter").getAsJsonArray("manuscripts").toString().indexOf("校园运动会见闻") < 0);
    }
}
