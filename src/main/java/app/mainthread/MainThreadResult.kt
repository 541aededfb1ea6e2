/*
 * Wraps a Flutter MethodChannel.Result so a reply can be completed from any thread but is posted
 * to the main looper, at most once.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class MainThreadResult(private var mResult: MethodChannel.Result?) {

    private var isResultSent = false

    // Delivers the result only once, on the main thread.
    fun complete(result: Any?) {
        if (isResultSent) {
            return
        }
        isResultSent = true
        val pendingResult = mResult
        // Clearing the field drops the reference to the Result; repeat calls already return early
        // on the flag.
        mResult = null
        mMainHandler.post {
            if (pendingResult != null) {
                pendingResult.success(result)
            }
        }
    }

    companion object {
        val executor: ExecutorService = Executors.newFixedThreadPool(8)

        private val mMainHandler: Handler = Handler(Looper.getMainLooper())

    }

}
