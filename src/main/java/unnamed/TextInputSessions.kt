@file:JvmName("TextInputSessions")

package unnamed

/** Key looked up in the node's composition locals before a session is started. */
val LocalTextInputInterceptor = StaticLocal(LocalDefault(28))

/**
 * Runs [session] as a text input session of the owner of [node], unless a value is present for
 * [LocalTextInputInterceptor]. [node] must be attached.
 */
suspend fun establishTextInputSession(node: TextInputModifierNode, session: TextInputSessionBlock) {
    // Detached nodes fail and return without starting a session.
    if (!node.node.isAttached) {
        Checks.fail("establishTextInputSession called from an unattached node")
        // If Checks.fail returns, this return stops a detached node from reaching requireOwner.
        return
    }
    val owner = requireOwner(node)
    // A non-null value for LocalTextInputInterceptor aborts instead of starting a session.
    if (currentValueOf(NodeTraversal.requireLayoutNode(node).K as LocalMap, LocalTextInputInterceptor) == null) {
        // The owner must be an OwnerView, or the cast in startSession throws.
        startSession(owner, session)
        return
    }
    // Reached only when the interceptor local holds a value. No session is started then.
    ThrowHelper.abort()
}

/**
 * Requires owner to be an OwnerView, otherwise the cast throws.
 */
suspend fun startSession(owner: Owner, session: suspend (Any?) -> Any?) {
    (owner as OwnerView).textInputSession(session)
}
