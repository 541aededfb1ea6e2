package app.mainthread2

import v9.o0_2
import v9.w1_2

/**
 * Sealed: subclasses such as HandlerContext must share this package and module.
 */
sealed abstract class MainDispatcherBase : w1_2(), o0_2
