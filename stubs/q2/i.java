// Stand-in for Compose UI text's AnnotationType (what a saved annotation range holds), obfuscated as q2.i.
package q2;

public enum i {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
