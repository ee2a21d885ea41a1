/*
 * Drives the five tabs at the bottom of MainActivity. A tab click must leave only that tab's
 * fragment visible in content_frame, set the tab's icon resource and tint its label. Recreating
 * the screen must not add a second copy of any fragment, and Back is checked for the double-press
 * exit. assertShown and icon read the fragment manager and the drawable's source resource id
 * through Robolectric shadows, so the icon checks compare resource ids and not images.
 */
package com.drarivel.reporter.login;

import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.main.fragment.ActivityFragment;
import com.drarivel.reporter.ui.main.fragment.HeadlinesFragment;
import com.drarivel.reporter.ui.main.fragment.MineFragment;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;
import com.drarivel.reporter.ui.main.fragment.ShopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's five tabs, and Back twice to leave. */
public class LoginMainTabsTest extends LoginTest {
    /**
     * Every test assigns this before calling assertShown or icon, which both read it.
     */
    private MainActivity main;

    @Test
    public void eachTabShowsItsFragmentAndMarksItself() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab starts selected with horn_image; once another tab is chosen it shows
        // horn_image_check, as checked below.
        assertShown(ActivityFragment.class, R.id.mHome_img, R.mipmap.horn_image, R.id.mHome_tv);

        click(main.findViewById(R.id.mHeadlines));
        assertShown(HeadlinesFragment.class, R.id.mHeadlines_img, R.mipmap.news_imag, R.id.mHeadlines_tv);
        assertEquals(R.mipmap.horn_image_check, icon(R.id.mHome_img));
        // An unselected label takes the careno color, and a selected one takes care in
        // assertShown.
        assertEquals(main.getResources().getColor(R.color.careno), ((TextView) main.findViewById(R.id.mHome_tv)).getCurrentTextColor());

        click(main.findViewById(R.id.mReporter));
        // The reporter tab has no label, so labelId 0 skips the color check. Its icon is read from
        // mReporter itself: reporter_imag_check while selected, reporter_imag once it is left.
        assertShown(ReporterFragment.class, R.id.mReporter, R.mipmap.reporter_imag_check, 0);
        click(main.findViewById(R.id.mShop));
        assertShown(ShopFragment.class, R.id.mShop_img, R.mipmap.welfare_imag, R.id.mShop_tv);
        assertEquals(R.mipmap.reporter_imag, icon(R.id.mReporter));
        click(main.findViewById(R.id.mMine));
        assertShown(MineFragment.class, R.id.mMine_img, R.mipmap.my_imag, R.id.mMine_tv);
        click(main.findViewById(R.id.mHome));
        assertShown(ActivityFragment.class, R.id.mHome_img, R.mipmap.horn_image, R.id.mHome_tv);
    }

    @Test
    public void aTurnedScreenShowsTheHomeTabOnceAndKeepsTheOthers() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        click(screen.get().findViewById(R.id.mMine));
        // recreate rebuilds the activity the way a rotation would, and the fragment manager brings
        // back the fragments that were added before.
        main = screen.recreate().get();
        // Only one ActivityFragment may exist after the restore, so the screen must reuse the
        // restored one and not add another.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(ActivityFragment.class::isInstance).count());
        // After recreation the home tab is the one shown, even though Mine was selected before.
        assertShown(ActivityFragment.class, R.id.mHome_img, R.mipmap.horn_image, R.id.mHome_tv);
        click(main.findViewById(R.id.mMine));
        assertShown(MineFragment.class, R.id.mMine_img, R.mipmap.my_imag, R.id.mMine_tv);
        // Going back to Mine reuses the restored MineFragment, so its count stays 1.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(MineFragment.class::isInstance).count());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No time passes between the two presses, so the second one is within the two-second
        // window.
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Only the tab's fragment shows; its icon and label are marked. */
    private void assertShown(Class<? extends Fragment> tab, int iconId, int iconRes, int labelId) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in content_frame are checked: the tab's own fragment must be visible
            // and every other one hidden. The class name is the failure message.
            if (f.getId() == R.id.content_frame) assertEquals(f.getClass().getSimpleName(), tab.isInstance(f), !f.isHidden());
        }
        // The loop above passes if no fragment is present at all, so this requires the tab's
        // fragment to exist.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(tab::isInstance));
        assertEquals(iconRes, icon(iconId));
        if (labelId != 0) {
            assertEquals(main.getResources().getColor(R.color.care), ((TextView) main.findViewById(labelId)).getCurrentTextColor());
        }
    }

    private int icon(int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which is what
        // the mipmap ids are compared with.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
