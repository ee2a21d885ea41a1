/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng U-Share), written from how this app
 * calls it.
 */
package com.umeng.socialize.bean;

/** The platforms the app shares to and signs in with. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
