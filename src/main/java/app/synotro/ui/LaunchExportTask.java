/*
 * Zero-argument callback that, on each call, packs its eight stored values other than the scope
 * into a new ExportTaskBody, passes the scope and that body to v8.a0_2.u, and returns Unit.
 */
package app.synotro.ui;

import java.util.Map;
import kotlin.Unit;

public final class LaunchExportTask implements l8.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String name;
    public final String label;
    public final u0.v0_2 startState;
    public final boolean enabled;
    public final String tag;
    public final Map extras;
    public final u0.v0_2 endState;
    public final u0.b1_2 config;

    public LaunchExportTask(kotlinx.coroutines.CoroutineScope scope, String name, String label, u0.v0_2 startState, boolean enabled, String tag,
            Map extras, u0.v0_2 endState, u0.b1_2 config) {
        this.scope = scope;
        this.name = name;
        this.label = label;
        this.startState = startState;
        this.enabled = enabled;
        this.tag = tag;
        this.extras = extras;
        this.endState = endState;
        this.config = config;
    }

    @Override
    public final Object a() {
        // A fresh body is built on every invocation, so repeated calls each pass a distinct body
        // built from the same captured values; the trailing null is the body's last constructor
        // argument.
        ExportTaskBody body = new ExportTaskBody(this.name, this.label, this.startState, this.enabled, this.tag, this.extras,
                this.endState, this.config, null);
        v8.a0_2.u(this.scope, null, null, body, 3);
        return Unit.INSTANCE;
    }
}
