/*
 * Receives callbacks from the WeChat SDK and reports the outcome of a login (auth) request to the
 * method channel that WxApiHandler supplies. The SDK delivers its data through the intent that
 * starts this activity. So onCreate and onNewIntent both pass the current intent to the shared
 * API, with this activity as the event handler, and the API then calls onReq or onResp. onResp
 * maps the response code to a successGetCode call carrying the auth code, or to an errorGetCode
 * call carrying a user-facing message, and then closes the activity.
 */
package com.alsaren.qizaotech.zao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import wechat.bridge.WxApiHandler

// Response type of a WeChat auth (login) request
private const val RETURN_MSG_TYPE_LOGIN = ConstantsAPI.COMMAND_SENDAUTH

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A null API skips handling, and finish runs here only when handleIntent throws.
            WxApiHandler.getApi()?.handleIntent(intent,this);
        } catch (e : Exception) {
            e.printStackTrace();
            finish();
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent before it is handled.
        setIntent(intent)
        WxApiHandler.getApi()?.handleIntent(intent,this);
    }

    override fun onReq(req: BaseReq?) {
        print(req);
        finish();
    }

    override fun onResp(resp: BaseResp?) {
        val channel = WxApiHandler.getChannel();
        if (resp == null) {
            channel?.invokeMethod("errorGetCode","登陆失败，请重试");
        }else if (resp.type == RETURN_MSG_TYPE_LOGIN){
            // The cast depends on the type check above, which admits only auth-command responses.
            val authResp = resp as SendAuth.Resp;
            when(authResp.errCode) {
                BaseResp.ErrCode.ERR_OK ->
                    channel?.invokeMethod("successGetCode",authResp.code);
                BaseResp.ErrCode.ERR_USER_CANCEL ->
                    channel?.invokeMethod("errorGetCode","登陆失败，您取消了微信登录");
                BaseResp.ErrCode.ERR_AUTH_DENIED ->
                    channel?.invokeMethod("errorGetCode","登陆失败，您拒绝了微信授权");
                else ->
                    channel?.invokeMethod("errorGetCode","登陆失败，请重试");
            }
        }
        // Responses of other types reach this point with no channel call, but the activity still
        // closes.
        finish();
    }
}
