/*
 * Tests the WebSocket plugin on "zhw_websocket" against an OkHttp MockWebServer. The server side
 * greets with one text frame and one binary frame, records texts and close codes, and echoes a
 * close. Socket work runs on OkHttp threads, so the tests poll with await, which idles the main
 * looper until the expected calls to Dart appear. update-connect-status carries true after a
 * connect succeeds and false after one fails.
 */
package app.websocket

import example.DartHost
import example.await
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private const val CHANNEL = "zhw_websocket"

@RunWith(RobolectricTestRunner::class)
class WebSocketPluginTest {
  private val host = DartHost()
  private val server = MockWebServer()
  /** What the server side heard: texts, and close codes. */
  private val heard = CopyOnWriteArrayList<Any>()

  private val serverSide = object : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
      webSocket.send("hello")
      webSocket.send(byteArrayOf(1, 2, 3).toByteString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
      heard += text
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
      heard += code
      // Answering the close with the same code completes the close handshake, so the client's
      // socket ends and reports false.
      webSocket.close(code, null)
    }
  }

  @After
  fun stopServer() = server.shutdown()

  private fun connect() = host.call(CHANNEL, "connect", mapOf("uri" to server.url("/").toString()))

  private fun statuses() = host.sent("update-connect-status")

  @Test
  fun connectReceivesWritesAndDisconnects() {
    server.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
    assertEquals("success", connect().kind)
    // OkHttp delivers frames in order, so once the binary frame has arrived, the earlier "hello"
    // has too.
    host.await { host.sent("binary").isNotEmpty() }
    assertEquals(listOf(true), statuses())
    assertEquals(listOf("hello"), host.sent("text"))
    assertEquals(listOf(ByteString.of(1, 2, 3)), host.sent("binary"))

    // A non-string argument still answers success but sends nothing; heard holds only "ping"
    // below.
    assertEquals("success", host.call(CHANNEL, "write-string", 42).kind)
    assertEquals("success", host.call(CHANNEL, "write-string", "ping").kind)
    host.await { heard.isNotEmpty() }
    assertEquals(listOf("ping"), heard)

    assertEquals("success", host.call(CHANNEL, "disconnect").kind)
    host.await { statuses().size == 2 }
    assertEquals(listOf(true, false), statuses())
    // 1000 is the WebSocket normal-closure code, which the disconnect call sends.
    assertEquals(listOf("ping", 1000), heard)
  }

  @Test
  fun aFailedConnectionReportsFalseAndTriesAgainFiveSecondsLater() {
    server.enqueue(MockResponse().setResponseCode(500))
    server.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
    // The first response fails with 500 and the second serves the retry. At least 5000 ms pass
    // between the call and the true status.
    val start = System.currentTimeMillis()
    connect()
    host.await { statuses() == listOf(false, true) }
    assertTrue(System.currentTimeMillis() - start >= 5000)
  }

  @Test
  fun noRetryOnceConnected() {
    server.enqueue(MockResponse().setResponseCode(500))
    server.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
    connect()
    host.await { statuses() == listOf(false) }
    connect()
    host.await { statuses() == listOf(false, true) }
    // The wait runs past the 5 s retry period. The retry left from the first failure must not fire
    // after the second connect succeeds, so the server sees exactly two requests.
    Thread.sleep(5500)
    host.idle()
    assertEquals(2, server.requestCount)
    assertEquals(listOf(false, true), statuses())
  }

  @Test
  fun connectingAgainClosesTheOpenSocket() {
    server.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
    server.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
    connect()
    host.await { statuses() == listOf(true) }
    connect()
    // The second connect closes the first socket with code 1000, which the server side records.
    host.await { heard == listOf(1000) }
  }

  @Test
  fun unknownMethodsAreNotImplementedAndDetachingClearsTheHandler() {
    assertEquals("notImplemented", host.call(CHANNEL, "ping").kind)
    assertEquals("success", host.call(CHANNEL, "disconnect").kind)
    // After the activity is destroyed, the test expects the channel to have no handler, so
    // disconnect answers notImplemented.
    host.controller.pause().stop().destroy()
    assertEquals("notImplemented", host.call(CHANNEL, "disconnect").kind)
  }
}
