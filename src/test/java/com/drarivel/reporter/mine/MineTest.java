package com.drarivel.reporter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.MainActivity;

import org.robolectric.Robolectric;



/** What the mine tab's tests share: the main screen on the mine tab, its rows and the lists. */
abstract class MineTest extends AppTest {
    /** Seeded member 1: a student (stu_no) of committee 1, with credit and notices. */
    static final String STUDENT = "13800000001";
    /** Seeded member 2: not a student, no committee, nothing recorded. */
    static final String MEMBER = "13800000002";

    protected MainActivity main;

    /** Opens the main screen on the mine tab. */
    protected View mine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mMine));
        return main.findViewById(R.id.content_frame);
    }

    /** Opens the mine tab and taps its row. */
    protected void row(int id) {
        click(mine().findViewById(id));
    }

    /** Scrolls the list to its end, as a member's swipe does, and lets the load-more request go out. */
    protected static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 100000);
        later(600);
    }

    /** How many rows the list's own adapter holds (the list adds a refresh and a footer row). */
    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount() - 2;
    }

    /** Adds records to a list of the server's state, as the server's other calls would have. */
    protected void add(String part, String list, String json) {
        server.state.getAsJsonObject(part).getAsJsonArray(list).add(server.gson.fromJson(json, com.google.gson.JsonObject.class));
    }
}
