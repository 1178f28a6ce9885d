// Stand-in for Google datatransport's PersistedEvent, obfuscated as p5.b_2 (c = the event).
package p5;

public final class b_2 {
    public j5.a_2 c;
}
