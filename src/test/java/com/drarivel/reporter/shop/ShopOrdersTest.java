/*
 * Checks the two order lists on the order screen reached from the mine tab. For event orders, the
 * test signs the member up for activity 1 to create an unpaid order, then checks the rows' status
 * labels. It checks that the pay button hands the order id and price to the payment screen, and
 * that a payment success event relabels that row. For shop orders, it checks status, tracking
 * number and price, and that paying opens the confirm page with the order and login in its URL.
 * One test binds the event adapter directly to check a reused row.
 */
package com.drarivel.reporter.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.MessageZhiFuBean;
import com.drarivel.reporter.bean.ResponeseActivityOrder;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.ui.mine.OrderActivity;
import com.drarivel.reporter.ui.mine.adapter.OrderActivityAdapter;
import com.drarivel.reporter.ui.mine.fragment.OrderActivityFragment;
import com.drarivel.reporter.ui.mine.fragment.OrderShopFragment;
import com.drarivel.reporter.ui.payment.PaymentActivity;
import com.drarivel.reporter.ui.web.PaymentWebView;
import com.drarivel.reporter.utils.ConstantValues;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The member's event orders and shop orders, and paying them. */
public class ShopOrdersTest extends ShopTest {

    /** The member signs up for an activity (as its details page does) and gets its unpaid order's id. */
    private int signUp(ResponseUserInfo me, String activity) {
        // Both m_id and u_id carry the signed-in member's own id; the token comes from the same
        // login.
        Map<String, String> form = new HashMap<>();
        form.put("m_id", "" + me.getId());
        form.put("u_id", "" + me.getId());
        form.put("token", me.getToken());
        form.put("activity_id", activity);
        // toBlocking().first() waits for the RxJava observable's first item, so the order exists
        // before the list is opened; the new order's id is read from the response's rs part.
        return new ISignBaseModelImpl().getApply(form).toBlocking().first().getRs().getActivity_member_id();
    }

    private OrderActivity orders() {
        click(main(R.id.mMine).findViewById(R.id.mApply_order));
        return next(OrderActivity.class);
    }

    @Test
    public void eventOrdersPayAndShowPaid() {
        // signIn returns the member's info, which signUp needs for its id and token.
        int id = signUp(signIn(MEMBER), "1");
        OrderActivity orders = orders();
        RecyclerView list = fragment(orders, OrderActivityFragment.class).findViewById(R.id.mOrderActivity_recy);
        // Waiting on three pay buttons means the list has loaded: the new unpaid order plus one
        // paid and one expired.
        await(() -> rows(list, R.id.mOrder_zhifu).size() == 3);
        assertEquals("已支付", text(row(list, R.id.mOrder_title, "冬季采访实践"), R.id.mOrder_zhifu));
        assertEquals("订单失效", text(row(list, R.id.mOrder_title, "走进报社编辑部"), R.id.mOrder_zhifu));
        View unpaid = row(list, R.id.mOrder_title, "小记者走进国家博物馆");
        assertEquals("去支付", text(unpaid, R.id.mOrder_zhifu));

        click(unpaid.findViewById(R.id.mOrder_zhifu));
        PaymentActivity pay = next(PaymentActivity.class);
        // The payment screen gets the order id as a string equal to the sign-up's
        // activity_member_id, and the price as text with two decimals.
        assertEquals("" + id, pay.getIntent().getStringExtra("orderId"));
        assertEquals("100.00", pay.getIntent().getStringExtra("price"));

        // The payment went through (made so by the test): the order shows paid.
        EventBus.getDefault().post(new MessageZhiFuBean(true, "" + id));
        assertEquals("已支付", text(row(list, R.id.mOrder_title, "小记者走进国家博物馆"), R.id.mOrder_zhifu));
    }

    @Test
    public void recycledPaidRowDoesNotPayForTheOldOrder() {
        // The adapter is built on the application context with null as its second argument, and
        // rows are fed to it straight from JSON.
        OrderActivityAdapter adapter = new OrderActivityAdapter(RuntimeEnvironment.getApplication(), null);
        // The first row has pay_status 0 and the second pay_status 1; both have status 0.
        List<ResponeseActivityOrder.ListBean> rows = new Gson().fromJson(
                "[{\"id\":5,\"status\":0,\"pay_status\":0,\"apply_level\":\"1\"},{\"id\":6,\"status\":0,\"pay_status\":1}]",
                new TypeToken<List<ResponeseActivityOrder.ListBean>>() {}.getType());
        adapter.upRes(rows);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding one holder to row 0 and then row 1 is what a RecyclerView does when it reuses a
        // view. The tap that follows must act for the row now bound, the paid one, and not for the
        // unpaid row bound first.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        click(holder.itemView.findViewById(R.id.mOrder_zhifu));
        // No started activity means the tap on the reused row began no payment.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shopOrdersPayOnTheConfirmPage() {
        signIn(MEMBER);
        OrderActivity orders = orders();
        // The shop tab switches the order screen to the shop orders fragment, whose list is then
        // found by fragment class.
        click(orders.findViewById(R.id.mOrder_shopTv));
        RecyclerView list = fragment(orders, OrderShopFragment.class).findViewById(R.id.mOrderShop_recy);
        await(() -> rows(list, R.id.mShop_zhifu).size() == 3);
        View paid = row(list, R.id.mShop_name, "小记者采访本");
        assertEquals("已支付", text(paid, R.id.mShop_zhifu));
        assertEquals("快递单号：YT88120001", text(paid, R.id.mShop_danhao));
        assertEquals("订单失效", text(row(list, R.id.mShop_name, "记者证卡套"), R.id.mShop_zhifu));
        View unpaid = row(list, R.id.mShop_name, "小记者马甲");
        // The price shows with a ￥ sign and one decimal.
        assertEquals("￥128.0", text(unpaid, R.id.mShop_qian));

        click(unpaid.findViewById(R.id.mShop_zhifu));
        PaymentWebView page = next(PaymentWebView.class);
        // The confirm page's URL carries order 303 and the member's m_id and token.
        assertEquals(ConstantValues.Base_url + "confirm_order_2.html?order_id=303&m_id=1&token=test-token-1",
                shadowOf(web(page.findViewById(R.id.mPayment_web))).getLastLoadedUrl());
        ((PaymentWebView.TheJavascriptInterfaceaPayinfo) shadowOf(web(page.findViewById(R.id.mPayment_web)))
                .getJavascriptInterface("android_payinfo")).rzPayInfo(1, "app_id=2021000000000001&sign=abc");
        // As with the product page, a type 1 payment ends with the cancel toast after the attempt
        // returns.
        await(() -> "支付取消".equals(toast()));
    }
}
