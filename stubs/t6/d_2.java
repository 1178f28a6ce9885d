// Stand-in for Firebase encoders' ObjectEncoder, obfuscated as t6.d_2 (named by u6.a_2's registerEncoder).
package t6;

public interface d_2 {
}
