/*
 * Declares a sealed base type for coroutine dispatchers that also implement Delay.
 */
package app.mainthread2

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay
