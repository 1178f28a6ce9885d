// Stand-in for ML Kit's logged translator options details, obfuscated as h6.c0_2.
package h6;

public final class c0_2 {
}
