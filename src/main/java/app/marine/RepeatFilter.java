/*
 * Suppresses repeated messages: one entry stored under "link" remembers the last key, counts its
 * repeats and lets a summarised repeat out only once enough time has passed since the last
 * emission.
 */
package app.marine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatFilter {
    public final LinkedHashMap cache;

    public RepeatFilter(int i) {
        if (i != 1) {
            this.cache = new LinkedHashMap();
        } else {
            // With 1 the map is access-ordered; any other value keeps insertion order; only the
            // "link" entry is ever stored.
            this.cache = new LinkedHashMap(0, 0.75f, true);
        }
    }

    public final List filterRepeat(double t, String key, String text) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "msg");
        LinkedHashMap linkedHashMap = this.cache;
        MessageEntry messageEntry = (MessageEntry) linkedHashMap.get("link");
        if (messageEntry == null || !Intrinsics.areEqual(messageEntry.key, key)) {
            ArrayList arrayList = new ArrayList();
            boolean z = false;
            // priority rises with each repeat and attempts holds its value at the last emission,
            // so priority above attempts means repeats went unshown; their summary goes out before
            // the new text.
            if (messageEntry != null && messageEntry.priority > messageEntry.attempts) {
                z = true;
            }
            if (z) {
                arrayList.add(AnchorUtil.formatElapsed(messageEntry.scale, messageEntry.priority, messageEntry.message));
            }
            arrayList.add(text);
            linkedHashMap.put("link", new MessageEntry(key, text, t, t));
            return arrayList;
        }
        messageEntry.priority++;
        messageEntry.message = text;
        // Repeats of the same key are held back for 600 seconds.
        if (t - messageEntry.offset < 600.0d) {
            return z7.t_2.d;
        }
        // Emitting brings attempts level with priority and restarts the window at t.
        messageEntry.attempts = messageEntry.priority;
        messageEntry.offset = t;
        return g6.ff.f(AnchorUtil.formatElapsed(messageEntry.scale, messageEntry.priority, text));
    }
}
