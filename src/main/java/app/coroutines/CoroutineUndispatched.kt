/*
 * Starts a suspend block with a receiver directly on the caller's thread, without dispatching, and
 * routes its outcome to the completion. A value returned without suspending is delivered at once,
 * a suspended block resumes the completion later itself, and a synchronous exception becomes a
 * failure result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object CoroutineUndispatched {
    @Suppress("UNCHECKED_CAST")
    fun <R, T> startCoroutineUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // This may return a debug-probe wrapper, and the wrapper is what the block and both
        // resumes receive.
        val actualCompletion = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            // Runs the block in the current thread with the completion's thread context installed.
            val oldValue = updateThreadContext(context, null)
            try {
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
            } finally {
                // Restoring in finally resets the thread context even when the block throws.
                restoreThreadContext(context, oldValue)
            }
        } catch (anyThrowable: Throwable) {
            actualCompletion.resumeWith(Result.failure(anyThrowable))
            return
        }
        if (result !== COROUTINE_SUSPENDED) actualCompletion.resumeWith(Result.success(result as T))
    }
}
