/*
 * Checks small library helpers under Robolectric, each against a hand-made collaborator.
 * CountingDispatcher runs blocks in place, so a dispatched step has finished before the next
 * assert. Completion records the final Result, so a test can see whether and how a coroutine
 * ended. Main-looper tests drive the paused, shadowed main looper through `main`, so posted work
 * runs only when a test idles it.
 */
package app.coroutines

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.mainthread.MainThreadResult
import app.mainthread2.createHandler
import app.mainthread2.mainDispatcher
import app.result.contract.StartActivityForResult
import collections.copyToArrayOfAny
import collections.optimizeReadOnlySet
import example.DartHost
import flow.emit.ThrowableContext
import flow.emit.emitFunction
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs each dispatched block in place and counts them; throws instead when failing. */
private class CountingDispatcher(val failing: Boolean = false) : CoroutineDispatcher() {
  /**
   * Counts dispatch calls, so a test can tell a dispatched start from one that ran without the
   * dispatcher.
   */
  var dispatched = 0

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    // The failure is thrown before the block runs, so a test can see how a caller copes with a
    // dispatcher that cannot take work.
    check(!failing) { "dispatcher down" }
    dispatched++
    block.run()
  }
}

/** A completion that keeps its result. */
private class Completion<T>(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<T> {
  /**
   * Stays null while the coroutine is suspended or not yet finished.
   */
  var result: Result<T>? = null

  override fun resumeWith(result: Result<T>) {
    this.result = result
  }
}

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
  private val main = shadowOf(Looper.getMainLooper())

  @Test
  fun startCoroutineCancellableDispatchesTheFirstStepAndAFailingDispatcherFailsBoth() {
    val dispatcher = CountingDispatcher()
    val completion = Completion<Int>(dispatcher)
    // The receiver "abc" reaches the block as this, so the block yields its length, 3. The one
    // dispatched step runs in place, so the completion already holds it.
    CoroutineStarter.startCoroutineCancellable<String, Int>({ length }, "abc", completion)
    assertEquals(1, dispatcher.dispatched)
    assertEquals(Result.success(3), completion.result)

    // The completion's context is the failing dispatcher, so starting fails inside dispatch. The
    // test expects the exception to escape and also the completion to hold a failure.
    val failed = Completion<Int>(CountingDispatcher(failing = true))
    assertThrows(IllegalStateException::class.java) {
      CoroutineStarter.startCoroutineCancellable<String, Int>({ length }, "abc", failed)
    }
    assertTrue(failed.result!!.isFailure)
  }

  @Test
  fun resumeWithUnitResumesThroughTheDispatcher() {
    val dispatcher = CountingDispatcher()
    val completion = Completion<String>(dispatcher)
    // createCoroutineUnintercepted builds the coroutine without starting it and without its
    // interceptor, so the single dispatch counted below comes from resumeWithUnit.
    val block = suspend { "ran" }.createCoroutineUnintercepted(completion)
    CoroutineStarter.resumeWithUnit(block, completion)
    assertEquals(1, dispatcher.dispatched)
    assertEquals(Result.success("ran"), completion.result)
  }

  @Test
  fun startCoroutineUndispatchedRunsInPlaceAndCompletesWithValueFailureOrLater() {
    var ranOn: Thread? = null
    val value = Completion<Int>()
    // The block records its thread, which proves the first step ran on the caller with no
    // dispatch.
    CoroutineUndispatched.startCoroutineUndispatched<String, Int>({ ranOn = Thread.currentThread(); length }, "abcd", value)
    assertSame(Thread.currentThread(), ranOn)
    assertEquals(Result.success(4), value.result)

    val failure = Completion<Int>()
    CoroutineUndispatched.startCoroutineUndispatched<String, Int>({ error("first step") }, "x", failure)
    assertEquals("first step", failure.result!!.exceptionOrNull()!!.message)

    var later: Continuation<Int>? = null
    val suspended = Completion<Int>()
    // suspendCoroutine hands out its continuation and suspends, so the completion stays empty
    // until the later resume with 7 finishes the coroutine.
    CoroutineUndispatched.startCoroutineUndispatched<String, Int>({ suspendCoroutine { later = it } }, "x", suspended)
    assertNull(suspended.result)
    later!!.resume(7)
    assertEquals(Result.success(7), suspended.result)
  }

  @Test
  fun mainThreadResultAnswersOnceOnTheMainThread() {
    val reply = DartHost.Reply()
    val result = object : MainThreadResult(reply) {}
    // Both completes run on a worker thread. Reply throws on a second answer, so passing the idle
    // below shows the second complete never reaches it.
    thread { result.complete("done"); result.complete("again") }.join()
    // Nothing arrives until the main looper runs, because the answer is posted to the main thread
    // rather than given on the worker.
    assertNull(reply.kind)
    main.idle()
    assertEquals("success done", reply.toString())
  }

  @Test
  fun mainDispatcherRunsOnTheMainLooperDelaysByItsClockAndImmediateRunsInPlace() {
    val dispatcher = mainDispatcher!!
    var ranOn: Looper? = null
    GlobalScope.launch(dispatcher) { ranOn = Looper.myLooper() }
    // Launching goes through dispatch, which posts, so the body has not run before the idle.
    assertNull(ranOn)
    main.idle()
    assertSame(Looper.getMainLooper(), ranOn)

    var delayed = false
    GlobalScope.launch(dispatcher) { delay(1000); delayed = true }
    // The paused looper's clock moves only through idleFor. 999 ms leave the 1000 ms delay
    // pending, and one more millisecond fires it.
    main.idleFor(Duration.ofMillis(999))
    assertFalse(delayed)
    main.idleFor(Duration.ofMillis(1))
    assertTrue(delayed)

    var cancelledResumed = false
    val job = GlobalScope.launch(dispatcher) { delay(1000); cancelledResumed = true }
    // The first idle runs the body up to delay, which posts the timed resume. Cancelling removes
    // it, so nothing is left scheduled, and two more seconds do not resume the body.
    main.idle()
    job.cancel()
    main.idle()
    assertEquals(Duration.ZERO, main.nextScheduledTaskTime)
    main.idleFor(Duration.ofSeconds(2))
    assertFalse(cancelledResumed)

    var inPlace = false
    // The test runs on the main thread, so the immediate dispatcher needs no dispatch and the body
    // runs inside launch.
    GlobalScope.launch(dispatcher.immediate) { inPlace = true }
    assertTrue(inPlace)
  }

  @Test
  fun createHandlerIsAsyncOnlyWhenAsked() {
    // The handler's async flag is read by reflection from its private field.
    val asynchronous = Handler::class.java.getDeclaredField("mAsynchronous").apply { isAccessible = true }
    val looper = Looper.getMainLooper()
    assertTrue(asynchronous.getBoolean(createHandler(looper, true)))
    assertFalse(asynchronous.getBoolean(createHandler(looper, false)))
    assertSame(looper, createHandler(looper, true).looper)
  }

  @Test
  fun startActivityForResultPassesTheIntentAndParsesTheResult() {
    val contract = StartActivityForResult()
    val intent = Intent("pick")
    val context = RuntimeEnvironment.getApplication()
    // The contract passes the intent through unchanged and wraps the result code and data as
    // given. A null synchronous result means this input is launched, not answered at once.
    assertSame(intent, contract.createIntent(context, intent))
    val parsed = contract.parseResult(Activity.RESULT_OK, intent)
    assertEquals(Activity.RESULT_OK, parsed.resultCode)
    assertSame(intent, parsed.data)
    assertNull(contract.getSynchronousResult(context, intent))
  }

  @Test
  fun collectionsCopyOnlyWhenNeededAndStayReadOnly() {
    val anyArray = arrayOf<Any?>("a")
    // With true, an Array<Any?> comes back as is; with false, it is copied.
    assertSame(anyArray, anyArray.copyToArrayOfAny(true))
    assertNotSame(anyArray, anyArray.copyToArrayOfAny(false))
    @Suppress("UNCHECKED_CAST")
    val copy = arrayOf("a").copyToArrayOfAny(true) as Array<Any?>
    // A String array asked with true comes back as an array that takes an Int, so it was copied
    // into an Array<Any?>. A String[] would throw ArrayStoreException here.
    copy[0] = 1
    assertThrows(UnsupportedOperationException::class.java) { (collections.listOf("a") as MutableList<String>).add("b") }
    assertThrows(UnsupportedOperationException::class.java) { (collections.setOf("a") as MutableSet<String>).add("b") }

    val empty = collections.emptySet<String>()
    // An empty set maps to the standard library's shared empty set. One element becomes a
    // read-only set equal to the input. Two or more come back as the same instance.
    assertSame(kotlin.collections.emptySet<String>(), empty)
    assertSame(empty, mutableSetOf<String>().optimizeReadOnlySet())
    val one = mutableSetOf("a").optimizeReadOnlySet()
    assertEquals(setOf("a"), one)
    assertThrows(UnsupportedOperationException::class.java) { (one as MutableSet<String>).add("b") }
    val two = mutableSetOf("a", "b")
    assertSame(two, two.optimizeReadOnlySet())
  }

  @Test
  fun emitFunctionEmitsToTheCollectorAndThrowableContextAnswersAsItsContext() {
    val emitted = mutableListOf<Any>()
    emitFunction(FlowCollector { emitted += it }, "value", Completion())
    assertEquals(listOf("value"), emitted)

    val job = Job()
    val wrapped = job + CoroutineName("n")
    val cause = IllegalStateException()
    // ThrowableContext keeps the cause and answers get, fold, minusKey and plus from the wrapped
    // context.
    val context = ThrowableContext(cause, wrapped)
    assertSame(cause, context.cause)
    assertSame(job, context[Job])
    // fold visits only the wrapped Job and CoroutineName, so the wrapper adds no element of its
    // own.
    assertEquals(2, context.fold(0) { count, _ -> count + 1 })
    assertEquals(CoroutineName("n"), context.minusKey(Job))
    assertEquals(wrapped + Dispatchers.Unconfined, context + Dispatchers.Unconfined)
  }
}
