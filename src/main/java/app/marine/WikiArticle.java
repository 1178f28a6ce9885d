package app.marine;

import java.util.Objects;

/**
 * A Wikipedia article shown for a place: its language, title, page address and intro text, how
 * far its coordinates lie from the place, how it matched (0 same name, 1 all name words within
 * 3 km, 2 anything within 600 m) and its geosearch type ("city", "landmark", ...).
 */
public final class WikiArticle {
    public final String lang;
    public final String title;
    public final String pageUrl;
    public final String text;
    public final Double distance;
    public final int matchKind;
    public final String type;

    public WikiArticle(String lang, String title, String pageUrl, String text, Double distance, int matchKind, String type) {
        this.lang = lang;
        this.title = title;
        this.pageUrl = pageUrl;
        this.text = text;
        this.distance = distance;
        this.matchKind = matchKind;
        this.type = type;
    }

    /** True for an article about the town the place lies in rather than the place itself. */
    public final boolean isCity() {
        return "city".equals(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WikiArticle)) {
            return false;
        }
        WikiArticle that = (WikiArticle) other;
        return lang.equals(that.lang) && title.equals(that.title) && pageUrl.equals(that.pageUrl) && text.equals(that.text)
                && Objects.equals(distance, that.distance) && matchKind == that.matchKind && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lang, title, pageUrl, text, distance, matchKind, type);
    }

    @Override
    public String toString() {
        return "WikiArticle(lang=" + lang + ", title=" + title + ", pageUrl=" + pageUrl + ", text=" + text + ", distance=" + distance
                + ", matchKind=" + matchKind + ", type=" + type + ")";
    }
}
