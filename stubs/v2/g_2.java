// Stand-in for Compose UI's EditCommand, obfuscated as v2.g_2 (a = apply to the editing buffer).
package v2;

public interface g_2 {
    void a(h_2 buffer);
}
