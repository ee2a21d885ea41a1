package com.drarivel.reporter.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the home tests share: the main screen on its home tab, an activity's page, the lists. */
abstract class HomeTest extends AppTest {
    /** Seeded member 1: a student (stu_no) of level 1 in committee 1 (北京), with 5 小话筒. */
    static final String STUDENT = "13800000001";
    /** Seeded member 2: not a student. */
    static final String MEMBER = "13800000002";

    protected MainActivity main;

    @Before
    public void resetApp() {
        // The app keeps these for its process; each test is a new process to it.
        MyApplication.code = null;
        MyApplication.intentNum = 0;
    }

    /** Opens the main screen (home tab) and waits for the activity list. */
    protected RecyclerView home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.mHome_recycler);
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** An activity's page opened as the lists open it, with its details shown. */
    protected DetailsWebActivity details(String type, String id, String activityId) {
        Intent intent = new Intent(MyApplication.getInstance(), DetailsWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("activity_id", activityId);
        DetailsWebActivity page = Robolectric.buildActivity(DetailsWebActivity.class, intent).setup().get();
        await(() -> text(page, R.id.mDetails_title).length() > 0);
        return page;
    }

    /** Opens the screen that the app starts once a background call has answered. */
    protected <T extends android.app.Activity> T started(Class<T> cls) {
        await(() -> {
            Intent last = shadowOf(MyApplication.getInstance()).peekNextStartedActivity();
            return last != null && last.getComponent() != null && cls.getName().equals(last.getComponent().getClassName());
        });
        return next(cls);
    }

    /** What the list shows once laid out. */
    protected static String shown(RecyclerView list) {
        rows(list, View.NO_ID);
        return texts(list);
    }

    protected static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the dialog shown last says. */
    protected static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** The entries of the home state's list that match the member id under m_id. */
    protected List<JsonObject> mine(String list, int member) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("m_id").getAsInt() == member) found.add(e.getAsJsonObject());
        }
        return found;
    }
}
