/*
 * Takes a student through a paid event. The lock dialog on the details page leads to the
 * BaoMingActivity confirmation, and that leads to PaymentActivity. Paying with no method chosen
 * only shows a toast. Alipay ends cancelled and leaves an unpaid order. Choosing WeChat changes
 * that same order's pay_type, and the test then hands WXPayEntryActivity a successful PayResp to
 * mark the order paid. The success dialog's button starts the orders screen and finishes both the
 * payment and confirmation screens.
 */
package com.drarivel.reporter.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.mine.OrderActivity;
import com.drarivel.reporter.ui.payment.BaoMingActivity;
import com.drarivel.reporter.ui.payment.PaymentActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.drarivel.reporter.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePaymentTest extends HomeTest {

    @Test
    public void aStudentConfirmsAndPaysAPaidEvent() {
        signIn(STUDENT);
        DetailsWebActivity page = details("baoming", "1", "1");
        click(page.findViewById(R.id.sureVote_btn));
        assertTrue(dialog().contains("已经为您锁定活动名额"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mDialog_guanlian));

        BaoMingActivity confirm = started(BaoMingActivity.class);
        assertEquals("小记者走进国家博物馆", text(confirm, R.id.mVote_title));
        assertEquals("已报名: 1人", text(confirm, R.id.mVote_time_twoTv));
        assertEquals("张小明", text(confirm, R.id.mVote_name));
        assertEquals("初级小记者", text(confirm, R.id.mVote_current_state));
        assertEquals(3, ((LinearLayout) confirm.findViewById(R.id.mVote_Linear_Image)).getChildCount());
        click(confirm.findViewById(R.id.mBaoming_btn));

        PaymentActivity pay = next(PaymentActivity.class);
        // The fee of ￥95.00 allows at most 5 microphones to be deducted.
        assertEquals("最多可抵扣5小话筒", text(pay, R.id.mPayment_microphone));
        assertEquals("确认支付  ￥95.00", text(pay, R.id.mPayment_btn));
        click(pay.findViewById(R.id.mPayment_btn));
        assertEquals("请选择支付方式", toast());

        // Alipay ends unpaid here.
        click(pay.findViewById(R.id.mPayment_baoliner));
        click(pay.findViewById(R.id.mPayment_btn));
        await(() -> "支付取消".equals(toast()));
        // The newest of member 1's orders is the one this payment made, and it is read again
        // later, so the checks after the WeChat step see the server change this same entry.
        JsonObject order = mine("orders", 1).get(mine("orders", 1).size() - 1);
        assertEquals(1, order.get("pay_type").getAsInt());
        assertEquals("95.00", order.get("amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());

        // WeChat asks to be paid through; its answer comes back through WXPayEntryActivity.
        click(pay.findViewById(R.id.mPayment_liner));
        click(pay.findViewById(R.id.mPayment_btn));
        // WeChat reuses the cancelled order, switching its pay_type from 1 to 2 instead of adding
        // an order.
        await(() -> order.get("pay_type").getAsInt() == 2);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // No WeChat app answers in the test, so the reply is built by hand: errCode 0 means
        // success, and it is passed to onResp of a created WXPayEntryActivity.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(paid);
        await(() -> order.get("status").getAsInt() == 1);
        assertTrue(dialog(), dialog().contains("支付成功"));
        // The payment used up the member's microphones, leaving total_microphone at 0.
        assertEquals(0, member(1).get("total_microphone").getAsInt());

        Dialog done = ShadowDialog.getLatestDialog();
        click(done.findViewById(R.id.mPayment_chakan));
        Intent orders = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(pay.isFinishing() && confirm.isFinishing());
    }
}
