// Stand-in for Compose UI's Placeable, obfuscated as network.b1_2 (the same class as d2.b1_2 under another package).
package network;

public abstract class b1_2 extends d2.b1_2 {
}
