/*
 * Covers voting on activity 3, starting from its details page. A student has to pick a candidate
 * before submitting, votes once and sees the standings. A vote that is already on the server gets
 * a refusal. Vote records sit in the home.votes list of the server state, and mine() filters that
 * list by m_id.
 */
package com.drarivel.reporter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.vote.VoteActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeVoteTest extends HomeTest {

    @Test
    public void aMemberVotesOnceAndSeesTheStandings() {
        signIn(STUDENT);
        // Opens the page as type toupiao with id 3 and no activity_id.
        DetailsWebActivity page = details("toupiao", "3", null);
        assertEquals("投票中", text(page, R.id.sureVote_btn));
        click(page.findViewById(R.id.sureVote_btn));

        VoteActivity vote = next(VoteActivity.class);
        RecyclerView list = vote.findViewById(R.id.mVote_recy);
        await(() -> rows(list, R.id.mVote_name).size() == 3);
        assertEquals("最美校园小记者评选", text(vote, R.id.mVote_title));
        click(vote.findViewById(R.id.sureVote_btn));
        // Submitting before any candidate is selected gives this toast.
        assertEquals("请选择", toast());

        List<View> candidates = rows(list, R.id.mVote_name);
        // Index 2 selects the third candidate.
        click(candidates.get(2));
        click(vote.findViewById(R.id.sureVote_btn));
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The standings come from the dialog's own recycler, not from the vote screen's list.
        RecyclerView standings = ShadowDialog.getLatestDialog().findViewById(R.id.mVote_dialog_recycler);
        // Three votes now, one each: 33% for every candidate.
        String shown = shown(standings);
        // With 3 votes in all, one vote is 1/3, and that shows as 33%. The joined text puts name,
        // count and percent on separate lines.
        assertTrue(shown, shown.contains("陈小雨\n1票\n33%"));
        // Exactly one record for member 1 on activity 3 shows that the submit stored one vote and
        // not a duplicate.
        assertEquals(1, mine("votes", 1).stream().filter(v -> v.get("activity_id").getAsInt() == 3).count());

        // Back on the page the vote shows; its button now opens the standings.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mVote_backBtn));
        assertTrue(vote.isFinishing());
        DetailsWebActivity again = details("toupiao", "3", null);
        assertEquals("已投票", text(again, R.id.sureVote_btn));
    }

    @Test
    public void aSecondVoteIsRefused() {
        signIn(STUDENT);
        click(details("toupiao", "3", null).findViewById(R.id.sureVote_btn));
        VoteActivity vote = next(VoteActivity.class);
        RecyclerView list = vote.findViewById(R.id.mVote_recy);
        await(() -> rows(list, R.id.mVote_name).size() == 3);
        // Putting a record into the server state after the list has loaded leaves the screen
        // unaware of the earlier vote, so the refusal has to come from the server's answer.
        server.state.getAsJsonObject("home").getAsJsonArray("votes").add(server.gson.toJsonTree(
                java.util.Map.of("m_id", 1, "activity_id", 3, "user_id", 1)));
        click(rows(list, R.id.mVote_name).get(1));
        click(vote.findViewById(R.id.sureVote_btn));
        await(() -> "您的投票次数已用完".equals(toast()));
    }
}
