/*
 * Bridges a Flutter method channel to the WeChat open SDK: onMethodCall matches each call by name
 * and turns it into an SDK request for a login code, a mini program or image share, or a payment.
 * The init call must come first. It creates the api, stores it in a companion field, registers the
 * app and listens for WeChat's refresh broadcast. When that broadcast arrives, onReceive registers
 * the app again.
 */
package wechat.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/// 处理微信登录、分享和支付的方法通道调用，微信刷新时重新注册应用。
class WxApiHandler(context: Context, channel: MethodChannel): BroadcastReceiver(), MethodChannel.MethodCallHandler {
    /**
     * Set only by initWxApi, so reading it before the init call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI
    private val context: Context = context
    private val channel: MethodChannel = channel
    init {
        // Building a handler overwrites the companion channel and makes this instance the
        // channel's handler.
        WxApiHandler.channel = channel
        channel.setMethodCallHandler(this)
    }

    /**
     * Static copies that can be read without an instance; they stay null until construction and
     * init run.
     */
    companion object {
        private var channel: MethodChannel? = null
        private var api: IWXAPI? = null
        fun getApi(): IWXAPI? {
            return api
        }
        fun getChannel(): MethodChannel? {
            return channel
        }
    }


    private fun initWxApi()
    {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        // Mirrors the instance api so getApi returns it after init.
        Companion.api = api
        api.registerApp("YOUR_WECHAT_APP_ID")
        // This registration is what lets onReceive run on WeChat's refresh action.
        context.registerReceiver(this, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Dispatches on the method name. Each handled branch replies success with null as soon as the
     * request is sent, without waiting for WeChat's answer. Any other name gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if(call.method == "init")
        {
            initWxApi()
            return result.success(null)
        }

        if(call.method == "getCode")
        {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            api.sendReq(req)
            return result.success(null)
        }

        if(call.method == "shareMini")
        {
            // These casts throw if an argument is missing or has another type, so path, title and
            // description must be strings and thumb a byte array.
            val path = call.argument<Any>("path") as String
            val title = call.argument<Any>("title") as String
            val description = call.argument<Any>("description") as String
            val thumb = call.argument<Any>("thumb") as ByteArray
            shareMiniProgram(path, title, description, thumb)
            return result.success(null)
        }

        if(call.method == "shareImage")
        {
            val image = call.argument<Any>("image") as ByteArray
            shareImage(image)
            return result.success(null)
        }

        if(call.method == "pay")
        {
            // Each pay field is read as a nullable String and copied unchanged onto the PayReq.
            val partnerId = call.argument<String>("partnerId")
            val prepayId = call.argument<String>("prepayId")
            val pkg = call.argument<String>("package")
            val nonceStr = call.argument<String>("nonceStr")
            val timeStamp = call.argument<String>("timeStamp")
            val sign = call.argument<String>("sign")

            val req = PayReq()
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = pkg
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.sign = sign
            req.appId = "YOUR_WECHAT_APP_ID"
            api.sendReq(req)
            return result.success(null)
        }
        result.notImplemented()
    }

    fun shareImage(image: ByteArray)
    {
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        // The scaled copy keeps the decoded width and height.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
        val imageObject = WXImageObject(scaledBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        val req = SendMessageToWX.Req()
        // The timestamp suffix gives each image share its own transaction string.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    fun shareMiniProgram(path: String, title: String, description: String, thumb: ByteArray)
    {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://app.example" // 兼容低版本的网页链接
        // Shares the release build of the mini program and opens it at the given path.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        miniProgramObj.path = path

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = description
        msg.thumbData = thumb

        val req = SendMessageToWX.Req()
        // Unlike image shares, every mini program share uses this same transaction string.
        req.transaction = "miniProgram"
        req.message = msg
        // Session 为好友 Timeline 为朋友圈
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req) // 调用api接口，发送数据到微信
    }

    /**
     * Runs on the refresh broadcast registered in initWxApi.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

}
