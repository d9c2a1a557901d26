package unnamed

/** Stand-in for the UI toolkit's owner view (obfuscated name) and its text input session. */
class c7 : gm1 {
  suspend fun P(session: suspend (Any?) -> Any?): Any? = session(null)
}

/** Stand-in for the UI toolkit's lookups from a text input node (obfuscated names): its owner, its layout node, and a local read from a map. */
fun P(node: f51): gm1 = c7()

fun O(node: f51): LayoutTreeNode = NodeTraversal.requireLayoutNode(node)

fun E(locals: xo1, local: ag2): Any? = null
