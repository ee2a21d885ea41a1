package com.drarivel.reporter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.db.RecordSQLiteOpenHelper;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.ToastUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh stub server for each test, the app pointed at it, and helpers to
 * let the background calls answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    /** The app keeps these for its process; each test is a new process to it. */
    @After
    public void forgetAppState() throws Exception {
        forget(MySharePreference.class, "sharedPreferences", "sp_editor");
        forget(RecordSQLiteOpenHelper.class, "sDbHelper");
        forget(ToastUtil.class, "toastShort", "toastShort2", "toastLong");
    }

    private static void forget(Class<?> owner, String... fields) throws Exception {
        for (String name : fields) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The text of the last toast shown. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main thread until cond holds, while the background calls and timers go on (20 s at most). */
    protected void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 20 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main thread run for the given time (for what must not happen, or countdowns). */
    protected void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main thread's delayed work run, as that much time passes. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the TextView with this id. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types the text into the EditText with this id. */
    protected static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    /** The rows of a list, all laid out at once, top to bottom. */
    protected static List<View> laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The list's rows now laid out (those holding the view id), top to bottom. */
    protected static List<View> rows(RecyclerView list, int id) {
        List<View> rows = new ArrayList<>();
        for (View row : laidOut(list)) {
            if (row.findViewById(id) != null) rows.add(row);
        }
        return rows;
    }

    /** The server's member with this id. */
    protected JsonObject member(int id) {
        for (JsonElement e : server.state.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no member " + id);
    }

    /** Opens the screen that the app started last, which must be of the given class. */
    protected <T extends Activity> T next(Class<T> cls) {
        return nextController(cls).get();
    }

    /** The same, with the controller that moves the screen through its lifecycle. */
    protected <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Logs the seeded member with this phone in, as a finished login leaves the app. */
    protected ResponseUserInfo signIn(String phone) {
        for (JsonElement e : server.state.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            if (member.has("user_phone") && phone.equals(member.get("user_phone").getAsString())) {
                member.addProperty("token", "test-token-" + member.get("id").getAsInt());
                ResponseUserInfo info = server.gson.fromJson(member, ResponseUserInfo.class);
                MySharePreference.saveUserInfo(RuntimeEnvironment.getApplication(), info);
                return info;
            }
        }
        throw new AssertionError("no seeded member with phone " + phone);
    }

    /** Clicks the view and lets the main thread run what the click posted. */
    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the texts that the view and its children show, in order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
