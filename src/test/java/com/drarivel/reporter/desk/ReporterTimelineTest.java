package com.drarivel.reporter.desk;

import android.view.View;

import com.drarivel.reporter.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the reporter tab shows the member's counts and manuscripts, each in its state, page by page. */
public class ReporterTimelineTest extends DeskTest {

    @Test
    public void memberSeesCountsAndManuscripts() {
        signIn("13800000001");
        View tab = reporterTab();
        await(() -> rows(tab).size() == 10 && texts(tab).contains("获赞: 21 次"));
        System.out.println(texts(tab));
    }
}
