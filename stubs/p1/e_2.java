// Stand-in for Compose UI graphics' DrawStyle, obfuscated as p1.e_2.
package p1;

public abstract class e_2 {
}
