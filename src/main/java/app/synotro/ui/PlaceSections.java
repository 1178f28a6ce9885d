package app.synotro.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.anchor.MainActions;
import app.data2.PlaceRef;
import app.data2.SpotDetailState;
import app.data2.TranslationHelper;
import app.data2.WikiArticleLoader;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.AnchorUtil;
import app.marine.ChartTask;
import app.marine.LatLon;
import app.marine.PlaceFacilities;
import app.marine.PlacePhoto;
import app.marine.PlaceWxHour;
import app.marine.Scene;
import app.marine.SectorScan;
import app.marine.Verdict;
import app.marine.WeatherHour;
import app.nav.gpx.ComposeBlock;
import app.marine.WikiArticle;
import app.synotro.R;
import app.theme.AppColors;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Sections of the place screen that need the place's loader or the app's actions ({@link PlaceScreens} holds the
 * ones that need neither).
 */
public final class PlaceSections {
    private PlaceSections() {
    }

    /**
     * The Wikipedia article of a place: a note when it is about a place nearby, its title (or "about" for a city),
     * the text cut to 5 lines with "read more" when it is longer than 240 characters, the state of its translation
     * and the licence line, which opens the article. The translation is shown once there is one, until the user
     * asks for the original.
     */
    public static final void Article(WikiArticle article, SpotDetailState detail, WikiArticleLoader loader,
            MainActions act, u0.p_2 composer, int changed) {
        composer.b0(-2061412650);
        int dirty = changed | (composer.g(article) ? 4 : 2) | (composer.g(detail) ? 32 : 16)
                | (composer.g(loader) ? 256 : 128) | (composer.g(act) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 0x492)) {
            Context context = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
            // Whether a translation is needed, and possible, is checked again for every article.
            u0.w_2.g(article, (l8.e_2) (scope, continuation) -> loader.refreshStatus(context, (Continuation) continuation),
                    composer);
            // Keyed on the article, so a new article opens on its translation if there is one.
            u0.e1_2 showOriginal = remembered(composer, article);
            u0.e1_2 expanded = remembered(composer, null);
            u0.e1_2 downloadAsked = remembered(composer, article);
            String translated = detail.translated;
            boolean original = (Boolean) showOriginal.getValue();
            // The translation replaces the text for display and for the length check below.
            boolean showingTranslation = translated != null && !original;
            String text = showingTranslation ? translated : article.text;
            int packMb = detail.packMb;
            String lang = article.lang;
            // The language is named in the app's language; a tag Locale cannot name is shown as it is.
            String langName = Locale.forLanguageTag(lang).getDisplayLanguage(Locale.forLanguageTag(Localizer.currentLanguage()));
            if (langName.isEmpty()) {
                langName = lang;
            }
            // A translation pack download asked for by the user runs once per article.
            u0.w_2.g(downloadAsked.getValue(), (l8.e_2) (scope, continuation) -> {
                if (!(Boolean) downloadAsked.getValue()) {
                    return Unit.INSTANCE;
                }
                String from = TranslationHelper.INSTANCE.normalizeLanguage(lang);
                String to = TranslationHelper.INSTANCE.normalizeLanguage(Localizer.currentLanguage());
                if (from == null || to == null) {
                    return Unit.INSTANCE;
                }
                return loader.fetchSummary(article, from, to, true, (Continuation) continuation);
            }, composer);

            PlaceScreens.openColumn(g1.o.a, 6, composer);
            // An article about a place nearby (not about a city) says how far that place is.
            if (article.matchKind == 2 && !article.isCity()) {
                PlaceScreens.showCaption(Localizer.text("core.place_info.nearby_article",
                        MarineForecastParser.formatDistance(article.distance)), composer, 0);
            }
            PlaceScreens.showHeading(article.isCity() ? Localizer.text("core.place_info.about_city", article.title)
                    : article.title, composer, 0);
            boolean isExpanded = (Boolean) expanded.getValue();
            // Ellipsis (2) ends a text cut at 5 lines.
            r0.a6_2.b(text, null, AppColors.onSurface(), g6.n0_2.d(16), null, 0L, null, g6.n0_2.d(22), 2, true,
                    isExpanded ? Integer.MAX_VALUE : 5, 1, null, composer, 0, 0, 0x20000);
            if (text.length() > 240) {
                clickableText(Localizer.text(isExpanded ? "core.place_info.collapse" : "core.place_info.read_more"),
                        () -> expanded.setValue(!isExpanded), composer);
            }
            // The branches go by the ordinal of the translation state: none, original, pack needed, working, done.
            switch (detail.translateMode.ordinal()) {
                case 0:
                    break;
                case 1:
                    PlaceScreens.showCaption(Localizer.text("core.place_info.text_lang", langName), composer, 0);
                    break;
                case 2: {
                    PlaceScreens.openColumn(g1.o.a, 4, composer);
                    PlaceScreens.showCaption(Localizer.text("core.place_info.text_lang", langName), composer, 0);
                    r0.c4_2.g((l8.a_2) () -> {
                        downloadAsked.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, null, true, d0.e_2.b(12.0F), null, null, c1.m_2.d(-1208465470, (l8.f_2) (row, c, ch) -> {
                        r0.x1_2.b(Icons.DOWNLOAD, null, null, AppColors.primary(), (u0.p_2) c, 48, 4);
                        return Unit.INSTANCE;
                    }, composer), composer, 805306368, 506);
                    // A known pack size is shown in MB, otherwise the note that the pack is downloaded once.
                    PlaceScreens.showCaption(packMb > 0 ? Localizer.text("core.place_info.translate_pack_mb", packMb)
                            : Localizer.text("core.place_info.translate_pack_once"), composer, 0);
                    composer.q(true);
                    break;
                }
                case 3:
                    PlaceScreens.openRow(composer);
                    r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(g1.o.a, 14), AppColors.primary(), 2, 0L, 0, 0.0F,
                            composer, 390, 56);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 8), composer);
                    // A pack size means a pack is being downloaded; otherwise only the translation runs.
                    PlaceScreens.showCaption(Localizer.text(packMb > 0 ? "core.place_info.translate_downloading"
                            : "core.place_info.translating"), composer, 0);
                    composer.q(true);
                    break;
                case 4:
                    // Only here can the user switch between the original and the translation.
                    PlaceScreens.openColumn(g1.o.a, 3, composer);
                    PlaceScreens.showCaption(original ? Localizer.text("core.place_info.text_lang", langName)
                            : Localizer.text("core.place_info.translated_note", langName), composer, 0);
                    clickableText(Localizer.text(original ? "core.place_info.show_translation" : "core.place_info.show_original"),
                            () -> showOriginal.setValue(!original), composer);
                    composer.q(true);
                    break;
                default:
                    throw new IllegalStateException("translation state " + detail.translateMode);
            }
            // A shown translation credits the original-language article.
            String license = showingTranslation
                    ? Localizer.text("core.place_info.wiki_license_orig", lang, Localizer.text("core.place_info.original"))
                    : g6.xa.b(R.string.place_wiki, new Object[]{lang}, composer);
            clickableText(license, () -> act.openUrl(article.pageUrl), composer, 13);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                Article(article, detail, loader, act, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * What a place has nearby, under its heading: while the facilities are loading a small spinner with a note; a
     * place with none has the wild-anchorage note, any other its facilities as chips in a flow row, 6 apart.
     */
    public static final void Facilities(PlaceFacilities facilities, u0.p_2 composer, int changed) {
        composer.b0(847736023);
        int dirty = changed | (composer.g(facilities) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            if (facilities == null) {
                PlaceScreens.openRow(composer);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(g1.o.a, 16), AppColors.primary(), 2, 0L, 0, 0.0F,
                        composer, 390, 56);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 8), composer);
                PlaceScreens.showCaption(g6.xa.a(R.string.place_near_loading, composer), composer, 0);
                composer.q(true);
            } else {
                PlaceScreens.openColumn(g1.o.a, 8, composer);
                PlaceScreens.showHeading(g6.xa.a(R.string.place_near, composer), composer, 0);
                if (!facilities.hasAny()) {
                    PlaceScreens.showCaption(g6.xa.a(R.string.place_wild, composer), composer, 0);
                } else {
                    z.c_2.b(null, z.i.g(6), z.i.g(6), null, 0, 0,
                            c1.m_2.d(-1094526417, new ComposeBlock(13, (Object) facilities), composer), composer, 1573296, 57);
                }
                composer.q(true);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListLambda(facilities, changed, 0);
        }
    }

    /**
     * The top of the place screen: its title (24 size, bold), its kind with the distance from the boat when a
     * position is known, its VHF channel and phone (a tap dials), then the "more" button, which opens or closes
     * the place's point menu ({@link #PointMenu}), and the place's point buttons. onOpenMap's flag is that menu's
     * delete question, which no button here opens.
     */
    public static final void Header(PhoneUiState state, MainActions act, MapScreenState nav, WikiArticleLoader loader,
            PlaceRef place, l8.c_2 onOpenMap, l8.a_2 onToggleNotes, u0.p_2 composer, int changed) {
        composer.b0(-1207554841);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(place) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
            PlaceScreens.openColumn(g1.o.a, 10, composer);
            r0.a6_2.b(PlaceScreens.placeTitle(place), null, AppColors.text(), g6.n0_2.d(24), u2.k_2.h, 0L, null,
                    g6.n0_2.d(30), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            String kindText = PlaceScreens.kindLabel(place);
            LatLon me = state.position();
            if (me != null) {
                // The distance (metres, then nautical miles) and the bearing from the boat in whole degrees.
                double metres = AnchorUtil.distance(me, place.pos);
                kindText = kindText + "  \u00b7  " + Localizer.tr("core.place_info.away",
                        MarineForecastParser.formatDistance(metres), Math.round(bearing(me, place.pos)) + "\u00b0");
            }
            r0.a6_2.b(kindText, null, AppColors.text(), g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262122);
            if (place.vhf != null || place.phone != null) {
                PlaceScreens.openRow(composer);
                if (place.vhf != null) {
                    r0.a6_2.b(g6.xa.b(R.string.pt_vhf, new Object[]{place.vhf}, composer), null, AppColors.text(),
                            g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 16), composer);
                }
                if (place.phone != null) {
                    String phone = place.phone;
                    clickableText(phone, () -> act.openUrl("tel:" + phone), composer, 16);
                }
                composer.q(true);
            }
            PlaceScreens.openRow(composer);
            r0.c4_2.f(onToggleNotes, null, false, null, null, null, null,
                    c1.m_2.d(-1340258020, new PlaceActionContent(13), composer), composer, 805306368, 510);
            composer.q(true);
            placeActions(state, act, nav, place, composer);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                Header(state, act, nav, loader, place, onOpenMap, onToggleNotes, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The place's point buttons (RegionSheetContent): on the map; Save, or Saved when one of the
     * user's points lies close by (a tap then removes it, and "removed" shows with Undo); for an imported
     * place not saved yet, the imported point (within 60 m) goes to the points. A full book shows
     * its notice.
     */
    private static void placeActions(PhoneUiState state, MainActions act, MapScreenState nav, PlaceRef place,
            u0.p_2 composer) {
        boolean nearby = !state.points.book.findNearbyPoints(place.pos, place.pointId).isEmpty();
        u0.e1_2 pointsFull = remembered(composer, null);
        Object kept = composer.P();
        if (kept == u0.l_2.a) {
            kept = u0.w_2.v(null);
            composer.j0(kept);
        }
        u0.e1_2 removed = (u0.e1_2) kept;
        l8.c_2 onRemoved = found -> {
            removed.setValue(found);
            return Unit.INSTANCE;
        };
        new RegionSheetContent(nav, place, false, () -> Unit.INSTANCE, importedPoint(state, place), saved(state, place),
                act, state, onRemoved, nearby, pointsFull).invoke(composer, 1);
        List found = (List) removed.getValue();
        if (found != null) {
            MapScreenKt.showUndoBar(null, Localizer.text("core.place_info.removed_from_points"), () -> {
                act.restorePoints(found);
                removed.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        if ((Boolean) pointsFull.getValue()) {
            SynotroComponents.HintText(Localizer.getString("core.data.points_full", 40), AppColors.error(), null,
                    composer, 0, 4);
        }
    }

    /** Whether the place is one of the user's points. */
    private static boolean saved(PhoneUiState state, PlaceRef place) {
        boolean saved = false;
        for (Object point : state.points.book.points) {
            saved |= place.pointId != null && ((app.marine.UserPoint) point).pointId == place.pointId;
        }
        return saved;
    }

    /** For an imported place, the nearest imported point within 60 m; else null. */
    private static java.util.Map importedPoint(PhoneUiState state, PlaceRef place) {
        java.util.Map imported = null;
        double best = 60.0;
        if ("imported".equals(place.kind)) {
            for (Object entry : state.imported.points) {
                java.util.Map point = (java.util.Map) entry;
                double metres = AnchorUtil.distance(new LatLon(((Number) point.get("lat")).doubleValue(),
                        ((Number) point.get("lon")).doubleValue()), place.pos);
                if (metres < best) {
                    best = metres;
                    imported = point;
                }
            }
        }
        return imported;
    }

    /**
     * The place's point menu (PointPickerContent's) while "more" keeps the menu flag on: add a stop, go, for one of
     * my points "Delete my point", for an imported place its imported point's delete. "Delete my point" sets the
     * asked flag: the question (ScreenTextLambda 10) whose Delete (ScreenContentLambda 11) removes the point and
     * closes the page.
     */
    public static final void PointMenu(PhoneUiState state, MainActions act, MapScreenState nav, PlaceRef place, u0.v0_2 menu,
            u0.v0_2 asked, u0.p_2 composer) {
        if ((Boolean) menu.getValue()) {
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1003470111, new PointPickerContent(state, nav,
                    new app.marine.Destination(PlaceScreens.placeTitle(place), place.kind, place.pos), act,
                    saved(state, place), place, importedPoint(state, place), menu, asked), composer), composer, 0x180, 3);
        }
        if ((Boolean) asked.getValue()) {
            l8.a_2 close = () -> {
                asked.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            r0.c4_2.a(close, c1.m_2.d(-1540318387, new ScreenContentLambda(place, act, nav, asked, 11), composer), null,
                    c1.m_2.d(-1093722331, (l8.e_2) (c, changed) -> {
                        r0.c4_2.g(close, null, false, null, null, null, AnchorCards.dialogCancelLabel, (u0.p_2) c, 805306374, 510);
                        return Unit.INSTANCE;
                    }, composer), null, c1.m_2.d(-1297215872, new ScreenTextLambda(10), composer), null,
                    AppColors.surface(), 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
    }

    /** Initial bearing from a to b in degrees, 0 to 360. */
    private static double bearing(LatLon a, LatLon b) {
        double lat1 = Math.toRadians(a.lat);
        double lat2 = Math.toRadians(b.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    /**
     * The place's photos in a row, 10 apart: while none has come a spinner holds the place; each photo shows its
     * image, its title and its credit (the author, else Wikimedia Commons, and the licence), and a tap opens its page.
     */
    public static final void PhotoStrip(List photos, MainActions act, u0.p_2 composer, int changed) {
        composer.b0(1432609178);
        int dirty = changed | (composer.g(photos) ? 4 : 2) | (composer.g(act) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 0x12)) {
            PlaceScreens.openRow(composer);
            if (photos.isEmpty()) {
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(g1.o.a, 24), AppColors.primary(), 2, 0L, 0, 0.0F,
                        composer, 390, 56);
            }
            for (Object item : photos) {
                PlacePhoto photo = (PlacePhoto) item;
                g1.r_2 modifier = androidx.compose.foundation.a_2.d(15, androidx.compose.foundation.layout.c_2.m(g1.o.a, 250),
                        null, new MapStateAction(13, act, photo), false);
                PlaceScreens.openColumn(modifier, 4, composer);
                // The photo's 250 x 165 box: the placeholder while WeatherCoroutine 0 loads the image (from the cache or
                // the photo's thumbUrl), and for good when it fails.
                n1.e_2 image = (n1.e_2) u0.w_2.w(null, photo.thumbUrl, null, new WeatherCoroutine(photo, null), composer, 0)
                        .getValue();
                PlaceScreens.openColumn(androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.j(
                        g1.o.a, 250, 165), d0.e_2.b(12.0F)), AppColors.surfaceVariant(), n1.g0_2.a), 0, composer);
                if (image != null) {
                    g6.id.b(image, photo.caption, androidx.compose.foundation.layout.c_2.c, d2.j_2.a, composer, 0);
                }
                composer.q(true);
                r0.a6_2.b(photo.caption != null ? photo.caption : photo.title, null, AppColors.text(), g6.n0_2.d(14), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                String credit = (photo.authorKnown ? "\u00a9 " + photo.author : "Wikimedia Commons") + " \u00b7 " + photo.license;
                r0.a6_2.b(credit, null, AppColors.textMuted(), g6.n0_2.d(11), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122);
                composer.q(true);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 10), composer);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                PhotoStrip(photos, act, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The weather at the place now: while the forecast loads a spinner with a note; with no shelter scan the
     * reason (a bay too narrow inside the forecast area, or a place outside it); a failed forecast its error;
     * else the "now" card for the hour nearest to now.
     */
    public static final void Summary(PhoneUiState state, WikiArticleLoader loader, SpotDetailState detail, PlaceRef place,
            u0.p_2 composer, int changed) {
        composer.b0(-1755270316);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(loader) ? 32 : 16) | (composer.g(detail) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
            SectorScan rose = loader.getAnchor();
            PlaceWxHour nearest = nearestHour(detail.hours, state.wallClock / 1000);
            if (rose != null && nearest != null) {
                Verdict verdict = MarineForecastParser.buildShelterAdvice(rose, nearest.windKn, nearest.windFrom,
                        nearest.gustKn, nearest.waveM, nearest.waveFrom);
                // The hours as the night outlook takes them.
                java.util.ArrayList<WeatherHour> nightHours = new java.util.ArrayList<>();
                for (Object item : detail.hours) {
                    PlaceWxHour hour = (PlaceWxHour) item;
                    nightHours.add(new WeatherHour(hour.time, hour.windKn, hour.gustKn, hour.windFrom, hour.waveM, hour.wavePeriod));
                }
                kotlin.Pair night = MarineForecastParser.INSTANCE.nightLineSummary(rose, nightHours, state.wallClock / 1000,
                        java.util.TimeZone.getDefault());
                // The "now" card (its comfort dot and label, wind, sea and temperatures) and, with hours tonight, the night's row.
                new ScreenContentLambda(nearest, night == null ? null : new y7.f_2(night.getFirst(), night.getSecond()), verdict,
                        night == null ? null : night.getSecond(), 8).invoke(composer, 0);
            } else if (detail.wxLoading) {
                PlaceScreens.openRow(composer);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(g1.o.a, 18), AppColors.primary(), 2, 0L, 0, 0.0F,
                        composer, 390, 56);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 8), composer);
                PlaceScreens.showCaption(g6.xa.a(R.string.place_wx_loading, composer), composer, 0);
                composer.q(true);
            } else if (rose == null) {
                PlaceScreens.showCaption(g6.xa.a(loader.getInCountry() ? R.string.place_no_rose_narrow
                        : R.string.place_no_rose_outside, composer), composer, 0);
            } else if (detail.wxError != null) {
                r0.a6_2.b(g6.xa.b(R.string.place_no_wx, new Object[]{detail.wxError}, composer), null, AppColors.error(),
                        g6.n0_2.d(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(state, loader, detail, place, changed, 9);
        }
    }

    /** The hour whose time (in seconds) lies nearest to nowSec, before or after; null for no hours. */
    private static PlaceWxHour nearestHour(List hours, long nowSec) {
        PlaceWxHour nearest = null;
        for (Object item : hours) {
            PlaceWxHour hour = (PlaceWxHour) item;
            if (nearest == null || Math.abs(hour.time - nowSec) < Math.abs(nearest.time - nowSec)) {
                nearest = hour;
            }
        }
        return nearest;
    }

    /**
     * The shelter section: its heading with a legend toggle, the legend when open, while there are hours the rose
     * with the wind and sea of the hour nearest to now, the open sectors of the shelter scan, then the hourly strip
     * and how that hour's wind and sea reach the place.
     */
    public static final void Notice(PhoneUiState state, WikiArticleLoader loader, SpotDetailState detail, SectorScan rose,
            u0.p_2 composer, int changed) {
        composer.b0(260573329);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(detail) ? 256 : 128) | (composer.g(rose) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x893) != 0x892)) {
            u0.e1_2 legend = remembered(composer, null);
            PlaceScreens.openColumn(g1.o.a, 10, composer);
            PlaceScreens.openRow(composer);
            PlaceScreens.showHeading(g6.xa.a(R.string.place_shelter, composer), composer, 0);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 12), composer);
            clickableText(Localizer.tr("core.explain.legend"), () -> legend.setValue(!(Boolean) legend.getValue()), composer);
            composer.q(true);
            if ((Boolean) legend.getValue()) {
                PlaceScreens.showShelterLegend(!detail.hours.isEmpty(), composer, 0);
            }
            // The hours are in epoch seconds, so the hour nearest to now is found from the wall clock.
            PlaceWxHour nearest = nearestHour(detail.hours, state.wallClock / 1000);
            Scene scene = nearest == null ? null : MarineForecastParser.INSTANCE.buildShelterInfo(rose, nearest.toSnapshot());
            if (scene != null) {
                AnchorCards.InfoRow(rose, scene.wind, scene.wave, androidx.compose.foundation.layout.c_2.a, composer, 0);
            }
            String sectors = SectorScan.describeOpenSectors(rose);
            if (!sectors.isEmpty()) {
                sectors = sectors.substring(0, 1).toUpperCase(Locale.ROOT) + sectors.substring(1);
            }
            r0.a6_2.b(sectors, null, AppColors.text(), g6.n0_2.d(15), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262122);
            if (scene != null) {
                // The hourly strip (ChartTask 3) from the hour nearest to now, full width and 80 high.
                g6.gd.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 80),
                        new ChartTask(detail.hours, q2.f0_2.i(composer), state.wallClock / 1000, rose, 3), composer, 0);
                PlaceScreens.showCaption(scene.verdict.text, composer, 0);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(state, loader, detail, rose, changed, 10);
        }
    }

    /** A state remembered at this place of the composition, false at first and again whenever the key changes. */
    private static u0.e1_2 remembered(u0.p_2 composer, Object key) {
        boolean keyChanged = key != null && composer.g(key);
        Object kept = composer.P();
        if (keyChanged || kept == u0.l_2.a) {
            kept = u0.w_2.v(Boolean.FALSE);
            composer.j0(kept);
        }
        return (u0.e1_2) kept;
    }

    private static void clickableText(String text, Runnable onClick, u0.p_2 composer) {
        clickableText(text, onClick, composer, 14);
    }

    /** A text in the primary color that runs the action when clicked. */
    private static void clickableText(String text, Runnable onClick, u0.p_2 composer, int size) {
        g1.r_2 modifier = androidx.compose.foundation.a_2.d(15, g1.o.a, null, (l8.a_2) () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, false);
        r0.a6_2.b(text, modifier, AppColors.primary(), g6.n0_2.d(size), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262136);
    }
}
