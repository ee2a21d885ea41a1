/*
 * Opens the first article and checks the URL its web view loads. The server's read_num is 138 as
 * soon as the screen opens, while the list row shows 138 only after the page reports progress 100,
 * which also hides the progress view.
 */
package com.drarivel.reporter.headlines;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.utils.ConstantValues;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A member reads an article; once its page has loaded, the list shows one read more. */
public class HeadlinesReadTest extends HeadlinesTest {

    @Test
    public void readingCountsOneRead() {
        View page = openHeadlines();
        ConsultationDetailsActivity details = read(page, FIRST);
        WebView web = details.findViewById(R.id.mConsultWeb);
        assertEquals(ConstantValues.newsType("1", "1", "101", 0), shadowOf(web).getLastLoadedUrl());
        // The read is counted before loading finishes, and the row only catches up once progress
        // reaches 100.
        assertEquals(138, article(101).get("read_num").getAsInt());

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        await(() -> "138".contentEquals(((TextView) row(page, FIRST).findViewById(R.id.mHheadlines_number)).getText()));
        assertEquals(View.GONE, details.findViewById(R.id.mShop_progress).getVisibility());
    }
}
