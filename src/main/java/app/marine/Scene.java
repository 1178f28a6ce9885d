/*
 * Immutable description of a conditions display: a Verdict, optional wind and wave Arrows, a wind
 * label and a main text. equals checks all five fields with null-aware comparison, while hashCode
 * treats only the two arrows as nullable. toString lists the fields in declaration order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Scene {
    public final Verdict verdict;
    public final Arrow wind;
    public final String windText;
    public final Arrow wave;
    public final String text;

    /**
     * verdict is not passed to Intrinsics.checkNotNullParameter, unlike windText and text, although hashCode calls
     * verdict.hashCode() unconditionally.
     */
    public Scene(Verdict verdict, Arrow wind, String windText, Arrow wave, String text) {
        Intrinsics.checkNotNullParameter(windText, "windText");
        Intrinsics.checkNotNullParameter(text, "text");
        this.verdict = verdict;
        this.wind = wind;
        this.windText = windText;
        this.wave = wave;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scene)) {
            return false;
        }
        Scene scene = (Scene) obj;
        if (!Intrinsics.areEqual(this.verdict, scene.verdict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wind, scene.wind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windText, scene.windText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wave, scene.wave)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, scene.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order, verdict, wind, windText through y_2.c, wave and text,
        // with each running sum multiplied by 31.
        int hashCode = this.verdict.hashCode() * 31;
        int i = 0;
        int windHash;
        Arrow wind = this.wind;
        // A missing wind or wave arrow contributes 0, so scenes differing only in that an arrow is
        // absent or has hash 0 collide.
        if (wind == null) {
            windHash = 0;
        } else {
            windHash = wind.hashCode();
        }
        int c = androidx.fragment.app.y_2.c((hashCode + windHash) * 31, 31, this.windText);
        Arrow wave = this.wave;
        if (wave != null) {
            i = wave.hashCode();
        }
        return this.text.hashCode() + ((c + i) * 31);
    }

    @Override
    public final String toString() {
        Verdict verdict = this.verdict;
        Arrow wind = this.wind;
        String windText = this.windText;
        Arrow wave = this.wave;
        String text = this.text;
        StringBuilder sb = new StringBuilder("Scene(verdict=");
        sb.append(verdict);
        sb.append(", wind=");
        sb.append(wind);
        sb.append(", windText=");
        sb.append(windText);
        sb.append(", wave=");
        sb.append(wave);
        sb.append(", text=");
        // The text field and the closing bracket go through o4.a_2.o, whose result is returned as
        // the string.
        return o4.a_2.o(sb, text, ")");
    }
}
