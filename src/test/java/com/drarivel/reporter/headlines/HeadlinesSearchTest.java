/*
 * Searches for a word from the headlines tab's search button and checks that each of the two
 * result rows contains it. It then opens the result with a known title and waits for the details
 * screen to show that title.
 */
package com.drarivel.reporter.headlines;

import android.view.View;
import android.widget.EditText;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.headlines.SearchActivity;
import com.drarivel.reporter.ui.main.SearchResultActivity;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** A member searches the articles from the headlines tab and reads one that matches. */
public class HeadlinesSearchTest extends HeadlinesTest {

    @Test
    public void searchListsMatchingArticlesAndOpensOne() {
        openHeadlines();
        click(headlines.getView().findViewById(R.id.mHeadlines_search));
        SearchActivity search = next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.mSearch_edit)).setText("科技");
        click(search.findViewById(R.id.mSearch_btn));
        SearchResultActivity result = next(SearchResultActivity.class);
        XRecyclerView list = result.findViewById(R.id.mSerchResult_headlines_recy);
        // Exactly two seeded articles match the word.
        await(() -> rows(list, R.id.mHheadlines_title).size() == 2);
        View row = null;
        for (View found : rows(list, R.id.mHheadlines_title)) {
            assertTrue(title(found).contains("科技"));
            // The row to open is picked by title instead of position, since the order of the
            // results is not asserted.
            if (title(found).equals("校园科技节：小记者采访机器人战队")) row = found;
        }

        click(row);
        ConsultationDetailsActivity details = next(ConsultationDetailsActivity.class);
        await(() -> "校园科技节：小记者采访机器人战队".equals(text(details, R.id.mConsult_title)));
    }
}
