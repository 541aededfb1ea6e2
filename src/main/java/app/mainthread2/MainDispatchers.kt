/*
 * Builds the main-thread coroutine dispatcher from a Handler on the main Looper. createHandler
 * picks the Handler kind by the `async` flag and the OS level, and mainDispatcher requests an
 * async one.
 */
package app.mainthread2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@Volatile
private var choreographer: Choreographer? = null

/**
 * 主调度器的默认实例，运行在 Android UI 线程。
 *
 * 创建失败时为 null。
 * */
@JvmField
val mainDispatcher: MainDispatcherBase? = kotlin.runCatching {
    // runCatching turns any exception from creating the Handler or HandlerContext into a null
    // dispatcher, so callers must handle null.
    HandlerContext(
        createHandler(
            Looper.getMainLooper(),
            true
        )
    )
}.getOrNull()

/**
 * 为 [looper] 创建 Handler；[async] 为 true 时通过反射创建异步 Handler。
 * */
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }
    // On API 28 and above the async Handler comes from the static createAsync method, looked up by
    // reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    // Below API 28 the three-argument constructor (Looper, Callback, Boolean) is used with async
    // set to true. Only NoSuchMethodException falls back to an ordinary synchronous Handler, and
    // other reflection errors propagate.
    try {
        var constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        return constructor.newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
}
