/*
 * Opens the editor as member 13800000001 and waits for the token request before any input. One
 * test walks the release checks in order and ends with a failed upload that leaves the screen open
 * and the server's manuscripts unchanged. The other grants the microphone, records for about four
 * seconds, plays the clip through ShadowMediaPlayer and deletes it.
 */
package com.drarivel.reporter.desk;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.EditingActivity;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member writes a manuscript: its checks, a picture, sound recorded, played and deleted. */
public class ReporterWriteTest extends DeskTest {

    private EditingActivity write() {
        signIn("13800000001");
        View tab = tab(R.id.mReporter, ReporterFragment.class);
        click(tab.findViewById(R.id.mReporter_loginBtn));
        EditingActivity edit = next(EditingActivity.class);
        // The token request must appear in the server log before the test continues.
        await(() -> server.log().toString().contains("/api/general/getToken"));
        return edit;
    }

    @Test
    public void checksThenPictureThenUploadFailsAndScreenStaysUsable() throws Exception {
        EditingActivity edit = write();
        // The checks come in a fixed order: title and slogan, then at least one picture text, then
        // at least one picture.
        click(edit.findViewById(R.id.mMicrop_lin));
        assertEquals("请填写标题和宣传标语", toast());
        type(edit, R.id.mEditing_biaoti_Et, "雨中的升旗仪式");
        type(edit, R.id.mEditing_jianjie_Et, "风雨无阻的坚守");
        click(edit.findViewById(R.id.mMicrop_lin));
        assertEquals("最少填写一个图片内容", toast());
        type(edit, R.id.mEditing_content_one, "周一早上下着雨，全校师生依然准时参加升旗仪式。");
        // The counter shows the typed text's length against 300: the sentence is 23 characters.
        assertEquals("23/300", ((TextView) edit.findViewById(R.id.mEditing_num_one)).getText().toString());
        click(edit.findViewById(R.id.mEditing_release));
        assertEquals("最少选择一张图片", toast());

        pick(edit, R.id.mEditing_img_one);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.mEditing_delete_one).getVisibility());

        click(edit.findViewById(R.id.mEditing_release));
        // After the failed upload, the screen must stay open, its dialog must be gone, and the
        // manuscript count must stay at 11.
        await(() -> "上传失败".equals(toast()));
        idleFor(200);
        assertFalse(edit.isFinishing());
        assertFalse(dialog().isShowing());
        assertEquals(11, server.state.getAsJsonObject("reporter").getAsJsonArray("manuscripts").size());
    }

    @Test
    public void recordPlayAndDeleteSound() {
        // The permission is granted before the editor opens, so pressing the record button starts
        // recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EditingActivity edit = write();
        View record = edit.findViewById(R.id.mEditing_audio_btn);
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("手指上滑，结束录音"));
        // After 4200 ms held down, the popup's timer reads 00:04, and the clip length shown
        // afterwards is 4.
        later(4200);
        assertTrue(texts(popup.getContentView()).startsWith("00:04"));
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 4200, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, record.getVisibility());
        View play = edit.findViewById(R.id.mEditing_audio_play_btn);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals("4", ((TextView) edit.findViewById(R.id.mEditing_audio_tiem)).getText().toString());

        // Silent invalid-state behaviour stops the shadow player throwing on calls made out of
        // order. The media info gives every source a 4000 ms length with no preparation delay.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        click(play);
        // Waiting 4100 ms passes the 4000 ms length, so playback completes and the completion
        // toast appears.
        later(4100);
        assertEquals("播放完成", toast());

        // Deleting the clip brings back the record button and hides the play button.
        click(edit.findViewById(R.id.mEditing_audio_delete));
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(View.GONE, play.getVisibility());
    }
}
