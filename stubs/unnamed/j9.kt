package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for a text input session block (obfuscated name, kind 12); no text input session is started in the plain tree. */
class j9(start: q, session: AtomicReference<Any?>, body: r, unused: Nothing?, kind: Int) : suspend (Any?) -> Any? {
  override suspend fun invoke(value: Any?): Any? = null
}

/** Stand-in for the scope a text input session block runs in (obfuscated name): the block runs in it. */
suspend fun i(block: j9) {
  block(null)
}
