/*
 * Composes the detail screen for one place. Variant 0 draws a padded column: a header, then, when
 * a WikiArticleLoader card exists, sections chosen by the place kind, the card's flags and its
 * depth Stats. These are photos or a legal hint, summary, notice, depth or inland text, an anchor
 * check, a tide card, marina details, facilities, the article or its loading row, reviews, a map
 * button, a safety note and data sources. Any other variant wraps a variant-0 instance in
 * ExplainUi.ExplainScreen with PinKind.PLACE. The SpotDetailState read from the card's state view
 * feeds most sections, and each callback object is kept in the composer slot and rebuilt only when
 * the slot is empty or one of its checked inputs reports a change.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.flow.StateAction;
import app.synotro.R;

import app.theme.AppColors;

import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.Boat3;
import app.marine.Stats;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.PinKind;
import app.marine.PlaceFacilities;
import app.marine.PlaceSearch;
import app.marine.SectorScan;
import app.marine.WikiArticle;

import app.anchor.MainActions;

import app.data2.PlaceRef;
import app.data2.SpotDetailState;
import app.data2.WikiArticleLoader;

import g6.ff;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are captured at construction and shared by both variants; the non-zero variant copies
 * all of them into a new variant-0 instance.
 */
public final class PlaceScreen implements l8.e_2 {
    public final int variant;
    public final PhoneUiState store;
    public final MainActions controller;
    public final MapScreenState sink;
    public final WikiArticleLoader selection;
    public final PlaceRef placeInfo;
    /**
     * onOpenMap and onOpenNotes are wrapped in e0.q_2 and StateAction respectively. Those wrappers
     * are kept in the composer slot with no change check, so the wrapper made the first time stays
     * in use.
     */
    public final u0.v0_2 onOpenMap;
    public final u0.v0_2 onOpenNotes;

    public PlaceScreen(PhoneUiState phoneUiState, MainActions mainActions, MapScreenState uiSink, WikiArticleLoader wikiArticleLoader, PlaceRef placeRef, u0.v0_2 openMap, u0.v0_2 openNotes, int variant) {
        this.variant = variant;
        this.store = phoneUiState;
        this.controller = mainActions;
        this.sink = uiSink;
        this.selection = wikiArticleLoader;
        this.placeInfo = placeRef;
        this.onOpenMap = openMap;
        this.onOpenNotes = openNotes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    PhoneUiState store = this.store;
                    AppSettings settings = store.settings;
                    PlaceRef placeInfo = this.placeInfo;
                    String kind = placeInfo.kind;
                    u0.p_2 composer = (u0.p_2) obj;
                    int changed = (Integer) obj2;
                    // The body runs only when composer.S returns true for the low bit of changed
                    // and for whether its two lowest bits differ from 2. For changed 2 the second
                    // argument is false. When S returns false nothing is drawn and V() is called
                    // instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        float baseSize = 16;
                        g1.o modifierCompanion = g1.o.a;
                        // Every section below sits inside this 16-unit padding with start
                        // alignment; baseSize is reused for the modifier in the article-loading
                        // row.
                        g1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, baseSize);
                        z.g_2 spacing = z.i.g(18);
                        g1.h_2 start = g1.c_2.p;
                        // Sets up the outer layout node. First a column policy with 18-unit
                        // spacing, the key hash from composer.T, the local map and the
                        // materialized modifier are gathered. After c0, either l(nodeFactory) or
                        // m0 is called depending on composer.S, and the four f2.j_2 setters then
                        // apply those values. Each later section repeats this sequence with its
                        // own policy and reuses the setters fetched here.
                        z.u_2 columnPolicy = z.t_2.a(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.m();
                        g1.r_2 materialized = g1.a_2.c(paddedModifier, composer);
                        f2.k_2.a.getClass();
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j_2.f;
                        u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
                        f2.h_2 setLocalMap = f2.j_2.e;
                        u0.w_2.D(localMap, setLocalMap, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        // The key hash is written only when composer.S is set or the value P()
                        // returns differs from it, so an unchanged hash is not written again.
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        u0.w_2.D(materialized, setModifier, composer);
                        // This a0 is closed by the last q(false) of whichever card branch runs:
                        // the second q(false) in the null-card branch, or the final one in the
                        // non-null branch.
                        composer.a0(-1590966777);
                        Object rememberedSetter = composer.P();
                        u0.r0_2 empty = u0.l_2.a;
                        // u0.l_2.a marks an empty slot. Only then is a new e0.q_2 built around
                        // onOpenMap and stored with j0; otherwise the stored one is reused.
                        if (rememberedSetter == empty) {
                            rememberedSetter = new e0.q_2(22, onOpenMap);
                            composer.j0(rememberedSetter);
                        }
                        l8.c_2 openMapSetter = (l8.c_2) rememberedSetter;
                        Object rememberedToggle = composer.P();
                        // Same empty-slot check for the StateAction around onOpenNotes. With no
                        // change check, a new value in that field does not replace the stored
                        // action.
                        if (rememberedToggle == empty) {
                            rememberedToggle = new StateAction(23, onOpenNotes);
                            composer.j0(rememberedToggle);
                        }
                        l8.a_2 openNotesAction = (l8.a_2) rememberedToggle;
                        MainActions controller = this.controller;
                        MapScreenState sink = this.sink;
                        WikiArticleLoader card = selection;
                        // The header is drawn before the card check, so it appears even when no
                        // card is loaded.
                        PlaceSections.Header(store, controller, sink, card, placeInfo, openMapSetter, openNotesAction, composer, 1769472);
                        // Without a card, only the header and the place_no_card hint are shown,
                        // because every section below needs the card.
                        if (card == null) {
                            composer.a0(-1591033087);
                            SynotroComponents.HintText(g6.xa.a(R.string.place_no_card, composer), 0L, null, composer, 0, 6);
                            composer.q(false);
                            composer.q(false);
                        } else {
                            // wikiEnabled comes from getRestricted(). It also decides later
                            // whether the two Wikimedia sources are listed. inland comes from
                            // getHasLocation(); it switches the depth block to the unknown-depth
                            // text and removes the anchor check and the tide card.
                            boolean wikiEnabled = card.getRestricted();
                            boolean inland = card.getHasLocation();
                            Stats depths = card.getGeoInfo();
                            composer.a0(-1597436416);
                            composer.q(false);
                            // u0.w_2.m turns the card's state view into detailsState. Its
                            // SpotDetailState value drives the photos, summary, notice,
                            // facilities, marina card and article below.
                            u0.k2_2 detailsState = u0.w_2.m(card.getStateView(), composer);
                            // When wikiEnabled is false, a LegalLink with the wiki hint replaces
                            // the photo strip. Its ActionCallback(sink, 12) is rebuilt whenever
                            // composer.i reports sink as changed or the slot is empty.
                            if (!wikiEnabled) {
                                composer.a0(1057063425);
                                boolean sinkChanged = composer.i(sink);
                                Object hintAction = composer.P();
                                if (sinkChanged || hintAction == empty) {
                                    hintAction = new ActionCallback(sink, 12);
                                    composer.j0(hintAction);
                                }
                                LegalScreens.LegalLink(R.string.legal_wiki_hint, (l8.a_2) hintAction, composer, 0);
                                composer.q(false);
                            } else {
                                // The strip is skipped only when photos are not loading and the
                                // list is empty. While loading it is still drawn, so photosLoading
                                // true with zero photos shows it.
                                if (!((SpotDetailState) detailsState.getValue()).photosLoading && ((SpotDetailState) detailsState.getValue()).photos.isEmpty()) {
                                    composer.a0(-1597436416);
                                } else {
                                    composer.a0(1057067512);
                                    PlaceSections.PhotoStrip(((SpotDetailState) detailsState.getValue()).photos, controller, composer, 0);
                                }
                                composer.q(false);
                            }
                            PlaceSections.Summary(store, card, (SpotDetailState) detailsState.getValue(), placeInfo, composer, 0);
                            // The notice section is drawn only when getAnchor() returns a
                            // SectorScan.
                            SectorScan notice = card.getAnchor();
                            if (notice == null) {
                                composer.a0(-1590559687);
                                composer.q(false);
                            } else {
                                composer.a0(-1590559686);
                                PlaceSections.Notice(store, card, (SpotDetailState) detailsState.getValue(), notice, composer, 0);
                                composer.q(false);
                            }
                            // Inland places get only a heading and the unknown-depth text instead
                            // of depth figures, whatever depths holds.
                            if (inland) {
                                composer.a0(1057072835);
                                z.u_2 sectionPolicy = z.t_2.a(z.i.g(4), start, composer, 6);
                                int sectionKeyHash = Long.hashCode(composer.T);
                                u0.i1_2 sectionLocalMap = composer.m();
                                g1.r_2 sectionModifier = g1.a_2.c(modifierCompanion, composer);
                                composer.c0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                u0.w_2.D(sectionPolicy, setMeasurePolicy, composer);
                                u0.w_2.D(sectionLocalMap, setLocalMap, composer);
                                if (composer.S || !Intrinsics.areEqual(composer.P(), sectionKeyHash)) {
                                    o4.a_2.s(sectionKeyHash, composer, sectionKeyHash, setKeyHash);
                                }
                                u0.w_2.D(sectionModifier, setModifier, composer);
                                PlaceScreens.showHeading(g6.xa.a(R.string.place_depths, composer), composer, 0);
                                String unknownText = Localizer.tr("core.inland.depth_unknown");
                                long fontSize = g6.n0_2.d(16);
                                r0.a6_2.b(unknownText, null, AppColors.textMuted(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                        0, 262122);
                                // q(true) pairs with this section's c0 and q(false) with its a0;
                                // the same two calls end every section block below.
                                composer.q(true);
                                composer.q(false);
                            } else {
                                composer.a0(-1590164312);
                                // harbours and fuel docks get no depth block
                                Stats shownDepths;
                                if (depths != null && !z7.a0_2.f(new String[]{"marina", "harbour", "fuel"}).contains(kind)) {
                                    shownDepths = depths;
                                } else {
                                    shownDepths = null;
                                }
                                // A null shownDepths, from null depths or from kind marina,
                                // harbour or fuel, leaves only an empty a0/q pair. For example,
                                // kind "bay" with depths shows the block, while kind "fuel" with
                                // the same depths does not.
                                if (shownDepths == null) {
                                    composer.a0(-1590164313);
                                    composer.q(false);
                                } else {
                                    composer.a0(-1590164312);
                                    z.u_2 sectionPolicy = z.t_2.a(z.i.g(4), start, composer, 6);
                                    int sectionKeyHash = Long.hashCode(composer.T);
                                    u0.i1_2 sectionLocalMap = composer.m();
                                    g1.r_2 sectionModifier = g1.a_2.c(modifierCompanion, composer);
                                    composer.c0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.m0();
                                    }
                                    u0.w_2.D(sectionPolicy, setMeasurePolicy, composer);
                                    u0.w_2.D(sectionLocalMap, setLocalMap, composer);
                                    if (composer.S || !Intrinsics.areEqual(composer.P(), sectionKeyHash)) {
                                        o4.a_2.s(sectionKeyHash, composer, sectionKeyHash, setKeyHash);
                                    }
                                    u0.w_2.D(sectionModifier, setModifier, composer);
                                    ExplainUi.ExplainTitle(g6.xa.a(R.string.place_depths, composer), "depth", 0, composer, 48, 4);
                                    List languages = Localizer.supportedLanguages;
                                    // The around text gets minM, maxM (or "50+") and medianM in
                                    // that order. The point text is appended only when atM is
                                    // present. For example, min 4, max 12, median 7 and atM 6
                                    // produce both parts, while atM null produces the around text
                                    // alone.
                                    Integer nearbyDepth = shownDepths.minM;
                                    int sampleCount = shownDepths.maxM;
                                    // A deepest depth of 50 m or more reads "50+", so 73 shows as
                                    // "50+" and 12 as "12".
                                    String aroundText = Localizer.tr("phone.place_screen.v_300_m_vokrug_m", nearbyDepth,
                                            sampleCount >= 50 ? "50+" : String.valueOf(sampleCount), shownDepths.medianM);
                                    Number pointDepth = shownDepths.atM;
                                    String depthText = aroundText.concat(pointDepth != null
                                            ? Localizer.tr("phone.place_screen.v_tochke_m", Integer.valueOf(pointDepth.intValue())) : "");
                                    long fontSize = g6.n0_2.d(16);
                                    r0.a6_2.b(depthText, null, AppColors.textMuted(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                            24576, 0, 262122);
                                    // The scale marker sits at atM when it is known, else at
                                    // medianM. With atM null and medianM 7, the marker is at 7 on
                                    // a scale spanning minM to maxM.
                                    PlaceWidgets.DepthScale(new DepthMap(shownDepths.minM, shownDepths.maxM),
                                            pointDepth != null ? pointDepth.doubleValue() : shownDepths.medianM, modifierCompanion, composer, 0);
                                    Number shoreDistance = shownDepths.shoreM;
                                    String shoreText;
                                    if (shoreDistance != null) {
                                        // Because the test is a negated less-than, shore distances
                                        // of 2500 m or more, and NaN, give no shore text. For
                                        // example, 1830 m is kept and 2600 m is dropped.
                                        if (!(shoreDistance.doubleValue() < 2500.0)) {
                                            shoreDistance = null;
                                        }
                                        if (shoreDistance != null) {
                                            shoreText = Localizer.tr("phone.place_screen.do_berega_m",
                                                    o8.a_2.a(shoreDistance.doubleValue() / 10) * 10);
                                        } else {
                                            shoreText = null;
                                        }
                                    } else {
                                        shoreText = null;
                                    }
                                    // The shore text, possibly null, and the anchor-share text
                                    // built from anchorShare and 100 go through z7.l_2.p. z7.m_2.E
                                    // then joins them with a three-space separator into a single
                                    // ExplainLine under the "depth" key.
                                    ExplainUi.ExplainLine("depth",
                                            z7.m_2.E(z7.l_2.p(new String[]{shoreText,
                                            Localizer.tr("phone.place_screen.dlya_yakorya_3_15_m", o4.a_2.i(shownDepths.anchorShare, 100))}),
                                            "   ", null, null, null, 62), composer, 6);
                                    composer.q(true);
                                    composer.q(false);
                                }
                                composer.q(false);
                            }
                            // The anchor check needs a place that is not inland, non-null depths,
                            // and kind anchorage or bay. A marina with depths shows none, and
                            // neither does a bay without depths.
                            if (!inland && depths != null && z7.a0_2.f(new String[]{"anchorage", "bay"}).contains(kind)) {
                                composer.a0(-1589345974);
                                Integer knownDepth = depths.atM;
                                // The depth used for the check is atM when present, else medianM.
                                // For example, atM 6 gives 6.0, and atM null with medianM 8.5
                                // gives 8.5.
                                double anchorDepth = knownDepth != null ? knownDepth.intValue() : depths.medianM;
                                Boat3 boat = settings.anchorLimits();
                                // recommended chain, capped by what the boat carries (at least 10)
                                int chainLength = Math.min(AnchorUtil.computeChainPlan(anchorDepth, boat, settings.alarmConfig(), null).chain.recommendedM, Math.max(10, boat.chainM));
                                z.u_2 sectionPolicy = z.t_2.a(z.i.g(8), start, composer, 6);
                                int sectionKeyHash = Long.hashCode(composer.T);
                                u0.i1_2 sectionLocalMap = composer.m();
                                g1.r_2 sectionModifier = g1.a_2.c(modifierCompanion, composer);
                                composer.c0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                u0.w_2.D(sectionPolicy, setMeasurePolicy, composer);
                                u0.w_2.D(sectionLocalMap, setLocalMap, composer);
                                if (composer.S || !Intrinsics.areEqual(composer.P(), sectionKeyHash)) {
                                    o4.a_2.s(sectionKeyHash, composer, sectionKeyHash, setKeyHash);
                                }
                                u0.w_2.D(sectionModifier, setModifier, composer);
                                PlaceScreens.showHeading(Localizer.tr("core.anchor.check.title"), composer, 0);
                                // The same anchorDepth feeds both the status card and the depth
                                // scale, so both reflect the depth chosen above.
                                AnchorCards.AnchorStatusCard(placeInfo.pos, anchorDepth, chainLength, boat.bowM, null, composer, 0);
                                PlaceWidgets.DepthScale(new DepthMap(depths.minM, depths.maxM), anchorDepth, modifierCompanion, composer, 0);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                composer.a0(-1597436416);
                                composer.q(false);
                            }
                            // Every place that is not inland gets a tide card. Its live depth is
                            // atM as a double only when atM is above zero and the kind is not
                            // marina, harbour or fuel; otherwise it is null. For example, atM 0
                            // and any harbour both pass null.
                            if (!inland) {
                                composer.a0(1057130263);
                                LatLon position = placeInfo.pos;
                                Double liveDepth;
                                if (depths != null) {
                                    Integer pointDepth = depths.atM;
                                    if (pointDepth != null) {
                                        if (pointDepth.intValue() <= 0
                                                || z7.a0_2.f(new String[]{"marina", "harbour", "fuel"}).contains(kind)) {
                                            pointDepth = null;
                                        }
                                        if (pointDepth != null) {
                                            liveDepth = (double) pointDepth.intValue();
                                        } else {
                                            liveDepth = null;
                                        }
                                    } else {
                                        liveDepth = null;
                                    }
                                } else {
                                    liveDepth = null;
                                }
                                AnchorCards.TideCard(position, liveDepth, null, composer, 0, 4);
                                composer.q(false);
                            } else {
                                composer.a0(-1597436416);
                                composer.q(false);
                            }
                            // shoreDistance is set to null in both branches here. It is filled
                            // from depths.shoreM only just before the review check below.
                            Double shoreDistance;
                            // Only marina and harbour places get MapScreenKt.showCard, and it is
                            // given the current SpotDetailState.
                            if (z7.a0_2.f(new String[]{"marina", "harbour"}).contains(kind)) {
                                composer.a0(1057135749);
                                SpotDetailState details = (SpotDetailState) detailsState.getValue();
                                shoreDistance = null;
                                MapScreenKt.showCard(store, controller, placeInfo, card, details, composer, 0);
                            } else {
                                shoreDistance = null;
                                composer.a0(-1597436416);
                            }
                            composer.q(false);
                            PlaceFacilities facilities;
                            if (z7.a0_2.f(new String[]{"marina", "harbour"}).contains(kind)
                                    && (facilities = ((SpotDetailState) detailsState.getValue()).facilities) != null && facilities.hasAny()) {
                                composer.a0(-1597436416);
                            } else {
                                composer.a0(1057143611);
                                PlaceSections.Facilities(((SpotDetailState) detailsState.getValue()).facilities, composer, 0);
                            }
                            composer.q(false);
                            // The article branch sets shown to Unit, so the loading row below is
                            // considered only when there is no article.
                            WikiArticle article = ((SpotDetailState) detailsState.getValue()).article;
                            Unit shown;
                            if (article == null) {
                                composer.a0(-1588236268);
                                composer.q(false);
                                shown = null;
                            } else {
                                composer.a0(-1588236267);
                                PlaceSections.Article(article, (SpotDetailState) detailsState.getValue(), card, controller, composer, 0);
                                // An article in another language than the app's gets its translation status.
                                if (!article.lang.equals(Localizer.currentLanguage())) {
                                    MapScreenKt.TranslationStatus(article.lang, Localizer.currentLanguage(), false, false, true,
                                            java.util.Collections.singletonMap("text", article.text), composer, 0);
                                }
                                composer.q(false);
                                shown = unit;
                            }
                            if (shown == null) {
                                // With no article, a row holding the loading hint is drawn only
                                // while articleLoading is true; otherwise nothing takes its place.
                                if (((SpotDetailState) detailsState.getValue()).articleLoading) {
                                    composer.a0(1057147681);
                                    g1.i centerVertically = g1.c_2.n;
                                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                                    int rowKeyHash = Long.hashCode(composer.T);
                                    u0.i1_2 rowLocalMap = composer.m();
                                    g1.r_2 rowModifier = g1.a_2.c(modifierCompanion, composer);
                                    composer.c0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.m0();
                                    }
                                    u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                                    u0.w_2.D(rowLocalMap, setLocalMap, composer);
                                    if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                                        o4.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                    }
                                    u0.w_2.D(rowModifier, setModifier, composer);
                                    r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion, baseSize), AppColors.accent(), 2, 0L, 0,
                                            0.0F, composer, 390, 56);
                                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8), composer);
                                    SynotroComponents.HintText(g6.xa.a(R.string.place_article_loading, composer), 0L, null, composer, 0, 6);
                                    composer.q(true);
                                    composer.q(false);
                                } else {
                                    composer.a0(1057155782);
                                    composer.q(false);
                                }
                            }
                            // gap sets both the spacing of the reviews column and the vertical
                            // padding and spacing of the two review buttons.
                            float gap = 8;
                            z.u_2 reviewsPolicy = z.t_2.a(z.i.g(gap), start, composer, 6);
                            int reviewsKeyHash = Long.hashCode(composer.T);
                            u0.i1_2 reviewsLocalMap = composer.m();
                            g1.r_2 reviewsModifier = g1.a_2.c(modifierCompanion, composer);
                            composer.c0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            u0.w_2.D(reviewsPolicy, setMeasurePolicy, composer);
                            u0.w_2.D(reviewsLocalMap, setLocalMap, composer);
                            if (composer.S || !Intrinsics.areEqual(composer.P(), reviewsKeyHash)) {
                                o4.a_2.s(reviewsKeyHash, composer, reviewsKeyHash, setKeyHash);
                            }
                            u0.w_2.D(reviewsModifier, setModifier, composer);
                            ExplainUi.ExplainTitle(g6.xa.a(R.string.place_reviews, composer), "reviews", 0, composer, 48, 4);
                            ExplainUi.ExplainLine("reviews", g6.xa.a(R.string.place_reviews_note, composer), composer, 6);
                            List prefixes = PlaceSearch.OVERPASS_ENDPOINTS;
                            String placeId = placeInfo.name;
                            if (depths != null) {
                                // The offshore test reads shoreM from depths when present and
                                // stays null otherwise. A null distance counts as 0.0, so the
                                // buttons stay. A matching name at 3200 m hides them, and one at
                                // 2999 m keeps them.
                                shoreDistance = depths.shoreM;
                            }
                            // generated places far offshore get no review buttons
                            if (PlaceSearch.matchesKnownName(placeId) && (shoreDistance != null ? shoreDistance.doubleValue() : 0.0) >= 3000.0) {
                                composer.a0(453592522);
                                composer.q(false);
                            } else {
                                composer.a0(-816326532);
                                z.f1_2 buttonsPolicy = z.e1_2.a(z.i.g(gap), g1.c_2.m, composer, 6);
                                int buttonsKeyHash = Long.hashCode(composer.T);
                                u0.i1_2 buttonsLocalMap = composer.m();
                                g1.r_2 buttonsModifier = g1.a_2.c(modifierCompanion, composer);
                                composer.c0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                u0.w_2.D(buttonsPolicy, setMeasurePolicy, composer);
                                u0.w_2.D(buttonsLocalMap, setLocalMap, composer);
                                if (composer.S || !Intrinsics.areEqual(composer.P(), buttonsKeyHash)) {
                                    o4.a_2.s(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                                }
                                u0.w_2.D(buttonsModifier, setModifier, composer);
                                float horizontalPadding = 12;
                                z.a1_2 buttonPadding = new z.a1_2(horizontalPadding, gap, horizontalPadding, gap);
                                long labelColor = ((r0.h6_2) composer.k(r0.i6.a)).m.a.b;
                                // The review action b0.d_2(controller, placeInfo, card, 12) is
                                // rebuilt when composer.g for controller, or composer.i for
                                // placeInfo or card, returns true, or when the slot is empty. The
                                // checks are joined with | rather than ||, so every one of them
                                // runs.
                                boolean reviewChanged = composer.g(controller) | composer.i(placeInfo) | composer.i(card);
                                Object reviewAction = composer.P();
                                if (reviewChanged || reviewAction == empty) {
                                    reviewAction = new b0.d_2(controller, placeInfo, card, 12);
                                    composer.j0(reviewAction);
                                }
                                l8.a_2 firstAction = (l8.a_2) reviewAction;
                                float weight = 1.0F;
                                if (!(1.0F > 0.0)) {
                                    a0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Both buttons take weight 1.0 with fill true, so they share the
                                // row's width equally. Each gets OutlinedButtonContent with
                                // labelColor and index 0 or 1.
                                r0.c4_2.f(firstAction,
                                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                        false, null, null, null, buttonPadding, c1.m_2.d(1661219881, new OutlinedButtonContent(labelColor, 0), composer), composer,
                                        817889280, 380);
                                // The second button's MapLinkProvider(controller, placeInfo, 0)
                                // depends only on controller and placeInfo, so card is not checked
                                // here.
                                boolean secondChanged = composer.g(controller) | composer.i(placeInfo);
                                Object secondRemembered = composer.P();
                                if (secondChanged || secondRemembered == empty) {
                                    secondRemembered = new MapLinkProvider(controller, placeInfo, 0);
                                    composer.j0(secondRemembered);
                                }
                                l8.a_2 secondAction = (l8.a_2) secondRemembered;
                                if (!(1.0F > 0.0)) {
                                    a0.a_2.a("invalid weight; must be greater than zero");
                                }
                                r0.c4_2.f(secondAction,
                                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                        false, null, null, null, buttonPadding, c1.m_2.d(1302285280, new OutlinedButtonContent(labelColor, 1), composer), composer,
                                        817889280, 380);
                                composer.q(true);
                                composer.q(false);
                            }
                            // The wide map button uses MapLinkProvider with kind 1. It is drawn
                            // for every place that has a card, including offshore ones whose
                            // review buttons are hidden.
                            boolean mapChanged = composer.g(controller) | composer.i(placeInfo);
                            Object mapAction = composer.P();
                            if (mapChanged || mapAction == empty) {
                                mapAction = new MapLinkProvider(controller, placeInfo, 1);
                                composer.j0(mapAction);
                            }
                            r0.c4_2.f((l8.a_2) mapAction, androidx.compose.foundation.layout.c_2.a, false, null, null, null,
                                    null, AnchorWidgets.wideButtonContent, composer, 805306416, 508);
                            composer.q(true);
                            ExplainUi.SafetyExplain(Localizer.tr("core.place.safety_short"), g6.xa.a(R.string.place_footer, composer), composer, 6);
                            List sources = ff.g(new String[]{"EMODnet", "OpenStreetMap", "Open-Meteo"});
                            List emptyList = z7.t_2.d;
                            // Sources always include the three base entries, and Wikimedia Commons
                            // and Wikipedia are appended when wikiEnabled is true. The labels list
                            // gains the anchor-source label only for anchorage and bay. For
                            // example, a bay with wikiEnabled false lists three sources and four
                            // labels.
                            ExplainUi.ExplainSources(z7.m_2.N(sources, wikiEnabled ? ff.g(new String[]{"Wikimedia Commons", "Wikipedia"}) : emptyList),
                                    z7.m_2.N(ff.g(new String[]{Localizer.tr("core.legend.src_depth"),
                                    Localizer.tr("core.legend.src_osm"), Localizer.tr("core.legend.src_wx")}),
                                    z7.a0_2.f(new String[]{"anchorage", "bay"}).contains(kind)
                                    ? ff.f(Localizer.tr("core.legend.src_anchor")) : emptyList), composer, 0);
                            composer.q(false);
                        }
                        // q(true) pairs with the c0 of the outer padded column opened at the top.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    u0.p_2 composer = (u0.p_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // A new variant-0 PlaceScreen built from the same fields becomes the
                        // ExplainScreen content, so all drawing above happens inside it. It is
                        // passed through c1.m_2.d with a fixed key.
                        c1.g_2 content = c1.m_2.d(-1743638772, new PlaceScreen(this.store, this.controller, sink, selection, this.placeInfo, onOpenMap, onOpenNotes, 0), composer);
                        ExplainUi.ExplainScreen(PinKind.PLACE, content, composer, 54);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
