/*
 * Robolectric tests that drive the WeChat bridge through DartHost calls on the wechat channel and
 * check each result's kind. init() runs the channel's init, finds the WxApiHandler it registered
 * as a broadcast receiver, and swaps its api for a proxy that logs each IWXAPI call into asked, so
 * request() can check the one sendReq. The answer tests send a WeChat response through
 * MMessageActV2, build the entry activity it starts, and read what the host was sent.
 */
package wechat.bridge

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.alsaren.qizaotech.zao.wxapi.WXEntryActivity
import com.alsaren.qizaotech.zao.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import example.DartHost
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

private const val CHANNEL = "wechat"

/**
 * Native graphics make Bitmap encode and decode real image bytes, which the shareImage test needs
 * for both its PNG and its three bad bytes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WxApiHandlerTest {
  private val host = DartHost()
  private val app = RuntimeEnvironment.getApplication()
  /** What the app asked of WeChat: each method and its first argument. */
  private val asked = mutableListOf<Pair<String, Any?>>()

  /** Runs init, then stands WeChat's part in for the handler's api, recording each request. */
  private fun init(): WxApiHandler {
    // Init must succeed first because it is what registers the handler, and single() fails if it
    // registered none or more than one.
    assertEquals("success", host.call(CHANNEL, "init").kind)
    val handler = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<WxApiHandler>().single()
    // Methods returning boolean answer true, as if WeChat accepted the call, and all others return
    // null; calls made during init itself came before this proxy and are not recorded.
    handler.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
      asked += method.name to args?.firstOrNull()
      if (method.returnType == Boolean::class.javaPrimitiveType) true else null
    } as IWXAPI
    return handler
  }

  /**
   * Fails unless exactly one sendReq was asked, then casts its request to the type the test
   * expects.
   */
  private inline fun <reified T : BaseReq> request() = asked.single { it.first == "sendReq" }.second as T

  @Test
  fun initCreatesAndSharesTheApiAndRegistersAgainOnRefresh() {
    init()
    assertNotNull(WxApiHandler.getApi())
    app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    host.idle()
    // Only registerApp appears, because init's own registration reached the api before the proxy
    // replaced it; this one comes from the refresh broadcast, which host.idle() lets be delivered.
    assertEquals(listOf("registerApp"), asked.map { it.first })
    assertEquals("notImplemented", host.call(CHANNEL, "logout").kind)
  }

  @Test
  fun getCodeAsksForTheUsersInfo() {
    init()
    assertEquals("success", host.call(CHANNEL, "getCode").kind)
    assertEquals("snsapi_userinfo", request<SendAuth.Req>().scope)
  }

  @Test
  fun shareMiniSendsAMiniProgramToAChatAndThrowsOnABadArgument() {
    init()
    val thumb = byteArrayOf(1, 2)
    val arguments = mapOf("path" to "/p", "title" to "T", "description" to "D", "thumb" to thumb)
    assertEquals("success", host.call(CHANNEL, "shareMini", arguments).kind)
    val req = request<SendMessageToWX.Req>()
    assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
    assertEquals("/p", (req.message.mediaObject as WXMiniProgramObject).path)
    assertEquals("T", req.message.title)
    assertEquals("D", req.message.description)
    assertTrue(thumb.contentEquals(req.message.thumbData))
    // Without a title, or with a thumb that is a String rather than bytes, shareMini answers
    // error; these calls come after request() has already read the one good request.
    assertEquals("error", host.call(CHANNEL, "shareMini", arguments - "title").kind)
    assertEquals("error", host.call(CHANNEL, "shareMini", arguments + ("thumb" to "bytes")).kind)
  }

  @Test
  fun shareImageSendsTheImageToAChatAndThrowsOnBytesThatAreNotOne() {
    init()
    val png = ByteArrayOutputStream().also {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    assertEquals("success", host.call(CHANNEL, "shareImage", mapOf("image" to png)).kind)
    val req = request<SendMessageToWX.Req>()
    assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
    assertTrue((req.message.mediaObject as WXImageObject).imageData.isNotEmpty())
    // Bytes that are not an image give error.
    assertEquals("error", host.call(CHANNEL, "shareImage", mapOf("image" to byteArrayOf(1, 2, 3))).kind)
  }

  @Test
  fun payAsksForThePayment() {
    init()
    // The package key lands in PayReq.packageValue, while the other keys keep their names.
    assertEquals("success", host.call(CHANNEL, "pay", mapOf("partnerId" to "pa", "prepayId" to "pr",
        "package" to "Sign=WXPay", "nonceStr" to "n", "timeStamp" to "1", "sign" to "s")).kind)
    val req = request<PayReq>()
    assertEquals(listOf("pa", "pr", "Sign=WXPay", "n", "1", "s"),
        listOf(req.partnerId, req.prepayId, req.packageValue, req.nonceStr, req.timeStamp, req.sign))
  }

  /** WeChat answers: the entry activity that the answer starts, made from its intent. */
  private fun answer(resp: BaseResp, entry: Class<out Activity>): Activity {
    val bundle = Bundle()
    resp.toBundle(bundle)
    bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
    val args = MMessageActV2.Args()
    args.targetPkgName = app.packageName
    args.targetClassName = entry.name
    args.bundle = bundle
    // Sending under a context that reports WeChat's package makes the answer read as WeChat's,
    // while the started intent still reaches the application, where nextStartedActivity picks it
    // up.
    MMessageActV2.send(object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }, args)
    return Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity).create().get()
  }

  @Test
  fun aLoginAnswerSendsTheCodeOrWhyNot() {
    // No proxy here, as these tests read only what the host was sent, not what was asked of
    // WeChat.
    host.call(CHANNEL, "init")
    for (errCode in listOf(0, -2, -4, -1)) {
      val resp = SendAuth.Resp().apply { this.errCode = errCode; code = "c0de" }
      assertTrue(answer(resp, WXEntryActivity::class.java).isFinishing)
    }
    // Only errCode 0 sends the code; -2 (user cancel), -4 (auth denied) and -1 each send their
    // message to errorGetCode, in that order.
    assertEquals(listOf("c0de"), host.sent("successGetCode"))
    assertEquals(listOf("登陆失败，您取消了微信登录", "登陆失败，您拒绝了微信授权", "登陆失败，请重试"), host.sent("errorGetCode"))
  }

  @Test
  fun aPayAnswerSendsItsOutcome() {
    host.call(CHANNEL, "init")
    for (errCode in listOf(0, -2, -1, -3)) {
      assertTrue(answer(PayResp().apply { this.errCode = errCode }, WXPayEntryActivity::class.java).isFinishing)
    }
    // errCode 0 sends null on paySuccess, and -1 and -3 send the retry text on that same method;
    // only -2, the user's cancel, goes to payErr.
    assertEquals(listOf(null, "支付失败，请重试", "支付失败，请重试"), host.sent("paySuccess"))
    assertEquals(listOf("您取消了支付"), host.sent("payErr"))
  }
}
