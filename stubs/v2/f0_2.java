// Stand-in for Compose UI's VisualTransformation, obfuscated as v2.f0_2.
package v2;

public interface f0_2 {
}
