// Stand-in for kotlin.collections.EmptyList under the name z7.EmptyList (d = the instance).
package z7;

public final class EmptyList {
    public static final t_2 d = t_2.d;

    private EmptyList() {
    }
}
