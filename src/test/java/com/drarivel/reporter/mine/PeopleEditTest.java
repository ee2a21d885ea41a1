/*
 * Drives the profile editor through the real screens. It signs a member in, opens the mine tab,
 * taps the avatar to reach the profile screen, and from there starts the edit screen, keeping the
 * profile's controller so the profile can be paused and later resumed. One test types into fields
 * and turns the picker dialogs' wheels, then saves. It checks member 2's record, then checks the
 * profile screen once the edit screen's result has been handed back. The other test feeds in a
 * picked image through the selector's result path and saves; it expects the upload to fail while
 * the edit screen stays open and the record gains no picture.
 */
package com.drarivel.reporter.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.IndividualActivity;
import com.drarivel.reporter.ui.mine.PeopleEditActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the profile with the pickers, saving it, and an avatar upload that can't be made here. */
public class PeopleEditTest extends MineTest {
    /**
     * Set by edit() and read again after saving, so the first test can feed the edit result back
     * into the same profile and resume it.
     */
    private ActivityController<IndividualActivity> profile;

    /** From the mine tab, the member's avatar, then the profile's edit button. */
    private PeopleEditActivity edit() {
        signIn(MEMBER);
        View tab = mine();
        await(() -> texts(tab).contains("姓名: 李小红"));
        click(tab.findViewById(R.id.mMine_login_touxiangImg));
        // The avatar tap starts the profile by intent; building the activity from that same intent
        // gives it whatever extras the tab passed.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        profile = Robolectric.buildActivity(IndividualActivity.class, intent).setup();
        // The sex field filling in shows that the profile has loaded the member before its edit
        // button is tapped.
        await(() -> "女".equals(text(profile.get().findViewById(android.R.id.content), R.id.mIndividual_sex_tv)));
        click(profile.get().findViewById(R.id.mMicrop_lin));
        // Pausing the profile as leaving it would means the later resume() in the first test is a
        // real paused-to-resumed step.
        profile.pause();
        return next(PeopleEditActivity.class);
    }

    @Test
    public void pickedAndTypedFieldsAreSavedAndShown() {
        PeopleEditActivity edit = edit();
        ((EditText) edit.findViewById(R.id.mPeople_nicheng)).setText("李小红同学");
        ((EditText) edit.findViewById(R.id.mPeople_address)).setText("上海市浦东新区");
        click(edit.findViewById(R.id.mPeople_age));
        // Each index counts from 0 within its wheel. The expected date 2012-03-15 shows that index
        // 2 on the second wheel gives month 03, index 14 on the third gives day 15, and index 12
        // on the first gives year 2012.
        pick(12, 2, 14);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("2012-03-15", text(edit.findViewById(android.R.id.content), R.id.mPeople_age));
        click(edit.findViewById(R.id.mPeople_sex));
        // Index 0 on the sex wheel is stored as sex 1, as the record check after saving expects.
        pick(0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(edit.findViewById(R.id.mPeople_class));
        // Grade index 4 and class index 2 come out as grade 5 and class 3, one more than each
        // index, both in the label and in the saved record.
        pick(4, 2);
        // The class picker's confirm button is found by its label text rather than by id.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("五年级3班", text(edit.findViewById(android.R.id.content), R.id.mPeople_class));

        click(edit.findViewById(R.id.mPeople_baocun));
        // The record is read only after the success toast, so the check sees the saved values.
        await(() -> "修改成功".equals(toast()));
        // The nickname typed above is stored in the record's name field.
        JsonObject member = member(2);
        assertEquals("李小红同学", member.get("name").getAsString());
        assertEquals("2012-03-15", member.get("birthday").getAsString());
        assertEquals(1, member.get("sex").getAsInt());
        assertEquals(5, member.get("grade").getAsInt());
        assertEquals(3, member.get("grade_class").getAsInt());
        await(edit::isFinishing);

        // Robolectric does not pass results between activities, so the edit screen's result code
        // and intent are handed to the profile by hand, paired with the intent the profile
        // started.
        shadowOf(profile.get()).receiveResult(shadowOf(profile.get()).getNextStartedActivity(),
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        profile.resume();
        View shown = profile.get().findViewById(android.R.id.content);
        // The class label appearing shows the profile has shown the edited member before the
        // single fields are checked.
        await(() -> texts(shown).contains("五年级3班"));
        assertEquals("李小红同学", text(shown, R.id.mIndividual_name));
        // The index 0 pick turns the shown sex from the female label to the male one.
        assertEquals("男", text(shown, R.id.mIndividual_sex_tv));
        assertEquals("上海市浦东新区", text(shown, R.id.mIndividual_address_tv));
    }

    @Test
    public void avatarUploadFailsAndLeavesTheScreenUsable() throws Exception {
        PeopleEditActivity edit = edit();
        click(edit.findViewById(R.id.mPeople_touxing));
        // The avatar tap opens a popup window rather than a dialog; its photo item starts the
        // picture selector for a result.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.item_popupwindows_Photo));
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        Intent picker = started.intent;
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // A real 40x30 JPEG in the cache dir gives the upload an actual file to read.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath(), picture.getPath()));
        // The picked list travels under the picture_result extra; the cast selects
        // putExtra(String, Serializable).
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", (java.io.Serializable) picked));
        // The date picker is confirmed without turning it, keeping the date it already shows.
        click(edit.findViewById(R.id.mPeople_age));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));

        click(edit.findViewById(R.id.mPeople_baocun));
        await(() -> "上传失败".equals(toast()));
        // The latest dialog is the saving progress dialog; after the failure it is closed, but its
        // label can still be read.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertEquals("正在保存", ((TextView) saving.findViewById(R.id.id_tv_loading_dialog_text)).getText().toString());
        assertFalse(saving.isShowing());
        assertFalse(edit.isFinishing());
        assertFalse(member(2).has("pic"));
    }

    /** Turns the shown picker's wheels to these entries, as a member's swipes do. */
    private void pick(int... entries) {
        // Wheels are matched to arguments in view order. Extra wheels are left alone, and fewer
        // wheels than arguments makes get throw. NumberPicker.setValue does not notify the
        // listener, so the listener is called by hand with the old and new value, as a swipe
        // would.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < entries.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(entries[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, entries[i]);
        }
    }

    /**
     * Walks depth first, a parent before its children, so results follow the view tree's order. A
     * NumberPicker's own children are not entered, so its inner text field is never collected as a
     * separate TextView.
     */
    private static <T> void collect(View view, Class<T> cls, List<T> out) {
        if (cls.isInstance(view)) out.add(cls.cast(view));
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), cls, out);
        }
    }

    private static View withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        // The first match in tree order is returned; contentEquals compares against the shown
        // CharSequence, whatever its type.
        for (TextView v : views) if (text.contentEquals(v.getText())) return v;
        throw new AssertionError("no " + text);
    }
}
