package app.marine;

/**
 * It is abstract and has only static fields, so it is never instantiated.
 */
public abstract class Patterns {
    // Start of a list item: bullet, number or bracketed label, followed by a space.
    public static final u8.f_2 itemPattern = new u8.f_2("^(?:[-*\u2022] |\\d{1,2}[.)] |\\([a-z0-9]{1,3}\\) )");
    // A line made only of at least four divider characters.
    public static final u8.f_2 dividerPattern = new u8.f_2("^[=\\-_*~]{4,}$");
}
