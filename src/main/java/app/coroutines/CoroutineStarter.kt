/*
 * Starts a coroutine, or resumes a continuation, through its context's interceptor, so the first
 * step runs on the dispatcher and checks for cancellation first; if starting throws, the
 * completion gets the failure before it is rethrown.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
object CoroutineStarter {
    fun resumeWithUnit(block: Continuation<Unit>, completion: Continuation<*>) {
        try {
            block.intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (anyThrowable: Throwable) {
            // A failing dispatcher is reported to the completion and rethrown.
            completion.resumeWith(Result.failure(anyThrowable))
            throw anyThrowable
        }
    }

    fun <R, T> startCoroutineCancellable(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
    ) {
        try {
            // Creates the coroutine unintercepted, wraps it with the context's dispatcher and
            // resumes it with Unit; onCancellation goes through to the cancellable resume.
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (anyThrowable: Throwable) {
            completion.resumeWith(Result.failure(anyThrowable))
            throw anyThrowable
        }
    }
}
