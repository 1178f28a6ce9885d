/*
 * Tests the article path for a place in two ways: a loader run against a loopback HTTP server
 * answering as the article service, and the two static parsers fed fixed JSON. The first test
 * points WikiArticleLoader.articleBaseUrl at the local server and sets Localizer.langOverride to
 * English. The @After method puts both back and stops any server, so later tests see the defaults.
 * The server's handler picks its answer by whether the query asks for list=geosearch, and it
 * records each raw query in the order the requests arrive.
 */
package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data2.MapRefreshJob;
import app.data2.PlaceRef;
import app.data2.SpotDetailState;
import app.data2.WikiArticleLoader;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;

/**
 * A place's article: the place screen's loader asks the article service (a local server here) for
 * articles near the place and the found one's extract; the parsers read the language links that
 * pick the title in the reader's language, and the page's extract.
 */
public class PlaceArticleTest {
    /**
     * Stays null in the two parser tests, which never start a server, hence the null check on
     * teardown.
     */
    private HttpServer server;

    @After
    public void stop() {
        // The default holds a %s slot for the language code; the local address keeps that slot so
        // the language becomes the first path segment.
        WikiArticleLoader.articleBaseUrl = "https://%s.wikipedia.org";
        Localizer.langOverride = null;
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void thePlaceScreensLoaderFetchesTheArticleFromTheArticleService() throws Exception {
        Localizer.langOverride = "en";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> asked = new ArrayList<>();
        // The /en prefix comes from the base address's %s, filled with "en", the only language the
        // loader is given.
        server.createContext("/en/w/api.php", exchange -> {
            // The raw query keeps the percent-encoding that getQuery would decode, which the title
            // assertion relies on.
            asked.add(exchange.getRequestURI().getRawQuery());
            // The nearby search first, then the found title's extract.
            String answer = exchange.getRequestURI().getQuery().contains("list=geosearch")
                    ? "{\"query\":{\"geosearch\":[{\"title\":\"Port de Sóller\",\"dist\":120.0,\"type\":\"city\"}]}}"
                    : "{\"query\":{\"pages\":[{\"title\":\"Port de Sóller\",\"fullurl\":\"https://en.wikipedia.org/wiki/Port_de_S%C3%B3ller\","
                            + "\"extract\":\"Port de Sóller is a village and harbour on the north-west coast of Mallorca.\"}]}}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count; each "ó" takes two
            // bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        WikiArticleLoader.articleBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/%s";

        WikiArticleLoader loader = new WikiArticleLoader(new PlaceRef("Port de Sóller", "harbour", new LatLon(39.795, 2.695),
                null, null, null, 0), null, List.of(), List.of("en"), "", true, List.of(), false);
        // The place screen starts the article load (kind 1) when it shows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new MapRefreshJob(loader, null, 1));

        SpotDetailState state = loader.getStateView().getValue();
        assertEquals("Port de Sóller", state.article.title);
        assertEquals("Port de Sóller is a village and harbour on the north-west coast of Mallorca.", state.article.text);
        assertEquals(120.0, state.article.distance, 0.0);
        assertFalse(state.articleLoading);
        // The title goes into the address percent-encoded.
        assertTrue(asked.get(1).endsWith("&titles=Port%20de%20S%C3%B3ller"));
    }

    @Test
    public void languageLinksAndThePagesExtractMakeTheArticle() {
        Map<?, ?> links = PlaceSearch.parseLangLinks("{\"query\":{\"pages\":[{\"title\":\"Sóller\",\"langlinks\":["
                + "{\"lang\":\"de\",\"title\":\"Sóller\"},{\"lang\":\"en\",\"title\":\"Port de Sóller\"},"
                + "{\"lang\":\"en\",\"title\":\"Second\"},{\"lang\":\"\",\"title\":\"No language\"}]}]}}");
        // The first title per language; a link without a language is skipped.
        assertEquals(Map.of("de", "Sóller", "en", "Port de Sóller"), links);

        String page = "{\"query\":{\"pages\":[{\"title\":\"Port de Sóller\",\"fullurl\":\"https://en.wikipedia.org/wiki/Port_de_S%C3%B3ller\","
                + "\"extract\":\"  Port de Sóller is a village and harbour on the north-west coast of Mallorca.  \"}]}}";
        // The 850.0 passed in comes back unchanged as the article's distance, and the extract's
        // leading and trailing spaces are trimmed away.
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
        // This extract runs to 60 characters, over the 40-character minimum, so the missing title
        // alone is what gives null.
        assertNull(PlaceSearch.parseWikiArticle("{\"query\":{\"pages\":[{\"missing\":true,\"extract\":\""
                + "x".repeat(60) + "\"}]}}", "en", null, 0, null));
        // Input that is not JSON gives null rather than an exception.
        assertNull(PlaceSearch.parseWikiArticle("<html>", "en", null, 0, null));
        // A page with no langlinks array gives an empty map, not null.
        assertEquals(Map.of(), PlaceSearch.parseLangLinks("{\"query\":{\"pages\":[{\"title\":\"Cala\"}]}}"));
    }
}
