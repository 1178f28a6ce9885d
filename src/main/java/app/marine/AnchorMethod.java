package app.marine;

import java.util.AbstractList;

/**
 * How the anchor alarm radius is worked out: from the gusts, from the chain's catenary, or from a
 * fixed scope ratio. The code is what the settings and the watch store (0, 1, 2).
 */
public enum AnchorMethod {
    GUSTS(0),
    CATENARY(1),
    RATIO(2);

    public static final f8.b_2 entries = new Entries();
    public static final Companion Companion = new Companion();

    public final int code;

    AnchorMethod(int code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Whether some method has this code. */
        public boolean containsId(Integer code) {
            return code != null && byCode(code) != null;
        }

        /** The method with this code; a null or unknown code gives GUSTS. */
        public AnchorMethod findStateByCode(Integer code) {
            AnchorMethod method = code == null ? null : byCode(code);
            return method != null ? method : GUSTS;
        }

        private static AnchorMethod byCode(int code) {
            for (AnchorMethod method : values()) {
                if (method.code == code) {
                    return method;
                }
            }
            return null;
        }
    }

    /** The constants in declaration order, as Kotlin's entries list. */
    private static final class Entries extends AbstractList<AnchorMethod> implements f8.b_2<AnchorMethod> {
        @Override
        public AnchorMethod get(int index) {
            return values()[index];
        }

        @Override
        public int size() {
            return values().length;
        }
    }
}
