/*
 * Stand-in for com.umeng.socialize.UMShareConfig (Umeng U-Share), written from how this app calls
 * it.
 */
package com.umeng.socialize;

/** Sign-in options; the stand-in signs in afresh on every getPlatformInfo either way. */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
