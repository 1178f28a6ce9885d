// Stand-in for Compose foundation's BringIntoViewResponderNode, obfuscated as b0.g_2.
package b0;

public class g_2 {
}
