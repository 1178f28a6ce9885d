// Stand-in for Play services' Api, obfuscated as y5.b_2.
package y5;

public final class b_2 {
}
