// Stand-in for AndroidX ActivityResultCallback, obfuscated as f.b_2 (a = onActivityResult).
package f;

public interface b_2<O> {

    void a(O result);
}
