/*
 * Runs the reporter tab for four users. A member sees the header counts, rows in each state and a
 * second page after dragging up. A logged-out user is sent to log in. A non-member is offered the
 * explanation, and an applicant is told the application is in review. Whoever signs in, the stub
 * server's state decides what the tab and its dialogs show.
 */
package com.drarivel.reporter.desk;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.login.VoteExplainActivity;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The reporter tab, for a member (counts, manuscripts in their states, paging) and for others. */
public class ReporterTimelineTest extends DeskTest {

    @Test
    public void memberSeesCountsAndManuscriptsPageByPage() {
        signIn("13800000001");
        View tab = tab(R.id.mReporter, ReporterFragment.class);
        // Waiting for both the rows and the liked total makes sure the header and the list have
        // loaded before either is read.
        await(() -> rows(tab).size() == 10 && texts(tab).contains("获赞: 21 次"));
        assertTrue(texts(tab).startsWith("等级: 初级小记者\n生涯: 7 次 新闻采访\n获赞: 21 次 \n我要采编\n"));
        View draft = row(tab, "校园运动会见闻");
        // A draft row reads time, state 未提交, title and slogan, and shows both its delete and edit
        // icons.
        assertEquals("2023-06-10 08:30\n未提交\n校园运动会见闻\n赛场上的精彩瞬间\n", texts(draft));
        assertEquals(View.VISIBLE, draft.findViewById(R.id.mReporter_delete_img).getVisibility());
        assertEquals(View.VISIBLE, draft.findViewById(R.id.mReporter_edit_img).getVisibility());
        assertTrue(texts(row(tab, "端午节包粽子")).contains("审核中"));
        assertTrue(texts(row(tab, "小区里的流浪猫")).contains("审核中"));
        assertTrue(texts(row(tab, "科技节上的机器人")).contains("未通过\n科技节上的机器人\n未来就在身边\n点评：内容过于简短，请补充采访对象的介绍\n"));
        // A published row ends with its like count, here 5.
        assertEquals("2023-05-14 11:40\n已发布\n老街的手艺人\n寻找消失的老手艺\n5\n", texts(row(tab, "老街的手艺人")));

        dragUp(tab);
        // The second page adds one row after the first ten, so eleven in all.
        await(() -> rows(tab).size() == 11);
        assertTrue(texts(rows(tab).get(10)).contains("已发布\n第一次当小记者\n"));
    }

    @Test
    public void loggedOutTabOffersLogin() {
        // Nothing signs in, so the header shows placeholders and the list shows 暂无稿件.
        View tab = tab(R.id.mReporter, ReporterFragment.class);
        assertTrue(texts(tab).contains("等级: --\n生涯: 0 次 新闻采访\n获赞: 0 次 \n我要采编\n暂无稿件\n"));
        click(tab.findViewById(R.id.mReporter_loginBtn));
        assertEquals("请先登录", toast());
        click(tab.findViewById(R.id.mReporter_touxiang_frame));
        next(PhoneLoginActivity.class);
    }

    @Test
    public void nonMemberIsOfferedTheExplanation() {
        // With check_step set to 0, account 13800000002 counts as a non-member. Left as it is in
        // the last test, the same account gets the review message instead.
        member(2).addProperty("check_step", 0);
        signIn("13800000002");
        View tab = tab(R.id.mReporter, ReporterFragment.class);
        assertTrue(texts(tab).contains("等级: --\n生涯: 0 次 新闻采访\n获赞: 0 次 \n我要采编\n"));
        click(tab.findViewById(R.id.mReporter_loginBtn));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("需要您拥有新华小记者会员才能采编哦"));
        click(dialog().findViewById(R.id.mDialog_guanlian));
        next(VoteExplainActivity.class);
    }

    @Test
    public void applicantIsToldTheApplicationIsInReview() {
        signIn("13800000002");
        View tab = tab(R.id.mReporter, ReporterFragment.class);
        click(tab.findViewById(R.id.mReporter_loginBtn));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("会员加入正在审核中"));
    }
}
