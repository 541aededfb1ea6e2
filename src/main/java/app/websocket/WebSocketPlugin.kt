package app.websocket

import android.os.Handler
import android.os.Looper
import android.util.Log
import ba.a0_2
import ba.c0_2
import ba.g0_2
import ba.h0_2
import ba.y_2
import java.util.Timer
import java.util.TimerTask
import m8.a_2
import pa.g_2
import t8.j_2
import t8.k_2

class WebSocketPlugin : a_2, k_2.c_2 {

    private var webSocket: g0_2? = null

    private lateinit var channel: k_2

    private val handler: Handler = Handler(Looper.getMainLooper())

    private var uri: String? = null

    // 连接状态
    private var connected = false

    /**
     * Every channel call from these callbacks is posted to the main-looper handler, so it runs on
     * the main thread whichever thread delivers the callback.
     */
    private val listener = object : h0_2() {
        override fun f(webSocket: g0_2, response: c0_2) {
            Log.d("WEBSOCKET", "connect success open")

            postConnectStatus(true)
        }

        override fun d(webSocket: g0_2, text: String) {
            Log.d("WEBSOCKET", "receive text msg: $text")

            handler.post { sendText(text) }
        }

        override fun e(webSocket: g0_2, bytes: g_2) {
            handler.post { sendBytes(bytes) }
        }

        override fun a(webSocket: g0_2, code: Int, reason: String) {
            Log.d("WEBSOCKET", "connect close")
            Log.d("WEBSOCKET", code.toString())
            Log.d("WEBSOCKET", reason)

            postConnectStatus(false)
        }

        override fun c(webSocket: g0_2, t: Throwable, response: c0_2?) {
            Log.d("WEBSOCKET", "connect fail")
            t.message?.apply { Log.d("WEBSOCKET", this) }

            // Each failure reports disconnected, then starts a new Timer that retries once after 5
            // * 1000 = 5000 ms; a retry that fails again schedules another.
            postConnectStatus(false)

            // 重连
            Timer("reconnect-websocket").schedule(ReconnectTask(this@WebSocketPlugin), 5 * 1000)
        }

        private fun sendText(text: String) {
            channel.c("text", text)
        }

        private fun sendBytes(bytes: g_2) {
            channel.c("binary", bytes)
        }
    }

    override fun d(flutterPluginBinding: a_2.b_2) {
        channel = k_2(flutterPluginBinding.b(), "zhw_websocket")
        channel.e(this)
    }

    override fun m(binding: a_2.b_2) {
        channel.e(null)
    }

    override fun a(call: j_2, result: k_2.d_2) {
        when (call.a) {
            "write-string" -> writeString(call, result)
            "connect" -> connect(call, result)
            "disconnect" -> disconnect(result)
            else -> result.c()
        }
    }

    private fun postConnectStatus(status: Boolean) {
        handler.post { sendConnectStatus(status) }
    }

    private fun sendConnectStatus(status: Boolean) {
        // connected is only written here, and reconnectSocket reads it to skip a pending retry
        // once a connection has opened.
        connected = status

        channel.c("update-connect-status", status)
    }

    private fun connect(call: j_2, result: k_2.d_2) {
        // Success is replied before the socket opens; the actual outcome arrives later through
        // "update-connect-status".
        uri = call.a<String>("uri")
        openSocket()

        replySuccess(result)
    }

    private fun replySuccess(result: k_2.d_2) {
        handler.post { result.a(null) }
    }

    private fun disconnect(result: k_2.d_2) {
        webSocket?.f(1000, null)

        result.a(null)
    }

    private fun openSocket() {
        uri?.let {
            val client = y_2()

            val request = a0_2.a_2()
                .l(it)
                .b()

            // Each call creates a new client and replaces webSocket; nothing is opened while uri
            // is null.
            webSocket = client.z(request, listener)
        }
    }

    private fun reconnectSocket() {
        if (connected) return

        // The old socket is closed before a new one is opened with the stored uri.
        webSocket?.f(1000, null)

        openSocket()
    }

    private fun writeString(call: j_2, result: k_2.d_2) {
        val message = call.b
        // A non-String argument or a null webSocket drops the message, but the call still replies
        // success.
        if (message is String) {
            webSocket?.b(message)
        }

        result.a(null)
    }

    private class ReconnectTask(private val plugin: WebSocketPlugin) : TimerTask() {
        override fun run() {
            plugin.reconnectSocket()
        }
    }
}
