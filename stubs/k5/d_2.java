// Stand-in for Google datatransport's BackendRegistry, obfuscated as k5.d_2 (a = the backend for a name, or null).
package k5;

public interface d_2 {
    Object a(String name);
}
