// Stand-in for Compose UI graphics' ColorProducer as Material 3 hands it to its shapes, obfuscated as r0.w5_2.
package r0;

public interface w5_2 {
    /** The colour, packed. */
    long a();
}
