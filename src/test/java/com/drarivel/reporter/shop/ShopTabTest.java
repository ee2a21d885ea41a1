package com.drarivel.reporter.shop;

import android.webkit.WebView;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.web.CarWebView;
import com.drarivel.reporter.utils.ConstantValues;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop tab shows the shop's home page; its cart and product links open in CarWebView. */
public class ShopTabTest extends ShopTest {
    static final String SHOP = ConstantValues.Base_url;

    @Test
    public void memberOpensShopCartAndProduct() {
        signIn(MEMBER);
        MainActivity main = main(R.id.mShop);
        WebView web = web(main.findViewById(R.id.mShop_web));
        assertEquals(SHOP + "index.html?m_id=1&token=test-token-1&phoneModel=android", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SHOP + "car.html");
        CarWebView car = next(CarWebView.class);
        assertEquals(SHOP + "car.html?m_id=1&token=test-token-1", shadowOf(web(car.findViewById(R.id.mCar_fragment))).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SHOP + "detail.html?id=7");
        CarWebView product = next(CarWebView.class);
        assertEquals(SHOP + "detail.html?m_id=1&token=test-token-1&id=7&userLevel=1",
                shadowOf(web(product.findViewById(R.id.mCar_fragment))).getLastLoadedUrl());

        // A link that is not a page, such as the shop's phone number, goes to the page view as it is.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234");
        assertEquals("tel:4008001234", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void visitorSeesShopAndLogsInForCart() {
        MainActivity main = main(R.id.mShop);
        WebView web = web(main.findViewById(R.id.mShop_web));
        assertEquals(SHOP + "index.html?phoneModel=android", shadowOf(web).getLastLoadedUrl());

        MyApplication.intentNum = 1;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SHOP + "car.html");
        next(PhoneLoginActivity.class);
        assertEquals(0, MyApplication.intentNum);

        // The login tells the tabs; the page comes again with the member's id and token.
        signIn(MEMBER);
        EventBus.getDefault().post(new MessageRefreshRecycler(1));
        assertEquals(SHOP + "index.html?m_id=1&token=test-token-1&phoneModel=android", shadowOf(web).getLastLoadedUrl());
    }
}
