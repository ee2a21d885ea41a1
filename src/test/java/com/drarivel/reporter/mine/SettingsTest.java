/*
 * Covers the settings screen reached from the mine tab's setup row. A file written into the image
 * cache directory makes the shown size non-zero; clearing reports that size and resets the label,
 * and a second clear finds nothing. The feedback row needs a signed-in member. The about row opens
 * a page whose description arrives as it loads.
 */
package com.drarivel.reporter.mine;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.AboutActivity;
import com.drarivel.reporter.ui.mine.MineSetActivity;
import com.drarivel.reporter.ui.mine.OpinionAvtivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The settings screen (image cache, about, feedback) and the about page. */
public class SettingsTest extends MineTest {

    private MineSetActivity settings() {
        row(R.id.mApply_Setup);
        return next(MineSetActivity.class);
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        // A 300 KB file is large enough to show as more than 0.0MB at the one decimal the label
        // uses.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "picture.0"))) {
            out.write(new byte[300 * 1024]);
        }
        MineSetActivity settings = settings();
        View screen = settings.findViewById(android.R.id.content);
        String size = text(screen, R.id.mMine_cache_tv);
        assertNotEquals("0.0MB", size);

        click(settings.findViewById(R.id.mMine_cache));
        // The toast quotes the size read before clearing, which is why the label was read first.
        assertEquals("已清除" + size + "缓存", toast());
        assertEquals("0.0MB", text(screen, R.id.mMine_cache_tv));
        // The label resets at once, but the files may go later, so the directory is waited on;
        // list() returns null if the directory itself was removed.
        await(() -> cache.list() == null || cache.list().length == 0);
        click(settings.findViewById(R.id.mMine_cache));
        assertEquals("暂无缓存可清除", toast());

        click(settings.findViewById(R.id.mMine_opinion));
        assertEquals("请先登录", toast());
        // Signing in after the settings screen is open is enough, since the feedback row checks
        // the login when tapped.
        signIn(MEMBER);
        click(settings.findViewById(R.id.mMine_opinion));
        next(OpinionAvtivity.class);
    }

    @Test
    public void aboutPageShowsTheServersText() {
        click(settings().findViewById(R.id.mMine_about));
        AboutActivity about = next(AboutActivity.class);
        View screen = about.findViewById(android.R.id.content);
        await(() -> text(screen, R.id.mAbout_des).startsWith("记者之家是小记者协会"));
        // Only the first description is shown; the second field stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.mAbout_desTwo).getVisibility());
    }
}
