// Stand-in for AndroidX activity's Cancellable, obfuscated as c.d_2.
package c;

public interface d_2 {

    void cancel();
}
