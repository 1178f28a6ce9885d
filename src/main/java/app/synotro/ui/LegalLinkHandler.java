/*
 * Maps a clicked link to a fixed document key: kind 0 writes "terms" into the shared state, and
 * any other kind writes "privacy".
 */
package app.synotro.ui;

import kotlin.jvm.internal.Intrinsics;

/** Stores which legal document link was clicked. */
public final class LegalLinkHandler {
    public final int kind;
    public final u0.v0_2 linkState;

    public LegalLinkHandler(int kind, u0.v0_2 state) {
        this.kind = kind;
        this.linkState = state;
    }

    public final void onLinkClicked(q2.n_2 link) {
        switch (this.kind) {
            case 0 -> {
                // The link must be non-null, even though only kind decides the value written.
                Intrinsics.checkNotNullParameter(link, "it");
                this.linkState.setValue("terms");
            }
            default -> {
                Intrinsics.checkNotNullParameter(link, "it");
                this.linkState.setValue("privacy");
            }
        }
    }
}
