/*
 * Stateless marker whose instances are all equal; hashCode and toString report a fixed 20 labelled
 * waitS, though no field holds it.
 */
package app.marine;

public final class NoReply {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoReply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(20);
    }

    @Override
    public final String toString() {
        return "NoReply(waitS=20)";
    }
}
