/*
 * Adds ten one-point course records for member 1 in December and opens the credit screen once the
 * mine header shows 120. The list's first row is the total, followed by day groups that each hold
 * a nested list of that day's records. The test reads one day's records and a record's comment
 * dialog, then scrolls for the second page. A second case gives member 2, who has no records, the
 * empty frame instead of the list.
 */
package com.drarivel.reporter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.CreditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The member's credit, its records grouped by day, paged; and an empty record. */
public class CreditTest extends MineTest {

    @Test
    public void creditGroupedByDayWithCommentsThenTheNextPage() {
        for (int i = 1; i <= 10; i++) {
            add("mine", "scores", "{\"m_id\":1,\"type\":3,\"num\":1,\"desc\":\"课程\",\"create_time\":\"2023-12-"
                    + (10 + i) + " 08:00:00\"}");
        }
        signIn(STUDENT);
        View tab = mine();
        await(() -> texts(tab).contains("学分: 120"));
        click(tab.findViewById(R.id.mApply_credit));
        RecyclerView list = next(CreditActivity.class).findViewById(R.id.mCredit_recycler);
        // 1 + 9 counts the total row plus nine day groups on the first page.
        await(() -> count(list) == 1 + 9);
        assertEquals("120", text(rows(list, R.id.mCredit_fraction).get(0), R.id.mCredit_fraction));
        List<View> days = rows(list, R.id.mCredit_ri);
        // The first group is 12 May, with the month and its slash in one view and the day number
        // in another.
        assertEquals("05/", text(days.get(0), R.id.mCredit_tvAcceptTime));
        assertEquals("12", text(days.get(0), R.id.mCredit_ri));
        RecyclerView may12 = days.get(0).findViewById(R.id.mCredit_recycler);
        List<View> items = rows(may12, R.id.mCredit_des);
        assertEquals(2, items.size());
        // The pattern allows any run of spaces between the record's name and the amount gained.
        assertTrue(text(items.get(0), R.id.mCredit_des).matches("稿件学分 +获得 30 学分"));
        click(items.get(0).findViewById(R.id.mCredit_ping));
        assertEquals("稿件内容翔实，表达清楚。",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mCredit_dialog_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mCredit_dialog_back));

        scrollToEnd(list);
        await(() -> count(list) == 1 + 14);
        // After the second page arrives, 1.5 seconds more must pass with the count still at one
        // total plus fourteen day groups.
        later(1500);
        assertEquals(1 + 14, count(list));
        // The fifth day group must be a December day, one of the added dates.
        assertTrue(text(rows(list, R.id.mCredit_ri).get(4), R.id.mCredit_tvAcceptTime).startsWith("12/"));
    }

    @Test
    public void noRecordsShowTheEmptyViewWithoutCrashing() {
        signIn(MEMBER);
        View tab = mine();
        await(() -> texts(tab).contains("学分: 0"));
        click(tab.findViewById(R.id.mApply_credit));
        View screen = next(CreditActivity.class).findViewById(android.R.id.content);
        // frame is the empty view; it shows and the list is hidden when the member has no credit
        // records.
        await(() -> screen.findViewById(R.id.frame).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.mCredit_recycler).getVisibility());
    }
}
