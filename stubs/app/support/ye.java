// Stand-in for kotlin ResultKt (createFailure, throwOnFailure) under app.support.ye; the same class as g6.ye.
package app.support;

public final class ye extends g6.ye {
    private ye() {
    }
}
