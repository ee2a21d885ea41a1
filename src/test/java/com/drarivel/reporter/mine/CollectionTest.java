/*
 * Adds eleven collection records for member 1 and opens the collection list from the mine tab,
 * checking a first page of ten and a second page reaching twelve. It then opens the vote entry in
 * DetailsWebActivity from the intent the row started and un-collects it there. After going back,
 * the list must reload to ten rows without that entry and a next page of only one more.
 */
package com.drarivel.reporter.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.CollectionActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The member's collections, paged; one opened and taken out of the collection there. */
public class CollectionTest extends MineTest {

    @Test
    public void pagedThenOneOpenedAndUncollected() {
        // Id 3 is left out because the vote entry opened below carries id 3; the eleven added
        // records plus that one give the twelve counted after scrolling.
        for (int id = 1; id <= 12; id++) {
            if (id != 3) add("home", "collections", "{\"m_id\":1,\"target_id\":" + id + ",\"type\":1,\"time\":\"2024-05-02 10:00:00\"}");
        }
        signIn(STUDENT);
        row(R.id.mApply_collection);
        CollectionActivity collection = next(CollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.mCollection_recycler);
        await(() -> count(list) == 10);
        List<View> rows = rows(list, R.id.mPrefer_biaoti);
        assertEquals("非遗小记者", text(rows.get(0), R.id.mPrefer_biaoti));
        assertEquals("5个小伙伴", text(rows.get(0), R.id.mPrefer_likeTv));
        scrollToEnd(list);
        await(() -> count(list) == 12);

        View vote = null;
        for (View row : rows(list, R.id.mPrefer_biaoti)) {
            if ("最美校园小记者评选".equals(text(row, R.id.mPrefer_biaoti))) vote = row;
        }
        click(vote);
        // The raw intent is taken instead of nextScreen so its type and id extras can be read and
        // then passed to a hand-built DetailsWebActivity.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("toupiao", open.getStringExtra("type"));
        assertEquals("3", open.getStringExtra("id"));
        DetailsWebActivity details = Robolectric.buildActivity(DetailsWebActivity.class, open).setup().get();
        await(() -> server.log().toString().contains("/api/activity/details"));
        // After the details request is seen, idleFor(300) lets its answer reach the screen before
        // the collect toggle is tapped.
        idleFor(300);
        click(details.findViewById(R.id.mDetails_like));
        await(() -> "取消收藏成功".equals(toast()));
        click(details.findViewById(R.id.mGoback_Lin));

        // Ten rows alone could still be the old first page, so the escCollection call is awaited
        // too and the count is checked again after more idle time.
        await(() -> count(list) == 10 && server.log().toString().contains("/api/general/escCollection"));
        idleFor(300);
        assertEquals(10, count(list));
        for (View row : rows(list, R.id.mPrefer_biaoti)) {
            if ("最美校园小记者评选".equals(text(row, R.id.mPrefer_biaoti))) throw new AssertionError("still listed");
        }
        scrollToEnd(list);
        await(() -> count(list) == 11);
    }
}
