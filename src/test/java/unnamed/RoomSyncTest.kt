/*
 * Exercises the realtime room client, history sync, the history loader and the recent-room list
 * against a SyncServer that is started fresh for each test. After each test the server is closed,
 * and so is every client created during it. Peer wraps a RealtimeSocketClient whose callbacks
 * append text lines to thread-safe lists, and tests poll those lines with waitFor instead of
 * sleeping. History work is built as a HistorySyncJob or RoomHistoryLoader, cast to a suspending
 * block and run under runBlocking. The test then checks the SnapshotState lists and maps it handed
 * in.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import syncserver.SyncServer
import java.util.concurrent.CopyOnWriteArrayList

/** The room's connection, its local and server history, against the stand-in sync server. */
@RunWith(RobolectricTestRunner::class)
class RoomSyncTest {
    /**
     * Twelve-character member ids; the first ten characters of this one reappear in the peer label
     * expected by the text test.
     */
    private val a = "aaaa1111bbbb"
    private val b = "cccc2222dddd"
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: SyncServer
    /**
     * Each Peer adds itself here when constructed, so stop disconnects it even if it never
     * connected.
     */
    private val peers = mutableListOf<Peer>()

    /** A socket client whose handlers write down what reaches them. */
    private inner class Peer(val id: String) {
        // Thread-safe lists, because callbacks append while the test thread polls them through
        // waitFor.
        val events = CopyOnWriteArrayList<String>()
        val acks = CopyOnWriteArrayList<HistoryItem>()
        // The ten handlers are positional; each records its event as a line such as "text
        // <clientId> <content>" or "members <list>", while the ninth casts its argument to
        // HistoryItem and keeps it in acks.
        val client = RealtimeSocketClient(
            { events += "connected=$it" }, { events += "text ${it.clientId} ${it.content}" }, { events += "image" },
            { events += "file" }, { events += "error" }, { events += "destroyed" }, { events += "joined $it" },
            { events += "members $it" }, { acks += it as HistoryItem }, { events += "status ${it.status}" },
        ).also { peers += this }

        // Matches a whole recorded line, not a prefix.
        fun has(event: String) = events.contains(event)
    }

    @Before
    fun start() {
        server = SyncServer().start()
    }

    @After
    fun stop() {
        // Clients are disconnected before the server closes, so the reconnect behaviour shown in
        // the reconnect test does not keep running.
        peers.forEach { it.client.disconnect() }
        server.close()
    }

    /**
     * Returns only once some "joined" line has arrived, so callers can rely on the member list
     * having been delivered.
     */
    private fun join(id: String) = Peer(id).apply {
        client.connect("room", id)
        waitFor("$id to join") { events.any { it.startsWith("joined") } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(block: Any) = runBlocking { (block as suspend CoroutineScope.() -> Unit)(this) }

    /**
     * Targets room "room" with the screen in Room mode; the repository defaults to the peer's own
     * client, but a test can pass a wrapper.
     */
    private fun historyJob(peer: Peer, messages: SnapshotStateList<ChatMessage>, repository: HistoryRepository = peer.client) =
        HistorySyncJob(
            SnapshotStateMap(), SnapshotStateMap(), SnapshotStateMap(), repository, messages, peer.id, context,
            MutableState(true), MutableState(ScreenMode.Room), MutableState("room"),
        )

    @Test
    fun aTextReachesThePeerWithItsLabelAndIsConfirmedToItsSenderOnce() {
        val sender = join(a)
        val peer = join(b)
        // The sender's list already holds its local copy "local-1", so the sync must merge the
        // server copy into it instead of adding a second entry.
        val sent = SnapshotStateList<ChatMessage>().apply { add(TextMessage("local-1", "hello", "Me", 1L, isSelf = true)) }
        assertTrue(sender.client.sendText("hello", "local-1"))
        waitFor("the text and its ack") { peer.has("text $a hello") && sender.acks.any { it.localId == "local-1" } }

        val received = SnapshotStateList<ChatMessage>()
        run(historyJob(peer, received))
        run(historyJob(sender, sent))
        // The peer expects the label "Peer-" followed by the first ten characters of the sender
        // id.
        assertEquals("Peer-aaaa1111bb", (received.single() as TextMessage).sender)
        val own = sent.single() as TextMessage
        assertEquals("local-1", own.id)
        // single() proves there is one entry: it keeps the local id and takes the server message
        // id from the ack.
        assertEquals(sender.acks.single().messageId, own.messageId)
    }

    @Test
    fun theMemberSetFollowsJoinsAndLeaves() {
        val first = join(a)
        assertTrue(first.has("joined [$a]"))
        val second = join(b)
        assertTrue(second.has("joined [$a, $b]"))
        // The first member learns about the second only through a later members update, not its
        // own join reply.
        waitFor("the join to reach the first") { first.has("members [$a, $b]") }
        second.client.disconnect()
        waitFor("the leave to reach the first") { first.has("members [$a]") }
    }

    @Test
    fun afterTheServerDropsTheConnectionTheClientReconnectsAndJoinsAgain() {
        val peer = join(a)
        // Two rounds show that reconnecting works again after a reconnect; clearing events first
        // limits each round's checks to lines from that round.
        repeat(2) {
            peer.events.clear()
            server.rooms.dropConnections()
            waitFor("a new connection and join") { peer.has("connected=false") && peer.has("joined [$a]") }
        }
    }

    @Test
    fun afterDisconnectNothingMoreIsSent() {
        val stays = join(a)
        val leaves = join(b)
        leaves.client.disconnect()
        waitFor("the leave") { stays.has("members [$a]") }
        leaves.events.clear()
        assertFalse(leaves.client.sendText("late", "local-2"))
        Thread.sleep(1500) // longer than the first reconnect delay
        // The departed client recorded nothing at all, so it neither reconnected nor rejoined.
        assertEquals(listOf<String>(), leaves.events)
        // The last line the remaining member saw is still the leave update, so no late text or
        // rejoin reached it.
        assertEquals("members [$a]", stays.events.last())
    }

    /**
     * JUnit builds a new test instance per test, so this loader state is shared only by loads
     * within one test.
     */
    private val messages = SnapshotStateList<ChatMessage>()
    private val recent = SnapshotStateList<Any>()
    private val lastAt = SnapshotStateMap<Any, Any>()
    private val lastMessageId = SnapshotStateMap<Any, Any>()

    /**
     * The loader writes the per-token time and message id into lastAt and lastMessageId, which the
     * tests read back.
     */
    private fun loadRoom(token: String) = run(
        RoomHistoryLoader(
            SnapshotStateMap<Any, Any>(), "me", SnapshotStateMap<Any, Any>(), context, messages, recent, MutableState(token),
            MutableState(ScreenMode.Room), MutableState<String?>(null), MutableState(true), lastAt, lastMessageId, null,
        )
    )

    @Test
    fun theLoaderReloadsASavedRoomAndAMalformedStoreGivesAnEmptyHistory() {
        // One message of each kind, so the save-and-load round trip covers all four.
        val saved = listOf(
            TextMessage("t1", "hi", "Peer-x", 5L, "000000000001", 1L),
            ImageMessage("i1", true, "http://host/i.png", null, null, "Me", 6L, "000000000002", 2L),
            FileMessage("f1", "a.pdf", 3L, "application/pdf", sender = "Me", timeMs = 7L, uri = android.net.Uri.parse("file:///a.pdf")),
            SystemMessage("s1", "note", 8L),
        )
        saveRoomMessages(context, "r1", saved)
        loadRoom("r1")
        assertEquals(saved, messages.toList())
        // The expected 6 and id are the image's values, not those of the later file (7) or notice
        // (8).
        assertEquals(6L, lastAt["r1"])
        assertEquals("000000000002", lastMessageId["r1"])

        // Overwrites the stored history with truncated JSON; the load that follows must yield an
        // empty list rather than throw.
        context.getSharedPreferences("cloudpaste_prefs", 0).edit().putString("room_messages", "{\"r1\": [").commit()
        loadRoom("r1")
        assertEquals(listOf<ChatMessage>(), messages.toList())
    }

    @Test
    fun aSixthRecentRoomPushesOutTheOldest() {
        for (i in 1..6) loadRoom("r$i")
        // Newest first and capped at five, so r1 drops out; the same order is expected from the
        // stored list through RecentRooms.load.
        val expected = listOf("r6", "r5", "r4", "r3", "r2")
        assertEquals(expected, recent.map { (it as RecentEntry).token })
        assertEquals(expected, RecentRooms.load(context).map { it.token })
    }

    @Test
    fun historySyncFetchesOnceInFullThenOnlyWhatIsNewWithoutDoubles() {
        val sender = join(a)
        sender.client.sendText("one", "l1")
        sender.client.sendText("two", "l2")
        waitFor("two acks") { sender.acks.size == 2 }
        // This peer never calls connect; its client serves only as the HistoryRepository.
        val reader = Peer(b)
        val server: HistoryRepository = reader.client
        val fetched = mutableListOf<Int>()
        // Records the number of items each fetch returns, so the test can tell a full fetch from
        // an incremental one.
        val counting = object : HistoryRepository {
            override suspend fun fetch(token: String, afterAt: Long, afterMessageId: String) =
                server.fetch(token, afterAt, afterMessageId).also { fetched += it.size }
        }
        val list = SnapshotStateList<ChatMessage>()
        // The same job, and with it the same maps, is reused for all three runs, so what one run
        // records shapes the next fetch.
        val job = historyJob(reader, list, counting)
        run(job)
        sender.client.sendText("three", "l3")
        waitFor("the third ack") { sender.acks.size == 3 }
        run(job)
        run(job)
        // 2 on the first full fetch, 1 for the new text, 0 when nothing is new; the list holds
        // each text once and in order.
        assertEquals(listOf(2, 1, 0), fetched)
        assertEquals(listOf("one", "two", "three"), list.map { (it as TextMessage).text })
    }
}
