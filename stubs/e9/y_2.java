// Stand-in for an R8-merged holder obfuscated as e9.y_2 (OkHttp's Request shape: e = method or tag, f = url); the
// phone code reads e as a String.
package e9;

public final class y_2 {
    public Object e;
    public Object f;
}
