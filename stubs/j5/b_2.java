// Stand-in for Google datatransport's TransportContext, obfuscated as j5.b_2 (a = backend name, b = extras).
package j5;

public final class b_2 {
    public String a;
    public byte[] b;
}
