// Stand-in for kotlin.Unit under the name y7.Unit (instance field a).
package y7;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
