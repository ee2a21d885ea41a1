/*
 * Adds ten January notices for member 1 and opens the notices screen. It checks the first page,
 * newest first, then that scrolling loads two more and that a further scroll loads nothing. Member
 * 2, who has no notices, sees the empty view instead of the list.
 */
package com.drarivel.reporter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.NoticeActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The member's notices, paged, and the empty view. */
public class NoticeTest extends MineTest {

    @Test
    public void noticesNewestFirstThenTheNextPage() {
        // These are older than the member's existing May notices, which head the list, and
        // together with those make twelve.
        for (int i = 1; i <= 10; i++) {
            add("mine", "messages", "{\"m_id\":1,\"org_id\":0,\"push_time\":\"2024-01-" + (10 + i)
                    + " 08:00:00\",\"title\":\"一月通知" + i + "\",\"content\":\"内容\"}");
        }
        signIn(STUDENT);
        row(R.id.mApply_news);
        View screen = next(NoticeActivity.class).findViewById(android.R.id.content);
        RecyclerView list = screen.findViewById(R.id.mNotice_recycler);
        await(() -> count(list) == 10);
        List<View> rows = rows(list, R.id.mNotice_title);
        assertEquals("稿件审核通过", text(rows.get(0), R.id.mNotice_title));
        assertEquals("2024-05-12 18:30:00", text(rows.get(0), R.id.mNotice_time));
        assertEquals("五月采访实践报名开始", text(rows.get(1), R.id.mNotice_title));

        scrollToEnd(list);
        await(() -> count(list) == 12);
        // A second scroll at the end must leave the count at twelve and keep the empty view
        // hidden.
        scrollToEnd(list);
        assertEquals(12, count(list));
        assertEquals(View.GONE, screen.findViewById(R.id.mReporter_relat).getVisibility());
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        signIn(MEMBER);
        row(R.id.mApply_news);
        View screen = next(NoticeActivity.class).findViewById(android.R.id.content);
        await(() -> screen.findViewById(R.id.mReporter_relat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.mNotice_recycler).getVisibility());
    }
}
