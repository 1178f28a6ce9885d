// Stand-in for ML Kit's TranslateRemoteModel (a language's model), obfuscated as n7.b_2.
package n7;

public final class b_2 {

    /** The language code. */
    public final String c;

    public b_2(String language) {
        this.c = language;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 m && m.c.equals(c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }

    @Override
    public String toString() {
        return "TranslateRemoteModel(" + c + ")";
    }
}
