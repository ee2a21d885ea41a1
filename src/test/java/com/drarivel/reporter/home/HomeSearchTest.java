/*
 * Searches events from the home tab's search box. The hot words show four entries, and an empty
 * search shows a toast and sends no list request. A real word lists its one matching event. A new
 * SearchActivity, built from the same intent, then shows that word first in its history.
 */
package com.drarivel.reporter.home;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.headlines.SearchActivity;
import com.drarivel.reporter.ui.main.SearchResultActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeSearchTest extends HomeTest {

    @Test
    public void searchingEventsListsTheMatchesAndKeepsTheWords() {
        home();
        click(main.findViewById(R.id.mHome_editText));
        SearchActivity search = next(SearchActivity.class);
        LinearLayout hot = search.findViewById(R.id.mSearch_hot);
        await(() -> hot.getChildCount() == 4);
        assertEquals("博物馆", ((TextView) hot.getChildAt(0)).getText().toString());

        // An empty search is refused.
        click(search.findViewById(R.id.mSearch_btn));
        assertEquals("请输入搜索内容", toast());
        // The server log would hold /api/activity/list if a search had been sent, so its absence
        // shows that the empty search stopped before any request.
        assertFalse(server.log().toString().contains("/api/activity/list"));

        ((EditText) search.findViewById(R.id.mSearch_edit)).setText("采风");
        click(search.findViewById(R.id.mSearch_btn));
        SearchResultActivity result = next(SearchResultActivity.class);
        XRecyclerView list = result.findViewById(R.id.mSerchResult_activity_recy);
        await(() -> rows(list, R.id.mPrefer_biaoti).size() == 1);
        assertTrue(shown(list).contains("北京小记者团春季采风"));

        // Back on the search box the words are the newest of its history.
        ActivityController<SearchActivity> again = Robolectric.buildActivity(SearchActivity.class, search.getIntent()).setup();
        ListView history = again.get().findViewById(R.id.mSearch_history);
        assertEquals("采风", history.getAdapter().getItem(0));
    }
}
