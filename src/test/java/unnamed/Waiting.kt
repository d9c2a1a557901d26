package unnamed

/** Waits up to ten seconds for work on other threads (the socket, the server) to make condition true. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // Polls every 20 ms. The check throws IllegalStateException once ten seconds pass without
        // the condition.
        Thread.sleep(20)
    }
}
