/*
 * Static helpers over a room's chat list of feed entries and over per-room maps; they hold no
 * state of their own and change only the list or maps passed in. normalize puts the list into
 * ChatMessage.ORDER in place. latestSummary and mergeSyncMark work out a sync mark, a key with a
 * time. applyMembers rewrites the sender labels of other members' entries from a set of client
 * ids. containsSyncKey tells whether an entry with a given sync key is already in the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** The chat list helpers of the room: order, sync point, sender labels. */
public final class RoomMessages {
    /**
     * Reorders the list in place rather than replacing it, so every holder of this list object
     * sees the new order.
     */
    public static final void normalize(List list) {
        // Sorts a separate copy, leaving the list untouched while it is compared with the copy.
        List sorted = CollectionsKt.sortedWith(list, ChatMessage.ORDER);
        // If the list is already in order, nothing is written.
        if (!sorted.equals(list)) {
            int size = sorted.size();
            for (int i = 0; i < size; i++) {
                // Only positions whose entry differs are set, so [b, a, c] sorted to [a, b, c]
                // writes indexes 0 and 1 and leaves index 2 as it is.
                if (i < list.size()) {
                    if (!Intrinsics.areEqual(list.get(i), sorted.get(i))) {
                        list.set(i, sorted.get(i));
                    }
                } else {
                    list.add(sorted.get(i));
                }
            }
            // Drops any trailing entries beyond the sorted size, so the list ends up exactly as
            // long as the sorted copy.
            while (list.size() > sorted.size()) {
                list.remove(list.size() - 1);
            }
        }
    }

    /**
     * Returns the largest sync mark among the text, image and file entries, or null if none has a
     * non-blank sync key.
     */
    public static final SyncMark latestSummary(List list) {
        ArrayList marks = new ArrayList<>();
        Iterator iterator = list.iterator();
        Object found;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // found is cleared before each entry, so only an entry that yields a mark is added,
            // and an exhausted iterator leaves found null.
            found = null;
            if (!hasNext) {
                break;
            }
            FeedItem item = (FeedItem) iterator.next();
            if (item instanceof TextEntry) {
                TextMessage text = (TextMessage) item;
                String key = text.syncKey;
                // A blank sync key counts as no key, so that entry adds no mark.
                if (StringsKt.isBlank(key)) {
                    key = null;
                }
                if (key != null) {
                    found = new SyncMark(key, text.syncTime);
                }
            } else if (item instanceof MediaEntry) {
                ImageMessage media = (ImageMessage) item;
                String key = media.syncKey;
                if (StringsKt.isBlank(key)) {
                    key = null;
                }
                if (key != null) {
                    found = new SyncMark(key, media.syncTime);
                }
            } else if (item instanceof FileEntry) {
                FileMessage file = (FileMessage) item;
                String key = file.syncKey;
                if (StringsKt.isBlank(key)) {
                    key = null;
                }
                if (key != null) {
                    found = new SyncMark(key, file.syncTime);
                }
            } else if (!(item instanceof MarkerEntry)) {
                throw new NoWhenBranchMatchedException();
            }
            if (found != null) {
                marks.add(found);
            }
        }
        // Picks the maximum by key first and by time only when the keys are equal, so ("b", 1)
        // beats ("a", 5); on a full tie the earlier mark is kept.
        Iterator markIterator = marks.iterator();
        if (markIterator.hasNext()) {
            Object candidate = markIterator.next();
            outer: while (true) {
                found = candidate;
                while (markIterator.hasNext()) {
                    candidate = markIterator.next();
                    int cmp = ComparisonsKt.compareValues(((SyncMark) found).key, ((SyncMark) candidate).key);
                    if (cmp == 0) {
                        cmp = ComparisonsKt.compareValues(((SyncMark) found).time, ((SyncMark) candidate).time);
                    }
                    // A larger candidate becomes the new maximum, and the scan goes on from the
                    // next mark.
                    if (cmp < 0) {
                        continue outer;
                    }
                }
                break;
            }
        }
        // With no marks the first loop has left found null, so null is returned.
        return (SyncMark) found;
    }

    /**
     * Relabels the entries of other senders with the first ten characters of a matching client id,
     * and returns true if at least one entry was replaced.
     */
    public static final boolean applyMembers(List list, Collection clientIds, String selfId) {
        int size = list.size();
        boolean changed = false;
        for (int i = 0; i < size; i++) {
            FeedItem item = (FeedItem) list.get(i);
            boolean isText = item instanceof TextEntry;
            Pair sender;
            if (isText) {
                TextMessage text = (TextMessage) item;
                sender = new Pair(text.getSender(), text.isSelf());
            } else if (item instanceof MediaEntry) {
                ImageMessage media = (ImageMessage) item;
                sender = new Pair(media.getSender(), media.isSelf());
            } else {
                if (!(item instanceof FileEntry)) {
                    if (item instanceof MarkerEntry) {
                        continue;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                FileMessage file = (FileMessage) item;
                sender = new Pair(file.getSender(), file.isSelf());
            }
            String senderName = (String) sender.getFirst();
            // Entries the user sent are never relabeled.
            if (!(Boolean) sender.getSecond()) {
                // Strips one of three fixed prefixes and trims: "Peer-abc12" gives "abc12".
                String shortName = StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(
                        StringsKt.removePrefix(senderName, "\u5bf9\u7aef-"), "\u5c0d\u7aef-"), "Peer-")).toString();
                // Only a short, non-blank name that is neither of the two excluded names is
                // matched.
                if (shortName.length() < 10 && !StringsKt.isBlank(shortName) && !shortName.equals("\u6211") && !shortName.equals("Me")) {
                    Iterator iterator = ((Iterable) clientIds).iterator();
                    Object match;
                    String candidate;
                    // Finds the first client id other than selfId that starts with the short name,
                    // matched case-sensitively.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        candidate = (String) match;
                    } while (Intrinsics.areEqual(candidate, selfId) || !StringsKt.startsWith(candidate, shortName, false)
                            && (!shortName.equals("web_") || !StringsKt.startsWith(candidate, "web_", false)));
                    String matchedId = (String) match;
                    if (matchedId != null) {
                        // With short name "abc12" and id "abc12345xyz9", the new label is
                        // "abc12345xy".
                        String newName = StringsKt.take(matchedId, 10);
                        if (!newName.equals(senderName)) {
                            if (isText) {
                                item = TextEntry.copy((TextEntry) item, newName, 0L, null, 0L, false, 251);
                            } else if (item instanceof MediaEntry) {
                                item = OverviewState.copy((OverviewState) item, null, null, null, newName, 0L, null, 0L, false, false, 0,
                                        false, false, 16351);
                            } else if (item instanceof FileEntry) {
                                item = DetailState.copy((DetailState) item, null, null, newName, 0L, null, 0L, false, false, 0, false,
                                        false, false, 0, false, 524159);
                            } else if (!(item instanceof MarkerEntry)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The list keeps its size, so the bound read before the loop still
                            // holds.
                            list.set(i, item);
                            changed = true;
                        }
                    }
                }
            }
        }
        return changed;
    }

    /**
     * Returns false at once for a blank key or an empty list; otherwise returns true at the first
     * text, image or file entry whose sync key equals key, and marker entries never match.
     */
    public static final boolean containsSyncKey(String key, List list) {
        if (!StringsKt.isBlank(key) && !list.isEmpty()) {
            for (FeedItem item : (List<FeedItem>) list) {
                boolean matches;
                if (item instanceof TextEntry) {
                    matches = Intrinsics.areEqual(((TextMessage) item).syncKey, key);
                } else if (item instanceof MediaEntry) {
                    matches = Intrinsics.areEqual(((ImageMessage) item).syncKey, key);
                } else if (item instanceof FileEntry) {
                    matches = Intrinsics.areEqual(((FileMessage) item).syncKey, key);
                } else {
                    if (!(item instanceof MarkerEntry)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    matches = false;
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps, per room, the later of the stored mark and the incoming one; a blank room or key
     * leaves both maps unchanged.
     */
    public static final void mergeSyncMark(Map times, Map keys, String room, long time, String key) {
        if (!StringsKt.isBlank(room) && !StringsKt.isBlank(key)) {
            Long storedTime = (Long) times.get(room);
            long currentTime;
            if (storedTime != null) {
                currentTime = storedTime;
            } else {
                currentTime = 0L;
            }
            String currentKey = (String) keys.get(room);
            if (currentKey == null) {
                currentKey = "";
            }
            SyncMark best = new SyncMark(currentKey, currentTime);
            SyncMark incoming = new SyncMark(key, time);
            int cmp = Intrinsics.compare(time, currentTime);
            // The later time wins, and on equal times the greater or equal key does: stored (100,
            // "m5") with incoming (100, "m7") takes "m7", while incoming (90, "z") keeps the
            // stored mark.
            if ((cmp == 0 ? key.compareTo(currentKey) : cmp) >= 0) {
                best = incoming;
            }
            // Both maps are written even when the stored mark wins; a room seen for the first time
            // gets the incoming mark whenever its time is not below zero.
            times.put(room, best.time);
            keys.put(room, best.key);
        }
    }
}
