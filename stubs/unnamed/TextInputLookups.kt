package unnamed

/** Stand-in for the UI toolkit's lookups from a text input node: its owner, and a local read from a map. */
fun requireOwner(node: TextInputModifierNode): Owner = OwnerView()

fun currentValueOf(locals: LocalMap, local: StaticLocal): Any? = null
