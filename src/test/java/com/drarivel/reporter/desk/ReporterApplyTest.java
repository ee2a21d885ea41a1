/*
 * Covers the two-step application form, reached through applyAgain from applicant 13800000002's
 * failed review step. The first test steps through the step-1 pickers and the photo, name, nation
 * and phone checks, then reads the draft that passing step 1 saves. The other tests submit step 2
 * and check what the stub server's state holds afterwards. The private pick methods find a picker
 * dialog's NumberPicker wheels in view-tree order, set them by index and confirm.
 */
package com.drarivel.reporter.desk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ApplyBean;
import com.drarivel.reporter.ui.apply.ApplyOneActivity;
import com.drarivel.reporter.ui.apply.ApplyTwoActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.main.fragment.MineFragment;
import com.drarivel.reporter.utils.MySharePreference;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The application to join, step 1 (prefilled, pickers, photo, checks) and step 2 sent. */
public class ReporterApplyTest extends DeskTest {

    @Test
    public void stepOnePrefilledPickersPhotoAndChecks() throws Exception {
        // The form opens prefilled from the earlier application, so these first asserts read what
        // the server sent back, before any change.
        ApplyOneActivity one = applyAgain();
        assertEquals("上海市 浦东新区", text(one, R.id.mApply_address_tv));
        assertEquals("女", text(one, R.id.mApply_sex_tv));
        assertEquals("五年级3班", text(one, R.id.mAppl_class_Et));
        assertEquals("父亲", text(one, R.id.mApply_relation_tv));

        // Each pick passes wheel values by position. Sex place 0 shows 男, and certificates place 1
        // shows 护照.
        pick(one, R.id.mApply_sex, 0);
        assertEquals("男", text(one, R.id.mApply_sex_tv));
        pick(one, R.id.mApply_certificates, 1);
        assertEquals("护照", text(one, R.id.mApply_certificates_tv));
        // The asserted text shows that the wheel values are positions, not the shown figures: 12,
        // 0, 0 come out as 2012-01-01.
        pick(one, R.id.mApply_age, 12, 0, 0);
        assertEquals("2012-01-01", text(one, R.id.mApply_age_tv));
        // Places 5 and 1 show 六年级2班, and the saved draft below holds them as NianJi "6" and BanJi
        // "2".
        pick(one, R.id.mApply_class, 5, 1);
        assertEquals("六年级2班", text(one, R.id.mAppl_class_Et));
        // The click sits inside the condition given to await. Each evaluation taps the address row
        // again, and the condition holds once the latest dialog is no longer the one captured
        // before.
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> {
            click(one.findViewById(R.id.mApply_address));
            return ShadowDialog.getLatestDialog() != before;
        });
        // Applied to the dialog just opened, these three wheel values give 北京市 海淀区. The saved
        // draft pairs it with the code checked below.
        pick(0, 0, 2);
        assertEquals("北京市 海淀区", text(one, R.id.mApply_address_tv));

        // Removing the prefilled photo makes the next submit stop at the picture check, before any
        // text is checked.
        click(one.findViewById(R.id.iv_del));
        click(one.findViewById(R.id.mApply_btn));
        assertEquals("请选择图片", toast());
        pick(one, R.id.Opinion_selection);
        assertEquals(View.VISIBLE, one.findViewById(R.id.iv_del).getVisibility());

        ((EditText) one.findViewById(R.id.mAppl_nation_Et)).setText(" ");
        // A field holding only a space counts as not filled in.
        click(one.findViewById(R.id.mApply_btn));
        assertEquals("请把内容填写完整", toast());
        ((EditText) one.findViewById(R.id.mAppl_nation_Et)).setText("汉族");
        ((EditText) one.findViewById(R.id.mApply_phone_Et)).setText("1390000");
        // Seven digits fail the phone check; the eleven-digit number below passes it and lets step
        // 2 open.
        click(one.findViewById(R.id.mApply_btn));
        assertEquals("请输入正确手机号", toast());
        ((EditText) one.findViewById(R.id.mApply_phone_Et)).setText("13900000002");
        click(one.findViewById(R.id.mApply_btn));
        next(ApplyTwoActivity.class);
        // The draft is read only after step 2 has opened. Its image path ends in .jpg even though
        // the picked file is camera.png.
        ApplyBean saved = MySharePreference.getApplyBean(one);
        assertEquals("北京市 海淀区", saved.getAddress());
        assertEquals("110108", saved.getCode());
        assertEquals("6", saved.getNianJi());
        assertEquals("2", saved.getBanJi());
        assertTrue(saved.getImgUrl().endsWith(".jpg"));
    }

    @Test
    public void stepTwoSendsTheApplicationAndReturnsToMine() {
        ApplyOneActivity one = applyAgain();
        click(one.findViewById(R.id.mApply_btn));
        // The controller is kept, not just the activity, so the form can be paused and stopped at
        // the end to see the drafts cleared.
        ActivityController<ApplyTwoActivity> screen = nextController(ApplyTwoActivity.class);
        ApplyTwoActivity two = screen.get();
        // The witness comes from the stored application, so its arrival shows that step 2's
        // prefill has loaded.
        await(() -> text(two, R.id.mAppl_witness_Et).equals("陈老师"));
        assertEquals("2020-09-01", text(two, R.id.mApply_age_tv));
        EditText intro = two.findViewById(R.id.mAppl_introduceEt);
        // The prefilled introduction is kept so it can be restored after a short text is rejected
        // by the 200-character minimum.
        String full = intro.getText().toString();
        intro.setText("我喜欢写作。");
        click(two.findViewById(R.id.mApply_Submit));
        assertEquals("内容不少于200字", toast());
        intro.setText(full);

        click(two.findViewById(R.id.mApply_Submit));
        await(() -> "申请成功".equals(toast()));
        // A one-element array lets the lambda store the found intent, since a captured local must
        // be effectively final.
        Intent[] back = {null};
        await(() -> {
            // Screens only; the home tab's permission request goes by.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Started intents that name no component are passed over, and the loop keeps reading
            // until one names a screen.
            if (started != null && started.getComponent() != null) back[0] = started;
            return back[0] != null;
        });
        assertEquals(MainActivity.class.getName(), back[0].getComponent().getClassName());
        // The flags must match exactly: the two flags and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back[0].getFlags());
        // main was set by tab() during applyAgain's schedule(), so this reads the same main screen
        // the form returns to, where the mine tab must be visible.
        assertFalse(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().isHidden());
        // Sending resets the application to step 1 with status 1 and an empty rejection reason,
        // and member 2's check_step to 1.
        String application = server.state.getAsJsonObject("reporter").getAsJsonArray("applications").get(0).toString();
        assertTrue(application, application.contains("\"check_step\":1,\"check_status\":1,\"reject_desc\":\"\""));
        assertEquals(1, member(2).get("check_step").getAsInt());
        // The main screen covers the form: what was sent is no longer a draft.
        screen.pause().stop();
        assertNull(MySharePreference.getApplyBean(two));
        assertNull(MySharePreference.getApplyBeanTwo(two));
    }

    @Test
    public void anApplicantsSecondApplicationUpdatesTheFirst() {
        // Clearing the stored witness means step 2 opens without it, so every field is typed in by
        // hand below.
        server.state.getAsJsonObject("reporter").getAsJsonArray("applications").get(0).getAsJsonObject()
                .addProperty("on_duty_witness", "");
        ApplyOneActivity one = applyAgain();
        click(one.findViewById(R.id.mApply_btn));
        ApplyTwoActivity two = next(ApplyTwoActivity.class);
        // Two hundred NUL characters turned into '好' give exactly 200 characters, which meets the
        // introduction's minimum.
        String text = new String(new char[200]).replace('\0', '好');
        // fields and values are parallel: index i of values goes into the view at index i of
        // fields.
        int[] fields = {R.id.mApply_age_tv, R.id.mApply_end_tv, R.id.mAppl_post_Et, R.id.mAppl_witness_Et,
                R.id.mAppl_school_nameEt, R.id.mAppl_introduceEt, R.id.mAppl_volunteerEt};
        String[] values = {"2021-09-01", "2022-07-01", "学习委员", "王老师", "上海市实验小学", text, text};
        for (int i = 0; i < fields.length; i++) ((EditText) two.findViewById(fields[i])).setText(values[i]);
        click(two.findViewById(R.id.mApply_Submit));
        await(() -> "申请成功".equals(toast()));
        // The second submission leaves one application, not two, and the check below shows the new
        // witness replaced the empty one.
        assertEquals(1, server.state.getAsJsonObject("reporter").getAsJsonArray("applications").size());
        assertTrue(server.log().toString().contains("commitApplication") && server.state.getAsJsonObject("reporter")
                .getAsJsonArray("applications").get(0).toString().contains("\"on_duty_witness\":\"王老师\""));
    }

    /** Taps a picker's row, turns its wheels to these places and confirms. */
    private void pick(Activity screen, int row, int... places) {
        click(screen.findViewById(row));
        pick(places);
    }

    /**
     * The i-th place sets the i-th wheel found. Wheels beyond places keep their value, and more
     * places than wheels throws IndexOutOfBoundsException.
     */
    private void pick(int... places) {
        Dialog picker = dialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < places.length; i++) wheels.get(i).setValue(places[i]);
        View ok = picker.findViewById(R.id.tv_finish);
        // Pickers without a tv_finish view are confirmed through the first view whose text is
        // exactly 确定.
        if (ok == null) ok = textView(picker.getWindow().getDecorView(), "确定");
        click(ok);
    }

    /**
     * Searches depth-first in child order. A NumberPicker is taken whole and its own children are
     * not searched.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns the first match in depth-first order, or null when no TextView carries exactly this
     * text.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
