// Stand-in for Compose UI text's AnnotatedString.Annotation, obfuscated as q2.b_2.
package q2;

public interface b_2 {
}
