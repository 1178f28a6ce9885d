// Stand-in for Compose UI's Alignment.Vertical, obfuscated as g1.i.
package g1;

public interface i extends modifier.VerticalAlignment, ui.VerticalAlignment {
}
