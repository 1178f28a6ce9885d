package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

/**
 * A place's article as the article loader reads Wikipedia's answers: the language links that pick
 * the title in the reader's language, then the page's extract.
 */
public class PlaceArticleTest {
    @Test
    public void languageLinksAndThePagesExtractMakeTheArticle() {
        Map<?, ?> links = PlaceSearch.parseLangLinks("{\"query\":{\"pages\":[{\"title\":\"Sóller\",\"langlinks\":["
                + "{\"lang\":\"de\",\"title\":\"Sóller\"},{\"lang\":\"en\",\"title\":\"Port de Sóller\"},"
                + "{\"lang\":\"en\",\"title\":\"Second\"},{\"lang\":\"\",\"title\":\"No language\"}]}]}}");
        // The first title per language; a link without a language is skipped.
        assertEquals(Map.of("de", "Sóller", "en", "Port de Sóller"), links);

        String page = "{\"query\":{\"pages\":[{\"title\":\"Port de Sóller\",\"fullurl\":\"https://en.wikipedia.org/wiki/Port_de_S%C3%B3ller\","
                + "\"extract\":\"  Port de Sóller is a village and harbour on the north-west coast of Mallorca.  \"}]}}";
        WikiArticle article = PlaceSearch.parseWikiArticle(page, "en", 850.0, 2, "harbour");
        assertEquals("Port de Sóller", article.title);
        assertEquals("en", article.lang);
        assertEquals("https://en.wikipedia.org/wiki/Port_de_S%C3%B3ller", article.pageUrl);
        assertEquals("Port de Sóller is a village and harbour on the north-west coast of Mallorca.", article.text);
        assertEquals(850.0, article.distance, 0.0);
    }

    @Test
    public void aStubPageOrABrokenAnswerGivesNoArticle() {
        // Under 40 characters of extract is no article; nor is a missing title or a broken answer.
        assertNull(PlaceSearch.parseWikiArticle("{\"query\":{\"pages\":[{\"title\":\"Cala\",\"extract\":\"A cove.\"}]}}", "en", null, 0, null));
        assertNull(PlaceSearch.parseWikiArticle("{\"query\":{\"pages\":[{\"missing\":true,\"extract\":\""
                + "x".repeat(60) + "\"}]}}", "en", null, 0, null));
        assertNull(PlaceSearch.parseWikiArticle("<html>", "en", null, 0, null));
        assertEquals(Map.of(), PlaceSearch.parseLangLinks("{\"query\":{\"pages\":[{\"title\":\"Cala\"}]}}"));
    }
}
