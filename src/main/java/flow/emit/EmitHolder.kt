package flow.emit

import f9.d_2
import y9.c_2

/// emit 挂起函数的引用，强转为显式带 Continuation 参数的三参数函数
@Suppress("UNCHECKED_CAST")
val emitFunction = c_2<Any>::emit as n9.q_2<c_2<Any>, Any, d_2<c9.q_2>, Any>
