/*
 * Receives WeChat SDK callbacks for a payment and reports the result over the method channel from
 * WxApiHandler. onCreate and onNewIntent pass the current intent to the shared API, with this
 * activity as handler, and the API then calls onReq or onResp. onResp turns the error code of a
 * pay-type response into a channel call and then finishes.
 */
package com.alsaren.qizaotech.zao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import wechat.bridge.WxApiHandler

// Response type of a WeChat pay request
private const val RETURN_MSG_TYPE_PAY = ConstantsAPI.COMMAND_PAY_BY_WX

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If getApi returns null, nothing is handled, and the activity closes only if
            // handleIntent throws.
            WxApiHandler.getApi()?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        WxApiHandler.getApi()?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        print(req);
        finish();
    }

    override fun onResp(resp: BaseResp?) {
        val channel = WxApiHandler.getChannel();
        if (resp == null) {
            channel?.invokeMethod("errorGetCode","登陆失败，请重试");
        }else if (resp.type == RETURN_MSG_TYPE_PAY) {
            // The cast depends on the type check above, which admits only pay-command responses.
            val payResp = resp as PayResp;
            // Only ERR_USER_CANCEL calls payErr. ERR_OK, ERR_COMM and every other code call
            // paySuccess, and only ERR_OK passes null instead of a message.
            when (payResp.errCode) {
                BaseResp.ErrCode.ERR_COMM ->
                    channel?.invokeMethod("paySuccess", "支付失败，请重试");
                BaseResp.ErrCode.ERR_USER_CANCEL ->
                    channel?.invokeMethod("payErr","您取消了支付");
                BaseResp.ErrCode.ERR_OK -> channel?.invokeMethod("paySuccess",null);
                else ->
                    channel?.invokeMethod("paySuccess", "支付失败，请重试");
            }
        }
        // Runs for every response, including null ones and those of other types.
        finish()
    }
}
