/*
 * Adds ten sharing records for member 1 dated January 2022 and opens the microphone records from
 * the mine tab. It checks a first page of ten, newest first, and that scrolling to the end loads
 * two more.
 */
package com.drarivel.reporter.mine;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.MicrophoneActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The member's microphone records, paged. */
public class MicrophoneTest extends MineTest {

    @Test
    public void recordsNewestFirstThenTheNextPage() {
        // With the member's existing records this makes twelve; those existing ones are newer and
        // head the list.
        for (int i = 1; i <= 10; i++) {
            add("mine", "microphones", "{\"m_id\":1,\"type\":4,\"num\":100,\"desc\":\"分享\",\"create_time\":\"2022-01-"
                    + (10 + i) + " 08:00:00\"}");
        }
        signIn(STUDENT);
        row(R.id.mApply_microphone);
        RecyclerView list = next(MicrophoneActivity.class).findViewById(R.id.mMicrop_recycler);
        await(() -> count(list) == 10);
        List<View> rows = rows(list, R.id.mMicro_title);
        assertEquals("活动抵扣", text(rows.get(0), R.id.mMicro_title));
        // A deduction row shows its amount with the minus sign in red and its symbol view hidden,
        // while the earning row below shows a bare amount with the symbol view visible.
        assertEquals("-195", text(rows.get(0), R.id.mMicro_addNumTv));
        assertEquals(Color.RED, ((TextView) rows.get(0).findViewById(R.id.mMicro_addNumTv)).getCurrentTextColor());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.mMicro_symbol).getVisibility());
        assertEquals("登录注册", text(rows.get(1), R.id.mMicro_title));
        assertEquals("200", text(rows.get(1), R.id.mMicro_addNumTv));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.mMicro_symbol).getVisibility());

        scrollToEnd(list);
        await(() -> count(list) == 12);
    }
}
