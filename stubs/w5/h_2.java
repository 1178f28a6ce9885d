// Stand-in for an R8-merged Play services class passed as the DataStore's corruption handler, obfuscated as w5.h_2; it handles nothing.
package w5;

public final class h_2 {

    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
