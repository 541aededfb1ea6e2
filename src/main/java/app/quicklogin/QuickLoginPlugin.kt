/*
 * Links a Flutter MethodChannel named "native" to Android actions: showing or hiding the keyboard,
 * toasts, the QuickLogin one-pass login and a liveness-check activity. The constructor registers
 * this object as the channel's handler and initialises the QuickLogin singleton, so it must be
 * built before Dart calls arrive. onMethodCall acknowledges each known call at once. The login
 * outcome comes back later as a separate call from native to Dart, either "quick-login-success"
 * with a token map or "quick-login-err" with no arguments. The login runs in order: prefetch the
 * mobile number, apply the auth page UI config, then call onePass.
 */
package app.quicklogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.alsaren.qizaotech.zao.LiveAliveCheckActivity
import com.alsaren.qizaotech.zao.R
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class QuickLoginPlugin(
    context: Context,
    binaryMessenger: BinaryMessenger,
    activity: Activity
) : MethodChannel.MethodCallHandler {
    /**
     * The Dart side must open its channel under this same name, or no calls reach this handler.
     */
    private val platform: String = "native"
    var channel: MethodChannel
        private set
    var quickLogin: QuickLogin
        private set
    private val context: Context
    private val activity: Activity

    companion object QuickLoginCompanion

    init {
        this.context = context
        this.activity = activity
        channel = MethodChannel(binaryMessenger, platform)
        channel.setMethodCallHandler(this)

        quickLogin = QuickLogin.getInstance()
        quickLogin.init(context, "YOUR_QUICK_LOGIN_BUSINESS_ID")

    }

    /**
     * The value is rounded because pxToDp adds 0.5 before toInt truncates. For example, 1080 px at
     * density 2.75 gives 392.7 + 0.5 = 393.2, which becomes 393.
     */
    private fun getScreenWidthDp(): Int {
        val metrics = activity.resources.displayMetrics
        return pxToDp(metrics.widthPixels).toInt()
    }

    /**
     * This does nothing when no view has focus, because the window token comes from the focused
     * view.
     */
    private fun hideKeyboard() {
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val currentFocusedView: View? = activity.currentFocus
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    private fun showToast(call: MethodCall) {
        val body: String = call.argument("body")
        Toast.makeText(context, body, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every failure path, including user dismissal, ends in reportError. The only other outcome is
     * a success call to Dart.
     */
    private fun startOneClickLogin() {

        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener() {

            // The token and message are dropped, so Dart only learns that the prefetch failed.
            override fun onGetMobileNumberError(token: String?, msg: String?) {
                reportError()
            }

            override fun onGetMobileNumberSuccess(YDToken: String?, mobileNumber: String?) {
                // 预取号成功
                if (YDToken == null) {
                    // A successful callback with a null token is treated as a failure.
                    reportError()
                } else {
                    // 自定义授权页样式
                    val relativeLayout = RelativeLayout(context)
                    // The view must be added to relativeLayout before its layoutParams are read.
                    // Until then they are null, and addView supplies RelativeLayout.LayoutParams,
                    // which makes the cast valid.
                    val imageView = ImageView(context)
                    imageView.setImageResource(R.drawable.cancel_fill)
                    relativeLayout.addView(imageView)
                    val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
                    // These margins are plain view layout values, so they are in pixels rather
                    // than dp.
                    layoutParams.rightMargin = 16
                    layoutParams.topMargin = 8
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

                    // The dialog is as wide as the screen in dp and 360 high. The login button is
                    // 32 narrower, so on a 393 dp screen it is 361 wide.
                    val builder: UnifyUiConfig.Builder = UnifyUiConfig.Builder()

                    // 设置Logo和标识
                    builder.setLogoIconDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.drawable.quick_login_logo
                        )
                    )
                    // 登录按钮样式
                    .setLoginBtnBackgroundRes("quick_login_btn")
                        .setDialogMode(true, getScreenWidthDp(), 360, 0, 0, true)
                    // 隐私协议相关UI
                    .setPrivacyProtocolColor(Color.parseColor("#FF2D55"))
                        .setPrivacyMarginLeft(16)
                        .setPrivacyMarginRight(16)
                        .setPrivacyState(false)
                        .setPrivacyTextMarginLeft(8)
                        .setSloganColor(Color.parseColor("#FF2D55"))
                        .setLoginBtnWidth(getScreenWidthDp() - 32)
                        .setLoginBtnHeight(45)
                        .setPrivacyBottomYOffset(32)
                        .addCustomView(
                            relativeLayout,
                            "",
                            0
                        ) { _, _ -> // 在此设置自定义控件点击事件
                            // 关闭授权页面
                            quickLogin.quitActivity()
                            // Tapping the custom close icon closes the auth page and still reports
                            // an error, so Dart always gets an outcome.
                            reportError()
                        }
                        .setCheckedImageName("check_box_fill")
                        .setUnCheckedImageName("check_box")
                        .build(context)
                        .run { quickLogin.setUnifyUiConfig(this) }

                    // onePass is called only after setUnifyUiConfig, so the page it opens uses the
                    // settings above.
                    quickLogin.onePass(object : QuickLoginTokenListener() {

                        override fun onCancelGetToken() {
                            super.onCancelGetToken()
                            // A user cancel is reported the same way as an error.
                            reportError()
                        }

                        override fun onGetTokenError(errorMsg: String?, msg: String?) { // 获取YDToken失败
                            reportError()
                        }

                        override fun onGetTokenSuccess(YDToken: String?, accessToken: String?) {
                            // Both tokens are required. The map is sent with keys "token" and
                            // "accessToken", and then the auth page is closed.
                            if (YDToken != null && accessToken != null) {
                                val result = mutableMapOf<String, String>(
                                    "token" to YDToken,
                                    "accessToken" to accessToken
                                )
                                channel.invokeMethod(
                                    "quick-login-success",
                                    result
                                )
                                quickLogin.quitActivity()
                            } else {
                                reportError()
                            }
                        }
                    })
                }

            }
        })
    }

    private fun pxToDp(px: Int): Float {
        val scale: Float = context.resources.displayMetrics.density
        // The 0.5 offset is kept in the returned Float. It acts as rounding only for callers that
        // truncate, as getScreenWidthDp does.
        return px / scale + 0.5f
    }

    private fun reportError() {
        // No error details are passed, so Dart cannot tell prefetch failure, token failure, cancel
        // and close apart.
        channel.invokeMethod("quick-login-err", null);
    }

    private fun showKeyboard() {
        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView: View? = activity.currentFocus
        if (currentFocusedView != null) {
            // SHOW_IMPLICIT is used, and nothing happens when no view has focus.
            inputMethodManager.showSoftInput(currentFocusedView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun openLiveAliveCheck() {
        val intent = Intent(context, LiveAliveCheckActivity::class.java)
        // Request code 5 is used, so the result goes to the activity's onActivityResult and not to
        // this plugin.
        activity.startActivityForResult(intent, 5)
    }

    /**
     * Dispatches on call.method and answers at once; methods that aren't listed are not
     * implemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "show-keyboard" -> showKeyboard()
            "hide-keyboard" -> hideKeyboard()
            "make-dialog" -> showToast(call)
            "one-quick-login" -> startOneClickLogin()
            "show-live-alive-check" -> openLiveAliveCheck()
            else -> return result.notImplemented()
        }
        // For "one-quick-login" this success only means the flow started. The real outcome arrives
        // later through the channel callbacks.
        result.success(null)
    }
}
