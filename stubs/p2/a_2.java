// Stand-in for Compose UI's ToggleableState, obfuscated as p2.a_2.
package p2;

public enum a_2 {
    On,
    Off,
    Indeterminate
}
