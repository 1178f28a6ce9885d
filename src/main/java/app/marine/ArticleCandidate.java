/*
 * Immutable value for one candidate article: a language, a title, a distance in metres, a score,
 * an order and an optional kind. Equality, hashing and the text form cover all six fields, so two
 * candidates match only when every field matches.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;
import o4.a_2;

public final class ArticleCandidate {
    public final double distM;
    public final String kind;
    public final String lang;
    public final int order;
    public final int score;
    public final String title;

    /**
     * lang and title are rejected when null; kind may be null.
     */
    public ArticleCandidate(String lang, String title, double distM, int score, int order, String kind) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(title, "title");
        this.lang = lang;
        this.title = title;
        this.distM = distM;
        this.score = score;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // distM is compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 count as
        // different.
        return (obj instanceof ArticleCandidate) && Intrinsics.areEqual(this.lang, ((ArticleCandidate) obj).lang) && Intrinsics.areEqual(this.title, ((ArticleCandidate) obj).title) && Double.compare(this.distM, ((ArticleCandidate) obj).distM) == 0 && this.score == ((ArticleCandidate) obj).score && this.order == ((ArticleCandidate) obj).order && Intrinsics.areEqual(this.kind, ((ArticleCandidate) obj).kind);
    }

    @Override
    public final int hashCode() {
        int hash = y_2.b(this.distM, y_2.c(this.lang.hashCode() * 31, 31, this.title), 31);
        // A null kind adds 0 to the hash; every other field always contributes.
        return a_2.c(this.order, a_2.c(this.score, hash, 31), 31) + (this.kind == null ? 0 : this.kind.hashCode());
    }

    @Override
    public final String toString() {
        return "ArticleCandidate(lang=" + this.lang + ", title=" + this.title + ", distM=" + this.distM + ", score=" + this.score + ", order=" + this.order + ", kind=" + this.kind + ")";
    }
}
