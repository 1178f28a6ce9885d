// Stand-in for Compose foundation's BringIntoViewRequester, obfuscated as b0.b_2.
package b0;

public interface b_2 {
}
