// Stand-in for Compose UI's CompositionLocalConsumerModifierNode, obfuscated as f2.z_2.
package f2;

public interface z_2 {
}
