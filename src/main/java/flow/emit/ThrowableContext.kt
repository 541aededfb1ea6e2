package flow.emit

import f9.g_2
import n9.p_2

/// 记录一个异常的上下文，其余操作全部委托给原上下文
class ThrowableContext(@JvmField val cause: Throwable, private val context: g_2) : g_2 by context {
    /**
     * Combining returns the wrapped context's result, so the cause is not carried into the new
     * context.
     */
    override fun plus(context: g_2): g_2 {
        return this.context.plus(context)
    }

    override fun <R> fold(initial: R, operation: p_2<R, g_2.b_2, R>): R {
        return context.fold(initial, operation)
    }

    override fun <E : g_2.b_2> get(key: g_2.c_2<E>): E? {
        return context.get(key)
    }

    override fun minusKey(key: g_2.c_2<*>): g_2 {
        return context.minusKey(key)
    }
}
