// Stand-in for the NetEase quick-login SDK (a carrier sign-in service, not served). It answers as a
// phone without carrier login does, unless a test sets the carrier's answer.
package com.netease.nis.quicklogin.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewListener {
    void onClick(Context context, View view);
}
