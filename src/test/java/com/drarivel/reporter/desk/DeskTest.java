package com.drarivel.reporter.desk;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    /** The timeline's manuscript rows, top to bottom (all laid out at once). */
    protected static List<View> rows(View tab) {
        RecyclerView list = tab.findViewById(R.id.mReporter_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.mReporter_title) != null) rows.add(list.getChildAt(i));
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

    /** Lets the app's clock move on by ms at once, then runs what is due. */
    protected static void later(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's member with this id. */
    protected JsonObject member(int id) {
        for (JsonElement e : server.state.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no member " + id);
    }

    /** The dialog shown last. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
