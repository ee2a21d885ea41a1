package com.drarivel.reporter.headlines;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.main.fragment.HeadlinesFragment;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the headlines tests share: the headlines tab, its column pages and their rows. */
abstract class HeadlinesTest extends AppTest {
    /** The newest article of the first column (a_id 101, read 137 times, liked 7 times). */
    static final String FIRST = "全国小记者节开幕，千名小记者齐聚北京";
    protected MainActivity main;
    protected HeadlinesFragment headlines;

    /** Opens the main screen, taps the headlines tab and waits for the first column's rows. */
    protected View openHeadlines() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mHeadlines));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeadlinesFragment) headlines = (HeadlinesFragment) f;
        }
        await(() -> column(0) != null && rows(column(0)).size() == 12);
        return column(0);
    }

    protected ViewPager pager() {
        return headlines.getView().findViewById(R.id.mHeadlines_viewpager);
    }

    /** The column names above the pages. */
    protected ViewGroup tabs() {
        return headlines.getView().findViewById(R.id.mHeadlines_tab);
    }

    /** The view of the column's page, or null before the pager made it. */
    protected View column(int position) {
        Fragment f = headlines.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mHeadlines_viewpager + ":" + position);
        return f == null ? null : f.getView();
    }

    protected static RecyclerView list(View column) {
        View list = column.findViewById(R.id.mHeadNews_recycler);
        return (RecyclerView) (list != null ? list : column.findViewById(R.id.mManuscript_recy));
    }

    /** The page's article and advert rows, top to bottom (all laid out at once). */
    protected static List<View> rows(View column) {
        List<View> rows = new ArrayList<>();
        for (View row : laidOut(list(column))) {
            if (title(row) != null) rows.add(row);
        }
        return rows;
    }

    /** The title a row shows (an article's or an advert's), or null for other rows. */
    protected static String title(View row) {
        for (int id : new int[]{R.id.mHheadlines_title, R.id.mManuscript_title, R.id.mBanner_title}) {
            TextView title = row.findViewById(id);
            if (title != null) return title.getText().toString();
        }
        return null;
    }

    protected static View row(View column, String title) {
        for (View row : rows(column)) {
            if (title.equals(title(row))) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the article's row and opens the article screen it starts, waiting for its details. */
    protected ConsultationDetailsActivity read(View column, String title) {
        click(row(column, title));
        ConsultationDetailsActivity details = next(ConsultationDetailsActivity.class);
        TextView shown = details.findViewById(R.id.mConsult_title);
        await(() -> title.contentEquals(shown.getText()));
        return details;
    }

    /** Drags the list, from y to y + by, as a member pulls it, and waits out its delay. */
    protected void drag(View column, int by) {
        RecyclerView list = list(column);
        rows(column);
        long t = SystemClock.uptimeMillis();
        int y = by > 0 ? 100 : 900;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, y + by, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, y + by, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    protected JsonObject headlinesState() {
        return server.state.getAsJsonObject("headlines");
    }

    /** The server's list entry showing the article with this a_id. */
    protected JsonObject article(int aId) {
        for (JsonElement e : headlinesState().getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("a_id").getAsInt() == aId) return e.getAsJsonObject();
        }
        throw new AssertionError("no article " + aId);
    }
}
