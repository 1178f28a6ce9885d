// Stand-in for Compose UI's EditingBuffer, obfuscated as v2.h_2 (a = the text, b/c = selection start and end,
// c() = the composition range or null).
package v2;

public final class h_2 {
    public final Text a = new Text("");
    public int b;
    public int c;
    private q2.o0_2 composition;

    public q2.o0_2 c() {
        return composition;
    }

    /** The buffer's characters (c = length). */
    public static final class Text {
        private final StringBuilder chars;

        Text(String text) {
            this.chars = new StringBuilder(text);
        }

        public int c() {
            return chars.length();
        }

        @Override
        public String toString() {
            return chars.toString();
        }
    }
}
