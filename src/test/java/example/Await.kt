package example

/** Lets the main looper run until the condition holds, for work on other threads; fails after 15 s. */
fun DartHost.await(condition: () -> Boolean) {
  val end = System.currentTimeMillis() + 15_000
  while (!condition()) {
    check(System.currentTimeMillis() < end) { "timed out" }
    Thread.sleep(10)
    idle()
  }
}
