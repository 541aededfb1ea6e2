/*
 * Bridges a Flutter method channel to an OkHttp WebSocket. Dart calls "connect", "write-string"
 * and "disconnect" arrive in onMethodCall. The listener sends received text, bytes and connection
 * status back over the same channel, posting each to the main-looper handler because OkHttp runs
 * its callbacks on its own threads. The stored uri and the connected flag are shared by connect,
 * the listener and the reconnect timer. onAttachedToEngine must run before any listener callback,
 * because channel is lateinit.
 */
package app.websocket

import android.os.Handler
import android.os.Looper
import android.util.Log
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.OkHttpClient
import java.util.Timer
import java.util.TimerTask
import io.flutter.embedding.engine.plugins.FlutterPlugin
import okio.ByteString
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class WebSocketPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Volatile because openSocket writes it on the calling thread and on the reconnect timer
     * thread, and other methods read it on the calling thread.
     */
    @Volatile
    private var webSocket: WebSocket? = null

    private lateinit var channel: MethodChannel

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Kept so a ReconnectTask can reopen the same address; after detach clears it, openSocket
     * creates no new socket.
     */
    private var uri: String? = null

    // 连接状态
    @Volatile
    private var connected = false

    /**
     * Lazy, so the timer and its thread are created only on the first failure.
     */
    private val reconnectTimer by lazy { Timer("reconnect-websocket") }

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d("WEBSOCKET", "connect success open")

            postConnectStatus(true)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d("WEBSOCKET", "receive text msg: $text")

            handler.post { sendText(text) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            handler.post { sendBytes(bytes) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d("WEBSOCKET", "connect close")
            Log.d("WEBSOCKET", code.toString())
            Log.d("WEBSOCKET", reason)

            postConnectStatus(false)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.d("WEBSOCKET", "connect fail")
            t.message?.apply { Log.d("WEBSOCKET", this) }

            // Each failure reports disconnected, then schedules one retry on the reconnect timer
            // after 5 * 1000 = 5000 ms; a retry that fails again schedules another.
            postConnectStatus(false)

            // 重连
            reconnectTimer.schedule(ReconnectTask(this@WebSocketPlugin), 5 * 1000)
        }

        private fun sendText(text: String) {
            channel.invokeMethod("text", text)
        }

        private fun sendBytes(bytes: ByteString) {
            channel.invokeMethod("binary", bytes)
        }
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "zhw_websocket")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        uri = null
        webSocket?.close(1000, null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "write-string" -> writeString(call, result)
            "connect" -> connect(call, result)
            "disconnect" -> disconnect(result)
            else -> result.notImplemented()
        }
    }

    private fun postConnectStatus(status: Boolean) {
        handler.post { sendConnectStatus(status) }
    }

    private fun sendConnectStatus(status: Boolean) {
        // Only this main-thread post writes connected, and reconnectSocket reads it on the timer
        // thread.
        connected = status

        channel.invokeMethod("update-connect-status", status)
    }

    private fun connect(call: MethodCall, result: MethodChannel.Result) {
        uri = call.argument<String>("uri")
        // Any earlier socket is closed with normal-closure code 1000 before openSocket replaces
        // the reference.
        webSocket?.close(1000, null)
        openSocket()

        replySuccess(result)
    }

    private fun replySuccess(result: MethodChannel.Result) {
        // Unlike disconnect and writeString, which reply on the calling thread, connect replies
        // through the main-looper handler.
        handler.post { result.success(null) }
    }

    private fun disconnect(result: MethodChannel.Result) {
        webSocket?.close(1000, null)

        result.success(null)
    }

    private fun openSocket() {
        uri?.let {
            // Builds a fresh OkHttpClient on every open, including each timed retry.
            val client = OkHttpClient()

            val request = Request.Builder()
                .url(it)
                .build()

            webSocket = client.newWebSocket(request, listener)
        }
    }

    private fun reconnectSocket() {
        // Skips the retry if a socket has opened since the failure, for example after a manual
        // connect during the 5000 ms wait.
        if (connected) return

        webSocket?.close(1000, null)

        openSocket()
    }

    private fun writeString(call: MethodCall, result: MethodChannel.Result) {
        val message = call.arguments
        // A non-string argument is dropped, and no send happens when there is no socket, but the
        // call still reports success.
        if (message is String) {
            webSocket?.send(message)
        }

        result.success(null)
    }

    private class ReconnectTask(private val plugin: WebSocketPlugin) : TimerTask() {
        override fun run() {
            plugin.reconnectSocket()
        }
    }
}
