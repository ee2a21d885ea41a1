package com.drarivel.reporter.desk;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarivel.reporter.AppTest;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the reporter desk's tests share: the main screen's reporter tab and what it shows. */
abstract class DeskTest extends AppTest {
    protected MainActivity main;

    /** Opens the main screen and taps the reporter tab. */
    protected View reporterTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mReporter));
        ReporterFragment tab = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReporterFragment) tab = (ReporterFragment) f;
        }
        return tab.getView();
    }

    /** The timeline's manuscript rows now laid out, top to bottom. */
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

    /** The row whose title is the given one. */
    protected static View row(View tab, String title) {
        for (View row : rows(tab)) {
            if (title.contentEquals(((TextView) row.findViewById(R.id.mReporter_title)).getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
