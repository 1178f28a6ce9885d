// Stand-in for Play services' IAccountAccessor, obfuscated as w5.e_2.
package w5;

public interface e_2 {
}
