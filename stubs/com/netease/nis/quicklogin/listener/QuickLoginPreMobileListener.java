// Stand-in for the NetEase quick-login SDK (a carrier sign-in service, not served). It answers as a
// phone without carrier login does, unless a test sets the carrier's answer.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {
    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
