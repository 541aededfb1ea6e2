/*
 * Drives the quick-login plugin through the "native" channel of a DartHost-started MainActivity,
 * and checks effects through Robolectric shadows: toasts, the soft keyboard and started
 * activities. Before each one-quick-login call, the tests set the carrier's answer on the
 * QuickLogin instance. Afterwards they read its auth page and UI config and the calls sent to
 * Dart.
 */
package app.quicklogin

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alsaren.qizaotech.zao.LiveAliveCheckActivity
import com.netease.nis.quicklogin.QuickLogin
import example.DartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

private const val CHANNEL = "native"

@RunWith(RobolectricTestRunner::class)
class QuickLoginPluginTest {
  private val host = DartHost()
  private val quickLogin = QuickLogin.getInstance()

  @Test
  fun makeDialogShowsTheBodyAsAToast() {
    host.call(CHANNEL, "make-dialog", mapOf("body" to "saved"))
    assertEquals("saved", ShadowToast.getTextOfLatestToast())
  }

  @Test
  fun theKeyboardFollowsTheFocusedViewOnly() {
    val keyboard = shadowOf(host.activity.getSystemService(InputMethodManager::class.java))
    // With no focused view, the call leaves the keyboard hidden, because showing acts only on the
    // current focus.
    host.call(CHANNEL, "show-keyboard")
    assertFalse(keyboard.isSoftInputVisible)
    val field = EditText(host.activity)
    host.activity.setContentView(field)
    shadowOf(host.activity).setCurrentFocus(field)
    host.call(CHANNEL, "show-keyboard")
    assertTrue(keyboard.isSoftInputVisible)
    host.call(CHANNEL, "hide-keyboard")
    assertFalse(keyboard.isSoftInputVisible)
  }

  @Test
  fun theLivenessCheckOpensForResultFive() {
    host.call(CHANNEL, "show-live-alive-check")
    val started = shadowOf(host.activity).nextStartedActivityForResult
    // The liveness screen is started for result with request code 5. Building it from the started
    // intent shows that it finishes at once.
    assertEquals(5, started.requestCode)
    assertEquals(LiveAliveCheckActivity::class.java.name, started.intent.component!!.className)
    assertTrue(Robolectric.buildActivity(LiveAliveCheckActivity::class.java, started.intent).setup().get().isFinishing)
  }

  @Test
  fun withoutCarrierLoginOneErrorIsSent() {
    // With no carrier tokens, exactly one error with null arguments is sent and no success.
    quickLogin.setCarrierAnswer(null, null)
    host.call(CHANNEL, "one-quick-login")
    assertEquals(listOf<Any?>(null), host.sent("quick-login-err"))
    assertTrue(host.sent("quick-login-success").isEmpty())
  }

  @Test
  fun theCarriersTokensAreSentThenThePageCloses() {
    quickLogin.setCarrierAnswer("yd-token", "access-token")
    host.call(CHANNEL, "one-quick-login")
    // The success call carries both tokens under "token" and "accessToken". A null authPage
    // afterwards means the login page was closed.
    assertEquals(listOf(mapOf("token" to "yd-token", "accessToken" to "access-token")), host.sent("quick-login-success"))
    assertNull(quickLogin.authPage)
    val config = quickLogin.unifyUiConfig
    assertEquals(45, config.get("loginBtnHeight"))
    for (image in listOf("loginBtnBackgroundRes", "checkedImageName", "unCheckedImageName")) {
      // getIdentifier returns 0 for an unknown name, so each configured image name must be a
      // drawable in the app's package.
      assertNotEquals(0, host.activity.resources.getIdentifier(config.get(image) as String, "drawable", host.activity.packageName))
    }
  }

  @Test
  fun aMissingTokenATokenErrorACancelAndTheCloseViewEachSendAnError() {
    // A missing access token, a token error, a cancel and a tap on the single custom view each
    // send one error, four in all, and the page ends closed.
    quickLogin.setCarrierAnswer("yd-token", null)
    host.call(CHANNEL, "one-quick-login")
    val page = quickLogin.authPage
    page.onGetTokenError("yd-token", "failed")
    page.onCancelGetToken()
    quickLogin.unifyUiConfig.customViews.single().performClick()
    assertEquals(4, host.sent("quick-login-err").size)
    assertNull(quickLogin.authPage)
  }
}
