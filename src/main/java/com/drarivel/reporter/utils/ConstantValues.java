/*
 * Builds web page URLs for the shop and for news and activity detail pages. For a signed-in user
 * it appends the id and the URL-encoded token from the user record that MySharePreference stores.
 * Most builders check whether that record exists and fall back to an anonymous URL. car and
 * shopOrder do no such check, so they need a saved user. toURLEncoded encodes the token parameter.
 */
package com.drarivel.reporter.utils;

import android.text.TextUtils;

import com.drarivel.reporter.MyApplication;

import java.net.URLEncoder;

public class ConstantValues {

	    public static final String Base_url = "https://app.reporter.example/shop/";

    public static final String Base_news_url = "https://app.reporter.example";
	/*
	 * 商城主页
	 */
	public static String index(String phoneModel) {
		String url = null;
		// getUserInfo parses the stored JSON again on each call, so a signed-in call here
		// deserialises it three times; phoneModel is appended without encoding.
		if (MySharePreference.getUserInfo(MyApplication.getInstance()) != null) {
			url = Base_url + "index.html?m_id=" + MySharePreference.getUserInfo(MyApplication.getInstance()).getId()
					+ "&token=" + toURLEncoded(MySharePreference.getUserInfo(MyApplication.getInstance()).getToken())
					+ "&phoneModel=" + phoneModel;
		} else {
			url = Base_url + "index.html?phoneModel=" + phoneModel;
		}
		return url;
	}

	/*
	 * 购物车
	 */
	public static String car() {
		// With no saved user, getUserInfo returns null and getId() throws a NullPointerException,
		// so callers must make sure a user is signed in.
		String url = Base_url + "car.html?m_id=" + MySharePreference.getUserInfo(MyApplication.getInstance()).getId()
				+ "&token=" + toURLEncoded(MySharePreference.getUserInfo(MyApplication.getInstance()).getToken());
		return url;
	}

	/*
	 * 商品详情
	 */
	public static String detail(int goods_id) {
		String url = null;
		if (MySharePreference.getUserInfo(MyApplication.getInstance()) != null) {
			// A non-empty student number marks the user as a student and sends userLevel=1;
			// otherwise the URL is identical but sends userLevel=0.
			if(!TextUtils.isEmpty(MySharePreference.getUserInfo(MyApplication.getInstance()).getStu_no())){
//	       学员
				url = Base_url + "detail.html?m_id="
						+ MySharePreference.getUserInfo(MyApplication.getInstance()).getId() + "&token="
						+ toURLEncoded(MySharePreference.getUserInfo(MyApplication.getInstance()).getToken())
						+ "&id=" + goods_id +"&userLevel=1";
			}else{
	//        普通会员
				url = Base_url + "detail.html?m_id="
						+ MySharePreference.getUserInfo(MyApplication.getInstance()).getId() + "&token="
						+ toURLEncoded(MySharePreference.getUserInfo(MyApplication.getInstance()).getToken())
						+ "&id=" + goods_id +"&userLevel=0";
			}
		} else {
			// The query starts with "?&": goods_id 42 gives detail.html?&id=42, with no m_id,
			// token or userLevel.
			url = Base_url + "detail.html?&id=" + goods_id;
		}
		return url;
	}
	/*
	 * 订单确认
	 */
	public static String shopOrder(String order_id) {
		String url = null;
		url = Base_url+"confirm_order_2.html?order_id="+order_id+"&m_id=" + MySharePreference
				.getUserInfo(MyApplication.getInstance()).getId()
				+ "&token=" + toURLEncoded(MySharePreference.getUserInfo(MyApplication.getInstance()).getToken());
		return url;
	}
	/*
	 * 文章详情页
	 */
	public static String newsType(String id, String type, String a_id,int share) {
		String url = null;
		if (MySharePreference.getUserInfo(MyApplication.getInstance()) != null) {

				// For a signed-in user only m_id is added and no token is sent. id, type and a_id
				// are appended unencoded.
				url = Base_news_url + "/api/news/detailsPage?&id="
						+ id+"&type="+type+"&a_id="+a_id +"&m_id="+MySharePreference.getUserInfo(MyApplication
						.getInstance()).getId()
						+"&share="+share;

		} else {
			url = Base_news_url + "/api/news/detailsPage?&id="
					+ id+"&type="+type+"&a_id="+a_id+"&share="+share;
		}
		return url;
	}
	/*
	 *活动报名详情
	 */
	public static String activityBaoMing(String id,int share) {
		String url = null;
		// share is included only when it equals 1. For example, id "7" with share 1 gives
		// /api/activity/detailsPages?id=7&share=1, and any other share value drops the parameter.
		if (1 == share) {
			url = Base_news_url + "/api/activity/detailsPages?id=" + id+"&share="+share;
		} else {
			url = Base_news_url + "/api/activity/detailsPages?id=" + id;
		}
		return url;
	}
	/*
	 *活动详情
	 */
	public static String activityTouPiao(String id,int share) {
		// Produces the same URLs as activityBaoMing for the same arguments.
		String url = null;
		if (1 == share) {
			url = Base_news_url + "/api/activity/detailsPages?id=" + id+"&share="+share;
		} else {
			url = Base_news_url + "/api/activity/detailsPages?id=" + id;
		}
		return url;
	}
	
	
	/*
	 * 转码 utf-8
	 */
	public static String toURLEncoded(String paramString) {
		String encodeStrlet = "";
		// Null or empty input gives an empty string, and so does any encoding failure, so the
		// result is never null.
		if ((paramString == null) || (paramString.equals(""))) {
			return encodeStrlet;
		}
		try {
			// Re-reads the default-charset bytes as UTF-8, which leaves the text unchanged when
			// the default charset is UTF-8. URLEncoder then escapes characters such as '&' and '='
			// so the value cannot split the query.
			paramString = new String(paramString.getBytes(), "UTF-8");
			encodeStrlet = URLEncoder.encode(paramString, "UTF-8");
		} catch (Exception localException) {
			return "";
		}
		return encodeStrlet;
	}

}
