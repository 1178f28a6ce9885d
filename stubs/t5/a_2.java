// Stand-in for Play services' ConnectionResult, obfuscated as t5.a_2 (only named as a parameter type).
package t5;

public final class a_2 {
}
