/*
 * Builds several screens of the phone app: a data-source linking screen, a data import/export
 * screen, a settings screen, a point card and a list of region sections. A constructor records
 * which screen through `kind` and stores that screen's arguments in a few shared Object fields.
 * `invoke` later receives the composer and change flags, switches on `kind`, casts the fields back
 * to the types that constructor stored, and calls the matching builder. Three of the builders are
 * private methods here, and they share one node-setup sequence before emitting their captions,
 * cards and subtitles in a fixed order. The point card and region sections are handed to
 * `PlaceScreens` and `RegionsScreenKt`.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;

import app.synotro.R;
import app.anchor.MainActions;
import app.data2.PlaceRef;
import app.data2.UiState;
import app.data2.WikiArticleLoader;
import app.input.QueryChangeHandler;
import app.map.render.DefaultValueProvider;
import app.marine.AppSettings;
import app.marine.BoatProfile;
import app.marine.Region2;
import app.marine.PlotterCatalog;
import app.marine.Source2;
import app.marine.SourceKind;
import app.marine.State2;
import app.marine.StringResources;
import app.theme.AppColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class covers five different call sites. The constructor chosen fixes `kind`, and `kind`
 * decides how the Object fields below are read back in `invoke`.
 */
public final class SettingsContent implements l8.e_2 {
    /**
     * Set only by the constructors, to a value from 0 to 4. `invoke` sends 0 to 3 to their own
     * cases and every other value to the settings builder.
     */
    public final int kind;
    /**
     * Holds a Source2 for kind 0, a UiState for kind 1, a WikiArticleLoader for kind 2, a List for
     * kind 3 and a BoatProfile for kind 4.
     */
    public final Object primary;
    /**
     * Holds a u0.v0_2 for kinds 0, 1 and 4, a PlaceRef for kind 2 and a String for kind 3.
     */
    public final Object secondary;
    /**
     * Holds an AppSettings for kinds 0 and 4, a u0.v0_2 for kind 1, an l8.c_2 for kind 2 and a
     * Region2 for kind 3.
     */
    public final Object tertiary;
    /**
     * Holds a State2 for kind 0, a u0.v0_2 for kinds 1 and 4, an l8.a_2 for kind 2 and an l8.c_2
     * for kind 3.
     */
    public final Object quaternary;
    /**
     * Unlike the Object fields, `navigator` and `viewModel` keep one type and one role for every
     * kind.
     */
    public final MainActions navigator;
    public final PhoneUiState viewModel;
    /**
     * Holds a MapScreenState for kinds 0, 1, 2 and 4, but an l8.c_2 for kind 3.
     */
    public final Object callback;

    /**
     * Arguments for the source-link screen (kind 0). Go by which field each argument lands in, not
     * by the parameter name: `nmeaClient` becomes `viewModel`, `appData` becomes `tertiary`, and
     * `onSelectSource` becomes `callback`.
     */
    public SettingsContent(Source2 currentSource, u0.v0_2 searchState, MainActions Ctx, PhoneUiState nmeaClient, AppSettings appData, State2 allSources, MapScreenState onSelectSource) {
        this.kind = 0;
        this.primary = currentSource;
        this.secondary = searchState;
        this.navigator = Ctx;
        this.viewModel = nmeaClient;
        this.tertiary = appData;
        this.quaternary = allSources;
        this.callback = onSelectSource;
    }

    /**
     * Arguments for the data screen (kind 1). The three u0.v0_2 values fill `secondary`,
     * `tertiary` and `quaternary` in that order, and `dataContent` reads them back in the same
     * order.
     */
    public SettingsContent(UiState uiState, MainActions Ctx, MapScreenState reload, PhoneUiState nmeaClient, u0.v0_2 expanded, u0.v0_2 menuOpen, u0.v0_2 exportFormat) {
        this.kind = 1;
        this.primary = uiState;
        this.navigator = Ctx;
        this.callback = reload;
        this.viewModel = nmeaClient;
        this.secondary = expanded;
        this.tertiary = menuOpen;
        this.quaternary = exportFormat;
    }

    /**
     * Arguments for the point card (kind 2). `targetState` goes into `callback`, the two listeners
     * go into `tertiary` and `quaternary`, and the int argument is not stored.
     */
    public SettingsContent(PhoneUiState viewModel, MainActions navigator, MapScreenState targetState, WikiArticleLoader wikiLoader, PlaceRef pointCard, l8.c_2 onDismiss, l8.a_2 onAssign, int i) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.callback = targetState;
        this.primary = wikiLoader;
        this.secondary = pointCard;
        this.tertiary = onDismiss;
        this.quaternary = onAssign;
    }

    /**
     * Arguments for the region sections (kind 3). This is the only kind that puts a listener
     * (`instructions`) into `callback` instead of a MapScreenState.
     */
    public SettingsContent(PhoneUiState nmeaClient, MainActions Ctx, List sections, String areas, Region2 loading, l8.c_2 regionInfo, l8.c_2 instructions, int i) {
        this.kind = 3;
        this.viewModel = nmeaClient;
        this.navigator = Ctx;
        this.primary = sections;
        this.secondary = areas;
        this.tertiary = loading;
        this.quaternary = regionInfo;
        this.callback = instructions;
    }

    /**
     * Arguments for the settings screen (kind 4). `effToken` is the BoatProfile and `uiState` is
     * the AppSettings that `settingsContent` reads.
     */
    public SettingsContent(BoatProfile effToken, AppSettings uiState, PhoneUiState nmeaClient, MainActions Ctx, MapScreenState esc, u0.v0_2 testing2, u0.v0_2 exported) {
        this.kind = 4;
        this.primary = effToken;
        this.tertiary = uiState;
        this.viewModel = nmeaClient;
        this.navigator = Ctx;
        this.callback = esc;
        this.secondary = testing2;
        this.quaternary = exported;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Each case casts the fields to the exact types its constructor stored. If fields are
        // swapped in a constructor but not here, a ClassCastException is thrown at composition
        // time, not at construction time. Cases 0, 1 and 4 unbox `$changed` as an Integer, so a
        // null value there would throw.
        switch (this.kind) {
            case 0: {
                return sourceLinkContent((Source2) this.primary, (u0.v0_2) this.secondary, this.navigator, this.viewModel, (AppSettings) this.tertiary, (State2) this.quaternary, (MapScreenState) this.callback, (u0.p_2) $composer, (Integer) $changed);
            }
            case 1: {
                return dataContent((UiState) this.primary, this.navigator, (MapScreenState) this.callback, this.viewModel, (u0.v0_2) this.secondary, (u0.v0_2) this.tertiary, (u0.v0_2) this.quaternary, (u0.p_2) $composer, (Integer) $changed);
            }
            case 2: {
                // The point card ignores `$changed` and passes a fixed value computed by
                // u0.w_2.F(1769473) instead.
                PlaceScreens.showPointCard(this.viewModel, this.navigator, (MapScreenState) this.callback, (WikiArticleLoader) this.primary, (PlaceRef) this.secondary, (l8.c_2) this.tertiary, (l8.a_2) this.quaternary, (u0.p_2) $composer, u0.w_2.F(1769473));
                return Unit.INSTANCE;
            }
            case 3: {
                // The region sections likewise ignore `$changed` and pass u0.w_2.F(196609).
                RegionsScreenKt.RegionSections(this.viewModel, this.navigator, (List) this.primary, (String) this.secondary, (Region2) this.tertiary, (l8.c_2) this.quaternary, (l8.c_2) this.callback, (u0.p_2) $composer, u0.w_2.F(196609));
                return Unit.INSTANCE;
            }
            default: {
                // The default case also catches any `kind` outside 0 to 3. Here `primary` is cast
                // to BoatProfile and `tertiary` to AppSettings.
                return settingsContent((BoatProfile) this.primary, (AppSettings) this.tertiary, this.viewModel, this.navigator, (MapScreenState) this.callback, (u0.v0_2) this.secondary, (u0.v0_2) this.quaternary, (u0.p_2) $composer, (Integer) $changed);
            }
        }
    }

    /**
     * Paired source card, device search and per-kind device lists, manual entry, and a link out;
     * returns Unit.INSTANCE in all paths.
     */
    private static Unit sourceLinkContent(Source2 pairedSource, u0.v0_2 searchState, MainActions navigator, PhoneUiState viewModel, AppSettings settings, State2 state, MapScreenState screenState, u0.p_2 composer, int changed) {
        // `empty` is the sentinel that composer.P() results are compared against, to decide
        // whether a listener object must be built.
        u0.r0_2 empty = u0.l_2.a;
        g1.o modifierCompanion = g1.o.a;
        // All content below is emitted only when composer.S(...) returns true, given the low bits
        // of `changed`; otherwise composer.V() is the only call made.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
            // A gap of 12 between children; the data and settings builders use 10.
            z.u_2 measurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
            // The same setup sequence also opens `dataContent` and `settingsContent`: a padded
            // modifier, the measure policy, the key hash, the local map, and a constructor or m0
            // branch on composer.S. Changes to its order should be made in all three copies.
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(padded, composer);
            f2.i nodeConstructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // keyHash is written again when composer.S is set or when Intrinsics.areEqual rejects the stored
            // value against it.
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            // The first card always appears. A ScreenCardContent built from the view model,
            // settings, navigator, state and screen state fills it.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(2024347415, new ScreenCardContent(viewModel, settings, navigator, state, screenState), composer), composer, 384, 3);
            // The paired-source card appears only when a source is paired. Each branch calls
            // composer.a0 with its own key, and both branches share the composer.q(false) that
            // follows.
            if (pairedSource != null) {
                composer.a0(941007058);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(971367474, new ContentLambda5(4, pairedSource, navigator), composer), composer, 384, 3);
            } else {
                composer.a0(-903650739);
            }
            composer.q(false);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.link.board_title"), composer);
            SynotroComponents.subtitle(StringResources.getString("core.link.board_sub"), 0L, null, composer, 0, 6);
            String query = (String) searchState.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            long accent = AppColors.accent();
            long border = AppColors.border();
            // Text-field colours come from the muted colour (passed twice), the accent and the
            // border colour; the remaining colour slots are passed as 0L.
            r0.v5_2 fieldColors = r0.i3_2.c(AppColors.muted(), AppColors.muted(), accent, border, 0L, 0L, composer, 2147477500);
            boolean searchChanged = composer.g(searchState);
            Object onQueryChange = composer.P();
            // A new QueryChangeHandler is built only when composer.g(searchState) reports a change
            // or composer.P() returned the `empty` sentinel. Otherwise the object composer.P()
            // returned is passed on unchanged.
            if (searchChanged || onQueryChange == empty) {
                onQueryChange = new QueryChangeHandler(11, searchState);
                composer.j0(onQueryChange);
            }
            r0.o3.a(query, (l8.c_2) onQueryChange, fillWidth, false, null, null, AnchorCards.searchLabel, AnchorCards.searchPlaceholder, null, null, null, true, 0, 0,
                    null, fieldColors, composer, 113246592, 12582912, 4062840);
            // The filter text is read again from `searchState`, passed through u8.g_2.R and
            // lowercased with Locale.ROOT. The device text is lowercased the same way, so letter
            // case does not affect matching whatever the device locale.
            String lower = u8.g_2.R((String) searchState.getValue()).toString().toLowerCase(Locale.ROOT);
            Iterable devices = PlotterCatalog.devices;
            ArrayList matching = new ArrayList<>();
            for (Object element : devices) {
                Source2 source = (Source2) element;
                // An empty query keeps every device
                if (lower.length() != 0) {
                    // Each device is matched against its title, group title and models, joined by
                    // single spaces. A device is kept only when u8.g_2.r accepts that text for the
                    // lowercase query.
                    String haystack = (source.title + " " + source.groupTitle + " " + source.models).toLowerCase(Locale.ROOT);
                    if (!u8.g_2.r(haystack, lower, false)) {
                        continue;
                    }
                }
                matching.add(element);
            }
            composer.a0(941043594);
            // Devices are grouped by scanning the whole filtered list once for each SourceKind
            // entry, in declaration order. A device therefore appears under its own kind only, and
            // the groups keep the catalog order.
            for (SourceKind k : (Iterable<SourceKind>) SourceKind.entries) {
                ArrayList devicesByKind = new ArrayList<>();
                int size = matching.size();
                int index = 0;
                while (index < size) {
                    Object element = matching.get(index);
                    index++;
                    if (((Source2) element).kind == k) {
                        devicesByKind.add(element);
                    }
                }
                // A kind with no matching devices gets neither a caption nor a card. Its caption
                // key is "core.src_kind." plus the lowercase constant name, so a constant named
                // ABC would look up "core.src_kind.abc".
                if (!devicesByKind.isEmpty()) {
                    composer.a0(-2075647705);
                    String lowerCase = k.name().toLowerCase(Locale.ROOT);
                    SynotroComponents.caption(0, 0L, StringResources.getString("core.src_kind.".concat(lowerCase)), composer);
                    // Each group's card gets that kind's filtered devices together with
                    // `pairedSource` and `screenState`.
                    SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-938575189, new ScreenSection(devicesByKind, pairedSource, screenState, 1, false), composer), composer, 384,
                            3);
                } else {
                    composer.a0(-2086989830);
                }
                composer.q(false);
            }
            composer.q(false);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.link.manual_title"), composer);
            // The manual-entry card is always shown, whatever the query; it uses the other
            // ScreenSection constructor with the settings, screen state and navigator.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(553168654, new ScreenSection(settings, screenState, navigator, 0), composer), composer, 384, 3);
            SynotroComponents.subtitle(StringResources.getString("core.link.not_listed"), 0L, null, composer, 0, 6);
            String moreSite = StringResources.getString("core.link.more_site");
            long fontSize = g6.n0_2.d(16);
            long linkColor = AppColors.accent();
            g1.r_2 clipped = g6.qa.a(modifierCompanion, d0.e_2.b(10));
            boolean navigatorChanged = composer.g(navigator);
            Object onMoreSite = composer.P();
            // The RouteScreenAction used to open the extra site is rebuilt only when
            // composer.g(navigator) reports a change or nothing has been stored yet.
            if (navigatorChanged || onMoreSite == empty) {
                onMoreSite = new RouteScreenAction(navigator, 3);
                composer.j0(onMoreSite);
            }
            // The link text is the "core.link.more_site" string in the accent colour. Its modifier
            // is `clipped`, then wrapped by androidx.compose.foundation.a_2.d with `onMoreSite`,
            // then passed to a_2.k with 6.
            r0.a6_2.b(moreSite,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15, clipped,
                    null, (l8.a_2) onMoreSite, false), 0.0F, 6, 1), linkColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262120);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the data screen in this order: the optional label, a status line, a regions notice,
     * export cards, import cards, the imported list and backups. Three u0.v0_2 holders are passed
     * through to the export cards.
     */
    private static Unit dataContent(UiState $st, MainActions $ctx, MapScreenState $reload, PhoneUiState $nmea, u0.v0_2 showApiExport, u0.v0_2 exportMenu, u0.v0_2 exporting2, u0.p_2 composer, int changed) {
        u0.r0_2 empty = u0.l_2.a;
        g1.o modifierCompanion = g1.o.a;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
            z.u_2 measurePolicy = z.t_2.a(z.i.g(10), g1.c_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(padded, composer);
            f2.i nodeConstructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            MapScreenKt.OptionalLabel($st, $ctx, composer, 0);
            String ln = $st.line;
            // The status line appears only when `$st.line` is not null. It uses the danger colour
            // when `$st.error` is set and the muted colour otherwise.
            if (ln == null) {
                composer.a0(-485690164);
            } else {
                composer.a0(-485690163);
                SynotroComponents.subtitle(ln, $st.error ? AppColors.danger() : AppColors.muted(), null, composer, 0, 4);
            }
            composer.q(false);
            // When `regionsAgain` has entries, they are passed to z7.m_2.E with a ", " separator,
            // and the joined text fills the "core.data.regions_again" message. A pill button is
            // shown next to it with an EventDispatcher on `$reload`.
            if (!$st.regionsAgain.isEmpty()) {
                composer.a0(-485476511);
                SynotroComponents.subtitle(StringResources.getString("core.data.regions_again", z7.m_2.E($st.regionsAgain, ", ", null, null, null, 62)), 0L,
                        null, composer, 0, 6);
                String regionsTitle = g6.xa.a(R.string.regions_title, composer);
                // This cache is keyed through composer.i($reload), whereas the other builders here
                // use composer.g.
                boolean reloadChanged = composer.i($reload);
                Object onRegions = composer.P();
                if (reloadChanged || onRegions == empty) {
                    onRegions = new EventDispatcher($reload, 9);
                    composer.j0(onRegions);
                }
                SynotroComponents.pillButton(regionsTitle, (l8.a_2) onRegions, null, 0L, false, composer, 0, 28);
            } else {
                composer.a0(-489840629);
            }
            composer.q(false);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.data.export"), composer);
            // Two export cards use the same ScreenCardContent shape but differ in their second and
            // fifth arguments: `showApiExport` with `exportMenu`, and `$reload` with `exporting2`.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(2090786361, new ScreenCardContent($nmea, showApiExport, $st, $ctx, exportMenu), composer), composer,
                    384, 3);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1964115952, new ScreenCardContent($nmea, $reload, $st, $ctx, exporting2), composer), composer, 384, 3);
            // DataSectionContent is built through two constructors: `($st, $ctx, int)` with 0 and
            // 2, and `($ctx, $st)` for the import card.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-41374927, new DataSectionContent($st, $ctx, 0), composer), composer, 384, 3);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.data.import"), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-2046865806, new DataSectionContent($ctx, $st), composer), composer, 384, 3);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.data.imported"), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(242610611, new SectionContent($nmea, $reload, 1), composer), composer, 384, 3);
            // The backups caption, card and note appear only when `$st.backups` is not empty. The
            // note string is filled with the number 3.
            if (!$st.backups.isEmpty()) {
                composer.a0(-481420657);
                SynotroComponents.caption(0, 0L, StringResources.getString("core.data.backups"), composer);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(911136011, new DataSectionContent($st, $ctx, 2), composer), composer, 384, 3);
                SynotroComponents.subtitle(StringResources.getString("core.data.backups_note", 3), 0L, null, composer, 0, 6);
            } else {
                composer.a0(-489840629);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the settings screen as a fixed series of caption, card and footer groups. `testing2`
     * and `exported` feed the card before the diagnostics section, and `exported` also decides
     * whether that section is shown.
     */
    private static Unit settingsContent(BoatProfile b, AppSettings uiState, PhoneUiState nmeaClient, MainActions Ctx, MapScreenState esc, u0.v0_2 testing2, u0.v0_2 exported, u0.p_2 composer, int changed) {
        u0.r0_2 empty = u0.l_2.a;
        g1.o modifierCompanion = g1.o.a;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
            z.u_2 measurePolicy = z.t_2.a(z.i.g(10), g1.c_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(padded, composer);
            f2.i nodeConstructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            SynotroComponents.caption(0, 0L, g6.xa.a(R.string.st_boat_section, composer), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1020393127, new ScreenCardContent(esc, b, Ctx, nmeaClient, uiState), composer),
                    composer, 384, 3);
            SynotroComponents.subtitle(g6.xa.a(R.string.st_boat_footer, composer), 0L, null, composer, 0, 6);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.link.connect_title"), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1778942064, new SeaCardContent2(nmeaClient, uiState, Ctx, esc), composer), composer, 384, 3);
            SynotroComponents.subtitle(StringResources.getString("core.link.connect_sub"), 0L, null, composer, 0, 6);
            SynotroComponents.caption(0, 0L, g6.xa.a(R.string.st_watch_section, composer), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-268920239, new WatchSettingsCard(nmeaClient, Ctx, uiState), composer), composer, 384, 3);
            SynotroComponents.subtitle(StringResources.getString("core.watch.garmin_honest"), 0L, null, composer, 0, 6);
            // Cards given a test-tag modifier pass 390 and 2 as their last two arguments; cards
            // with a null modifier pass 384 and 3. The wear card also takes a ready-made
            // AnchorCards.wearOwnContent instead of a c1.m_2.d wrapper.
            SynotroComponents.cardContainer(androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "settings.wear_own"), 0L, AnchorCards.wearOwnContent, composer, 390, 2);
            SynotroComponents.subtitle(g6.xa.a(R.string.st_watch_footer, composer), 0L, null, composer, 0, 6);
            SynotroComponents.caption(0, 0L, g6.xa.a(R.string.st_anchor_section, composer), composer);
            // The anchor card reuses WatchSettingsCard with its arguments in a different order
            // (`uiState`, `Ctx`, `nmeaClient`) from the watch card above.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1543843885, new WatchSettingsCard(uiState, Ctx, nmeaClient), composer), composer, 384, 3);
            SynotroComponents.subtitle(g6.xa.a(R.string.st_anchor_footer, composer), 0L, null, composer, 0, 6);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.night.set_title"), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-33822060, new SettingsCardContent(0, uiState, Ctx), composer), composer, 384, 3);
            SynotroComponents.caption(0, 0L, StringResources.getString("core.shallow.title"), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1476199765, new SeaCardContent2(uiState, Ctx, b, nmeaClient), composer), composer, 384, 3);
            SynotroComponents.subtitle(StringResources.getString("core.shallow.set_note"), 0L, null, composer, 0, 6);
            SynotroComponents.caption(0, 0L, g6.xa.a(R.string.st_routes_section, composer), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1308745706, new SettingsCardContent(1, uiState, Ctx), composer), composer, 384, 3);
            Double draft = b.draftM;
            // `keelClearDm` is divided by 10 before it is added to the draft. For example, 5 gives
            // 0.5.
            double keelDm = uiState.keelClearDm / 10.0;
            // Minimum route depth: draft plus keel clearance, or 3 m when the draft is unknown
            double min;
            // A draft of 2.1 with `keelDm` 0.5 gives max(1.5, 2.6) = 2.6. A draft of 0.8 with 0.3
            // gives 1.1, which is raised to the floor of 1.5. A null draft, or one of zero or
            // below, gives 3.0.
            if (draft != null && !(draft <= 0.0)) {
                min = Math.max(1.5, draft.doubleValue() + keelDm);
            } else {
                min = 3.0;
            }
            // The minimum is formatted with one decimal in StringResources.currentLocale(), so the
            // decimal separator follows that locale. The shore margin is passed as is, and `b.cat`
            // chooses a fixed model label over the localized yacht string.
            SynotroComponents.subtitle(g6.xa.b(R.string.st_routes_footer,
                    new Object[]{String.format(StringResources.currentLocale(), "%.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(min)}, 1)), uiState.shoreMarginM,
                    b.cat ? "Lagoon 42" : StringResources.getString("phone.settings_screen.yakhty_12_m")}, composer), 0L, null, composer, 0,
                    6);
            SynotroComponents.caption(0, 0L, g6.xa.a(R.string.st_data_section, composer), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(201276119, new ForecastCardContent2(esc, nmeaClient, Ctx), composer), composer, 384, 3);
            SynotroComponents.subtitle(g6.xa.a(R.string.st_data_footer, composer), 0L, null, composer, 0, 6);
            SynotroComponents.caption(0, 0L, StringResources.getString("phone.settings.language"), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1711297944, new SettingsScreenContent(Ctx, 0), composer), composer, 384, 3);
            SynotroComponents.caption(0, 0L, g6.xa.a(R.string.st_perms_section, composer), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1030678960, new SeaCardContent(nmeaClient, Ctx, 0), composer), composer, 384, 3);
            SynotroComponents.subtitle(g6.xa.a(R.string.st_perms_footer, composer), 0L, null, composer, 0, 6);
            LegalScreens.LegalDocsSection(nmeaClient, Ctx, esc, composer, 0);
            // The card before the diagnostics section gets both `testing2` and `exported`. The
            // section below is shown only while `exported` holds true.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1754266511, new ScreenCardContent(uiState, Ctx, nmeaClient, testing2, exported), composer), composer, 384, 3);
            if ((Boolean) exported.getValue()) {
                composer.a0(1221908034);
                SynotroComponents.caption(0, 0L, StringResources.getString("core.diag.title"), composer);
                SynotroComponents.cardContainer(androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "settings.diag"), 0L,
                        c1.m_2.d(678165428, new SettingsScreenContent(Ctx, 2), composer), composer, 390, 2);
            } else {
                composer.a0(1201258283);
            }
            composer.q(false);
            // While `nmeaClient.diagWait` is not null, a dialog is shown, tagged
            // "settings.diag.wait" and drawn in the wait colour.
            kotlin.Pair pair = nmeaClient.diagWait;
            if (pair == null) {
                composer.a0(1222393865);
            } else {
                composer.a0(1222393866);
                int n = ((Number) pair.getFirst()).intValue();
                int n2 = ((Number) pair.getSecond()).intValue();
                long waitColor = AppColors.waitColor();
                g1.r_2 waitModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "settings.diag.wait");
                // The dismiss handler is a DefaultValueProvider(16), built only when composer.P()
                // returns the sentinel. No change key is checked, so once stored it is reused.
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new DefaultValueProvider(16);
                    composer.j0(onDismiss);
                }
                // WaitingLambda receives the pair's second value first and its first value second.
                r0.c4_2.a((l8.a_2) onDismiss, c1.m_2.d(-2010672854, new CheckOptionsLambda(Ctx, 3), composer), waitModifier, null, AnchorCards.diagWaitTitle,
                        c1.m_2.d(721290351, new WaitingLambda(n2, n), composer), null, waitColor, 0L, 0L, 0L, 0.0F,
                        null, composer, 1769910, 16024);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
