// Stand-in for Compose foundation's text boundary iterator, obfuscated as l.t_2 (m = following, j = preceding
// boundary of an offset, -1 when none).
package l;

public interface t_2 {
    int m(int offset);

    int j(int offset);
}
