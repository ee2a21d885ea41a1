/*
 * Opens a product screen the way the shop tab does, by passing a detail link to the tab web view's
 * client. It then calls the Java objects the page registers as JavaScript bridges directly, as the
 * page's script would. One test checks both payment types, and the paid dialog raised by a WeChat
 * success event. The other checks the login request, an error report that signs the member out,
 * and the bridge that closes the screen.
 */
package com.drarivel.reporter.shop;

import android.app.Dialog;
import android.webkit.WebView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.MessageWeXInBean;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.web.CarWebView;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.MySharePreference;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart and product pages' calls into the app (CarWebView's bridges). */
public class ShopCartPageTest extends ShopTest {
    /**
     * The product screen opened by openProduct, checked for finishing after the back-home bridge.
     */
    private CarWebView page;
    /**
     * Shadow of the product screen's web view, used to look bridges up by name and to read the
     * last URL loaded.
     */
    private ShadowWebView web;

    /** The member opens a product from the shop tab. */
    private void openProduct() {
        signIn(MEMBER);
        MainActivity main = main(R.id.mShop);
        WebView shop = web(main.findViewById(R.id.mShop_web));
        // Handing the link to shouldOverrideUrlLoading starts the product screen as a tapped link
        // would, without the tab's web view loading anything.
        shadowOf(shop).getWebViewClient().shouldOverrideUrlLoading(shop, ConstantValues.Base_url + "detail.html?id=7");
        page = next(CarWebView.class);
        web = shadowOf(web(page.findViewById(R.id.mCar_fragment)));
    }

    @Test
    public void payingEndsUnpaidHere() {
        openProduct();
        CarWebView.TheJavascriptInterfaceaPayinfo pay = (CarWebView.TheJavascriptInterfaceaPayinfo) web.getJavascriptInterface("android_payinfo");
        // Type 1 takes a key=value order string; its cancel toast comes after the payment attempt
        // returns, so it is waited for.
        pay.rzPayInfo(1, "app_id=2021000000000001&biz_content={\"out_trade_no\":\"SO303\"}&sign=abc");
        await(() -> "支付取消".equals(toast()));
        // Type 2 takes a JSON order; the not-installed message is shown at once, so no wait is
        // needed.
        pay.rzPayInfo(2, "{\"appid\":\"wx5e8a3c1d2b4f6a70\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx1\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"package\":\"Sign=WXPay\",\"sign\":\"S\"}");
        assertEquals("微信未安装", toast());

        // Only a WeChat payment that went through (here made by the test) shows the paid dialog;
        // its button tells the page.
        EventBus.getDefault().post(new MessageWeXInBean(true));
        // Posting the success event shows the paid dialog; its button runs the page's pay_finish
        // script through loadUrl.
        Dialog paid = ShadowDialog.getLatestDialog();
        click(paid.findViewById(R.id.mDialog_guanlian));
        assertEquals("javascript:pay_.pay_finish()", web.getLastLoadedUrl());
    }

    @Test
    public void pageAsksForLoginReportsErrorsAndCloses() {
        openProduct();
        ((CarWebView.TheJavascriptInterfaceaRzAppLogin) web.getJavascriptInterface("android_rzapplogin")).rzAppLogin();
        // The login bridge opens phone login without closing the product screen.
        next(PhoneLoginActivity.class);

        ((CarWebView.TheJavascriptInterfaceaError) web.getJavascriptInterface("android_rzRequestError")).rzRequestError(105, "登录已过期，请重新登录");
        assertEquals("登录已过期，请重新登录", toast());
        assertNull(MySharePreference.getUserInfo(RuntimeEnvironment.getApplication()));
        next(PhoneLoginActivity.class);

        ((CarWebView.TheJavascriptInterfaceaBackHome) web.getJavascriptInterface("android_backhome")).rzBackHome();
        assertTrue(page.isFinishing());
    }
}
