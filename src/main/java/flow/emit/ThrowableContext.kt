/*
 * Holds a caught exception in the field cause next to a coroutine context; plus, fold, get and
 * minusKey all go to the wrapped context, so any context they return no longer carries cause.
 */
package flow.emit

import kotlin.coroutines.CoroutineContext

/// 记录一个异常的上下文，其余操作全部委托给原上下文
class ThrowableContext(@JvmField val cause: Throwable, private val context: CoroutineContext) : CoroutineContext by context {
    override fun plus(context: CoroutineContext): CoroutineContext {
        return this.context.plus(context)
    }

    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R {
        return context.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return context.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return context.minusKey(key)
    }
}
