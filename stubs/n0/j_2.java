// Stand-in for Compose foundation's text field interaction collector target, obfuscated as n0.j_2.
package n0;

public class j_2 {
}
