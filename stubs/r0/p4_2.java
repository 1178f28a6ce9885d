// Stand-in for Material 3's SelectableChipColors, as far as the callers set them, obfuscated as r0.p4_2.
package r0;

public final class p4_2 {
    public final long containerColor;
    public final long labelColor;
    public final long selectedContainerColor;
    public final long selectedLabelColor;

    p4_2(long containerColor, long labelColor, long selectedContainerColor, long selectedLabelColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
    }
}
