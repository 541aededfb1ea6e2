/*
 * Runs coroutine work on a Handler's looper thread. Dispatch posts each block, a delay posts a
 * timed resume, and the immediate variant lets code already on that looper go on without posting.
 * Both variants share one handler, and isDispatchNeeded decides whether dispatch is reached at
 * all.
 */
package app.mainthread2

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * 在 [handler] 的线程上调度协程；[immediate] 已在该线程时就地执行。
 */
class HandlerContext private constructor(
    private val handler: Handler,
    private val invokeImmediately: Boolean
) : MainDispatcherBase() {

    constructor(handler: Handler) : this(handler, false)

    /**
     * The immediate variant returns itself, which ends the chain; otherwise every construction
     * would build another HandlerContext without end.
     */
    override val immediate: HandlerContext =
        if (invokeImmediately) this else HandlerContext(handler, true)

    /**
     * Example: the default context always answers true; the immediate one answers false on the
     * handler's own looper and true on any other thread.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    // The pending resume is removed from the handler when the continuation is cancelled.
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // resumeUndispatched resumes the continuation inside this runnable on the handler's
        // thread, so it is not posted a second time through dispatch.
        val resume = Runnable { with(continuation) { this@HandlerContext.resumeUndispatched(Unit) } }
        handler.postDelayed(resume, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}
