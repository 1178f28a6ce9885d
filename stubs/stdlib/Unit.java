// Stand-in for kotlin.Unit under the name stdlib.Unit.
package stdlib;

public final class Unit {
    public static final Unit instance = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
