// Stand-in for Compose UI graphics' ColorFilter, obfuscated as n1.l_2.
package n1;

public class l_2 {
}
