/*
 * Checks that the advert row opens its campaign page, first in the headline list and then in the
 * second column, by reading the URL that the banner screen's web view last loaded.
 */
package com.drarivel.reporter.headlines;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.web.BannerWebView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tapping an advert row, in the headline list or in another column, opens its page. */
public class HeadlinesAdvertTest extends HeadlinesTest {
    static final String CAMP = "https://app.reporter.example/ad/summer-camp.html";

    @Test
    public void advertsOpenTheirPages() {
        View page = openHeadlines();
        // Row 3 is the advert, because rows() counts article and advert rows together and an
        // advert follows every three articles.
        click(rows(page).get(3));
        assertEquals(CAMP, shown(next(BannerWebView.class)));

        click(tabs().getChildAt(1));
        View second = column(1);
        await(() -> rows(second).size() == 5);
        click(rows(second).get(3));
        assertEquals(CAMP, shown(next(BannerWebView.class)));
    }

    private static String shown(BannerWebView screen) {
        // The web view has no id of its own, so it is reached as the first child of the container.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.mWeb_liner)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }
}
