// Stand-in for a kotlin type kept in a suspended call's locals, obfuscated as y7.d_2.
package y7;

public final class d_2 {
    private d_2() {
    }
}
