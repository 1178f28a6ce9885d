// Stand-in for ML Kit's TranslatorOptions (source and target language), obfuscated as n7.d_2.
package n7;

public final class d_2 {

    public final String a;
    public final String b;

    public d_2(String source, String target) {
        this.a = source;
        this.b = target;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 o && o.a.equals(a) && o.b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
