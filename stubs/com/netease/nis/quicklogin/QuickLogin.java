// Stand-in for the NetEase quick-login SDK (a carrier sign-in service, not served). It answers as a
// phone without carrier login does, unless a test sets the carrier's answer.
package com.netease.nis.quicklogin;

import android.content.Context;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static QuickLogin instance;

    private String businessId;
    private String carrierToken;
    private String carrierAccessToken;
    private UnifyUiConfig unifyUiConfig;
    private QuickLoginTokenListener authPage;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void init(Context context, String businessId) {
        this.businessId = businessId;
    }

    /** A test's own call: what the carrier answers; a null token means no carrier login. */
    public void setCarrierAnswer(String token, String accessToken) {
        carrierToken = token;
        carrierAccessToken = accessToken;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (businessId == null || carrierToken == null) {
            listener.onGetMobileNumberError(null, "carrier login unavailable");
        } else {
            listener.onGetMobileNumberSuccess(carrierToken, null);
        }
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        unifyUiConfig = config;
    }

    public UnifyUiConfig getUnifyUiConfig() {
        return unifyUiConfig;
    }

    /** Opens the auth page, where the user logs in with the carrier's answer. */
    public void onePass(QuickLoginTokenListener listener) {
        authPage = listener;
        listener.onGetTokenSuccess(carrierToken, carrierAccessToken);
    }

    /** The listener of the open auth page, null once it is closed. */
    public QuickLoginTokenListener getAuthPage() {
        return authPage;
    }

    public void quitActivity() {
        authPage = null;
    }
}
