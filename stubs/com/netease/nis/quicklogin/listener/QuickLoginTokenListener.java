// Stand-in for the NetEase quick-login SDK (a carrier sign-in service, not served). It answers as a
// phone without carrier login does, unless a test sets the carrier's answer.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String YDToken, String accessToken);

    public abstract void onGetTokenError(String YDToken, String msg);

    /** The user left the auth page. */
    public void onCancelGetToken() {}
}
