// Stand-in for a Compose holder of an Animatable (field c), obfuscated as i9.e_2.
package i9;

public class e_2 {
    public s.c_2 c;
}
