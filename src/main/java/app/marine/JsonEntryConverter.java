/*
 * Converts a key of the held JSON object, with id choosing how: 0 gives the key's AlarmCode paired
 * with its long value, and any other id gives a "key=value" string.
 */
package app.marine;

import org.json.JSONObject;

public final class JsonEntryConverter implements l8.c_2 {
    public final int id;
    public final JSONObject json;

    public JsonEntryConverter(JSONObject json, int id) {
        this.id = id;
        this.json = json;
    }

    @Override
    public final Object e(Object obj) {
        int id = this.id;
        String key = (String) obj;
        switch (id) {
            case 0:
                Object parsed;
                try {
                    // A null key fails this check and a key naming no AlarmCode constant makes
                    // valueOf throw; the catch takes both cases.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(key);
                    parsed = AlarmCode.valueOf(key);
                } catch (Throwable t) {
                    parsed = g6.ye.a(t);
                }
                // Only a parsed value that is not a y7.h_2 is cast and paired; otherwise pair
                // stays null and is returned.
                boolean failed = parsed instanceof y7.h_2;
                y7.f_2 pair = null;
                AlarmCode issueKind = (AlarmCode) (failed ? null : parsed);
                if (issueKind != null) {
                    Long value = this.json.optLong(key);
                    pair = new y7.f_2(issueKind, value);
                }
                return pair;
            default:
                return key + "=" + this.json.opt(key);
        }
    }
}
