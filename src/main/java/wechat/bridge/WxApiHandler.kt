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
import t8.j_2
import t8.k_2

/// 处理微信登录、分享和支付的方法通道调用，微信刷新时重新注册应用。
class WxApiHandler(context: Context, channel: k_2): BroadcastReceiver(), k_2.c_2 {
    /**
     * Assigned only by the "init" call; any other method that reaches the api before "init" throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI
    private val context: Context = context
    private val channel: k_2 = channel
    init {
        // Stored in the companion so getChannel() returns the most recently constructed handler's
        // channel.
        WxApiHandler.channel = channel
        channel.e(this)
    }

    companion object {
        private var channel: k_2? = null
        private var api: IWXAPI? = null
        fun getApi(): IWXAPI? {
            return api
        }
        fun getChannel(): k_2? {
            return channel
        }
    }


    private fun initWxApi()
    {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        // Mirrors the instance field so getApi() returns the same api; it stays null until "init"
        // runs.
        Companion.api = api
        api.registerApp("YOUR_WECHAT_APP_ID")
        // Registered only after api is assigned, so onReceive can always use api without an
        // initialization check.
        context.registerReceiver(this, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun a(call: j_2, result: k_2.d_2) {
        if(call.a == "init")
        {
            initWxApi()
        }

        if(call.a == "getCode")
        {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            api.sendReq(req)
        }

        if(call.a == "shareMini")
        {
            // Each cast throws if the argument is missing or of another type.
            val path = call.a<Any>("path") as String
            val title = call.a<Any>("title") as String
            val description = call.a<Any>("description") as String
            val thumb = call.a<Any>("thumb") as ByteArray
            shareMiniProgram(path, title, description, thumb)
        }

        if(call.a == "shareImage")
        {
            val image = call.a<Any>("image") as ByteArray
            shareImage(image)
        }

        if(call.a == "pay")
        {
            val partnerId = call.a<String>("partnerId")
            val prepayId = call.a<String>("prepayId")
            val pkg = call.a<String>("package")
            val nonceStr = call.a<String>("nonceStr")
            val timeStamp = call.a<String>("timeStamp")
            val sign = call.a<String>("sign")

            val req = PayReq()
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = pkg
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.sign = sign
            req.appId = "YOUR_WECHAT_APP_ID"
            api.sendReq(req)
        }
    }

    fun shareImage(image: ByteArray)
    {
        // decodeByteArray returns null for bytes it cannot decode, so bitmap.width then throws.
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
        val imageObject = WXImageObject(scaledBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        val req = SendMessageToWX.Req()
        // The current time in milliseconds makes each image request's transaction distinct.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    fun shareMiniProgram(path: String, title: String, description: String, thumb: ByteArray)
    {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://app.example" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        miniProgramObj.path = path

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = description
        msg.thumbData = thumb

        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        // Session 为好友 Timeline 为朋友圈
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req) // 调用api接口，发送数据到微信
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Registers the app again whenever the refresh broadcast arrives.
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

}
