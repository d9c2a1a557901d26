/*
 * Switches the shared UI state to a newly entered room. It acts only when the screen is in Room
 * mode and the trimmed token differs from the last one handled. It then adds the user to that
 * room's member set and, if local history is on, reloads the room's messages from a JSON blob in
 * shared preferences. It also refreshes the per-room last-time and preview maps, and moves the
 * room to the front of a saved recent list capped at five. Every input and output is a Compose
 * snapshot state owned by the caller. invoke copies them into a new instance through create and
 * runs invokeSuspend straight through without suspending.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lambda object with arity two, a scope and a continuation; each field below is a shared state
 * handle that this block reads or writes, never a private copy.
 */
public final class RoomHistoryLoader extends SuspendBlock implements Function2 {
    /**
     * The coroutine scope handed to create; invokeSuspend does not read it.
     */
    public Object scope;
    /**
     * Maps each room token to a Set, and the user name is added to that Set whenever the room is
     * entered.
     */
    public final SnapshotStateMap messagesByToken;
    public final String userName;
    /**
     * Per-token flag that is reset to false each time a room is freshly entered.
     */
    public final SnapshotStateMap loadingStates;
    public final Context context;
    public final SnapshotStateList messages;
    public final SnapshotStateList recentTokens;
    public final MutableState tokenState;
    public final MutableState roomState;
    /**
     * Token of the room last handled, or null after leaving Room mode; comparing against it keeps
     * one room from being reloaded on every run.
     */
    public final MutableState lastToken;
    public final MutableState localHistoryEnabled;
    /**
     * This map and the one below hold, per token, the time and preview key of the newest message
     * summary, or 0 and an empty string when there is none.
     */
    public final SnapshotStateMap lastAtByToken;
    public final SnapshotStateMap lastPreviewByToken;

    public RoomHistoryLoader(final SnapshotStateMap $messagesByToken, final String $userName, final SnapshotStateMap $loadingStates, final Context $context, final SnapshotStateList $messages, final SnapshotStateList $recentTokens, final MutableState $tokenState, final MutableState $roomState, final MutableState $lastToken, final MutableState $localHistoryEnabled, final SnapshotStateMap $lastAtByToken, final SnapshotStateMap $lastPreviewByToken, final Continuation $completion) {
        // Arity 2 matches invoke's receiver and completion arguments.
        super(2, $completion);
        this.messagesByToken = $messagesByToken;
        this.userName = $userName;
        this.loadingStates = $loadingStates;
        this.context = $context;
        this.messages = $messages;
        this.recentTokens = $recentTokens;
        this.tokenState = $tokenState;
        this.roomState = $roomState;
        this.lastToken = $lastToken;
        this.localHistoryEnabled = $localHistoryEnabled;
        this.lastAtByToken = $lastAtByToken;
        this.lastPreviewByToken = $lastPreviewByToken;
    }

    /**
     * Builds a fresh instance bound to the scope and runs its body synchronously with Unit as the
     * resume value; the result is always Unit because the body has no suspension point.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        RoomHistoryLoader loader = (RoomHistoryLoader) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies every captured state handle into a new instance, so both instances work on the same
     * snapshot objects, and stores the launch value as the scope.
     */
    @Override
    public final Continuation create(Continuation $completion, Object value) {
        final SnapshotStateMap lastAt = this.lastAtByToken;
        final SnapshotStateMap lastPreview = this.lastPreviewByToken;
        final RoomHistoryLoader roomHistoryLoader = new RoomHistoryLoader(this.messagesByToken, this.userName, this.loadingStates, this.context, this.messages, this.recentTokens, this.tokenState, this.roomState, this.lastToken, this.localHistoryEnabled, lastAt, lastPreview, $completion);
        roomHistoryLoader.scope = value;
        return roomHistoryLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume value is a failure; invoke always passes Unit, so this only
        // matters for other callers of this continuation.
        ResultKt.throwOnFailure($result);
        // Surrounding spaces are dropped, so " abc " and "abc" count as the same room for every
        // map key written below.
        String token = StringsKt.trim((CharSequence) (String) this.tokenState.getValue()).toString();
        ScreenMode room = (ScreenMode) this.roomState.getValue();
        ScreenMode roomMode = ScreenMode.Room;
        Unit a = Unit.INSTANCE;
        MutableState lastToken = this.lastToken;
        // Leaving Room mode or a blank token falls through to clearing lastToken at the end.
        if (room == roomMode && !StringsKt.isBlank(token)) {
            // Same token as last time means the room is already loaded, so nothing is touched and
            // Unit is returned.
            if (!Intrinsics.areEqual((String) lastToken.getValue(), token)) {
                SnapshotStateMap messagesByToken = this.messagesByToken;
                Set current = (Set) messagesByToken.get(token);
                Set emptySet = SetsKt.emptySet();
                Set members = current == null ? emptySet : current;
                String userName = this.userName;
                // Set plus returns a new set, so the map entry is replaced rather than edited in
                // place; a name already present leaves the set unchanged.
                messagesByToken.put(token, SetsKt.plus(members, userName));
                this.loadingStates.put(token, Boolean.FALSE);
                boolean historyEnabled = (Boolean) this.localHistoryEnabled.getValue();
                Context context = this.context;
                SnapshotStateList messages = this.messages;
                if (historyEnabled) {
                    // The token is already trimmed and non-blank here, so this key equals it.
                    String key = StringsKt.trim((CharSequence) token).toString();
                    boolean blank = StringsKt.isBlank(key);
                    List localMessages = CollectionsKt.emptyList();
                    Object loaded = localMessages;
                    if (!blank) {
                        // All rooms share one preferences entry holding a JSON object keyed by
                        // token; a missing or blank entry leaves the room with no local messages.
                        String stored = context.getSharedPreferences("cloudpaste_prefs", 0).getString("room_messages", "");
                        if (stored == null) {
                            stored = "";
                        }
                        if (!StringsKt.isBlank(stored)) {
                            Object parsed;
                            try {
                                // A token absent from the stored object gives null here and so an
                                // empty list; malformed JSON throws and is caught below.
                                JSONArray jsonArr = new JSONObject(stored).optJSONArray(key);
                                if (jsonArr == null) {
                                    parsed = localMessages;
                                } else {
                                    List builder = CollectionsKt.createListBuilder();
                                    int length = jsonArr.length();
                                    for (int i = 0; i < length; i++) {
                                        // Array items that are not objects are skipped, as are
                                        // objects MessageJson.fromJson rejects with null. For
                                        // example, three objects where one is rejected load two
                                        // messages.
                                        JSONObject object = jsonArr.optJSONObject(i);
                                        if (object != null) {
                                            RoomMessage msg = MessageJson.fromJson(object);
                                            if (msg != null) {
                                                builder.add(msg);
                                            }
                                        }
                                    }
                                    parsed = CollectionsKt.build(builder);
                                }
                            } catch (Throwable e) {
                                // Any parse error becomes a Result failure instead of escaping the
                                // coroutine.
                                parsed = ResultKt.createFailure(e);
                            }
                            // On failure loaded keeps its initial empty list, so a corrupt blob
                            // reads as a room with no history.
                            if (!(parsed instanceof Result.Failure)) {
                                loaded = parsed;
                            }
                            localMessages = (List) loaded;
                        }
                    }
                    int text;
                    // These three counts only feed the log line; a message that is none of the
                    // three types, such as a file message, is counted in total but in none of
                    // them.
                    if (localMessages.isEmpty()) {
                        text = 0;
                    } else {
                        Iterator iterator = localMessages.iterator();
                        text = 0;
                        while (iterator.hasNext()) {
                            // The count only turns negative after Integer.MAX_VALUE matches, which
                            // is the only case that throws.
                            if ((RoomMessage) iterator.next() instanceof TextMessage && ++text < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    int image;
                    if (localMessages.isEmpty()) {
                        image = 0;
                    } else {
                        Iterator iterator = localMessages.iterator();
                        image = 0;
                        while (iterator.hasNext()) {
                            if ((RoomMessage) iterator.next() instanceof ImageMessage && ++image < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    int system;
                    if (localMessages.isEmpty()) {
                        system = 0;
                    } else {
                        Iterator iterator = localMessages.iterator();
                        system = 0;
                        while (iterator.hasNext()) {
                            if ((RoomMessage) iterator.next() instanceof SystemMessage && ++system < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // timestamps of messages that carry a non-blank server id
                    ArrayList confirmed = new ArrayList<>();
                    // Each text, image or file message with a non-blank serverId adds its
                    // timestamp to confirmed; system messages never do, and any other RoomMessage
                    // subtype throws NoWhenBranchMatchedException.
                    for (RoomMessage msg : (List<RoomMessage>) localMessages) {
                        Long timestamp;
                        if (msg instanceof TextMessage) {
                            if (StringsKt.isBlank(((TextMessage) msg).serverId)) {
                                msg = null;
                            }
                            TextMessage textMessage = (TextMessage) msg;
                            if (textMessage != null) {
                                timestamp = textMessage.timestamp;
                            } else {
                                timestamp = null;
                            }
                        } else if (msg instanceof ImageMessage) {
                            if (StringsKt.isBlank(((ImageMessage) msg).serverId)) {
                                msg = null;
                            }
                            ImageMessage imageMessage = (ImageMessage) msg;
                            if (imageMessage != null) {
                                timestamp = imageMessage.timestamp;
                            } else {
                                timestamp = null;
                            }
                        } else if (msg instanceof FileMessage) {
                            if (StringsKt.isBlank(((FileMessage) msg).serverId)) {
                                msg = null;
                            }
                            FileMessage fileMessage = (FileMessage) msg;
                            if (fileMessage != null) {
                                timestamp = fileMessage.timestamp;
                            } else {
                                timestamp = null;
                            }
                        } else {
                            if (!(msg instanceof SystemMessage)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            timestamp = null;
                        }
                        if (timestamp != null) {
                            confirmed.add(timestamp);
                        }
                    }
                    // With no confirmed timestamps both bounds are logged as 0. Timestamps 500,
                    // 120 and 300 log minAt=120 and maxAt=500.
                    Long minAt = CollectionsKt.minOrNull((Iterable<Long>) confirmed);
                    long minAtValue = minAt != null ? minAt.longValue() : 0L;
                    Iterator iterator = confirmed.iterator();
                    Comparable maxElem;
                    if (!iterator.hasNext()) {
                        maxElem = null;
                    } else {
                        maxElem = (Comparable) iterator.next();
                        // Linear scan keeping the largest value by compareTo; on ties the first
                        // one stays.
                        while (iterator.hasNext()) {
                            Comparable next = (Comparable) iterator.next();
                            if (maxElem.compareTo(next) < 0) {
                                maxElem = next;
                            }
                        }
                    }
                    Long maxAt = (Long) maxElem;
                    long maxAtValue;
                    if (maxAt != null) {
                        maxAtValue = maxAt;
                    } else {
                        maxAtValue = 0L;
                    }
                    // Diagnostics only; nothing below reads the counts or bounds.
                    Log.d("CloudPasteApp",
                            "Local history loaded: token=" + token + " total=" + localMessages.size() + " text=" + text + " image=" + image
                            + " system=" + system + " confirmed=" + confirmed.size() + " minAt=" + minAtValue + " maxAt=" + maxAtValue);
                    // The whole message list is replaced, so messages from the previous room never
                    // mix with this one.
                    messages.clear();
                    messages.addAll(localMessages);
                    // Reads the member set just written above, which always contains userName. The
                    // empty check can only fail if another writer changed the map in between.
                    Set tokenMembers = (Set) messagesByToken.get(token);
                    Collection memberCollection = (Collection) (tokenMembers == null ? emptySet : tokenMembers);
                    if (!memberCollection.isEmpty()) {
                        RoomMessages.applyMembers(messages, memberCollection, userName);
                    }
                    // Normalizing runs after members are applied, so it sees the final list.
                    RoomMessages.normalize(messages);
                } else {
                    // With history disabled the room starts empty, though the member set and
                    // recent list are still updated.
                    Log.d("CloudPasteApp", "Local history disabled: token=".concat(token));
                    messages.clear();
                }
                // Runs on either branch, so a room with no messages gets time 0 and an empty
                // preview.
                SyncMark summary = RoomMessages.latestSummary(messages);
                SnapshotStateMap lastPreviewByToken = this.lastPreviewByToken;
                SnapshotStateMap lastAtByToken = this.lastAtByToken;
                if (summary != null) {
                    long time = summary.time;
                    lastAtByToken.put(token, new Long(time));
                    lastPreviewByToken.put(token, summary.key);
                } else {
                    lastAtByToken.put(token, new Long(0L));
                    lastPreviewByToken.put(token, "");
                }
                String recentKey = StringsKt.trim((CharSequence) token).toString();
                List recent;
                if (StringsKt.isBlank(recentKey)) {
                    recent = RecentRooms.load(context);
                } else {
                    // The entered room is placed first with the current time, and any older entry
                    // for the same token is removed. Saved [b, a, c, d, e, f] entering a gives [a,
                    // b, c, d, e, f], cut to [a, b, c, d, e].
                    long currentTimeMillis = System.currentTimeMillis();
                    List newEntries = CollectionsKt.createListBuilder();
                    newEntries.add(new RecentEntry(recentKey, currentTimeMillis));
                    Iterable saved = RecentRooms.load(context);
                    ArrayList others = new ArrayList<>();
                    for (Object entry : saved) {
                        if (!Intrinsics.areEqual(((RecentEntry) entry).token, recentKey)) {
                            others.add(entry);
                        }
                    }
                    newEntries.addAll(others);
                    recent = CollectionsKt.take(CollectionsKt.build(newEntries), 5);
                    // The trimmed list is written back, so storage never holds more than five
                    // entries from this path.
                    RecentRooms.save(context, recent);
                }
                SnapshotStateList recentTokens = this.recentTokens;
                // The UI list is replaced wholesale rather than merged, matching what was just
                // saved.
                recentTokens.clear();
                recentTokens.addAll(recent);
                // Recording the token last keeps a failure earlier in the load from marking the
                // room as handled.
                lastToken.setValue(token);
                return a;
            }
            return a;
        }
        // Clearing the token makes the next entry into Room mode reload even the same room. For
        // example, leaving "abc" sets null, and returning to "abc" differs from null and loads
        // again.
        lastToken.setValue(null);
        return a;
    }
}
