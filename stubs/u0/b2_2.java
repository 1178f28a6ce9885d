// Stand-in for Compose runtime's MutableDoubleState record (DoubleStateStateRecord), obfuscated as u0.b2_2.
package u0;

public final class b2_2 extends e1.i0_2 {
    /** The value. */
    public volatile double c;

    b2_2(double value) {
        this.c = value;
    }
}
