package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Stand-in for the UI toolkit's snapshotFlow: the block's value, and again each time a state it read changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val reads = AtomicReference<Set<Any>>(emptySet())
    val listener = Consumer<Any> { if (reads.get().contains(it)) changes.trySend(Unit) }
    Composition.addWriteListener(listener)
    try {
        var last: Any? = changes
        while (true) {
            val recording = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap<Any, Boolean>()))
            reads.set(recording)
            val value = Composition.observeReads(recording, block)
            if (value != last) {
                last = value
                emit(value)
            }
            changes.receive()
        }
    } finally {
        Composition.removeWriteListener(listener)
    }
}
