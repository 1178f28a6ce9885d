// Stand-in for Compose UI graphics' Brush, obfuscated as n1.n_2.
package n1;

public abstract class n_2 {
    /** applyTo(size, paint, alpha): sets the paint up to paint with this brush. */
    public abstract void a(float alpha, long size, f_2 paint);
}
