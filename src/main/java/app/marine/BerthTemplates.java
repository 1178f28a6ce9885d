/*
 * Holds lookup tables and helpers for writing berth enquiries in eight languages. The language
 * list, the phone-prefix and country tables and the template map are all built once, when the
 * class is first loaded. Every language code the two tables yield has an entry in templates.
 * fillTemplate fills a chosen text for a boat and uses formatLength for the length, while
 * percentEncode stands alone.
 */
package app.marine;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class BerthTemplates {
    /**
     * The eight codes that templates holds a Template for, in the same order as that map's
     * entries.
     */
    public static final List languages = g6.ff.g(new String[]{"en", "de", "fr", "it", "es", "pt", "nl", "pl"});
    /**
     * Each entry is built from a dialling prefix and a language code, and prefixes may share a
     * code: +49, +43 and +41 all give de, and +44, +353 and +356 all give en.
     */
    public static final List phonePrefixes = g6.ff.g(new y7.f_2[]{new y7.f_2("+351", "pt"), new y7.f_2("+34", "es"), new y7.f_2("+33", "fr"), new y7.f_2("+39", "it"), new y7.f_2("+49", "de"), new y7.f_2("+43", "de"), new y7.f_2("+41", "de"), new y7.f_2("+31", "nl"), new y7.f_2("+48", "pl"), new y7.f_2("+44", "en"), new y7.f_2("+353", "en"), new y7.f_2("+356", "en")});
    public static final Object countryLanguages;
    public static final Object templates;

    static {
        // Built from country-code and language-code pairs; MC also gives fr, AT and CH give de,
        // and seven codes from GB to NZ give en.
        countryLanguages = z7.x_2.e(new y7.f_2[]{new y7.f_2("PT", "pt"), new y7.f_2("ES", "es"), new y7.f_2("FR", "fr"), new y7.f_2("MC", "fr"), new y7.f_2("IT", "it"), new y7.f_2("DE", "de"), new y7.f_2("AT", "de"), new y7.f_2("CH", "de"), new y7.f_2("NL", "nl"), new y7.f_2("PL", "pl"), new y7.f_2("GB", "en"), new y7.f_2("IE", "en"), new y7.f_2("MT", "en"), new y7.f_2("US", "en"), new y7.f_2("CA", "en"), new y7.f_2("AU", "en"), new y7.f_2("NZ", "en")});
        // Each Template is built from a subject using {date}, a body using {type}, {len}, {draft},
        // {date} and {n}, a monohull phrase, a catamaran phrase, a draft phrase using {d} and a
        // closing line.
        templates = z7.x_2.e(new y7.f_2[]{new y7.f_2("en", new Template("Berth enquiry for {date}", "Dear Sir or Madam,\n\nWe would like to ask whether you have a berth for {type} of {len} m{draft}, arriving on {date}. Number of nights: {n}.\n\nCould you please let us know the price and how to book?\n\nThank you in advance.", "a sailing yacht (monohull)", "a sailing catamaran", ", draught {d} m", "Best regards")), new y7.f_2("de", new Template("Liegeplatzanfrage für den {date}", "Sehr geehrte Damen und Herren,\n\nwir möchten anfragen, ob Sie einen Liegeplatz für {type} von {len} m Länge{draft} haben. Ankunft: {date}, Anzahl der Nächte: {n}.\n\nBitte teilen Sie uns den Preis und die Buchungsmöglichkeit mit.\n\nVielen Dank im Voraus.", "eine Segelyacht (Einrumpfboot)", "einen Segelkatamaran", ", Tiefgang {d} m", "Freundliche Grüße")), new y7.f_2("fr", new Template("Demande de place au port pour le {date}", "Madame, Monsieur,\n\nNous souhaiterions savoir si vous disposez d'une place pour {type} de {len} m{draft}, arrivée le {date}, nombre de nuits : {n}.\n\nPourriez-vous nous indiquer le tarif et la marche à suivre pour réserver ?\n\nMerci d'avance.", "un voilier monocoque", "un catamaran à voile", ", tirant d'eau {d} m", "Cordialement")), new y7.f_2("it", new Template("Richiesta posto barca per il {date}", "Gentili signori,\n\nvorremmo sapere se avete un posto barca per {type} di {len} m{draft}, arrivo il {date}, numero di notti: {n}.\n\nPotete indicarci la tariffa e come prenotare?\n\nGrazie in anticipo.", "una barca a vela monoscafo", "un catamarano a vela", ", pescaggio {d} m", "Cordiali saluti")), new y7.f_2("es", new Template("Consulta de amarre para el {date}", "Estimados señores:\n\nQuisiéramos saber si tienen un amarre disponible para {type} de {len} m{draft}, llegada el {date}, número de noches: {n}.\n\n¿Podrían indicarnos la tarifa y cómo reservar?\n\nMuchas gracias de antemano.", "un velero monocasco", "un catamarán de vela", ", calado {d} m", "Un cordial saludo")), new y7.f_2("pt", new Template("Pedido de lugar para o dia {date}", "Exmos. Senhores,\n\nGostaríamos de saber se têm lugar para {type} de {len} m{draft}, chegada em {date}, número de noites: {n}.\n\nPodem indicar o preço e como reservar?\n\nAgradecemos desde já.", "um veleiro monocasco", "um catamaran à vela", ", calado {d} m", "Com os melhores cumprimentos")), new y7.f_2("nl", new Template("Aanvraag ligplaats voor {date}", "Geachte heer/mevrouw,\n\nWij willen graag weten of u een ligplaats heeft voor {type} van {len} m{draft}, aankomst op {date}, aantal nachten: {n}.\n\nKunt u ons de prijs en de manier van reserveren laten weten?\n\nAlvast bedankt.", "een zeilboot (eenrompsboot)", "een zeilcatamaran", ", diepgang {d} m", "Met vriendelijke groet")), new y7.f_2("pl", new Template("Zapytanie o miejsce w marinie na {date}", "Szanowni Państwo,\n\nchcielibyśmy zapytać, czy mają Państwo miejsce postojowe dla {type} o długości {len} m{draft}, przypłynięcie: {date}, liczba nocy: {n}.\n\nProsimy o informację o cenie i sposobie rezerwacji.\n\nZ góry dziękujemy.", "jachtu żaglowego (jednokadłubowego)", "katamaranu żaglowego", ", zanurzenie {d} m", "Z poważaniem"))});
    }

    /**
     * Passes body through five calls, each given a placeholder and its value: date, the
     * formatLength text, draft as given, the catamaran or monohull phrase, and "1" for {n}. Of
     * template only those two phrases are read, so the text to fill must arrive as body.
     */
    public static final String fillTemplate(String date, Boat2 boat, String language, String draft, Template template, String body) {
        String boatType = boat.catamaran ? template.catamaran : template.monohull;
        return u8.n_2.k(u8.n_2.k(u8.n_2.k(u8.n_2.k(u8.n_2.k(body, "{date}", date), "{len}", formatLength(boat.lengthM, language)), "{draft}", draft), "{type}", boatType), "{n}", String.valueOf(Math.max(1, 1)));
    }

    /**
     * Locale.US keeps "." as the separator whatever the device locale, so 12.34 gives "12.3" and
     * 12.0 gives "12.0" before the later steps.
     */
    public static String formatLength(double d, String str) {
        String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        if (u8.n_2.f(format, ".0")) {
            format = u8.g_2.u(2, format);
        }
        // Only the exact, case-sensitive code "en" skips the call with "." and ","; str must not
        // be null.
        if (str.equals("en")) {
            return format;
        }
        return u8.n_2.k(format, ".", ",");
    }

    // Percent-encodes every UTF-8 byte whose character is not listed in safe.
    public static String percentEncode(String str, String safe) {
        StringBuilder sb = new StringBuilder();
        byte[] bytes = str.getBytes(u8.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        for (byte b : bytes) {
            // Masking gives the unsigned value, so byte -61 becomes 195 and is written "%C3".
            int i = b & 255;
            char c = (char) i;
            // A byte with the high bit set (b < 0) is always encoded, whatever safe holds; a byte
            // below 128 is copied only when the lookup of c in safe gives zero or more.
            if (b < 0 || u8.g_2.z(safe, c, 0, 6) < 0) {
                // A percent sign and two uppercase hex digits, so a space (32) becomes "%20".
                sb.append(String.format("%%%02X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
            } else {
                sb.append(c);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
