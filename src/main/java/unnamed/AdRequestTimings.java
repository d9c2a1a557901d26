/*
 * Records timing events for an ad request, turns them into a compact report and keeps the
 * request's parameters. addEvent appends nodes under lock, each pointing at a parent node whose
 * timestamp is the baseline. buildTimings drains the list under the same lock and reports each
 * event's offset from its parent. When the REPORT_PARENT_TIMES flag is on, it also reports each
 * parent's keywords together with that parent's wall-clock time. params starts with the action and
 * format set in the constructor, and updateParam merges later values into it.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class AdRequestTimings {
    /**
     * Filled by addEvent and emptied by buildTimings; touched only while holding lock.
     */
    public final LinkedList events = new LinkedList<>();
    public final LinkedHashMap params = new LinkedHashMap<>();
    public final Object lock = new Object();

    public AdRequestTimings(String adFormat) {
        params.put("action", "make_wv");
        params.put("ad_format", adFormat);
    }

    /**
     * Makes a root node stamped with the current elapsedRealtime and with no keyword. Passed as
     * parent to addEvent, its stamp becomes the zero point that buildTimings subtracts.
     */
    public static final LinkedNode startEvent() {
        AppServices.INSTANCE.clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        return new LinkedNode(nowMs, null, null);
    }

    /**
     * Each keyword becomes its own node sharing timeMs and parent, so an empty keyword list adds
     * nothing.
     */
    public final void addEvent(LinkedNode parent, long timeMs, String... keywords) {
        synchronized (lock) {
            for (String keyword : keywords) {
                LinkedNode node = new LinkedNode(timeMs, keyword, parent);
                events.add(node);
            }
        }
    }

    public final TimingReport buildTimings() {
        boolean includeParentId = (Boolean) FlagRegistry.INSTANCE.values.get(Flags.REPORT_PARENT_TIMES);
        StringBuilder timings = new StringBuilder();
        HashMap<Long, StringBuilder> rawEventMap = new HashMap<>();

        synchronized (lock) {
            Iterator<LinkedNode> eventIterator = events.iterator();

            while (eventIterator.hasNext()) {
                LinkedNode event = eventIterator.next();
                long timestamp = event.timestamp;
                String keywords = event.path;
                LinkedNode parent = event.parent;

                // Root nodes and non-positive stamps are skipped. Example: a parent at 1000 and an
                // event "load" at 1250 append "load.250,".
                if (parent != null && timestamp > 0L) {
                    long diff = timestamp - parent.timestamp;
                    timings.append(keywords).append('.').append(diff).append(',');

                    // Groups are keyed by the parent's timestamp, so two parents stamped in the
                    // same millisecond share one group, such as "a+b".
                    if (includeParentId) {
                        Long parentId = parent.timestamp;
                        if (rawEventMap.containsKey(parentId)) {
                            rawEventMap.get(parentId).append('+').append(keywords);
                        } else {
                            rawEventMap.put(parentId, new StringBuilder(keywords));
                        }
                    }
                }
            }

            // Cleared inside the lock, so each event is reported once and none added meanwhile is
            // dropped unseen.
            events.clear();

            String joined = null;
            if (!TextUtils.isEmpty(joined)) {
                timings.append(joined);
            } else if (timings.length() > 0) {
                // Drops the trailing comma; with no reported events the timings string stays
                // empty.
                timings.setLength(timings.length() - 1);
            }

            StringBuilder idsBuilder = new StringBuilder();
            String ids = null;

            if (includeParentId) {
                for (Map.Entry<Long, StringBuilder> entry : rawEventMap.entrySet()) {
                    idsBuilder.append((CharSequence) entry.getValue()).append('.');

                    // Example: with key 5000, elapsedRealtime now 8000 and wall time 1,000,000,
                    // the group is stamped 997000.
                    long elapsedRealtime = entry.getKey();
                    AppServices.INSTANCE.clock.getClass();
                    long systemTime = System.currentTimeMillis();
                    AppServices.INSTANCE.clock.getClass();

                    // Converts the elapsed-realtime stamp into wall-clock time.
                    idsBuilder.append(elapsedRealtime - SystemClock.elapsedRealtime() + systemTime).append(',');
                }

                if (idsBuilder.length() > 0) {
                    idsBuilder.setLength(idsBuilder.length() - 1);
                }

                // ids stays null when the flag is off, and is empty when the flag is on but no
                // event qualified.
                ids = idsBuilder.toString();
            }

            return new TimingReport(timings.toString(), ids);
        }
    }

    /**
     * Null or empty values, or a missing current config, leave params untouched. Otherwise the
     * key's merger, or DEFAULT, combines the old value (null if absent) with the new one.
     */
    public final void updateParam(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            ParamConfig config = AppServices.INSTANCE.paramConfigs.current();
            if (config != null) {
                synchronized (this.lock) {
                    HashMap<?, ?> map = (HashMap<?, ?>) config.mergers;
                    ParamMerger merger = (ParamMerger) map.get(key);
                    if (merger == null) {
                        merger = ParamMerger.DEFAULT;
                    }
                    this.params.put(key, merger.merge((String) this.params.get(key), value));
                }
            }
        }
    }
}
