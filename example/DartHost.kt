package example

import android.os.Looper
import android.view.ViewGroup
import com.alsaren.qizaotech.zao.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.BiConsumer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays Dart's part, as the Flutter engine would, for a started MainActivity: sends calls on the
 * engine's messenger, shows platform views, and keeps what the app answers and sends to Dart.
 */
class DartHost(val onSent: (String, MethodCall) -> Unit = { _, _ -> }) {
  val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  val activity: MainActivity = controller.get()
  val engine = activity.flutterEngine
  /** Each call that the app sent to Dart, as channel and call. */
  val sent = CopyOnWriteArrayList<Pair<String, MethodCall>>()
  private var nextViewId = 0

  init {
    engine.dartExecutor.dart = BiConsumer { channel, call ->
      sent += channel to call
      onSent(channel, call)
    }
  }

  /** Sends a call from Dart and lets the main looper run; the reply may come later. */
  fun call(channel: String, method: String, arguments: Any? = null): Reply {
    val reply = Reply()
    engine.dartExecutor.handleMessageFromDart(channel, MethodCall(method, arguments), reply)
    idle()
    return reply
  }

  /** Shows a platform view of the type, laid out in the activity's window, as Dart does. */
  fun view(viewType: String, arguments: Any? = null): PlatformView {
    val view = engine.platformViewRegistry.getFactory(viewType)
        .create(activity, nextViewId++, arguments)
    activity.addContentView(view.view, ViewGroup.LayoutParams(MATCH, MATCH))
    idle()
    return view
  }

  /** The arguments of each call sent to Dart with that method. */
  fun sent(method: String) = sent.filter { it.second.method == method }.map { it.second.arguments }

  fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /** What the app answered: "success", "error" or "notImplemented", with the value. */
  class Reply : MethodChannel.Result {
    @Volatile var kind: String? = null
    @Volatile var value: Any? = null

    override fun success(result: Any?) = answer("success", result)

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
        answer("error", errorMessage)

    override fun notImplemented() = answer("notImplemented", null)

    private fun answer(kind: String, value: Any?) {
      check(this.kind == null) { "answered twice" }
      this.kind = kind
      this.value = value
    }

    override fun toString() = kind?.let { if (value == null) it else "$it $value" } ?: "none yet"
  }

  companion object {
    const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
  }
}
