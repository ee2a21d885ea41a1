package com.drarivel.reporter.desk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.apply.ApplyOneActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.main.fragment.MineFragment;
import com.drarivel.reporter.ui.mine.AuditScheduleActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the reporter desk's tests share: the main screen's tabs and what the desk shows. */
abstract class DeskTest extends AppTest {
    protected MainActivity main;

    /** Opens the main screen and taps a tab (R.id.mReporter, R.id.mMine...); gives the tab's view. */
    protected View tab(int tabId, Class<? extends Fragment> tabClass) {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(tabId));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + tabClass.getSimpleName());
    }

    /** The timeline's manuscript rows, top to bottom. */
    protected static List<View> rows(View tab) {
        List<View> rows = new ArrayList<>();
        for (View row : laidOut(tab.findViewById(R.id.mReporter_recycler))) {
            if (row.findViewById(R.id.mReporter_title) != null) rows.add(row);
        }
        return rows;
    }

    /** The timeline row with this title. */
    protected static View row(View tab, String title) {
        for (View row : rows(tab)) {
            if (title.contentEquals(((TextView) row.findViewById(R.id.mReporter_title)).getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** Drags the timeline up at its end, as a member asks for more, and waits out its delay. */
    protected void dragUp(View tab) {
        RecyclerView list = tab.findViewById(R.id.mReporter_recycler);
        rows(tab);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 600, 0));
        later(1000);
    }

    /** The member's review schedule, opened as the mine tab opens it. */
    protected AuditScheduleActivity schedule() {
        View mine = tab(R.id.mMine, MineFragment.class);
        await(() -> ((TextView) mine.findViewById(R.id.mMine_jinduBtn)).getText().toString().equals("申请进度查询"));
        click(mine.findViewById(R.id.mMine_jinduBtn));
        return next(AuditScheduleActivity.class);
    }

    /** The application form's first step, opened again from the failed step of the schedule. */
    protected ApplyOneActivity applyAgain() {
        signIn("13800000002");
        View failed = laidOut(schedule().findViewById(R.id.mAudits_recycler)).get(1);
        click(failed.findViewById(R.id.mAudit_release));
        assertEquals("照片不清晰，请上传近期免冠正面照片\n取消\n重新申请\n", texts(dialog().getWindow().getDecorView()));
        click(dialog().findViewById(R.id.mDialog_guanlian));
        ApplyOneActivity one = next(ApplyOneActivity.class);
        await(() -> ((TextView) one.findViewById(R.id.mAppl_againName_Et)).getText().toString().equals("李小红"));
        return one;
    }

    /** The dialog shown last. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Taps a picture slot, takes 相册 in its popup and hands back one picture of the device's. */
    protected void pick(Activity screen, int slotId) throws Exception {
        click(screen.findViewById(slotId));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.item_popupwindows_Photo));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        try (InputStream in = DeskTest.class.getResourceAsStream("/stubserver/files/ms_1.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(file.getPath(), null));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("picture_result", result));
    }
}
