// Stand-in for Compose UI's Measurable, obfuscated as network.o0_2 (the same interface as d2.o0_2 under another package).
package network;

public interface o0_2 extends d2.o0_2 {
    @Override
    d2.b1_2 d(long constraints);
}
