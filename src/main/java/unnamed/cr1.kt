@file:JvmName("cr1")

package unnamed

/** Key looked up in the node's composition locals before a session is started. */
val a = ag2(qe0(28))

/**
 * Runs [j] as a text input session of the owner of [f], unless a value is present for [a].
 * [f] must be attached.
 */
suspend fun establishTextInputSession(f: f51, j: j9) {
    // Detached nodes fail and return without starting a session.
    if (!f.i.v) {
        Checks.fail("establishTextInputSession called from an unattached node")
        return
    }
    val gm = P(f)
    // A non-null value for key a aborts instead of starting a session.
    if (E(O(f).K as xo1, a) == null) {
        b(gm, j)
        return
    }
    ThrowHelper.abort()
}

/**
 * Requires gm to be a c7, otherwise the cast throws.
 */
suspend fun b(gm: gm1, vm: suspend (Any?) -> Any?) {
    (gm as c7).P(vm)
}
