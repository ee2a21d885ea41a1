package com.drarivel.reporter.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.ui.main.MainActivity;

import org.robolectric.Robolectric;



/** What the shop's tests share: the main screen's tabs, the web views and the lists the screens show. */
abstract class ShopTest extends AppTest {
    /** The seeded member 1 (a student, level 1). */
    static final String MEMBER = "13800000001";

    /** Opens the main screen and taps the tab. */
    protected MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(tab));
        return main;
    }

    /** The web view that the screen added into the container. */
    protected static WebView web(View container) {
        return (WebView) ((ViewGroup) container).getChildAt(0);
    }

    /** The view of the screen's fragment of that class. */
    protected static View fragment(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The row whose view id shows the text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list, id)) {
            if (text.contentEquals(text(row, id))) return row;
        }
        throw new AssertionError("no row " + text);
    }
}
