package com.alsaren.qizaotech.zao

import android.app.Activity
import android.os.Bundle

/**
 * The liveness-check screen. Its detector (camera and vendor service) is not part of this code, so
 * the screen returns to its caller with no result.
 */
class LiveAliveCheckActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
