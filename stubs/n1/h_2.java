// Stand-in for Compose UI graphics' Path (AndroidPath over an android Path), obfuscated as n1.h_2.
package n1;

public class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public h_2() {
    }
}
