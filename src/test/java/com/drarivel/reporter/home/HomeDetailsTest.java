/*
 * As a student, opens the picked event's page from the home tab, collects it, takes the collection
 * back and then shares it from the dialog. While collecting, the test registers itself on EventBus
 * so that onCount records the count carried by each PreferredEvenBean posted. It unregisters
 * before sharing, so counts holds only the two collect taps' events.
 */
package com.drarivel.reporter.home;

import android.app.Dialog;
import android.webkit.WebView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.PreferredEvenBean;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeDetailsTest extends HomeTest {
    /**
     * Filled by onCount in arrival order, only while this test is registered.
     */
    private final List<Integer> counts = new ArrayList<>();

    @Subscribe
    public void onCount(PreferredEvenBean event) {
        counts.add(event.getNum());
    }

    @Test
    public void aMemberCollectsUncollectsAndSharesAnEvent() {
        signIn(STUDENT);
        home();
        await(() -> text(main, R.id.mHome_youxuan_des).length() > 0);
        click(main.findViewById(R.id.mHome_Selected));
        DetailsWebActivity page = next(DetailsWebActivity.class);
        await(() -> "小记者走进国家博物馆".equals(text(page, R.id.mDetails_title)));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.mDetailsWeb)).getLastLoadedUrl().endsWith("/api/activity/detailsPages?id=1"));
        // Registering after the page has loaded keeps any earlier events out of counts.
        EventBus.getDefault().register(this);

        click(page.findViewById(R.id.mDetails_like));
        await(() -> "收藏成功".equals(toast()));
        // Member 1 starts with one collection, so collecting makes two, and the first activity's
        // total_num on the server reads 13.
        assertEquals(2, mine("collections", 1).size());
        assertEquals(13, server.state.getAsJsonObject("home").getAsJsonArray("activities").get(0).getAsJsonObject().get("total_num").getAsInt());
        click(page.findViewById(R.id.mDetails_like));
        await(() -> "取消收藏成功".equals(toast()));
        assertEquals(1, mine("collections", 1).size());
        EventBus.getDefault().unregister(this);
        // The page opened from the picked event had no count: one up, then back.
        assertEquals("[1, 0]", counts.toString());

        click(page.findViewById(R.id.mDetails_share));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.mShare_pengyouquan));
        await(() -> mine("shares", 1).size() == 1);
        assertEquals("分享成功", toast());
        JsonObject shared = mine("shares", 1).get(0);
        assertEquals(1, shared.get("target_id").getAsInt());
        // The share is recorded for member 1 with target_id 1 and type 3, and it raises
        // total_integral to 122.
        assertEquals(3, shared.get("type").getAsInt());
        assertEquals(122, member(1).get("total_integral").getAsInt());
        assertTrue(!share.isShowing());
    }
}
