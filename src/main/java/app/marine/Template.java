package app.marine;

/**
 * A berth enquiry in one language: the subject and body with their placeholders, the boat-type phrases for a
 * monohull and a catamaran, the draught fragment and the closing line.
 */
public final class Template {
    public final String subject;
    public final String body;
    public final String monohull;
    public final String catamaran;
    public final String draft;
    public final String closing;

    public Template(String subject, String body, String monohull, String catamaran, String draft, String closing) {
        this.subject = subject;
        this.body = body;
        this.monohull = monohull;
        this.catamaran = catamaran;
        this.draft = draft;
        this.closing = closing;
    }
}
