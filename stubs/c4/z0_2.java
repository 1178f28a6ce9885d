// Stand-in for AndroidX DataStore's internal State (what a store holds: UnInitialized, Data, ReadException or Final),
// obfuscated as c4.z0_2.
package c4;

public interface z0_2 {
}
