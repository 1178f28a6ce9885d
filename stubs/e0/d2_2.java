// Stand-in for Compose foundation's TextFieldKeyInput, obfuscated as e0.d2_2.
package e0;

import java.util.List;

/** The hardware key handler of a core text field; the stand-in dispatches no key events. */
public class d2_2 {
    public app.flow.j1_2 a;
    public p0.v0_2 b;
    /** singleLine. */
    public boolean e;
    public app.flow.a3_2 h;
    /** onValueChange. */
    public l8.c_2 k;
    /** imeAction. */
    public int l;

    /** Applies edit commands: there is no edit processor without key events, so nothing changes. */
    public void a(List<?> commands) {
    }
}
