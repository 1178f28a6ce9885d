// Stand-in for AndroidX DataStore's init scope (the scope its initializers run in), obfuscated as c4.r0_2.
package c4;

public interface r0_2 {
}
