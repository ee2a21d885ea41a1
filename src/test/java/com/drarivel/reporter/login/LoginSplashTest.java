/*
 * Launches the guide screen twice against the server's guidance list. The first launch, with an
 * empty cache, goes straight to the main screen while it stores two adverts locally. The second
 * launch shows them as pages with dots and a countdown before the main screen. An empty guidance
 * list clears the stored adverts and their files. AdvertisementDao is read directly to see the
 * cache.
 */
package com.drarivel.reporter.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponseGuidance;
import com.drarivel.reporter.db.AdvertisementDao;
import com.drarivel.reporter.ui.login.guide.Activity_Guide;
import com.drarivel.reporter.ui.main.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The splash caches the server's loading adverts and shows them, with a countdown, next time. */
public class LoginSplashTest extends LoginTest {

    /** Starts the launcher screen, as the app starts, and lets its advert call answer. */
    private ActivityController<Activity_Guide> launch() {
        // Counting earlier guidance calls lets the second launch wait for a new call rather than
        // match the first one.
        long calls = server.log().stream().filter(l -> l.startsWith("/api/general/guidance")).count();
        ActivityController<Activity_Guide> splash = Robolectric.buildActivity(Activity_Guide.class).setup();
        await(() -> server.log().stream().filter(l -> l.startsWith("/api/general/guidance")).count() > calls);
        // idleFor gives the screen time to handle the answer once the request is logged.
        idleFor(300);
        return splash;
    }

    @Test
    public void advertIsCachedThenShownWithItsCountdown() {
        ActivityController<Activity_Guide> first = launch();
        // With nothing cached yet, the main screen is started with no advert shown.
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The two adverts are stored after the screen has moved on, so the count is awaited.
        await(() -> AdvertisementDao.getAdDataList().size() == 2);
        first.pause().stop().destroy();
        List<ResponseGuidance> cached = AdvertisementDao.getAdDataList();
        // getPic is a local file path that must exist; getNewUrl keeps the server address of the
        // image.
        assertTrue(new File(cached.get(0).getPic()).exists());
        assertTrue(cached.get(0).getNewUrl().endsWith("/files/guide_1.png"));

        Activity_Guide splash = launch().get();
        assertEquals(2, ((ViewPager) splash.findViewById(R.id.viewpager)).getAdapter().getCount());
        // Two seconds in, the pager is shown in place of the welcome image, with one dot per
        // advert.
        later(2000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.viewpager).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.mGuide_welcome_img).getVisibility());
        assertEquals(2, ((ViewGroup) splash.findViewById(R.id.mGuide_yuan)).getChildCount());
        assertNull(nextScreen());
        // Five more seconds, seven in all, and the main screen has been started.
        later(5000);
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The server still names the same adverts: the cache is kept, not downloaded again.
        assertEquals(cached.get(1).getPic(), AdvertisementDao.getAdDataList().get(1).getPic());
    }

    @Test
    public void noAdvertsClearTheCache() {
        // The first launch fills the cache, and its screen is torn down before the guidance list
        // is emptied.
        launch().pause().stop().destroy();
        await(() -> AdvertisementDao.getAdDataList().size() == 2);
        File file = new File(AdvertisementDao.getAdDataList().get(0).getPic());
        // Replaces the server's guidance list with an empty array, so the next launch receives no
        // adverts.
        server.state.add("guidance", new JsonArray());

        Activity_Guide splash = launch().get();
        assertEquals(0, AdvertisementDao.getAdDataList().size());
        assertTrue(!file.exists());
        assertEquals(View.GONE, splash.findViewById(R.id.viewpager).getVisibility());
    }
}
