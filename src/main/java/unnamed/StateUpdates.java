package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Replace one entry of the chat list, found by its id, with what a transform makes of it. */
public final class StateUpdates {
    /** The chat list that shows a room's saved history, with its context and room (RoomHistoryLoader sets it). */
    private static volatile Object[] shown;

    /** The list now shows the saved history of room; a null room: of none. */
    public static void showRoom(List list, Context context, String room) {
        // There is one slot, so only one list is saved at a time. volatile lets other threads see
        // the latest room.
        shown = room == null ? null : new Object[] {list, context, room};
    }

    /**
     * A change to the list is state, so it shows at once; publish saves the list under the room it
     * shows (nothing when it shows none).
     */
    public static final void publish(List list) {
        // The slot is read once, so the list, context and room always come from the same showRoom
        // call.
        Object[] current = shown;
        // This compares identity; any other list is not saved.
        if (current != null && current[0] == list) {
            RoomStore.saveRoomMessages((Context) current[1], (String) current[2], list);
        }
    }

    /**
     * Replaces the first media entry with the given id by transform's result; with no match the
     * list is unchanged.
     */
    public static final void updateImage(List list, String id, Function1 transform) {
        // index counts positions as the loop goes and becomes -1 when nothing matches.
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            FeedItem item = (FeedItem) iterator.next();
            // Only the first ImageMessage with this id counts; later ones are never touched.
            if (item instanceof ImageMessage && Intrinsics.areEqual(((ImageMessage) item).getId(), id)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            Object found = list.get(index);
            MediaEntry entry;
            // A match that is not a MediaEntry leaves the list unchanged.
            if (found instanceof MediaEntry) {
                entry = (MediaEntry) found;
            } else {
                entry = null;
            }
            if (entry != null) {
                // set keeps the entry's position. Nothing is published here; callers call publish
                // themselves.
                list.set(index, transform.invoke(entry));
                return;
            }
        }
    }

    /**
     * Replaces the first text entry with the given id by transform's result; with no match the
     * list is unchanged.
     */
    public static final void updateText(List list, String id, Function1 transform) {
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            FeedItem item = (FeedItem) iterator.next();
            // The same search as updateImage, but for TextMessage; a match that is not a TextEntry
            // is left unchanged.
            if (item instanceof TextMessage && Intrinsics.areEqual(((TextMessage) item).getId(), id)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            Object found = list.get(index);
            TextEntry entry;
            if (found instanceof TextEntry) {
                entry = (TextEntry) found;
            } else {
                entry = null;
            }
            if (entry != null) {
                list.set(index, transform.invoke(entry));
                return;
            }
        }
    }

    /**
     * Replaces the first file entry with the given id by transform's result; with no match the
     * list is unchanged.
     */
    public static final void updateFile(List list, String id, Function1 transform) {
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            FeedItem item = (FeedItem) iterator.next();
            // The same search as updateImage, but for FileMessage; a match that is not a FileEntry
            // is left unchanged.
            if (item instanceof FileMessage && Intrinsics.areEqual(((FileMessage) item).getId(), id)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            Object found = list.get(index);
            FileEntry entry;
            if (found instanceof FileEntry) {
                entry = (FileEntry) found;
            } else {
                entry = null;
            }
            if (entry != null) {
                list.set(index, transform.invoke(entry));
                return;
            }
        }
    }
}
