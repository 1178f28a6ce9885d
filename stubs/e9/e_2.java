// Stand-in for OkHttp's Call, obfuscated as e9.e_2.
package e9;

public interface e_2 {
}
