// Stand-in for AndroidX collection's MutableIntList, obfuscated as p.s_2 (made with an initial capacity and held).
package p;

public final class s_2 {
    public s_2(int initialCapacity) {
    }
}
