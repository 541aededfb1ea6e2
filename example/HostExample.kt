package example

import com.google.gson.Gson
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts MainActivity under Robolectric and plays Dart: reads the calls in the file that the
 * `calls` property names, one a line, sends each, and prints every reply and every call that the app
 * sends to Dart. A line is `<channel> <method> [JSON arguments]`, or `view <view type> [JSON creation
 * arguments]` to show a platform view; blank lines and lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  @Test
  fun run() {
    val host = DartHost { channel, call -> println("to Dart: $channel ${call.method} ${call.arguments}") }
    for (line in File(System.getProperty("calls", "example/sample.calls")).readLines()) {
      if (line.isBlank() || line.startsWith("#")) continue
      val (first, second, json) = (line.trim().split(" ", limit = 3) + "").take(3)
      val arguments = if (json.isBlank()) null else Gson().fromJson(json, Any::class.java)
      println("> $line")
      if (first == "view") {
        host.view(second, arguments)
        println("view $second created")
      } else {
        println("reply: ${host.call(first, second, arguments)}")
      }
      host.idle()
    }
  }
}
