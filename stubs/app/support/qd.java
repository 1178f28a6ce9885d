// Stand-in for kotlin CharsKt (titlecase, checkRadix) under app.support.qd; the same class as g6.qd.
package app.support;

public final class qd extends g6.qd {
    private qd() {
    }
}
