/*
 * Walks the first column's list through one scenario. The banner pager gets two pages, and the
 * first row shows the author's name, read count 137 and date. Dragging up adds a second page, and
 * a further drag shows no more. A pull down, after the server gains a newer article, reloads the
 * first page with that article on top.
 */
package com.drarivel.reporter.headlines;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A column's list: the banner, an advert after every three articles, rows laid out by their
 * pictures, more pages as the member drags up, and the first page again as they pull down.
 */
public class HeadlinesListTest extends HeadlinesTest {

    @Test
    public void bannerAdvertsPagesAndRefresh() {
        View page = openHeadlines();
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.mFind_banner)).getChildAt(0);
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);

        View row = rows(page).get(0);
        assertNotNull(row.findViewById(R.id.mHheadlines_pic));
        assertEquals("记者之家编辑部", ((TextView) row.findViewById(R.id.mHheadlines_name)).getText().toString());
        assertEquals("137", ((TextView) row.findViewById(R.id.mHheadlines_number)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.mHheadlines_time)).getText().toString().startsWith("2023-05-27"));
        assertNotNull(rows(page).get(1).findViewById(R.id.mHheadlines_pic_one));
        assertEquals("小记者夏令营火热报名中", title(rows(page).get(3)));

        drag(page, -300);
        // The first page's twelve rows grow to fourteen with the second page, whose last article
        // is row 13.
        await(() -> rows(page).size() == 14);
        assertEquals("新学期小记者站站长培训会召开", title(rows(page).get(13)));
        drag(page, -300);
        assertTrue(texts(list(page)).contains("没有更多了"));

        // The copy of article 101 gets new ids and a later create_time than any seeded article, so
        // it should sort first.
        JsonObject added = article(101).deepCopy();
        added.addProperty("id", 12);
        added.addProperty("a_id", 112);
        added.getAsJsonObject("article").addProperty("title", "小记者采访两会代表");
        added.getAsJsonObject("article").addProperty("create_time", "2023-06-01 08:00:00");
        headlinesState().getAsJsonArray("articles").add(added);
        drag(page, 300);
        await(() -> "小记者采访两会代表".equals(title(rows(page).get(0))));
        // The reload replaces the list instead of adding to it, so the count is back to twelve.
        assertEquals(12, rows(page).size());
    }
}
