/*
 * Applicant 13800000002 opens the review schedule from the mine tab and reads its steps, then taps
 * the failed step's details to see the reason in a dialog.
 */
package com.drarivel.reporter.desk;

import android.view.View;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.AuditScheduleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An applicant follows the review of the application on its schedule. */
public class ReporterScheduleTest extends DeskTest {

    @Test
    public void scheduleShowsWhereTheApplicationStands() {
        signIn("13800000002");
        AuditScheduleActivity audit = schedule();
        List<View> steps = laidOut(audit.findViewById(R.id.mAudits_recycler));
        // The schedule has six steps. Step 1 is done, step 2 failed and step 3 not open.
        assertEquals(6, steps.size());
        assertTrue(texts(steps.get(0)).startsWith("1\n填写新华小记者申请书\n已完成\n"));
        assertTrue(texts(steps.get(1)).startsWith("2\n资料审核\n未通过\n3-5个工作日"));
        assertTrue(texts(steps.get(1)).endsWith("查看详情\n"));
        assertTrue(texts(steps.get(2)).startsWith("3\n了解新华小记者\n未开启\n"));

        // The details dialog shows the submission date, the failed step with its reason, and a
        // button to close.
        click(steps.get(1).findViewById(R.id.mAudit_check_info));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("详情\n申请提交时间：2023-06-01\n当前进度：第2步「资料审核」，未通过。原因：照片不清晰，请上传近期免冠正面照片\n"
                + "请修改申请资料后重新提交。\n知道了\n", texts(dialog().getWindow().getDecorView()));
    }
}
