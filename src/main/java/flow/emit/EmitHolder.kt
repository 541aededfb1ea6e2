package flow.emit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/// emit 挂起函数的引用，强转为显式带 Continuation 参数的三参数函数
@Suppress("UNCHECKED_CAST")
val emitFunction = FlowCollector<Any>::emit as Function3<FlowCollector<Any>, Any, Continuation<Unit>, Any>
