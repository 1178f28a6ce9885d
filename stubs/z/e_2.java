// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical, obfuscated as z.e_2.
package z;

public interface e_2 extends l0_2, i.Vertical {
}
