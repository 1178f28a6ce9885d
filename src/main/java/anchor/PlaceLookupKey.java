package anchor;

import java.util.List;
import java.util.Map;

/**
 * Initial values of remembered states, by kind. Kind 5: the "take the boat" choice of an import
 * preview, a state that starts on when the imported boat section lists differences from the
 * boat in the app.
 */
public final class PlaceLookupKey implements l8.a_2 {
    public final int kind;
    public final Object captured;

    public PlaceLookupKey(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object a() {
        if (kind == 5) {
            Object diff = ((Map) captured).get("diff");
            return u0.w_2.v(diff instanceof List && !((List) diff).isEmpty());
        }
        throw new IllegalArgumentException("PlaceLookupKey kind " + kind);
    }
}
