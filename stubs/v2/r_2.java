// Stand-in for Compose UI's PasswordVisualTransformation, obfuscated as v2.r_2.
package v2;

public final class r_2 implements f0_2 {
}
