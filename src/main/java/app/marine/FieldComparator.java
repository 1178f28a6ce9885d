/*
 * One Comparator class whose kind, fixed at construction, selects among 29 numbered orderings plus
 * a default, over different element types. These include ship rows by danger flag, message keys,
 * article order or score, section labels, place names and kinds, map-entry keys, WeatherHour times
 * and file names. Others use enum ordinals, the first element of double arrays, and fields of y7
 * and Triple values. Each case casts both arguments, so using a kind with the wrong element type
 * throws ClassCastException.
 */
package app.marine;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class FieldComparator implements Comparator {
    /**
     * Any value outside 0–28, including a negative one, falls to the default branch, which has the
     * same body as case 28.
     */
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // flagged items first
                    Integer later = 1;
                    Integer first = 0;
                    // A row with danger true maps to 0 and any other row to 1, so two flagged rows
                    // compare as a tie.
                    return g6.d0_2.b(((ShipRow) o).danger ? first : later, ((ShipRow) o1).danger ? first : later);
                }
            case 1:
                return g6.d0_2.b(((MessageEntry) o).key, ((MessageEntry) o1).key);
            case 2:
                // Here o1 is passed first, as in cases 16 and 18, which is the reverse of the
                // other cases.
                return g6.d0_2.b((Comparable) ((y7.f_2) o1).e, (Comparable) ((y7.f_2) o).e);
            case 3:
                return g6.d0_2.b(((ArticleCandidate) o).order, ((ArticleCandidate) o1).order);
            case 4:
                return g6.d0_2.b(((Section) o).label, ((Section) o1).label);
            case 5:
                return g6.d0_2.b(((PlaceItem) o).name, ((PlaceItem) o1).name);
            case 6:
                return g6.d0_2.b((String) ((Map.Entry) o).getKey(), (String) ((Map.Entry) o1).getKey());
            case 7:
                // Cases 7, 11, 12 and 17 share this body; likewise 8 and 9, 15 and 21–23, and 25
                // and 26.
                return g6.d0_2.b(((WeatherHour) o).time, ((WeatherHour) o1).time);
            case 8:
                return g6.d0_2.b(((File) o).getName(), ((File) o1).getName());
            case 9:
                return g6.d0_2.b(((File) o).getName(), ((File) o1).getName());
            case 10:
                return g6.d0_2.b((Comparable) ((y7.k_2) o).d, (Comparable) ((y7.k_2) o1).d);
            case 11:
                return g6.d0_2.b(((WeatherHour) o).time, ((WeatherHour) o1).time);
            case 12:
                return g6.d0_2.b(((WeatherHour) o).time, ((WeatherHour) o1).time);
            case 13:
                // Ordinals follow the enum's declaration order, so reordering its constants
                // changes this result.
                return g6.d0_2.b(((Enum) o).ordinal(), ((Enum) o1).ordinal());
            case 14:
                // Only element 0 of each array is read; later elements never affect the order.
                return g6.d0_2.b(((double[]) o)[0], ((double[]) o1)[0]);
            case 15:
                return g6.d0_2.b((Double) ((y7.f_2) o).e, (Double) ((y7.f_2) o1).e);
            case 16:
                // The lengths of d are compared, not the text itself.
                return g6.d0_2.b(((String) ((y7.f_2) o1).d).length(), ((String) ((y7.f_2) o).d).length());
            case 17:
                return g6.d0_2.b(((WeatherHour) o).time, ((WeatherHour) o1).time);
            case 18:
                return g6.d0_2.b((Comparable) ((y7.f_2) o1).d, (Comparable) ((y7.f_2) o).d);
            case 19:
                return g6.d0_2.b(((PlaceItem) o).kind.ordinal(), ((PlaceItem) o1).kind.ordinal());
            case 20:
                return g6.d0_2.b((Comparable) ((kotlin.Triple) o).getFirst(), (Comparable) ((kotlin.Triple) o1).getFirst());
            case 21:
                return g6.d0_2.b((Double) ((y7.f_2) o).e, (Double) ((y7.f_2) o1).e);
            case 22:
                return g6.d0_2.b((Double) ((y7.f_2) o).e, (Double) ((y7.f_2) o1).e);
            case 23:
                return g6.d0_2.b((Double) ((y7.f_2) o).e, (Double) ((y7.f_2) o1).e);
            case 24:
                return g6.d0_2.b((Comparable) ((y7.f_2) o).e, (Comparable) ((y7.f_2) o1).e);
            case 25:
                return g6.d0_2.b(((WikiArticle) o).distance, ((WikiArticle) o1).distance);
            case 26:
                return g6.d0_2.b(((WikiArticle) o).distance, ((WikiArticle) o1).distance);
            case 27:
                return g6.d0_2.b(((Candidate2) o).danger, ((Candidate2) o1).danger);
            case 28:
                return g6.d0_2.b(((ArticleCandidate) o).score, ((ArticleCandidate) o1).score);
            default:
                return g6.d0_2.b(((ArticleCandidate) o).score, ((ArticleCandidate) o1).score);
        }
    }
}
