// Stand-in for AndroidX collection's internal Lock, obfuscated as q.b_2 (R8 also gives the name to a Play-services
// exception mapper; both are made without arguments and only held).
package q;

public final class b_2 {
}
