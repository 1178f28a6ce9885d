// Stand-in for Compose UI's EditProcessor log formatter, obfuscated as u7.n7_2: lists one edit command of a
// failed batch, marking the command that failed.
package u7;

import kotlin.jvm.functions.Function1;

public final class n7_2 implements Function1<Object, CharSequence> {
    private final Object failed;
    private final Object processor;

    public n7_2(Object failed, Object processor) {
        this.failed = failed;
        this.processor = processor;
    }

    @Override
    public CharSequence invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
