// Stand-in for ML Kit Translate's close action of a translator (R8-merged; int kind), obfuscated as g2.x_2.
package g2;

/** Kind 8: closes the translator it was made for (what its close guard runs when it was left open). */
public final class x_2 implements Runnable {
    public final int kind;
    private final o7.b_2 translator;

    public x_2(int kind, o7.b_2 translator) {
        this.kind = kind;
        this.translator = translator;
    }

    @Override
    public void run() {
        translator.close();
    }
}
