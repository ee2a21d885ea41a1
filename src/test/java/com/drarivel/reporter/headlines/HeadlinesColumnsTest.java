package com.drarivel.reporter.headlines;

import android.view.View;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The headlines tab shows a page per column, and tapping a column shows that column's list. */
public class HeadlinesColumnsTest extends HeadlinesTest {

    @Test
    public void tappingAColumnShowsItsList() {
        View first = openHeadlines();
        assertEquals("头条\n采编\n校园\n", texts(tabs()));
        assertEquals(FIRST, title(rows(first).get(0)));

        click(tabs().getChildAt(1));
        assertEquals(1, pager().getCurrentItem());
        assertEquals(main.getResources().getColor(R.color.care), ((TextView) tabs().getChildAt(1)).getCurrentTextColor());
        View second = column(1);
        await(() -> rows(second).size() == 5);
        assertEquals("小记者眼中的城市变迁", title(rows(second).get(0)));
        assertEquals("采访消防员叔叔", title(rows(second).get(4)));

        // Back from the far column, the first page's kept view is bound again and still refreshes.
        click(tabs().getChildAt(2));
        click(tabs().getChildAt(0));
        drag(column(0), 300);
        await(() -> rows(column(0)).size() == 12);
    }

    @Test
    public void aReloadReachesTheColumnsThePagerLetGoOnceTheyShowAgain() {
        signIn("13800000001");   // a member with a reporter number: no location lookup, which reloads too
        openHeadlines();
        showColumn(2);
        assertNull(column(0));
        // A login or a new city posts this.
        EventBus.getDefault().post(new MessageHeadNewBean(true));
        idleFor(1500);
        long first = asked(1);
        showColumn(0);
        await(() -> asked(1) > first && rows(column(0)).size() == 12);

        assertNull(column(2));
        EventBus.getDefault().post(new MessageHeadNewBean(true));
        idleFor(1500);
        long third = asked(3);
        showColumn(2);
        await(() -> asked(3) > third);
    }

    /** Taps the column's name and lets the pager's scroll end, as drawing the screen does. */
    private void showColumn(int position) {
        click(tabs().getChildAt(position));
        later(1000);
        pager().computeScroll();
        pager().computeScroll();
        later(0);
    }

    /** How often the column's articles were asked for. */
    private long asked(int column) {
        return server.log().stream().filter(line -> line.startsWith("/api/news/newsList") && line.contains("c_id=" + column)).count();
    }

    @Test
    public void anEmptyColumnShowsThePlaceholder() {
        JsonArray articles = headlinesState().getAsJsonArray("articles");
        for (int i = articles.size() - 1; i >= 0; i--) {
            if (articles.get(i).getAsJsonObject().get("c_id").getAsInt() == 3) articles.remove(i);
        }
        openHeadlines();
        click(tabs().getChildAt(2));
        await(() -> column(2) != null && column(2).findViewById(R.id.mReporter_relat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(column(2)).getVisibility());
    }
}
