// Stand-in for Compose UI's text segment finder, obfuscated as s2.d_2 (b/c/d/e = next or previous boundary
// from an offset, -1 when none).
package s2;

public interface d_2 {
    int b(int offset);

    int c(int offset);

    int d(int offset);

    int e(int offset);
}
