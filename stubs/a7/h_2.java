// Stand-in for Compose foundation's text-field mouse selection observer, obfuscated as a7.h_2.
package a7;

public class h_2 {
    /** The selection manager of the field (a p0.v0_2). */
    public final Object d;

    public h_2(Object manager) {
        this.d = manager;
    }

    /**
     * updateSelection(value, position, isStartOfSelection, adjustment): the stand-in lays no text out,
     * so a pointer position maps to no offset and the selection stays as the value has it.
     */
    public void h(v2.x_2 value, long position, boolean isStartOfSelection, Object adjustment) {
    }
}
