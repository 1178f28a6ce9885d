package app.marine;

/**
 * Has no fields, so every Timing equals every other. hashCode and toString are built only from the
 * constants 900, 2500, 3000 and 400, giving all instances one hash and one text.
 */
public final class Timing {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = o4.a_2.d(o4.a_2.d(Integer.hashCode(900) * 31, 31, 2500L), 31, 3000L);
        return Integer.hashCode(400) + hash;
    }

    @Override
    public final String toString() {
        return "Timing(connect=900, read=2500, udp=3000, sweep=400)";
    }
}
