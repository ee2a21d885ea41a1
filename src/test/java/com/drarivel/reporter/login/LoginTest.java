package com.drarivel.reporter.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.utils.MySharePreference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the login area's tests share: the way to the login screen, typing, SMS codes, the members. */
abstract class LoginTest extends AppTest {
    /** Seeded member 1: phone, student number XJ2023001 and password 123456. */
    static final String STUDENT_PHONE = "13800000001";
    /** Seeded member 2: phone and password 654321, no number. */
    static final String MEMBER_PHONE = "13800000002";

    /** The main screen, then the mine tab's login button, as a member opens the login screen. */
    protected PhoneLoginActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mMine));
        click(main.findViewById(R.id.mMine_loginBtn));
        PhoneLoginActivity login = next(PhoneLoginActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** The login page of the tab: "phone" (phone and code) or "vip" (number and password). */
    protected static View page(PhoneLoginActivity login, String type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) return f.getView();
        }
        throw new AssertionError("no " + type + " page");
    }

    /** The last SMS code the server sent to the phone (from its log). */
    protected String smsCode(String phone) {
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("SMS to " + phone + ": ")) {
                return log.get(i).substring(log.get(i).lastIndexOf(' ') + 1);
            }
        }
        throw new AssertionError("no SMS to " + phone);
    }

    /** Taps "get code" and waits for the server to have sent one. */
    protected String sendCode(View parent, int sendId, String phone) {
        click(parent.findViewById(sendId));
        await(() -> server.log().stream().anyMatch(l -> l.startsWith("SMS to " + phone + ": ")));
        return smsCode(phone);
    }

    protected JsonObject member(String field, String value) {
        for (JsonElement e : server.state.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has(field) && !m.get(field).isJsonNull() && value.equals(m.get(field).getAsString())) return m;
        }
        return null;
    }

    /** The class of the next screen the app started, or null (system permission prompts skipped). */
    protected static String nextScreen() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for the app to start a screen (some start it from a timer), then opens it. */
    protected <T extends Activity> T started(Class<T> cls) {
        await(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        return next(cls);
    }

    protected static boolean loggedIn() {
        return MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()) != null;
    }
}
