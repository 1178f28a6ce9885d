// Stand-in for Compose foundation's ScrollScope (the receiver of a scroll block), obfuscated as w.b1_2.
package w;

public interface b1_2 {
}
