/*
 * Reaches the feedback screen through the settings screen as seeded member 2. The first case walks
 * the validation toasts in order: empty content, empty contact and a malformed phone. A valid
 * submission then lands in the server's feedback list and the screen finishes. The second case
 * picks a generated JPEG through the picture popup and a faked picker result, and the upload fails
 * with nothing stored. With the picture removed, the feedback is then sent without it.
 */
package com.drarivel.reporter.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.MineSetActivity;
import com.drarivel.reporter.ui.mine.OpinionAvtivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with pictures, from the settings screen. */
public class OpinionTest extends MineTest {

    /**
     * Both cases reach the screen this way, so both submit as member 2.
     */
    private OpinionAvtivity opinion() {
        signIn(MEMBER);
        row(R.id.mApply_Setup);
        click(next(MineSetActivity.class).findViewById(R.id.mMine_opinion));
        return next(OpinionAvtivity.class);
    }

    @Test
    public void checksThenFeedbackIsSent() {
        OpinionAvtivity opinion = opinion();
        View submit = opinion.findViewById(R.id.mOpinion_btn);
        // Each tap trips one rule at a time, so the checks must run in this order: content, then
        // contact, then the phone's form.
        click(submit);
        assertEquals("内容不能为空", toast());
        type(opinion, R.id.mOpinion_introduceEt, "希望增加夜间模式");
        click(submit);
        assertEquals("联系方式不能为空", toast());
        type(opinion, R.id.mOpinion_ContactEt, "1390000");
        click(submit);
        assertEquals("请输入正确的手机号", toast());
        type(opinion, R.id.mOpinion_ContactEt, "13900000002");
        click(submit);
        await(() -> "提交成功".equals(toast()));
        JsonObject sent = server.state.getAsJsonObject("mine").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        assertEquals("13900000002", sent.get("phone").getAsString());
        // m_id 2 comes from the signed-in member, not from the form.
        assertEquals(2, sent.get("m_id").getAsInt());
        await(opinion::isFinishing);
    }

    @Test
    public void pictureUploadFailsThenWithoutItTheFeedbackGoes() throws Exception {
        OpinionAvtivity opinion = opinion();
        // Waits for the screen's getToken request so that the picture steps below begin after it.
        await(() -> server.log().toString().contains("/api/general/getToken"));
        type(opinion, R.id.mOpinion_introduceEt, "图片里的按钮点不动");
        type(opinion, R.id.mOpinion_ContactEt, "13900000002");
        click(opinion.findViewById(R.id.Opinion_selection));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.item_popupwindows_Photo));
        // The picker result is faked: a 40 by 30 JPEG is written to the cache directory and
        // returned as a LocalMedia list under picture_result.
        Intent picker = shadowOf(opinion).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath(), null));
        shadowOf(opinion).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", picked));
        // Once a picture is chosen, its delete icon shows and the add area stops taking taps.
        assertEquals(View.VISIBLE, opinion.findViewById(R.id.iv_del).getVisibility());
        assertFalse(opinion.findViewById(R.id.Opinion_selection).isClickable());

        click(opinion.findViewById(R.id.mOpinion_btn));
        await(() -> "上传失败".equals(toast()));
        // The failed upload stops the submission, so the server's feedback list stays empty.
        assertEquals(0, server.state.getAsJsonObject("mine").getAsJsonArray("feedback").size());

        click(opinion.findViewById(R.id.iv_del));
        assertEquals(View.GONE, opinion.findViewById(R.id.iv_del).getVisibility());
        click(opinion.findViewById(R.id.mOpinion_btn));
        await(() -> "提交成功".equals(toast()));
        // With the picture removed, the feedback is sent and the stored record has no pic_1 field.
        assertFalse(server.state.getAsJsonObject("mine").getAsJsonArray("feedback").get(0).getAsJsonObject().has("pic_1"));
    }
}
