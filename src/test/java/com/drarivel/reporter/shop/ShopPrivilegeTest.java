/*
 * Walks a visitor, with no sign-in, from the mine tab's privilege row to the privilege screen's
 * pager. The first page's list loads ten entries, and one more after load-more. Tapping the shop
 * tab moves the pager to page 2, whose list holds two stores. Tapping one opens the details screen
 * with the store's title and its HTML description.
 */
package com.drarivel.reporter.shop;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.PrivilegeActivity;
import com.drarivel.reporter.ui.mine.fragment.PrivilegeFragment;
import com.drarivel.reporter.ui.web.PrivilegewebView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privileges, a list a tab, page by page, and one privilege's details. */
public class ShopPrivilegeTest extends ShopTest {

    @Test
    public void visitorBrowsesPrivilegesAndOpensOne() {
        click(main(R.id.mMine).findViewById(R.id.mApply_privilege));
        PrivilegeActivity privileges = next(PrivilegeActivity.class);
        ViewPager pager = privileges.findViewById(R.id.mPrivile_viewpager);
        RecyclerView practice = pager.getChildAt(0).findViewById(R.id.mPrivilege_recycler);
        await(() -> rows(practice, R.id.mPrivilege_biaoti).size() == 10);
        assertEquals("自然博物馆", text(rows(practice, R.id.mPrivilege_biaoti).get(0), R.id.mPrivilege_biaoti));
        ((PrivilegeFragment) privileges.getSupportFragmentManager().getFragments().get(0)).onLoadMore();
        later(500);
        await(() -> rows(practice, R.id.mPrivilege_biaoti).size() == 11);

        click(privileges.findViewById(R.id.mPrivilege_shopTv));
        // The shop tab selects page 2, leaving page 1 unvisited; the list is then read from the
        // pager's child at index 2.
        assertEquals(2, pager.getCurrentItem());
        RecyclerView shops = pager.getChildAt(2).findViewById(R.id.mPrivilege_recycler);
        await(() -> rows(shops, R.id.mPrivilege_biaoti).size() == 2);
        View store = row(shops, R.id.mPrivilege_biaoti, "书香书店");
        assertEquals("图书九折", text(store, R.id.mPrivilege_cardTv));

        click(store);
        PrivilegewebView details = next(PrivilegewebView.class);
        await(() -> "书香书店".equals(text(details, R.id.mPrivile_biaoti)));
        assertEquals(View.GONE, details.findViewById(R.id.mPrivile_relat).getVisibility());
        // The description is loaded as HTML data with a base URL rather than as a URL, so it is
        // read from the shadow's last loadDataWithBaseURL call.
        String html = shadowOf(web(details.findViewById(R.id.mPrivile_frame))).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("出示小记者证享受图书九折"));
    }
}
