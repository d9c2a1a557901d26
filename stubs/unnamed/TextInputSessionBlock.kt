package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for a text input session block (kind 12); no text input session is started in the plain tree. */
class TextInputSessionBlock(
  start: TextInputSessionStart, session: AtomicReference<Any?>, body: TextInputSessionBody, unused: Nothing?, kind: Int,
) : suspend (Any?) -> Any? {
  override suspend fun invoke(value: Any?): Any? = null
}

/** Stand-in for the scope a text input session block runs in: the block runs in it. */
suspend fun runTextInputSession(block: TextInputSessionBlock) {
  block(null)
}
