// Stand-in for Compose foundation's ContextMenuColors, obfuscated as v.c_2.
package v;

public class c_2 {
}
