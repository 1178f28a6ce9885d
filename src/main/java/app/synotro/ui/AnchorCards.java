package app.synotro.ui;

import actions.ContentSlotLambda;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.anchor.AppBootstrap;
import app.anchor.AnchorController;
import app.anchor.MainActions;
import app.common.CommonLambda;
import app.data2.TideResult;
import app.data2.TideRepository;
import app.decode.ConverterInt;
import app.decode.OffsetRange;
import app.decode.TextMeasurer;
import app.flow.FlowLambda;
import app.flow.KeyboardOptions;
import app.flow.MultiAction;
import app.flow.ToggleCallback;
import app.flow.SuspendTask;
import app.graphics.Color2;
import app.support.ListFactory;
import app.map.MarkerSymbols;
import app.marine.AlarmCode;
import app.marine.AnchorGeometry;
import app.marine.AnchorMethod;
import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.Arrow;
import app.marine.Boat3;
import app.marine.BoatProfile;
import app.marine.CableChartModel;
import app.marine.ChartStyles;
import app.marine.ChartTask;
import app.marine.ChartUtils;
import app.marine.ConnectionState;
import app.marine.DepthReading2;
import app.marine.DisplayMode;
import app.marine.Echo;
import app.marine.Forecast;
import app.marine.Formatter;
import app.marine.HealthStatus;
import app.marine.InputState;
import app.marine.LatLon;
import app.marine.LegendItem2;
import app.marine.LetterCode;
import app.marine.Limit;
import app.marine.LinkLambda;
import app.marine.LinkStatus;
import app.marine.Localizer;
import app.marine.LocationStatus;
import app.marine.MarineUtils;
import app.marine.WaveCondition;
import app.marine.NavState;
import app.marine.OptionSetter;
import app.marine.PermissionType;
import app.marine.PinKind;
import app.marine.PlotterCatalog;
import app.marine.PositionFix3;
import app.marine.RangeLimit;
import app.marine.Rec;
import app.marine.RegionClassifier;
import app.marine.SectorScan;
import app.marine.SettingApplier;
import app.marine.Severity;
import app.marine.ShipStyle;
import app.marine.SignalMode;
import app.marine.Source2;
import app.marine.State2;
import app.marine.Status2;
import app.marine.StatusRow;
import app.marine.SuccessValue;
import app.marine.SystemSetting;
import app.marine.HealthItem;
import app.marine.TideWindow;
import app.marine.TrackingState;
import app.marine.VecChart;
import app.marine.WatchState;
import app.marine.WaterBodyKind;
import ui.LayoutScope;
import ui.Modifier2;
import kotlin.math.MathKt;
import app.runtime.BooleanState;
import app.runtime.ChartUtil;
import runtime.ComposerConstants;
import app.runtime.EmptyValue;
import app.runtime.ProgressHolder;
import app.runtime.ScopeUpdateScope;
import app.runtime.StateValue;
import app.runtime.UiComposer;
import app.saveable.SaveableState;
import semantics.LayoutFactory;
import app.support.BoxHelper;
import app.support.MathUtils;
import g6.ff;
import app.sync.Watch;
import app.synotro.R;
import app.marine.StringResources;
import app.synotro.legal.DialogKt;
import app.synotro.legal.LegalScreenLambda;
import app.synotro.legal.ValueLambda;
import app.synotro.ui.MapScreenState;
import app.theme.AppColors;
import kotlin.Pair;
import app.ui.compose.ColumnContent;
import app.ui.compose.ComposableLambdaFactory;
import app.ui.compose.InfoRowLambda;
import cards.AssessmentHeader;
import kotlin.collections.CollectionsKt;
import composelambda.ComposableLambda;
import composelambda.ComposableLambdas;
import composelambda.GroupRestart;
import composelambda.SharedRestart;
import content.BoatSectionContent;
import content.CardLambdas;
import app.marine.AlarmMode;
import app.marine.Article;
import app.marine.RoutePlanner;
import app.marine.ChartGrid;
import app.marine.Kind;
import core.Feature;
import app.marine.GeoPoint;
import core.GroundAssessment;
import core.I18n;
import core.Nearest;
import core.NearestBottom;
import core.Polylines;
import core.Seabed;
import app.marine.PolarModel;
import core.Strings;
import app.marine.InfoSummary;
import app.marine.TideExtreme;
import app.marine.Extremum;
import app.marine.PortKind;
import app.marine.MoonPhase;
import core.Units;
import datum.ChartDatums;
import drawing.CanvasBox;
import format.DistanceFormat;
import format.Lengths;
import app.json.ScreenCallbacks;
import helpers.HashHelper;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.IndexedLambda;
import lambdas.ScreenContentLambda;
import layout.Arrangements;
import layoutcore.BoxPolicies;
import layout.RowPolicies;
import layout.RowPolicy;
import marine.EmptyInput;
import app.marine.MarineForecastParser;
import app.marine.SettingsRanges;
import marine.InvalidInput;
import app.marine.Issue;
import marine.LegendSection;
import app.marine.GeoMarker;
import app.marine.Environment;
import app.marine.AnchorUtils;
import material.FieldColors;
import material.FieldDefaults;
import material.IndexedSupplier;
import material.OutlinedField;
import measure.MeasurePolicy;
import modifiers.Clipping;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import checks.Preconditions;
import restart.BoatSectionRestart;
import risk.RiskRow;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.Slots;
import runtime.ValueState;
import saveable.Saveables;
import text.TextMeasurers;
import theme.Palette;
import ui.Alignment;
import modifier.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierRoot;
import widgets.ChartPanelLambda;
import widgets.ToggleDrawLambda;

/**
 * Holds the shared lambda instances and the composables for the link status card and row, plus a
 * few color and label helpers.
 * <p>
 * Holds static card content and composable functions. The class is abstract, so it is never
 * instantiated directly.
 * <p>
 * Packed longs here hold two floats as raw bits, x in the high 32 bits and y in the low 32 bits.
 * <p>
 * Composable cards and helpers for the anchor screen. The static ColumnContent fields are shared
 * content slots that the cards pass on.
 * <p>
 * Composable card builders. Each one takes a composer and a "changed" bitmask, skips its body when
 * nothing changed, and ends by registering a restart lambda.
 * <p>
 * Anchor cards: the ground check for a point, the anchor-watch card and the
 * anchor-watch action row.
 * <p>
 * Holds stateless static card builders. Each one takes the composer and caller change bits, and
 * each parameter uses three bits in $changed.
 * <p>
 * Static entry points for the anchor legend and panel UI; the class is never instantiated.
 */
public abstract class AnchorCards {

    public static final c1.g_2 commonLambda21;
    public static final c1.g_2 linkLambda9;
    public static final c1.g_2 linkLambda10;
    public static final c1.g_2 commonLambda22;
    public static final c1.g_2 commonLambda23;
    public static final c1.g_2 commonLambda24;
    public static final c1.g_2 commonLambda25;
    public static final c1.g_2 linkLambda11;
    public static final c1.g_2 linkLambda12;
    public static final c1.g_2 commonLambda26;
    public static final c1.g_2 linkLambda13;
    public static final c1.g_2 linkLambda14;
    public static final c1.g_2 commonLambda27;
    public static final c1.g_2 commonLambda28;
    public static final c1.g_2 linkLambda15;
    public static final c1.g_2 commonLambda29;
    public static final c1.g_2 cardLambda0;
    public static final c1.g_2 cardLambda1;
    public static final c1.g_2 linkLambda16;
    public static final c1.g_2 cardLambda2;
    public static final c1.g_2 linkLambda17;
    public static final c1.g_2 linkLambda18;
    public static final c1.g_2 linkLambda19;
    public static final c1.g_2 cardLambda3;
    public static final c1.g_2 linkLambda20;
    public static final c1.g_2 linkLambda21;
    public static final c1.g_2 linkLambda22;
    public static final c1.g_2 linkLambda23;
    public static final c1.g_2 linkLambda24;
    public static final c1.g_2 linkLambda25;
    public static final c1.g_2 linkLambda26;
    public static final c1.g_2 cardLambda4;
    public static final c1.g_2 linkLambda27;
    public static final c1.g_2 linkLambda28;
    public static final c1.g_2 linkLambda29;
    public static final c1.g_2 panelLambda0;
    public static final c1.g_2 panelLambda1;
    public static final c1.g_2 panelLambda2;
    public static final c1.g_2 panelLambda3;
    public static final c1.g_2 cardLambda5;
    public static final c1.g_2 cardLambda6;
    public static final c1.g_2 panelLambda4;
    public static final c1.g_2 panelLambda12;
    public static final c1.g_2 panelLambda13;
    public static final c1.g_2 cardLambda8;
    public static final c1.g_2 cardLambda9;
    public static final c1.g_2 cardLambda10;
    public static final c1.g_2 cardLambda7;
    public static final c1.g_2 panelLambda5;
    public static final c1.g_2 panelLambda6;
    public static final c1.g_2 panelLambda7;
    public static final c1.g_2 panelLambda8;
    public static final c1.g_2 panelLambda9;
    public static final c1.g_2 panelLambda10;
    public static final c1.g_2 panelLambda11;
    public static final c1.g_2 cardLambda11;
    public static final c1.g_2 cardLambda12;
    public static final c1.g_2 cardLambda13;
    public static final c1.g_2 cardLambda14;
    public static final c1.g_2 panelLambda14;
    public static final c1.g_2 cardLambda15;
    public static final c1.g_2 cardLambda16;
    public static final c1.g_2 panelLambda15;
    public static final c1.g_2 cardLambda17;
    public static final c1.g_2 panelLambda16;
    public static final c1.g_2 panelLambda17;
    public static final c1.g_2 panelLambda18;
    public static final c1.g_2 panelLambda19;
    public static final c1.g_2 panelLambda20;
    public static final c1.g_2 cardLambda18;
    public static final c1.g_2 cardLambda19;
    public static final c1.g_2 cardLambda20;
    public static final c1.g_2 cardLambda21;
    public static final c1.g_2 panelLambda21;
    public static final c1.g_2 panelLambda22;
    public static final c1.g_2 panelLambda23;
    public static final c1.g_2 panelLambda24;
    public static final c1.g_2 cardLambda22;
    public static final c1.g_2 cardLambda23;
    public static final c1.g_2 cardLambda24;
    public static final c1.g_2 panelLambda25;
    public static final c1.g_2 panelLambda26;
    public static final c1.g_2 panelLambda27;
    public static final c1.g_2 cardLambda25;
    public static final c1.g_2 cardLambda26;
    public static final c1.g_2 cardLambda27;
    public static final c1.g_2 cardLambda28;

    // Composable lambda singletons, each wrapping one indexed lambda body.
    static {
        // The static fields are built once when the class loads, so every caller shares the same
        // instance of each lambda.
        CommonLambda commonBlock21 = new CommonLambda(21, (byte) 0);
        commonLambda21 = new c1.g_2(commonBlock21, false, 331161253);
        LinkLambda linkBlock9 = new LinkLambda(9);
        linkLambda9 = new c1.g_2(linkBlock9, false, -1495423104);
        LinkLambda linkBlock10 = new LinkLambda(10);
        linkLambda10 = new c1.g_2(linkBlock10, false, 1851492226);
        CommonLambda commonBlock22 = new CommonLambda(22, (byte) 0);
        commonLambda22 = new c1.g_2(commonBlock22, false, -1960467449);
        CommonLambda commonBlock23 = new CommonLambda(23, (byte) 0);
        commonLambda23 = new c1.g_2(commonBlock23, false, 1860473864);
        CommonLambda commonBlock24 = new CommonLambda(24, (byte) 0);
        commonLambda24 = new c1.g_2(commonBlock24, false, -1897414254);
        CommonLambda commonBlock25 = new CommonLambda(25, (byte) 0);
        commonLambda25 = new c1.g_2(commonBlock25, false, -1174123821);
        LinkLambda linkBlock11 = new LinkLambda(11);
        linkLambda11 = new c1.g_2(linkBlock11, false, 1835827697);
        LinkLambda linkBlock12 = new LinkLambda(12);
        linkLambda12 = new c1.g_2(linkBlock12, false, -1597305997);
        CommonLambda commonBlock26 = new CommonLambda(26, (byte) 0);
        commonLambda26 = new c1.g_2(commonBlock26, false, -1267585096);
        LinkLambda linkBlock13 = new LinkLambda(13);
        linkLambda13 = new c1.g_2(linkBlock13, false, 1126389948);
        LinkLambda linkBlock14 = new LinkLambda(14);
        linkLambda14 = new c1.g_2(linkBlock14, false, 178337982);
        CommonLambda commonBlock27 = new CommonLambda(27, (byte) 0);
        commonLambda27 = new c1.g_2(commonBlock27, false, 661345603);
        CommonLambda commonBlock28 = new CommonLambda(28, (byte) 0);
        commonLambda28 = new c1.g_2(commonBlock28, false, 187319620);
        LinkLambda linkBlock15 = new LinkLambda(15);
        linkLambda15 = new c1.g_2(linkBlock15, false, 370191102);
        CommonLambda commonBlock29 = new CommonLambda(29, (byte) 0);
        commonLambda29 = new c1.g_2(commonBlock29, false, 1694910222);
        CardLambda cardBlock0 = new CardLambda(0);
        cardLambda0 = new c1.g_2(cardBlock0, false, 90906349);
        CardLambda cardBlock1 = new CardLambda(1);
        cardLambda1 = new c1.g_2(cardBlock1, false, -1622958837);
        LinkLambda linkBlock16 = new LinkLambda(16);
        linkLambda16 = new c1.g_2(linkBlock16, false, -1602175327);
        CardLambda cardBlock2 = new CardLambda(2);
        cardLambda2 = new c1.g_2(cardBlock2, false, 1457304177);
        LinkLambda linkBlock17 = new LinkLambda(17);
        linkLambda17 = new c1.g_2(linkBlock17, false, 1743961048);
        LinkLambda linkBlock18 = new LinkLambda(18);
        linkLambda18 = new c1.g_2(linkBlock18, false, -1450971890);
        LinkLambda linkBlock19 = new LinkLambda(19);
        linkLambda19 = new c1.g_2(linkBlock19, false, 175929486);
        CardLambda cardBlock3 = new CardLambda(3);
        cardLambda3 = new c1.g_2(cardBlock3, false, 1209620003);
        LinkLambda linkBlock20 = new LinkLambda(20);
        linkLambda20 = new c1.g_2(linkBlock20, false, 783349126);
        LinkLambda linkBlock21 = new LinkLambda(21);
        linkLambda21 = new c1.g_2(linkBlock21, false, 1929104602);
        LinkLambda linkBlock22 = new LinkLambda(22);
        linkLambda22 = new c1.g_2(linkBlock22, false, 1850492055);
        LinkLambda linkBlock23 = new LinkLambda(23);
        linkLambda23 = new c1.g_2(linkBlock23, false, -1152696209);
        LinkLambda linkBlock24 = new LinkLambda(24);
        linkLambda24 = new c1.g_2(linkBlock24, false, 1544269419);
        LinkLambda linkBlock25 = new LinkLambda(25);
        linkLambda25 = new c1.g_2(linkBlock25, false, 1129091245);
        LinkLambda linkBlock26 = new LinkLambda(26);
        linkLambda26 = new c1.g_2(linkBlock26, false, 2009440292);
        CardLambda cardBlock4 = new CardLambda(4);
        cardLambda4 = new c1.g_2(cardBlock4, false, -972818580);
        LinkLambda linkBlock27 = new LinkLambda(27);
        linkLambda27 = new c1.g_2(linkBlock27, false, 1782220843);
        LinkLambda linkBlock28 = new LinkLambda(28);
        linkLambda28 = new c1.g_2(linkBlock28, false, -1848022638);
        LinkLambda linkBlock29 = new LinkLambda(29);
        linkLambda29 = new c1.g_2(linkBlock29, false, 659074836);
        PanelLambda panelBlock0 = new PanelLambda(0);
        panelLambda0 = new c1.g_2(panelBlock0, false, -219465199);
        PanelLambda panelBlock1 = new PanelLambda(1);
        panelLambda1 = new c1.g_2(panelBlock1, false, -149817325);
        PanelLambda panelBlock2 = new PanelLambda(2);
        panelLambda2 = new c1.g_2(panelBlock2, false, -734230237);
        PanelLambda panelBlock3 = new PanelLambda(3);
        panelLambda3 = new c1.g_2(panelBlock3, false, 1772867237);
        CardLambda cardBlock5 = new CardLambda(5);
        cardLambda5 = new c1.g_2(cardBlock5, false, -262944534);
        CardLambda cardBlock6 = new CardLambda(6);
        cardLambda6 = new c1.g_2(cardBlock6, false, -1156879445);
        PanelLambda panelBlock4 = new PanelLambda(4);
        panelLambda4 = new c1.g_2(panelBlock4, false, -1769322646);
        PanelLambda panelBlock12 = new PanelLambda(12);
        panelLambda12 = new c1.g_2(panelBlock12, false, 905249905);
        PanelLambda panelBlock13 = new PanelLambda(13);
        panelLambda13 = new c1.g_2(panelBlock13, false, 1697833065);
        CardLambda cardBlock8 = new CardLambda(8);
        cardLambda8 = new c1.g_2(cardBlock8, false, -1458238938);
        CardLambda cardBlock9 = new CardLambda(9);
        cardLambda9 = new c1.g_2(cardBlock9, false, 1804704797);
        CardLambda cardBlock10 = new CardLambda(10);
        cardLambda10 = new c1.g_2(cardBlock10, false, -1652470463);
        CardLambda cardBlock7 = new CardLambda(7);
        cardLambda7 = new c1.g_2(cardBlock7, false, -168197000);
        PanelLambda panelBlock5 = new PanelLambda(5);
        panelLambda5 = new c1.g_2(panelBlock5, false, 547735746);
        PanelLambda panelBlock6 = new PanelLambda(6);
        panelLambda6 = new c1.g_2(panelBlock6, false, -1455479737);
        PanelLambda panelBlock7 = new PanelLambda(7);
        panelLambda7 = new c1.g_2(panelBlock7, false, 749508837);
        PanelLambda panelBlock8 = new PanelLambda(8);
        panelLambda8 = new c1.g_2(panelBlock8, false, 492109946);
        PanelLambda panelBlock9 = new PanelLambda(9);
        panelLambda9 = new c1.g_2(panelBlock9, false, -1270031780);
        PanelLambda panelBlock10 = new PanelLambda(10);
        panelLambda10 = new c1.g_2(panelBlock10, false, -771474978);
        PanelLambda panelBlock11 = new PanelLambda(11);
        panelLambda11 = new c1.g_2(panelBlock11, false, 2076536495);
        CardLambda cardBlock11 = new CardLambda(11);
        cardLambda11 = new c1.g_2(cardBlock11, false, -1632092828);
        CardLambda cardBlock12 = new CardLambda(12);
        cardLambda12 = new c1.g_2(cardBlock12, false, -225575691);
        CardLambda cardBlock13 = new CardLambda(13);
        cardLambda13 = new c1.g_2(cardBlock13, false, 2029928118);
        CardLambda cardBlock14 = new CardLambda(14);
        cardLambda14 = new c1.g_2(cardBlock14, false, -110542369);
        PanelLambda panelBlock14 = new PanelLambda(14);
        panelLambda14 = new c1.g_2(panelBlock14, false, 794959397);
        CardLambda cardBlock15 = new CardLambda(15);
        cardLambda15 = new c1.g_2(cardBlock15, false, -1916007248);
        CardLambda cardBlock16 = new CardLambda(16);
        cardLambda16 = new c1.g_2(cardBlock16, false, -233719399);
        PanelLambda panelBlock15 = new PanelLambda(15);
        panelLambda15 = new c1.g_2(panelBlock15, false, -531015713);
        CardLambda cardBlock17 = new CardLambda(17);
        cardLambda17 = new c1.g_2(cardBlock17, false, 373687269);
        PanelLambda panelBlock16 = new PanelLambda(16);
        panelLambda16 = new c1.g_2(panelBlock16, false, -1642186879);
        PanelLambda panelBlock17 = new PanelLambda(17);
        panelLambda17 = new c1.g_2(panelBlock17, false, 1663781277);
        PanelLambda panelBlock18 = new PanelLambda(18);
        panelLambda18 = new c1.g_2(panelBlock18, false, 151825670);
        PanelLambda panelBlock19 = new PanelLambda(19);
        panelLambda19 = new c1.g_2(panelBlock19, false, -237073601);
        PanelLambda panelBlock20 = new PanelLambda(20);
        panelLambda20 = new c1.g_2(panelBlock20, false, 1362075457);
        CardLambda cardBlock18 = new CardLambda(18);
        cardLambda18 = new c1.g_2(cardBlock18, false, 2013414138);
        CardLambda cardBlock19 = new CardLambda(19);
        cardLambda19 = new c1.g_2(cardBlock19, false, 1019222646);
        CardLambda cardBlock20 = new CardLambda(20);
        cardLambda20 = new c1.g_2(cardBlock20, false, -1011428538);
        CardLambda cardBlock21 = new CardLambda(21);
        cardLambda21 = new c1.g_2(cardBlock21, false, 1493520679);
        PanelLambda panelBlock21 = new PanelLambda(21);
        panelLambda21 = new c1.g_2(panelBlock21, false, 387117201);
        PanelLambda panelBlock22 = new PanelLambda(22);
        panelLambda22 = new c1.g_2(panelBlock22, false, -1457785124);
        PanelLambda panelBlock23 = new PanelLambda(23);
        panelLambda23 = new c1.g_2(panelBlock23, false, 1241101586);
        PanelLambda panelBlock24 = new PanelLambda(24);
        panelLambda24 = new c1.g_2(panelBlock24, false, 1768170983);
        CardLambda cardBlock22 = new CardLambda(22);
        cardLambda22 = new c1.g_2(cardBlock22, false, 174897710);
        CardLambda cardBlock23 = new CardLambda(23);
        cardLambda23 = new c1.g_2(cardBlock23, false, 1512833179);
        CardLambda cardBlock24 = new CardLambda(24);
        cardLambda24 = new c1.g_2(cardBlock24, false, 177459450);
        PanelLambda panelBlock25 = new PanelLambda(25);
        panelLambda25 = new c1.g_2(panelBlock25, false, 84493266);
        PanelLambda panelBlock26 = new PanelLambda(26);
        panelLambda26 = new c1.g_2(panelBlock26, false, 254338569);
        PanelLambda panelBlock27 = new PanelLambda(27);
        panelLambda27 = new c1.g_2(panelBlock27, false, -2115837591);
        CardLambda cardBlock25 = new CardLambda(25);
        cardLambda25 = new c1.g_2(cardBlock25, false, 344448645);
        CardLambda cardBlock26 = new CardLambda(26);
        cardLambda26 = new c1.g_2(cardBlock26, false, -1263129245);
        CardLambda cardBlock27 = new CardLambda(27);
        cardLambda27 = new c1.g_2(cardBlock27, false, -1018526516);
        CardLambda cardBlock28 = new CardLambda(28);
        cardLambda28 = new c1.g_2(cardBlock28, false, 1334262315);
        sourcesContent = new c1.g_2(new LegendSources(), false, -1204433518);
    }

    /**
     * Shows the link status card. In $default, bit 4 means compact was not passed and is treated
     * as false. The last two parameters must be passed back unchanged to the restart lambda below.
     */
    public static final void LinkStatusPanel(final PhoneUiState ui, final MainActions act, boolean compact, Function0<?> onWifiSettings, u0.p_2 $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(act, "act");
        $composer.b0(332370145);
        // Each parameter gets two change bits: ui uses 4 if it changed and 2 if not, act uses 32
        // or 16.
        int $dirty = $changed | ($composer.i(ui) ? 4 : 2) | ($composer.g(act) ? 32 : 16);
        int compactDefault = $default & 4;
        // If compact was defaulted, both of its bits (0x180) are set so it never counts as
        // changed. Otherwise it gets 256 or 128. onWifiSettings gets 2048 or 1024.
        int $dirty2 = (compactDefault != 0 ? $dirty | 0x180 : $dirty | ($composer.h(compact) ? 256 : 128)) | ($composer.i(onWifiSettings) ? 2048 : 1024);
        boolean condition = false;
        // The body is skipped only when all four parameters report unchanged and bit 0 is clear.
        // For example, 2|16|128|1024 = 1170 = 0x493 without bit 0.
        if ($composer.S($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            // A passed compact value is used only when bit 4 of $default is clear. Otherwise
            // condition stays false.
            if (compactDefault == 0) {
                condition = compact;
            }
            final AppSettings settings = ui.settings;
            Object linkStatus = LinkStatus.protocolLabels;
            // The level depends on ui.nowMillis, so the card can change over time even when the
            // link state does not.
            final Status2 lvl = LinkStatus.statusLevel(ui.plotter, settings.nmeaEnabled, settings.demo, ui.nowMillis);
            final c1.g_2 content = c1.m_2.d(-192406839, new AnchorContentLambda(ui, (l8.a_2) onWifiSettings, lvl, settings, act), $composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-517805469, new SeaCardContent5(2, ui, content, condition), $composer), $composer, 384, 3);
        } else {
            // On the skip path the passed compact value is still kept, so the restart lambda gets
            // the same argument.
            $composer.V();
            condition = compact;
        }

        u0.n1_2 $this$endRestartGroup = $composer.u();
        if ($this$endRestartGroup == null) return;
        // The restart lambda gets the original $changed and $default, so a rerun resolves defaults
        // the same way as the first call.
        $this$endRestartGroup.d = new ActionInvoker(ui, act, condition, onWifiSettings, $changed, $default, 1);
    }

    // Clamps the packed point into the given ranges and checks that the point lies within maxDist of the clamped one.
    public static final boolean isWithinBounds(float dalfa, float halfaXIdeal, float wbetaA, float wBetaV, long wRef, float maxDist) {
        // wRef packs two floats: the high 32 bits hold X and the low 32 bits hold Y.
        float clampedX = g6.vc.b(Float.intBitsToFloat((int) (wRef >> 32)), dalfa, halfaXIdeal);
        float clampedY = g6.vc.b(Float.intBitsToFloat((int) (wRef & 0xFFFFFFFFL)), wbetaA, wBetaV);
        // Raw bits are used so the repacked value has the same layout as wRef.
        long xBits = Float.floatToRawIntBits(clampedX);
        // The low half is masked before the OR. Without the mask, a negative Y (sign bit set)
        // would sign-extend and overwrite all 32 X bits with ones. The comparison is strict, so a
        // distance equal to maxDist counts as outside.
        return m1.b_2.d(m1.b_2.e(Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL | xBits << 32, wRef)) < maxDist;
    }

    /**
     * Shows the status icon and text in one row. When condition is true, the details are shown
     * expanded and the text is smaller. In $default, bit 2 means condition was defaulted to false.
     */
    public static final void LinkStatusRow(final PhoneUiState ui, boolean condition, u0.p_2 $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        final long systemNowMillis = ui.nowMillis;
        $composer.b0(1664326754);
        int $dirty = $changed | ($composer.i(ui) ? 4 : 2);
        int conditionDefault = $default & 2;
        if (conditionDefault != 0) {
            // A defaulted condition gets both bits (48) so it never counts as changed.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.h(condition) ? 32 : 16;
        }
        boolean isExpanded;
        // 0x13 covers bit 0 and the unchanged bits of both parameters. The value 18 means both are
        // unchanged, so the body is skipped.
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            if (conditionDefault != 0) {
                condition = false;
            }
            final State2 st = ui.plotter;
            final AppSettings act = ui.settings;
            Object linkStatus = LinkStatus.protocolLabels;
            final boolean linkEnabled = act.nmeaEnabled;
            final boolean demoMode = act.demo;
            final Status2 lvl = LinkStatus.statusLevel(st, linkEnabled, demoMode, systemNowMillis);
            // Demo mode shows the fixed LinkStatus.sentenceTypes instead of the types seen on the
            // live link.
            final Collection det = demoMode ? LinkStatus.sentenceTypes : (Collection) st.types;
            g1.i horizontal = g1.c_2.n;
            z.f1_2 measurePolicy = z.e1_2.a(z.i.a, horizontal, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.T);
            u0.i1_2 localMap = $composer.m();
            g1.o modifierRoot = g1.o.a;
            g1.r_2 modifier = g1.a_2.c(modifierRoot, $composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.m0();
            }

            u0.w_2.D(measurePolicy, f2.j_2.f, $composer);
            u0.w_2.D(localMap, f2.j_2.e, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), compositeKeyHash)) {
                o4.a_2.s(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }

            u0.w_2.D(modifier, f2.j_2.d, $composer);

            // The icon color follows the Status2 ordinal. Any ordinal past 3 throws, so a new
            // Status2 constant needs a case added here.
            SeaComponents.statusIcon(switch (lvl.ordinal()) {
                case 0 -> AppColors.firstLevelColor();
                case 1 -> AppColors.secondLevelColor();
                case 2 -> AppColors.thirdLevelColor();
                case 3 -> AppColors.fourthLevelColor();
                default -> throw new androidx.fragment.app.f0_2();
            }, null, $composer, 0);

            // Puts a gap of 10 between the icon and the text.
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifierRoot, 10), $composer);
            String st2Text;
            // Order matters here: demo mode wins over everything. A disabled link or the OFF state
            // shows "off" before any connection detail is checked.
            if (demoMode)
                st2Text = Localizer.getString("core.link.st_demo");
            else if (act.nmeaEnabled && st.status != ConnectionState.OFF) {
                // Waiting for Wi-Fi is checked before CONNECTED.
                if (st.status == ConnectionState.WAITING_WIFI)
                    st2Text = Localizer.getString("core.link.st_no_wifi");
                else if (st.status == ConnectionState.CONNECTED && LinkStatus.isRecentlyConnected(st, systemNowMillis)) {
                    // Signal K wins over NMEA 2000 sources, and those win over a plain connection.
                    // The peer name is added only when it is non-null.
                    if (st.signalK) st2Text = Localizer.getString("core.link.st_connected_sk");
                    else if (!((Collection) st.formats).isEmpty())
                        st2Text = st.label != null ? Localizer.getString("core.link.st_connected_n2k_to", st.label) : Localizer.getString("core.link.st_connected_n2k");
                    else st2Text = st.label != null ? Localizer.getString("core.link.st_connected_to", st.label) : Localizer.getString("core.link.st_connected");
                } else if (st.needReadOnly)
                    st2Text = Localizer.getString("core.link.st_sk_login");
                else if (st.status == ConnectionState.CONNECTED)
                    st2Text = Localizer.getString("core.link.st_waiting_data");
                else if (st.status == ConnectionState.CONNECTING)
                    st2Text = Localizer.getString("core.link.st_connecting");
                else if (st.status == ConnectionState.LISTENING) {
                    List supported = Localizer.supportedLanguages;
                    Integer value = st.listenPort;
                    // 10110 is shown when no port is set
                    int port = value != null ? value.intValue() : 10110;
                    st2Text = Localizer.getString("core.link.st_listening", port);
                } else if (st.status == ConnectionState.NO_DATA)
                    st2Text = Localizer.getString("core.link.st_lost");
                else if (LinkStatus.isSearching(st) && st.problem != null)
                    st2Text = Localizer.getString("core.link.st_wrong_format");
                else if (LinkStatus.isSearching(st)) {
                    List supported = Localizer.supportedLanguages;
                    // Shows whether a search has failed before or has never been run.
                    String key = st.ever ? "core.link.st_not_found" : "core.link.st_never";
                    st2Text = Localizer.getString(key);
                } else st2Text = st.misses > 0 && st.problem != null ? Localizer.getString("core.link.st_wrong_format") : Localizer.getString("core.link.st_searching");
            } else st2Text = Localizer.getString("core.link.st_off");

            // Compact rows use size 17 and full rows use size 19.
            long fontSize = g6.n0_2.d(condition ? 17 : 19);
            u2.k_2 fontWeight = u2.k_2.h;
            r0.a6_2.b(st2Text, null, AppColors.textColor(), fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0x180000, 0, 262058);
            $composer.q(true);
            // Copied into final locals so the lambdas below can capture them.
            final Status2 shownLevel = lvl;
            final Collection shownTypes = det;
            final State2 shownState = st;
            isExpanded = condition;
            final AppSettings shownSettings = act;

            // The same content lambda serves both branches. When expanded it is placed inside an
            // extra container. When collapsed it is called directly with the value 3.
            final c1.g_2 animCell = c1.m_2.d(-1827714623, new ForecastStatusContent(shownLevel, shownTypes, isExpanded, shownSettings, shownState, ui), $composer);
            if (isExpanded) {
                $composer.a0(1690279381);
                z.c_2.a(androidx.compose.foundation.layout.c_2.a, null, c1.m_2.d(1094397905, new AnchorContent(shownLevel, shownTypes, shownState, shownSettings, ui, animCell), $composer), $composer, 3078, 6);
                $composer.q(false);
            } else {
                $composer.a0(1690364499);
                final Integer speedVal5 = 3;
                // A new SwitchLambda is made only when the slot holds the u0.l_2.a marker. It is
                // then stored, so later passes reuse the same instance.
                Object speedVal6 = $composer.P();
                if (speedVal6 == u0.l_2.a) {
                    speedVal6 = new SwitchLambda(2);
                    $composer.j0(speedVal6);
                }
                final Function1 anchorIconCondition = (Function1) speedVal6;
                animCell.g(speedVal5, anchorIconCondition, $composer, 438);
                $composer.q(false);
            }
        } else {
            $composer.V();
            // On the skip path the passed condition is kept for the restart lambda.
            isExpanded = condition;
        }

        u0.n1_2 $this$endRestartGroup = $composer.u();
        if ($this$endRestartGroup == null) return;
        // The restart lambda gets the original $changed and $default so defaults resolve the same
        // way on a rerun.
        $this$endRestartGroup.d = new ButtonContentLambda(ui, isExpanded, $changed, $default, 2);
    }

    /**
     * Gives a fully opaque accent color, with one shade for dark theme and one for light.
     * AppColors.dark is read on each call, so the result follows the theme at call time.
     */
    public static final long accentColor() {
        boolean dk = AppColors.dark;
        long dark = 0xFF5CA8FFL;
        long light = 0xFF1270D1L;
        return n1.g0_2.e(AppColors.dark ? dark : light);
    }

    // Prefers the whole label with non-breaking spaces; otherwise only the mark is kept attached to the text.
    public static final String formatCheckLabel(String base, boolean condition, Function1<? super String, Boolean> allowedChars) {
        // A check mark when condition is true, otherwise a dash.
        String symbol = condition ? "✓" : "—";
        String rawText = symbol + " " + base;
        // Every ordinary space, including those inside base, becomes a non-breaking space (char
        // 160). For example, "✓ Depth alarm" becomes one unbreakable run.
        String cleanedText = u8.n_2.j(rawText, ' ', (char) 160);
        // If allowedChars rejects the fully joined text, only the space after the mark is
        // non-breaking. Base keeps its normal spaces and can still wrap.
        return (boolean) allowedChars.invoke(cleanedText) ? cleanedText : androidx.fragment.app.y_2.m(symbol, "\u00a0", base);
    }

    /**
     * Gives a fully opaque warning color, with one shade for dark theme and one for light, chosen
     * by AppColors.dark at call time.
     */
    public static final long warningColor() {
        boolean dk = AppColors.dark;
        long dark = 0xFFFFC738L;
        long light = 0xFFE08F00L;
        return n1.g0_2.e(AppColors.dark ? dark : light);
    }

    public static c1.g_2 headerContent;
    public static c1.g_2 dialogCancelLabel;
    public static final c1.g_2 sourcesContent;
    public static c1.g_2 footerContent;
    public static c1.g_2 emptyContent;
    public static c1.g_2 hintContent;
    public static c1.g_2 badgeContent;
    public static c1.g_2 dividerContent;
    public static c1.g_2 actionContent;
    public static c1.g_2 detailContent;

    public static final int measureTextWidth(
            q2.n0_2 measurer, q2.p0_2 fontFamily, long fontSizeSp,
            String text) {
        // Empty text returns 0 without calling the measurer.
        if (text.length() == 0) return 0;
        return q2.n0_2.a(measurer, text, fontFamily, fontSizeSp, null, 988).b.f;
    }

    /**
     * All tiles are built from one ui snapshot and share the same now, so the ages they show
     * agree.
     */
    public static final List buildWatchItems(
            final PhoneUiState ui,
            final Function0 onOpenLastAnchor) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        final NavState nav = ui.nav;
        final CableChartModel m = nav.instruments;
        final long now = ui.now;
        final ScreenCallbacks sc = new ScreenCallbacks(ui);
        final long s = sc.density;
        // The returned list keeps array order: DepthTile, TileContent, SogCogTile, the second
        // TileContent, LabelContent, ShipsPanelContent2. A seventh tile needs a larger array.
        l8.f_2[] tupleArr = new l8.f_2[6];
        DepthTile depthTile = new DepthTile(m, now, ui, onOpenLastAnchor, sc, s);
        tupleArr[0] = new c1.g_2(depthTile, true, 1770961502);

        TileContent tileContent = new TileContent(m, now, sc, s);
        tupleArr[1] = new c1.g_2(tileContent, true, 1478575677);
        // a fix only counts while it is younger than 15 s
        boolean z = (nav.fixAt <= 0 || nav.fixAgeMs <= 0 || now - nav.fixAt >= 15000) ? false : true;
        SogCogTile sogCogTile = new SogCogTile(nav, z, sc, s, now);
        tupleArr[2] = new c1.g_2(sogCogTile, true, 1186189852);

        TileContent tileContent2 = new TileContent(nav, sc, s, now);
        tupleArr[3] = new c1.g_2(tileContent2, true, 893804027);

        LabelContent labelContent = new LabelContent(0, now, m);
        tupleArr[4] = new c1.g_2(labelContent, true, 601418202);
        ShipsPanelContent2 shipsPanelContent2 = new ShipsPanelContent2(ui, 1);
        tupleArr[5] = new c1.g_2(shipsPanelContent2, true, 309032377);
        return ff.g(tupleArr);
    }

    /**
     * One row per watch: a status dot, the display name at 16 sp and the status text at 15 sp,
     * with spacers of 10 and 8 between them. An empty watch list shows no rows.
     */
    public static final void showWatchLinks(final PhoneUiState ui, u0.p_2 composer, final int flags) {
        composer.b0(-24886401);
        int changed = flags | (composer.i(ui) ? 4 : 2);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            app.sync.State ws = ui.watch;
            long now = ui.now;
            Iterable watches = ws.watches;
            composer.a0(1853975761);
            for (Watch w : (Iterable<Watch>) watches) {
                g1.i verticalAlignment = g1.c_2.n;
                z.f1_2 rowMeasurePolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                int compoundKeyHash = Long.hashCode(composer.T);
                u0.i1_2 compositionLocalMap = composer.m();
                g1.o modifier = g1.o.a;
                g1.r_2 materialized = g1.a_2.c(modifier, composer);
                f2.i nodeFactory = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowMeasurePolicy, f2.j_2.f, composer);
                u0.w_2.D(compositionLocalMap, f2.j_2.e, composer);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.P(), compoundKeyHash)) {
                    o4.a_2.s(compoundKeyHash, composer, compoundKeyHash, setHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, composer);
                // Disconnected is tested before awake, and a connected watch that is not awake at
                // now is grey. The status text below uses the same order, so dot and text must
                // change together.
                long stateColor = !w.connected ? AppColors.red() : w.isAwake(now) ? AppColors.green() : AppColors.grey();
                SynotroComponents.colorDot(stateColor, null, composer, 0);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer);
                String displayName = w.displayName();
                long fontSize = g6.n0_2.d(16);
                u2.k_2 fontWeight = u2.k_2.h;
                r0.a6_2.b(displayName, null, AppColors.text(), fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
                // Same decision chain as the dot colour above, so the text always matches the dot.
                int statusRes = !w.connected ? R.string.link_watch_off : w.isAwake(now) ? R.string.link_watch_open : R.string.link_watch_closed;
                String str = g6.xa.a(statusRes, composer);
                long fontSize2 = g6.n0_2.d(15);
                r0.a6_2.b(str, null, AppColors.secondary(), fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.q(true);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DispatchAction(ui, flags, 1);
        }
    }

    public static void drawLabel(
            p1.d_2 drawScope,
            q2.n0_2 textMeasurer,
            String text,
            long textStyle,
            long baseColor,
            long paintColor,
            boolean reveal,
            float durationMs,
            float delayMs,
            int defaultsMask) {
        // Bits 0x10 to 0x80 each swap one argument for its default: 0x10 the secondary colour,
        // 0x20 no reveal, 0x40 a 0.5 duration and 0x80 a 0.5 delay. A mask of 0x30 ignores
        // paintColor and reveal but keeps the given timing.
        long color = (defaultsMask & 0x10) != 0 ? AppColors.secondary() : paintColor;
        boolean revealed = (defaultsMask & 0x20) != 0 ? false : reveal;
        float duration = (defaultsMask & 0x40) != 0 ? 0.5F : durationMs;
        float delay = (defaultsMask & 0x80) != 0 ? 0.5F : delayMs;
        Intrinsics.checkNotNullParameter(drawScope, "$this$label");
        Intrinsics.checkNotNullParameter(textMeasurer, "tm");
        Intrinsics.checkNotNullParameter(text, "s");
        drawLabel(drawScope, textMeasurer, text, textStyle, baseColor, color, revealed, duration, delay, null);
    }

    /**
     * Builds the manual link screen from the stored ip, port and UDP settings. The parse result
     * and canSave go to LinkSection together.
     */
    public static final void showManualLink(
            final PhoneUiState ui,
            final MainActions act,
            final MapScreenState nav,
            u0.p_2 composer,
            int flags) {
        Intrinsics: {
            Intrinsics.checkNotNullParameter(act, "act");
            Intrinsics.checkNotNullParameter(nav, "nav");
        }
        composer.b0(-153686858);
        int changed;
        // Bits for a parameter are worked out only when the caller left that parameter's bits at
        // zero: ui takes 4 or 2, act 32 or 16, nav 256 or 128, depending on the check.
        if ((flags & 6) == 0) {
            changed = (composer.i(ui) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.g(act) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.i(nav) ? 256 : 128;
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128. It equals 146 only when bit 1 is clear and each
        // parameter holds its lower marker (2, 16, 128), and only then is the second argument
        // false.
        if (composer.S(changed & 1, (changed & 0x93) != 146)) {
            AppSettings appSettings = ui.settings;
            Object[] inputs = new Object[0];
            boolean invalid = composer.i(appSettings);
            Object remembered = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // A supplier is built only when the appSettings check is true or the stored value is
            // still the empty marker. Indices 0, 1 and 2 feed the ip, port and UDP values in
            // that order.
            if (invalid || remembered == empty) {
                remembered = new SettingSupplier(appSettings, 0);
                composer.j0(remembered);
            }
            u0.v0_2 ip$delegate = (u0.v0_2) d1.i.c(inputs, (l8.a_2) remembered, composer, 0);
            Object[] inputs2 = new Object[0];
            boolean invalid2 = composer.i(appSettings);
            Object remembered2 = composer.P();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new SettingSupplier(appSettings, 1);
                composer.j0(remembered2);
            }
            u0.v0_2 port$delegate = (u0.v0_2) d1.i.c(inputs2, (l8.a_2) remembered2, composer, 0);
            Object[] inputs3 = new Object[0];
            boolean invalid3 = composer.i(appSettings);
            Object remembered3 = composer.P();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new SettingSupplier(appSettings, 2);
                composer.j0(remembered3);
            }
            u0.v0_2 useUdp$delegate = (u0.v0_2) d1.i.c(inputs3, (l8.a_2) remembered3, composer, 0);
            String text = (String) port$delegate.getValue();
            // The port text is parsed against portLimit, so its min, max and integerOnly decide
            // what is accepted.
            Limit limit = SettingsRanges.port;
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(limit, "l");
            double max = limit.max;

            // trim whitespace, including no-break and figure spaces, from both ends
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Until the first non-blank is found the scan walks forward from start. After that
                // it walks back from end.
                char ch = text.charAt(!startFound ? start : end);
                boolean blank = g6.qd.c(ch) || ch == '\u00a0' || ch == '\u202f' || ch == '\u2007';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            // Turns the inclusive end into an exclusive bound. For " 80" with a trailing no-break
            // space, start stops at 1 and end at 2, giving "80". Empty or all-blank text leaves
            // start past end, which yields "" and so EmptyInput.
            end++;
            String trimmed = text.subSequence(start, end).toString();

            // digits with at most one ',' or '.' separator, checked against the limit's range
            GeoMarker parsed;
            parse: {
                if (trimmed.length() == 0) {
                    parsed = EmptyInput.INSTANCE;
                } else {
                    rejected: {
                        if (!u8.n_2.m(trimmed, "-", false)) {
                            StringBuilder whole = new StringBuilder();
                            StringBuilder fraction = new StringBuilder();
                            int length = trimmed.length();
                            int separators = 0;
                            for (int idx = 0; idx < length; idx++) {
                                char ch = trimmed.charAt(idx);
                                if (ch != ',' && ch != '.') {
                                    // ':' follows '9', so only ASCII digits pass. Any other
                                    // character, including '+' or an inner space, rejects the
                                    // whole input.
                                    if ('0' > ch || ch >= ':') {
                                        break rejected;
                                    }
                                    if (separators == 0) {
                                        whole.append(ch);
                                    } else {
                                        fraction.append(ch);
                                    }
                                } else {
                                    separators++;
                                }
                            }
                            // Rejects two or more separators, any separator when the limit is
                            // integer only, and a lone ',' or '.'. Both ',' and '.' act as the
                            // decimal point: "1,5" gives 1.5, ".5" gives 0.5 and "5." gives 5.0.
                            if (separators <= 1 && (separators != 1 || !limit.integer)
                                    && (whole.length() != 0 || fraction.length() != 0)) {
                                String wholeText;
                                if (whole.length() == 0) {
                                    wholeText = "0";
                                } else {
                                    wholeText = whole.toString();
                                    Intrinsics.checkNotNullExpressionValue(wholeText, "toString(...)");
                                }
                                double value = Double.parseDouble(wholeText + (fraction.length() == 0 ? "" : "." + fraction))
                                        * 1.0;
                                double min = limit.min;
                                // Both bounds are inclusive. A value outside them yields
                                // RangeLimit carrying min and max, and that does not count as a
                                // parsed port below.
                                if (!(value < min) && !(value > max)) {
                                    parsed = new SuccessValue(value);
                                    break parse;
                                }
                                parsed = new RangeLimit(min, max);
                                break parse;
                            }
                        }
                    }
                    // Reached by every rejection above: a bad character, a bad separator count, or
                    // no digits at all.
                    parsed = InvalidInput.INSTANCE;
                }
            }
            // The port must parse and lie in range in every case. The host goes through validHost
            // only while UDP is off.
            final boolean canSave = parsed instanceof SuccessValue
                    && ((Boolean) useUdp$delegate.getValue() || MarineForecastParser.INSTANCE.privateHostAlias((String) ip$delegate.getValue()) != null);
            String stringLocalised = Localizer.getString("core.link.manual_title");
            boolean navChanged = composer.i(nav);
            Object onBack = composer.P();
            // The back handler is rebuilt only when the nav check is true or nothing is stored
            // yet.
            if (navChanged || onBack == empty) {
                onBack = new NightLogCallback(nav, 12);
                composer.j0(onBack);
            }
            MapScreenKt.rightPanel(stringLocalised, (l8.a_2) onBack, null, false, c1.m_2.d(1591336229, new LinkSection(act, useUdp$delegate, ip$delegate, parsed, nav, canSave, port$delegate), composer), composer, 24576, 12);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenDelegateLambda(ui, act, nav, flags, 3);
        }
    }

    /**
     * Looks the key up in the night table when night is set, otherwise in the day table.
     */
    public static final long LegendBadgeSlot(String key, boolean night) {
        Object dayTable = ChartStyles.dayColors;
        Intrinsics.checkNotNullParameter(key, "key");
        String c;
        if (night) {
            c = (String) ((Map) ChartStyles.nightColors).get(key);
        } else {
            c = (String) ((Map) ChartStyles.dayColors).get(key);
        }
        // A key missing from the chosen table falls back to grey 808080. Table values are stored
        // without '#'. Color.parseColor throws IllegalArgumentException on a string it cannot
        // read.
        String st = "#".concat(c == null ? "808080" : c);
        return n1.g0_2.c(Color.parseColor(st));
    }

    /**
     * me may be null. The legend is then built without the current-position entry.
     */
    public static final void showLegend(final LatLon me, u0.p_2 composer, final int flags) {
        composer.b0(-330101098);
        int changed = (composer.i(me) ? 4 : 2) | flags;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean forcedDark = AppColors.dark;
            boolean dark = AppColors.dark;
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
            z.u_2 columnMeasurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.T);
            u0.i1_2 compositionLocalMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(modifier, composer);
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnMeasurePolicy, f2.j_2.f, composer);
            u0.w_2.D(compositionLocalMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), compoundKeyHash)) {
                o4.a_2.s(compoundKeyHash, composer, compoundKeyHash, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            composer.a0(-1347253174);
            Object dayTable = ChartStyles.dayColors;
            // Without a position regionB is false, so the lateral marks use the region A styles
            // and no entry for the current position is made.
            final boolean regionB = me != null && RegionClassifier.zoneOf(me) == LetterCode.B;
            String stringLocalised = Localizer.getString("core.legend.h_marks");
            // the buoyage system in force at the current position, if known
            LegendItem2 hereItem;
            if (me != null) {
                boolean regionA = RegionClassifier.zoneOf(me) == LetterCode.A;
                // Region B ids use the _g and _r variants, the same names the lateral marks switch
                // to below.
                String style = regionA ? "chart:lat_port:lat_stbd" : "chart:lat_port_g:lat_stbd_r";
                String here = Localizer.getString(regionA ? "core.legend.iala_here_A" : "core.legend.iala_here_B");
                String system = Localizer.getString(regionA ? "core.obj.iala_A" : "core.obj.iala_B");
                hereItem = new LegendItem2(style, here, system);
            } else {
                hereItem = null;
            }
            ArrayList legend1Items = z7.m_2.N(ff.h(hereItem),
                    ff.g(new LegendItem2[]{ChartStyles.chartStyle(regionB ? "lat_port_g" : "lat_port", "core.legend.lat_port"),
                    ChartStyles.chartStyle(regionB ? "lat_stbd_r" : "lat_stbd", "core.legend.lat_stbd"),
                    ChartStyles.chartStyle("lat_pref", "core.legend.lat_pref"), ChartStyles.chartStyle("card_n", "core.legend.card_n"),
                    ChartStyles.chartStyle("card_e", "core.legend.card_e"), ChartStyles.chartStyle("card_s", "core.legend.card_s"),
                    ChartStyles.chartStyle("card_w", "core.legend.card_w"), ChartStyles.chartStyle("danger", "core.legend.danger"),
                    ChartStyles.chartStyle("safe", "core.legend.safe"), ChartStyles.chartStyle("special", "core.legend.special"),
                    ChartStyles.chartStyle("light_major", "core.legend.light_major"),
                    ChartStyles.chartStyle("light_minor", "core.legend.light_minor"), ChartStyles.chartStyle("landmark", "core.legend.landmark")}));
            final LegendSection legend1 = new LegendSection(stringLocalised, legend1Items);
            String stringLocalised2 = Localizer.getString("core.legend.h_hazards");
            List elements2 = ff.g(new LegendItem2[]{ChartStyles.chartStyle("rock", "core.legend.rock"),
                    ChartStyles.chartStyle("wreck", "core.legend.wreck"), ChartStyles.chartStyle("wreck_safe", "core.legend.wreck_safe"),
                    ChartStyles.chartStyle("obstruction", "core.legend.obstruction"), ChartStyles.chartStyle("reef", "core.legend.reef"),
                    ChartStyles.chartStyle("farm", "core.legend.farm")});
            final LegendSection legend2 = new LegendSection(stringLocalised2, elements2);
            String stringLocalised3 = Localizer.getString("core.legend.h_harbours");
            LegendSection legend3 = new LegendSection(stringLocalised3, ff.g(new LegendItem2[]{ChartStyles.chartStyle("marina", "core.legend.marina"),
                    ChartStyles.chartStyle("harbour", "core.legend.harbour"), ChartStyles.chartStyle("anchorage", "core.legend.anchorage"),
                    ChartStyles.chartStyle("fuel", "core.legend.fuel"), ChartStyles.chartStyle("mooring", "core.legend.mooring"),
                    ChartStyles.chartStyle("lock", "core.legend.lock")}));
            String stringLocalised4 = Localizer.getString("core.legend.h_anchor");
            LegendSection legend4 = new LegendSection(stringLocalised4, ff.g(new LegendItem2[]{
                    new LegendItem2("area:pos", Localizer.getString("core.legend.l_pos"), null),
                    new LegendItem2("line:posm:dashed", Localizer.getString("core.legend.l_posm"), null),
                    new LegendItem2("area:sg", Localizer.getString("core.legend.l_sg"), null),
                    new LegendItem2("area:noanchor", Localizer.getString("core.legend.l_noanchor"), null),
                    new LegendItem2("line:cable:dashed", Localizer.getString("core.legend.l_cable"), null),
                    new LegendItem2("dot:buoy", Localizer.getString("core.legend.l_buoy"), null),
                    new LegendItem2("dot:whale", Localizer.getString("core.legend.l_whale"), null)}));
            String depthTitle = Localizer.getString("core.legend.h_depths");
            List depthColors = ff.g(new LegendItem2[]{
                    new LegendItem2("area:d0", Localizer.getString("core.legend.d0"), null),
                    new LegendItem2("area:d2", Localizer.getString("core.legend.d2"), null),
                    new LegendItem2("area:d5", Localizer.getString("core.legend.d5"), null),
                    new LegendItem2("area:d10", Localizer.getString("core.legend.d10"), null),
                    new LegendItem2("area:deep", Localizer.getString("core.legend.deep"), null),
                    new LegendItem2("line:contour", Localizer.getString("core.legend.contour"), null),
                    new LegendItem2("area:land", Localizer.getString("core.legend.land"), null),
                    new LegendItem2("line:structure", Localizer.getString("core.legend.structure"), null),
                    new LegendItem2("line:restricted:dashed", Localizer.getString("core.legend.restricted"), null),
                    new LegendItem2("area:iwater", Localizer.getString("core.legend.iwater"), null),
                    new LegendItem2("line:iway:dashed", Localizer.getString("core.legend.iway"), null)});
            final LegendSection depthLegend = new LegendSection(depthTitle, depthColors);
            String stringLocalised5 = Localizer.getString("core.legend.h_mine");
            LegendSection legend5 = new LegendSection(stringLocalised5, ff.g(new LegendItem2[]{ChartStyles.chartStyle("boat", "core.legend.boat"),
                    ChartStyles.chartStyle("mypoint", "core.legend.mypoint"), ChartStyles.chartStyle("imported", "core.legend.imported"),
                    ChartStyles.chartStyle("dest", "core.legend.dest"), ChartStyles.chartStyle("turn", "core.legend.turn"),
                    ChartStyles.chartStyle("anchor_pt", "core.legend.anchor_pt")}));
            String stringLocalised6 = Localizer.getString("core.legend.h_ships");
            z7.e_2 allStyles = ShipStyle.all;
            ArrayList shipItems = new ArrayList<>(z7.n_2.m(allStyles, 10));
            for (ShipStyle style : (Iterable<ShipStyle>) allStyles) {
                // Every ShipStyle code needs both a "ship:" style and a "core.ais.cl_" string key.
                String itemKey = "ship:".concat(style.code);
                List bundles = Localizer.supportedLanguages;
                String itemLabel = Localizer.getString("core.ais.cl_".concat(style.code));
                shipItems.add(new LegendItem2(itemKey, itemLabel, null));
            }
            LegendItem2[] shipStateItems = new LegendItem2[5];
            shipStateItems[0] = new LegendItem2("ship:moored", Localizer.getString("core.legend.s_moored"), null);
            shipStateItems[1] = new LegendItem2("ship:hull", Localizer.getString("core.legend.s_hull"), null);
            shipStateItems[2] = new LegendItem2("ship:danger", Localizer.getString("core.legend.s_danger"), null);
            shipStateItems[3] = new LegendItem2("ship:pale", Localizer.getString("core.legend.s_pale"), null);
            shipStateItems[4] = new LegendItem2("ship:lost", Localizer.getString("core.legend.s_lost"), null);
            // All ship types come first, then the five state entries in fixed order.
            ArrayList shipStates = z7.m_2.N(shipItems, ff.g(shipStateItems));
            final LegendSection legend6 = new LegendSection(stringLocalised6, shipStates);
            // This array sets the on-screen order of the sections. The sources section is added
            // after the loop, so it is always last.
            LegendSection[] legendGroups = new LegendSection[]{legend1, legend2, legend3, legend4, depthLegend, legend5, legend6};
            for (LegendSection legendSection : (List<LegendSection>) ff.g(legendGroups)) {
                SynotroComponents.caption(0, 0L, legendSection.title, composer);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(920905871, new app.synotro.legal.ContentLambda(legendSection, dark, 2), composer), composer, 384, 3);
            }
            composer.q(false);
            SynotroComponents.caption(0, 0L, Localizer.getString("core.legend.h_sources"), composer);
            SynotroComponents.cardContainer(null, 0L, sourcesContent, composer, 384, 3);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new d1.a_2(flags, 15, me);
        }
    }

    public static c1.g_2 composableContent1;
    public static c1.g_2 composableContent2;
    public static c1.g_2 headerButtonIcon = new c1.g_2(new ScreenTextLambda(19), false, -1194233722);
    public static c1.g_2 composableContent3;
    public static c1.g_2 composableContent4;
    public static c1.g_2 composableContent5;
    public static c1.g_2 composableContent6;
    public static c1.g_2 composableContent7;
    public static c1.g_2 composableContent8;
    public static c1.g_2 composableContent9;
    public static c1.g_2 composableContent10;
    public static c1.g_2 composableContent11;
    public static c1.g_2 composableContent12;
    public static c1.g_2 composableContent13;
    public static c1.g_2 composableContent14;

    /**
     * Ordinal 0 maps to the ok colour and icon, 1 to warn and 2 to alert. Any other ordinal
     * throws.
     */
    public static final y7.f_2 colorPairFor(Severity severity) {
        int ordinal = severity.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new androidx.fragment.app.f0_2();
                }
                long alertColor = AppColors.statusAlert();
                n1.r_2 color = new n1.r_2(alertColor);
                t1.f_2 icon = AppIcons.statusAlert;
                return new y7.f_2(color, icon);
            }
            long warnColor = AppColors.statusWarn();
            n1.r_2 color = new n1.r_2(warnColor);
            t1.f_2 icon = AppIcons.statusWarn;
            return new y7.f_2(color, icon);
        }
        long okColor = AppColors.statusOk();
        n1.r_2 color = new n1.r_2(okColor);
        t1.f_2 icon = AppIcons.statusOk;
        return new y7.f_2(color, icon);
    }

    public static final void RightPanel(PhoneUiState state, MainActions act, MapScreenState nav, MapLayerSettings prefs,
            boolean demoMode, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        composer.b0(1071516286);
        // Each parameter has its own bit pair in dirty. The values 4, 32, 256, 2048 and 16384 mark
        // a parameter as changed; 2, 16, 128, 1024 and 8192 mark it as unchanged.
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(nav) ? 256 : 128)
                | (composer.i(prefs) ? 2048 : 1024) | (composer.h(demoMode) ? 16384 : 8192);
        // The second argument is false only when all five parameters report unchanged and bit 0 is
        // clear.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap insetsHolders = z.o1_2.v;
            z.k1_2 insets = z.l0_2.e(composer).k;
            g1.r_2 columnModifier = z.c_2.o(fillMaxSize, new z.x0_2(insets, 16));
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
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
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(columnMaterialized, setModifier, composer);
            g1.r_2 headerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    "el.panel.right.header"), 16, 6, 4, 0.0F, 8), 48, Float.NaN);
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            u0.i1_2 rowLocalMap = composer.m();
            g1.r_2 rowMaterialized = g1.a_2.c(headerModifier, composer);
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
            u0.w_2.D(rowMaterialized, setModifier, composer);
            String title = g6.xa.a(R.string.tab_instruments, composer);
            long titleSize = g6.n0_2.d(20);
            u2.k_2 bold = u2.k_2.h;
            long titleColor = AppColors.textPrimary();
            // This is the usual positive-weight rule; with the constant 1.0 it never fires.
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262056);
            if (demoMode) {
                composer.a0(-2117437835);
                boolean prefsChanged = composer.i(prefs);
                Object onClick = composer.P();
                // onClick is rebuilt only when prefs changed or no value is stored yet, so
                // recompositions with the same prefs keep the same instance.
                if (prefsChanged || onClick == u0.l_2.a) {
                    onClick = new RiskRow(4, prefs);
                    composer.j0(onClick);
                }
                r0.c4_2.d((l8.a_2) onClick, null, false, null, null, headerButtonIcon, composer, 1572864, 62);
            } else {
                composer.a0(-1228865730);
            }
            composer.q(false);
            composer.q(true);
            CardsKt.ProviderContent(fillMaxSize, c1.m_2.d(2070450999, new ForecastCardContent2(state, nav, act), composer), composer, 54);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart closure captures the caller's changed, not dirty.
            scope.d = new RouteActionHandler(state, act, nav, prefs, demoMode, changed, 0);
        }
    }

    /** Margin label, or null below 1; spaces right after a digit become non-breaking. */
    public static final String formatMarginLabel(WatchState st) {
        Intrinsics.checkNotNullParameter(st, "st");
        Object chartTypes = ChartType.ALL;
        int margin = (int) Math.round(st.marginMeters);
        Number number = margin;
        // Rounding comes first, so a margin of 0.6 still gives a label, while 0.49 rounds to 0 and
        // returns null. NaN also rounds to 0.
        if (!(margin >= 1.0)) {
            number = null;
        }
        if (number != null) {
            Object[] args = new Object[1];
            int value = number.intValue();
            List entries = Localizer.supportedLanguages;
            args[0] = value;
            String text = Localizer.getString("core.anchor.margin", args);
            StringBuilder builder = new StringBuilder(text.length());
            int length = text.length();
            boolean afterDigit = false;
            // Only a space directly after a digit becomes non-breaking, which keeps a number and
            // its unit together. In "12  m" only the first space changes, because a space clears
            // afterDigit.
            for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                afterDigit = Character.isDigit(ch);
            }
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        }
        return null;
    }

    public static final void ChartPanel(List series, long spanSec, Integer thresholdColor, g1.r_2 modifier, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.b0(-801430436);
        int dirty;
        // A nonzero slot in changed is kept as passed. Only empty slots are filled by comparing
        // against the stored argument.
        if ((changed & 6) == 0) {
            dirty = (composer.i(series) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unitBits = changed & 0x30;
        z7.u_2 unit = z7.u_2.d;
        if (unitBits == 0) {
            dirty |= composer.i(unit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(spanSec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(thresholdColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        boolean trueValue = true;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            q2.n0_2 measurer = q2.f0_2.i(composer);
            boolean seriesChanged = composer.i(series) | composer.g(measurer);
            // The draw task is rebuilt when series, the measurer or unit differ, or when
            // thresholdColor (2048 within 0x1c00) or spanSec (256 within 0x380) is marked changed.
            boolean invalid = composer.i(unit) | seriesChanged | (dirty & 0x1c00) == 2048 | ((dirty & 0x380) != 256 ? false : trueValue);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                ChartTask chartTask = new ChartTask(series, measurer, thresholdColor, spanSec);
                composer.j0(chartTask);
                onDraw = chartTask;
            }
            // Shifting by 12 moves modifier's bits into the slot of the first argument, where
            // modifier is passed.
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, dirty >> 12 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChartPanelLambda(series, spanSec, thresholdColor, modifier, changed);
        }
    }

    /** Moves the packed offset by the distance along the bearing (0 = up, clockwise). */
    public static final long offsetPoint(long origin, float depPx2, double bearingDeg) {
        // Bearing 0 moves up, toward smaller y, and 90 moves right. Example: origin (100, 100)
        // with distance 10 gives about (110, 100) at bearing 90 and (100, 90) at bearing 0.
        double rad = Math.toRadians(bearingDeg);
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        double distance = depPx2;
        float x = originX + (float) (Math.sin(rad) * distance);
        float y = Float.intBitsToFloat((int) (origin & 0xffffffffL)) - (float) (Math.cos(rad) * distance);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The value falls linearly from peak at elapsed 0 to 10 at elapsed k, and keeps falling past k
     * because nothing clamps it. Example: peak 50, k 20, elapsed 5 gives 50 - 0.25 * 40 = 40. k
     * must not be 0.
     */
    public static final float decayValue(float peak, double k, double elapsedSec) {
        return (float) (peak - elapsedSec / k * (peak - 10.0F));
    }

    /**
     * Value at the given time from (time, value) samples: interpolated between neighbours,
     * or the sample itself when it matches or lies at most 60 ahead.
     */
    public static final Double valueAt(ArrayList time, long v) {
        int size = time.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            }
            Object item = time.get(i);
            i++;
            if (((Number) ((y7.f_2) item).d).longValue() >= v) {
                break;
            }
            index++;
        }
        // An empty list, or one whose samples all lie before v, leaves index at -1 and returns
        // null.
        if (index >= 0) {
            if (((Number) ((y7.f_2) time.get(index)).d).longValue() != v && index != 0) {
                y7.f_2 before = (y7.f_2) time.get(index - 1);
                y7.f_2 after = (y7.f_2) time.get(index);
                Object beforeValue = before.e;
                Object beforeTime = before.d;
                double startValue = ((Number) beforeValue).doubleValue();
                double delta = ((Number) after.e).doubleValue() - ((Number) before.e).doubleValue();
                Number startTime = (Number) beforeTime;
                // Before lies strictly before v and after lies at or past it, so the divisor is
                // always above zero. Example: samples (0, 10.0) and (100, 20.0) at v = 25 give 10
                // * 25 / 100 + 10 = 12.5.
                return delta * (v - startTime.longValue()) / (((Number) after.d).longValue() - startTime.longValue()) + startValue;
            }
            // This is reached on an exact match, or when v precedes the first sample. The first
            // sample counts only if it is at most 60 ahead: with (100, 5.0) first, v = 40 gives
            // 5.0 and v = 39 gives null.
            if (((Number) ((y7.f_2) time.get(index)).d).longValue() - v <= 60L) {
                // Unlike the interpolated branch, this cast needs the stored value to be a Double.
                return (Double) ((y7.f_2) time.get(index)).e;
            }
        }
        return null;
    }

    public static final void ActionChip(int changed, String text, l8.a_2 onClick, u0.p_2 composer, boolean isActive) {
        composer.b0(-50708961);
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.h(isActive) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            c1.g_2 label = c1.m_2.d(1643811020, new ChipLabelLambda(text, 0), composer);
            g1.r_2 chipModifier = androidx.compose.foundation.layout.c_2.e(g1.o.a, 48, Float.NaN);
            float chipDefault = r0.s1_2.a;
            long selectedContainer = AppColors.accent();
            long selectedContent = AppColors.onAccent();
            long content = AppColors.textPrimary();
            r0.p4_2 colors = r0.s1_2.a(AppColors.surface(), content, selectedContainer, selectedContent, composer);
            // Shifting by 3 lines the bits of isActive and onClick up with the first two arguments
            // of r0.s0_2.b. The bits of text are dropped.
            int shifted = dirty >> 3;
            r0.s0_2.b(isActive, onClick, label, chipModifier, false, null, colors, null, null, composer, shifted & 0x70 | (shifted & 0xe | 0xd80));
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionChipRestart(text, isActive, onClick, changed, 0);
        }
    }

    /**
     * All sizes scale with center: arrow length 30, gap 3 and ring width 5, and cx never drops
     * below 40 of those units. Example: center 2 and scale 400 give r 60, gap 6, ring 10, cx =
     * max(80, 200 - 76) = 124 and ringR 130.
     */
    public static final y7.k_2 computeDialBounds(float scale, float center, Arrow internalWaypoint, Arrow expectedWaypoint) {
        float r = 30.0F * center;
        float gap = 3.0F * center;
        float ring = 5.0F * center;
        float cx = Math.max(center * 40.0F, scale / 2 - gap - r - ring);
        float ringR = cx + gap;
        ArrayList arrows = z7.l_2.p(new Arrow[]{internalWaypoint, expectedWaypoint});
        int size = arrows.size();
        int i = 0;
        float l = ringR;
        float r2 = l;
        // Each arrow tip lies ringR + r out along its bearing. Its horizontal reach can only widen
        // l or r2, never bring them below ringR. With the numbers above, bearing 0 gives reach
        // -190, so l = 190 + 10 + 6 = 206 while r2 stays 130. Bearing 180 mirrors this onto r2.
        while (i < size) {
            Object item = arrows.get(i);
            i++;
            float reach = (ringR + r) * (float) -Math.cos(Math.toRadians(((Arrow) item).fromDeg));
            l = Math.max(l, -reach + ring + gap);
            r2 = Math.max(r2, reach + ring + gap);
        }
        // The result holds cx, l and r2 in that order.
        return new y7.k_2(cx, l, r2);
    }

    public static final void ToggleRow(MoonPhase label, boolean checked, g1.r_2 modifier, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.b0(-1490200725);
        int dirty = (composer.i(label) ? 4 : 2) | changed | (composer.h(checked) ? 32 : 16);
        boolean falseValue = false;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The draw lambda is rebuilt when label differs or when checked is marked changed (32
            // within 0x70).
            boolean invalid = composer.i(label) | ((dirty & 0x70) == 32 ? true : falseValue);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new ToggleDrawLambda(label, checked, 1);
                composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentSlotLambda(label, checked, modifier, changed, 1);
        }
    }

    /** Arrow outline in unit coordinates, scaled by cellW and rotated by course around center. */
    public static final n1.h_2 buildRotatedPath(long center, float cellW, double course) {
        // The outline is in unit coordinates with y pointing down: the tip is at (0, -1), the head
        // spans ±0.55 at y -0.2, and the shaft spans ±0.17 down to y 1. The points trace the
        // outline once around, so their order must be kept.
        y7.f_2[] points = new y7.f_2[7];
        Float zero = 0.0F;
        Float minusOne = -1.0F;
        points[0] = new y7.f_2(zero, minusOne);
        Float headRightX = 0.55F;
        Float shoulderY = -0.2F;
        points[1] = new y7.f_2(headRightX, shoulderY);
        Float shaftRightX = 0.17F;
        points[2] = new y7.f_2(shaftRightX, shoulderY);
        Float one = 1.0F;
        y7.f_2 shaftBottomRight = new y7.f_2(shaftRightX, one);
        Float shaftLeftX = -0.17F;
        y7.f_2 shaftBottomLeft = new y7.f_2(shaftLeftX, one);
        points[3] = shaftBottomRight;
        points[4] = shaftBottomLeft;
        points[5] = new y7.f_2(shaftLeftX, shoulderY);
        Float headLeftX = -0.55F;
        points[6] = new y7.f_2(headLeftX, shoulderY);
        Iterable outline = ff.g(points);
        // Rotation is clockwise on screen, the same as offsetPoint: course 90 turns the tip (0,
        // -1) into (1, 0). Example: cellW 10 at course 0 puts the tip 10 above center.
        double rad = Math.toRadians(course);
        float cosR = (float) Math.cos(rad);
        float sinR = (float) Math.sin(rad);
        n1.h_2 path = n1.k_2.a();
        int index = 0;
        for (Object item : outline) {
            int next = index + 1;
            if (index < 0) {
                ff.l();
                throw null;
            }
            y7.f_2 unitPoint = (y7.f_2) item;
            float unitX = ((Number) unitPoint.d).floatValue();
            float unitY = ((Number) unitPoint.e).floatValue();
            float px = unitX * cellW;
            float py = unitY * cellW;
            float x = px * cosR + Float.intBitsToFloat((int) (center >> 32)) - py * sinR;
            float y = py * cosR + (px * sinR + Float.intBitsToFloat((int) (center & 0xffffffffL)));
            long point = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            if (index == 0) {
                path.f(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            } else {
                path.e(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            }
            index = next;
        }
        path.c();
        return path;
    }

    public static final void BoatSection(MapScreenState nav, BoatProfile boat, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-650570290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(nav) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(boat) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            String title = boat.name;
            boolean navChanged = composer.i(nav);
            Object onNavigate = composer.P();
            if (navChanged || onNavigate == u0.l_2.a) {
                onNavigate = new NightLogCallback(nav, 25);
                composer.j0(onNavigate);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) onNavigate, c1.m_2.d(-357133953, new ClickHandler2(nav, 5), composer), false,
                    c1.m_2.d(114222397, new BoatSectionContent(14, boat), composer), composer, 24960, 8);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BoatSectionRestart(nav, boat, changed, 11);
        }
    }

    /**
     * The panel's ship list: the nearest AIS targets in a card (SectionContent's ship card, which
     * opens a ship on the map state), left out while there are none.
     */
    public static final void ItemsList(PhoneUiState state, u0.p_2 composer, int changed) {
        composer.b0(-1843391519);
        int dirty = (composer.i(state) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            if (!state.rows.isEmpty()) {
                composer.a0(-1843388850);
                SynotroComponents.SectionCard(null, 0L, c1.m_2.d(-1843386113, new SectionContent(state, state.mapState, 0), composer),
                        composer, 384, 3);
            } else {
                composer.a0(-1843383020);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(state, changed, 3);
        }
    }

    public static final String sourceLabel(Kind s, u0.p_2 composer) {
        Intrinsics.checkNotNullParameter(s, "s");
        int ordinal = s.ordinal();
        // Ordinal 1 gives the boat label and 2 gives the demo label. Ordinal 0, and any other
        // value, falls back to the phone label.
        return g6.xa.a(ordinal != 1 ? ordinal != 2 ? R.string.src_phone : R.string.src_demo
                : R.string.src_boat, composer);
    }

    public static final void PanelTitle(PhoneUiState state, u0.p_2 composer, int changed) {
        composer.b0(-440653295);
        int dirty = (composer.i(state) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            MapScreenState mapState = state.mapState;
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(369945039, new PanelTitleContent(6, mapState, state), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(state, changed, 2);
        }
    }

    /**
     * Draws text anchored at the given point by the fractions ax/ay of its size,
     * over an optional rounded background box.
     */
    public static final void drawLabel(p1.d_2 $this$tag, q2.n0_2 tm, String s, long at, long fontSize, long color, boolean bold, float ax,
            float ay, n1.r_2 background) {
        Intrinsics.checkNotNullParameter($this$tag, "$this$tag");
        Intrinsics.checkNotNullParameter(tm, "tm");
        Intrinsics.checkNotNullParameter(s, "s");
        q2.l0_2 layout = q2.n0_2.a(tm, s, new q2.p0_2(color, fontSize, bold ? u2.k_2.h : u2.k_2.f, 0L, 0, 0L, 0, 16777208), 0L, null,
                1020);
        long textSize = layout.c;
        float atX = Float.intBitsToFloat((int) (at >> 32));
        // The text size is packed as two ints, width high and height low, so it is cast rather
        // than decoded as float bits.
        float width = (int) (textSize >> 32);
        float atY = Float.intBitsToFloat((int) (at & 0xffffffffL));
        float height = (int) (textSize & 0xffffffffL);
        // Example: at (100, 50), text 40 x 20, ax 0.5, ay 1 gives top-left (80, 30). The text is
        // centred horizontally with its bottom edge on the point.
        long topLeft = (long) Float.floatToRawIntBits(atX - width * ax) << 32
                | Float.floatToRawIntBits(atY - height * ay) & 0xffffffffL;
        // The box reaches 4 past the text on the left and right and 1 above and below, with corner
        // radius 8 on both axes. It is drawn before the text so the text stays on top.
        if (background != null) {
            long backgroundValue = background.a;
            float boxX = Float.intBitsToFloat((int) (topLeft >> 32)) - 4;
            float boxY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) - 1;
            long boxXBits = Float.floatToRawIntBits(boxX);
            long boxTopLeft = Float.floatToRawIntBits(boxY) & 0xffffffffL | boxXBits << 32;
            long boxSize = (long) Float.floatToRawIntBits(width + 8.0F) << 32 | Float.floatToRawIntBits(height + 2.0F) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(8.0F);
            p1.d_2.U($this$tag, backgroundValue, boxTopLeft, boxSize, Float.floatToRawIntBits(8.0F) & 0xffffffffL | radiusBits << 32, null, 240);
        }
        q2.f0_2.d($this$tag, layout, topLeft);
    }

    public static final void badgeContent(String text, boolean accent, g1.r_2 modifier, l8.a_2 onClick, u0.p_2 composer, int changed) {
        composer.b0(417219314);
        int dirty = changed | (composer.h(accent) ? 32 : 16) | (composer.g(modifier) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            g1.r_2 badgeModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15,
                    androidx.compose.foundation.a_2.b(g6.qa.a(modifier, d0.e_2.b(14)), accent ? AppColors.accent() : AppColors.surface(),
                    n1.g0_2.a), null, onClick, false), 0.0F, 12, 1);
            long textSize = g6.n0_2.d(17);
            u2.k_2 bold = u2.k_2.h;
            r0.a6_2.b(text, badgeModifier, accent ? AppColors.onAccent() : AppColors.textPrimary(), textSize, bold, 0L, new b3.k_2(3), 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 261032);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BadgeRestart(changed, modifier, text, onClick, accent);
        }
    }

    /** drawLabel with defaults chosen by the bits of mask. */
    public static void drawLabelWithDefaults(p1.d_2 drawScope, q2.n0_2 measurer, String text, long at, long fontSize, long color, float ax, float ay,
            n1.r_2 background, int mask) {
        // A set 0x20 bit turns bold off, so bold is the default.
        boolean bold = (mask & 0x20) == 0;
        // The 0x40 and 0x80 bits override any passed ax and ay with 0.5, centring the label on
        // that axis.
        if ((mask & 0x40) != 0) {
            ax = 0.5F;
        }
        if ((mask & 0x80) != 0) {
            ay = 0.5F;
        }
        n1.r_2 labelBackground;
        // The 0x100 bit discards the passed background and uses AppColors.labelBackground() run
        // through n1.r_2.b with 0.9. No other bits of mask are read.
        if ((mask & 0x100) != 0) {
            long dimmed = n1.r_2.b(0.9F, AppColors.labelBackground());
            labelBackground = new n1.r_2(dimmed);
        } else {
            labelBackground = background;
        }
        drawLabel(drawScope, measurer, text, at, fontSize, color, bold, ax, ay, labelBackground);
    }

    public static ColumnContent demoDialogIcon;
    public static ColumnContent demoDialogTitle;
    public static ColumnContent cardSlot;
    public static ColumnContent arrowSlot;
    public static ColumnContent colorSlot;
    public static ColumnContent infoSlot;
    public static ColumnContent iconSlot;
    public static ColumnContent labelSlot;
    public static ColumnContent footerSlot;
    public static ColumnContent emptySlot;

    /**
     * Shows the demo card for a watch state. st and onRestore are handed to the card content.
     */
    public static final void AnchorDemo(WatchState st, Function0 onRestore, UiComposer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(st, "st");
        Intrinsics.checkNotNullParameter(onRestore, "onRestore");
        $composer.startRestartGroup(2057738519);
        int $dirty = ($composer.changedInstance(st) ? 4 : 2) | $changed | ($composer.changedInstance(onRestore) ? 32 : 16);
        // The body is skipped only when both arguments report unchanged and no forced-run bit is
        // set. Otherwise it runs again.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SynotroComponents.cardContainer(null, 0L,
                    ComposableLambdaFactory.rememberLambda(-641310379, new ContentLambda5(1, st, onRestore), $composer),
                    (u0.p_2) $composer, 384, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block runs this function again with the same arguments and caller flags.
            endRestartGroup.updateBlock = new ScreenContentLambda(st, onRestore, $changed, 16);
        }
    }

    // Shifts each angle so that it differs from the previous output angle by at most 180 degrees.
    public static final ArrayList unwrapAngles(ArrayList series) {
        ArrayList out = new ArrayList<>();
        int size = series.size();
        int index = 0;
        while (index < size) {
            Object element = series.get(index);
            index++;
            y7.f_2 point = (y7.f_2) element;
            y7.f_2 last = (y7.f_2) CollectionsKt.lastOrNull(out);
            if (last != null) {
                Object key = point.d;
                double lastAngle = ((Number) last.e).doubleValue();
                // Java's % keeps the sign of the dividend, so adding 360 and taking % again puts
                // the raw step in [0, 360). For example, last 350 and next 10 give (-340 % 360 +
                // 360) % 360 = 20.
                double shift = ((((Number) point.e).doubleValue() - lastAngle) % 360.0 + 360.0) % 360.0;
                // Steps over 180 are taken the short way round, so a step lies in (-180, 180].
                // Last 10 and next 350 give 340 - 360 = -20, so the output is -10.
                if (shift > 180.0) {
                    shift -= 360.0;
                }
                // The step is added to the previous output, not to the raw angle, so values may
                // run past 0..360: 350, 10, 30 becomes 350, 370, 390. The first point and every
                // key pass through unchanged.
                Double adjusted = lastAngle + shift;
                point = new y7.f_2(key, adjusted);
            }
            out.add(point);
        }
        return out;
    }

    /**
     * Builds the anchoring card: the depth and its source, the tide result, the chain plan, the
     * rode, the swing radii, and the demo and location-gate dialogs.
     */
    public static final void AnchorCard(PhoneUiState s, MainActions actions, MapScreenState mapState, UiComposer $composer, int $changed) {
        long now = s.now;
        AppSettings settings = s.settings;
        $composer.startRestartGroup(-2036489354);
        int $dirty = $changed | ($composer.changedInstance(s) ? 4 : 2) | ($composer.changed(actions) ? 32 : 16)
                | ($composer.changedInstance(mapState) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            NavState nav = s.nav;
            Boat3 lim = settings.anchorLimits();
            Echo echo = AnchorUtil.chainScope(nav.instruments, now, settings.boatDraftM(), settings.transducerM());
            Forecast forecast = s.weather.data;
            Double windPeak;
            if (forecast != null) {
                // The forecast window is looked up in whole minutes since the epoch. With no
                // forecast, the plan gets a null wind peak.
                windPeak = Formatter.maxInWindow(forecast.hours, s.wall / 60000);
            } else {
                windPeak = null;
            }

            // Initial depth in tenths of a metre (rounded to half metres) and its source.
            y7.f_2 initial;
            if (echo != null) {
                // For example, 7.3 m gives round(14.6) = 15 half metres, and times 5 that is 75,
                // i.e. 7.5 m. Results are held to 10..2000, i.e. 1.0 to 200.0 m.
                Integer depthDm = MathUtils.clamp(MathKt.roundToInt(echo.surfaceM * 2) * 5, 10, 2000);
                initial = new y7.f_2(depthDm, DisplayMode.ECHO);
            } else {
                kotlin.Pair manual = s.anchorDepthHint;
                if (manual != null) {
                    Integer depthDm = MathUtils.clamp(MathKt.roundToInt(((Number) manual.getFirst()).doubleValue() * 2) * 5, 10, 2000);
                    initial = new y7.f_2(depthDm, manual.getSecond());
                } else {
                    // With no echo and no manual depth, the card starts at 5.0 m with mode NONE.
                    Integer depthDm = 50;
                    initial = new y7.f_2(depthDm, DisplayMode.NONE);
                }
            }

            boolean initialChanged = $composer.changed(initial);
            Object depthInit = $composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The supplier is replaced whenever initial changes. The saveable call itself gets an
            // empty key array.
            if (initialChanged || depthInit == empty) {
                depthInit = new SettingSupplier2(initial, 0);
                $composer.updateRememberedValue(depthInit);
            }
            ProgressHolder holder = (ProgressHolder) SaveableState.rememberSaveable(new Object[0], (Function0) depthInit, $composer, 0);

            boolean initialChanged2 = $composer.changed(initial);
            Object modeInit = $composer.rememberedValue();
            if (initialChanged2 || modeInit == empty) {
                modeInit = new SettingSupplier2(initial, 1);
                $composer.updateRememberedValue(modeInit);
            }
            BooleanState modeState = (BooleanState) SaveableState.rememberSaveable(new Object[0], (Function0) modeInit, $composer, 0);
            // The saved mode must be a DisplayMode name, or valueOf throws. Writers store
            // mode.name(), as applyModeChange does.
            DisplayMode mode = DisplayMode.valueOf((String) modeState.getValue());
            // Tenths back to metres, e.g. 75 becomes 7.5.
            double depthM = holder.getIntValue() / 10.0;

            PositionFix3 src = Formatter.selectSource(nav, now);
            LatLon pos;
            // A selected source with no position falls back to the state's own position. hasFix
            // below looks only at src, so it stays true in that case.
            if (src == null || (pos = src.position) == null) {
                pos = s.position();
            }
            Pair boatXY;
            if (pos != null) {
                double gridSize = 200;
                Integer x = HashHelper.bucket(pos.lat, gridSize);
                Integer y = HashHelper.bucket(pos.lon, gridSize);
                boatXY = new Pair(x, y);
            } else {
                boatXY = null;
            }
            TideResult pred;
            if (pos != null) {
                pred = TideRepository.getFreshPrediction(pos, 3600.0);
            } else {
                pred = null;
            }
            boolean posChanged = $composer.changedInstance(pos);
            Object loader = $composer.rememberedValue();
            if (posChanged || loader == empty) {
                loader = new androidx.lifecycle.j0_2(pos, null);
                $composer.updateRememberedValue(loader);
            }
            StateValue tide = ChartUtil.produceState(pred, boatXY, (kotlin.jvm.functions.Function2) loader, $composer, 0);

            kotlin.Pair rl_dr = TideRepository.buildTideResult(depthM, mode, (TideResult) tide.getValue(), settings.anchorStayH);
            TideWindow tideWindow = (TideWindow) rl_dr.getFirst();
            DepthReading2 depthLevel = (DepthReading2) rl_dr.getSecond();
            // The chain plan uses the depth from the tide result, not the raw depthM from the
            // control.
            double depthChainM = depthLevel.chainM;

            TideResult frame = (TideResult) tide.getValue();
            String tideLabel;
            if (frame != null) {
                tideLabel = ChartUtils.formatTideLabel(tideWindow, depthLevel, frame.zone);
            } else {
                tideLabel = null;
            }

            TideResult frame2 = (TideResult) tide.getValue();
            String radiusWarning;
            if (frame2 != null) {
                TimeZone zone = frame2.zone;
                // The warning needs a tide window, tide data in the depth reading, and a range of
                // about 0.1 m or more. The threshold sits just under 0.1 so that a range computed
                // as 0.0999999999 still counts. A negative range counts as zero.
                if (tideWindow != null && depthLevel.applied && !(Math.max(0.0, tideWindow.hMax - tideWindow.hMin) < 0.099999999)) {
                    Object[] warningArgs = new Object[2];
                    Object[] timeArgs = new Object[2];
                    // highTimeSec is in seconds. It is scaled to milliseconds, floored, and shown
                    // as HH:mm in the prediction's own time zone, e.g. 14:05.
                    ZonedDateTime time = Instant.ofEpochMilli((long) Math.floor(tideWindow.tMax * 1000)).atZone(zone.toZoneId());
                    timeArgs[0] = time.getHour();
                    timeArgs[1] = time.getMinute();
                    warningArgs[0] = String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2));
                    Object[] meterArgs = new Object[1];
                    Object[] valueArgs = new Object[1];
                    double peakDepth = depthLevel.chainM;
                    Locale locale = Localizer.currentLocale();
                    valueArgs[0] = peakDepth;
                    // One decimal in the current locale, so 4.26 shows as 4.3, or as 4,3 where the
                    // comma is the separator.
                    meterArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(valueArgs, 1));
                    warningArgs[1] = Localizer.getString("core.fmt.m_2", meterArgs);
                    radiusWarning = Localizer.getString("core.anchor.radius_low", warningArgs);
                } else {
                    radiusWarning = null;
                }
            } else {
                radiusWarning = null;
            }

            Rec plan = AnchorUtil.computeChainPlan(depthChainM, lim, settings.alarmConfig(), windPeak);
            Object rodeInit = $composer.rememberedValue();
            if (rodeInit == empty) {
                rodeInit = new ValueLambda(25);
                $composer.updateRememberedValue(rodeInit);
            }
            // The init for this state is remembered once with no key.
            BooleanState rodeOverride = (BooleanState) SaveableState.rememberSaveable(new Object[0], (Function0) rodeInit, $composer, 48);
            Integer override = (Integer) rodeOverride.getValue();
            int rode;
            // A null override means no rode was chosen, so the plan's recommendation is used.
            if (override != null) {
                rode = override;
            } else {
                rode = plan.chain.recommendedM;
            }
            // maxRode becomes the smaller of the chosen rode and the limit, and the limit is never
            // below 10. Rode 60 with maxRodeM 50 gives 50, rode 30 gives 30, and maxRodeM 4 caps
            // at 10. A rode under 10 is not raised.
            int maxRode = Math.max(10, lim.chainM);
            if (rode <= maxRode) {
                maxRode = rode;
            }

            Object detailsInit = $composer.rememberedValue();
            if (detailsInit == empty) {
                detailsInit = ChartUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(detailsInit);
            }
            BooleanState detailsOpen = (BooleanState) detailsInit;
            Object gateInit = $composer.rememberedValue();
            if (gateInit == empty) {
                gateInit = ChartUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(gateInit);
            }
            u0.v0_2 locationGateVisible = (u0.v0_2) gateInit;
            Object demoInit = $composer.rememberedValue();
            if (demoInit == empty) {
                demoInit = ChartUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(demoInit);
            }
            u0.v0_2 demoDialogVisible = (u0.v0_2) demoInit;

            boolean demoVisible = (Boolean) demoDialogVisible.getValue();
            Modifier2 base = LayoutScope.DEFAULT;
            boolean hasFix = true;
            if (demoVisible) {
                $composer.startReplaceGroup(1656059549);
                long containerColor = AppColors.surfaceColor();
                g1.r_2 dialogModifier = androidx.compose.ui.platform.a_2.a((g1.r_2) base, "anchor.demo.block");
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlowLambda(6, demoDialogVisible);
                    $composer.updateRememberedValue(dismiss);
                }
                ColumnContent confirmButton = ComposableLambdaFactory.rememberLambda(-64363517,
                        new ClickHandler(actions, demoDialogVisible, 1), $composer);
                ColumnContent dismissButton = ComposableLambdaFactory.rememberLambda(-1012415483,
                        new LegalScreenLambda(2, demoDialogVisible), $composer);
                DialogKt.alertDialog((Function0) dismiss, confirmButton, dialogModifier, dismissButton, demoDialogIcon, demoDialogTitle,
                        null, containerColor, 0L, 0L, 0L, 0.0F, null, (u0.p_2) $composer, 1772982, 16016);
            } else {
                // Each branch opens its own replace group, so the endGroup below always has a
                // group to close and the two states keep distinct group keys.
                $composer.startReplaceGroup(1649550572);
            }
            $composer.endGroup(false);

            double rodeLength = maxRode;
            // Swing radius at peak depth, plus boat length, plus 5, rounded up and held to
            // 10..300. A 40.2 chord and a 12 m boat give ceil(57.2) = 58.
            int chartRadius = MathUtils.clamp(
                    (int) Math.ceil(Formatter.chordLength(rodeLength, depthLevel.chainM, lim.bowM) + lim.lengthM + 5.0), 10, 300);
            double currentRadius = Formatter.chordLength(rodeLength, depthM, lim.bowM);
            double peakRadius = Formatter.chordLength(rodeLength, depthLevel.chainM, lim.bowM);
            // hasFix turns false only when no source was selected.
            if (src == null) {
                hasFix = false;
            }

            // Without a usable source, look for a recent fix that only fails on accuracy.
            PositionFix3 fallbackFix;
            // Runs only when no source passes selection. GPS is tried before the network position,
            // and the first match wins.
            if (Formatter.selectSource(nav, now) == null) {
                LatLon gps = nav.position;
                PositionFix3 gpsFix;
                if (gps != null) {
                    gpsFix = new PositionFix3(gps, nav.accuracyM, nav.fixAt, nav.fixAgeMs, nav.source);
                } else {
                    gpsFix = null;
                }
                ArrayList candidates = ListFactory.listOfNotNull(new PositionFix3[]{gpsFix, nav.boatFix});
                int size = candidates.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= size) {
                        // Running out of candidates leaves no fallback.
                        found = null;
                        break;
                    }
                    found = candidates.get(index);
                    index++;
                    PositionFix3 candidate = (PositionFix3) found;
                    LatLon candidatePos = candidate.position;
                    long fixTime = candidate.time;
                    double abs = Math.abs(candidatePos.lat);
                    double accuracy = Double.MAX_VALUE;
                    // Comparisons with MAX_VALUE are false for NaN, so this rejects NaN and
                    // infinite coordinates. It also rejects times of 0 or less.
                    if (abs <= Double.MAX_VALUE && Math.abs(candidate.position.lon) <= Double.MAX_VALUE && fixTime > 0L) {
                        Double reported = candidate.accuracy;
                        if (reported != null) {
                            accuracy = reported;
                        }
                        // Only poor or unknown accuracy qualifies: over 30 m, with a missing value
                        // counted as MAX_VALUE. The elapsed time since the reading plus its
                        // reported age must also be at most 60 s, e.g. 45 s plus 10 s passes. A
                        // negative elapsed time counts as 0.
                        if (accuracy > 30.0) {
                            long age = candidate.age;
                            if (Math.max(0L, now - fixTime) + age <= 60000L) {
                                break;
                            }
                        }
                    }
                }
                fallbackFix = (PositionFix3) found;
            } else {
                fallbackFix = null;
            }

            if ((Boolean) locationGateVisible.getValue()) {
                $composer.startReplaceGroup(1438937958);
                Object close = $composer.rememberedValue();
                if (close == empty) {
                    close = new FlowLambda(7, locationGateVisible);
                    $composer.updateRememberedValue(close);
                }
                MapScreenKt.LocationGateScreen(s, actions, (Function0) close, $composer, $dirty & 0xe | 0x180 | $dirty & 0x70);
            } else {
                // The empty group keeps the endGroup below balanced when the gate is hidden.
                $composer.startReplaceGroup(1649550572);
            }
            $composer.endGroup(false);

            Integer methodCode = settings.anchorMethod;
            AnchorMethod method = Formatter.findStateByCode(methodCode);
            BoatProfile snapshot = settings.settingsSnapshot();
            ColumnContent header = ComposableLambdaFactory.rememberLambda(1356234956,
                    new app.synotro.ui.ScreenContentLambda(mapState, settings, lim, snapshot, 1), $composer);
            ColumnContent fixNotice = ComposableLambdaFactory.rememberLambda(440171495,
                    new ScreenContentLambda(13, src, fallbackFix), $composer);
            ColumnContent diagram = ComposableLambdaFactory.rememberLambda(-2130255374,
                    new ScaledContentLayer(depthM, maxRode, lim, chartRadius, currentRadius), $composer);
            ColumnContent depthControl = ComposableLambdaFactory.rememberLambda(-1237412395,
                    new AnchorCard2(depthM, (u0.b1_2) holder, (u0.v0_2) modeState, (u0.v0_2) rodeOverride, actions, mode, echo, mapState, plan,
                            depthChainM, lim, tideLabel, maxRode, chartRadius, true, diagram), $composer);
            ColumnContent methodRow = ComposableLambdaFactory.rememberLambda(-369405813,
                    new LambdaPageContent(method, settings, (u0.v0_2) rodeOverride, actions, s, snapshot), $composer);
            ColumnContent rodeRow = ComposableLambdaFactory.rememberLambda(2098721749,
                    new AnchorBoatCheckContent(s, actions, depthM, maxRode, lim), $composer);
            ColumnContent radiusRow = ComposableLambdaFactory.rememberLambda(1259042904,
                    new RadiusNoteLambda(peakRadius, lim, radiusWarning), $composer);
            ColumnContent settingsRow = ComposableLambdaFactory.rememberLambda(-1937839036,
                    new ScreenContentLambda(12, settings, actions), $composer);
            ColumnContent actionsRow = ComposableLambdaFactory.rememberLambda(-1333925587,
                    new AnchorDropSection(s, hasFix, actions, chartRadius, depthM, mode, maxRode, depthLevel,
                            demoDialogVisible, locationGateVisible, (u0.v0_2) detailsOpen), $composer);
            CardColumn.render(androidx.compose.foundation.layout.a_2.i((g1.r_2) base, 16),
                    ComposableLambdaFactory.rememberLambda(-1993592173,
                            new DepthChainSection(s, header, depthControl, radiusRow, methodRow, rodeRow, fixNotice, settingsRow,
                                    actionsRow, actions), $composer), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenContent3(s, actions, mapState, $changed, 0);
        }
    }

    /**
     * Five bands: below 8, below 16, below 22, below 28, and the rest. Dark theme has its own
     * palette. NaN fails every test and gets the last band.
     */
    public static final long depthColor(double depthM) {
        if (AppColors.darkTheme) {
            if (depthM < 8.0) {
                return Color2.fromArgb(4286553789L);
            }
            if (depthM < 16.0) {
                return Color2.fromArgb(4283288683L);
            }
            if (depthM < 22.0) {
                return Color2.fromArgb(4294954015L);
            }
            if (depthM < 28.0) {
                return Color2.fromArgb(4294938409L);
            }
            return Color2.fromArgb(4294924114L);
        }
        if (depthM < 8.0) {
            return Color2.fromArgb(4286881464L);
        }
        if (depthM < 16.0) {
            return Color2.fromArgb(4280917581L);
        }
        if (depthM < 22.0) {
            return Color2.fromArgb(4291597312L);
        }
        if (depthM < 28.0) {
            return Color2.fromArgb(4293289472L);
        }
        return Color2.fromArgb(4292223265L);
    }

    /**
     * The later of the current epoch second and one second after the alarm. Now at 1000.5 s with
     * alarm 1005 gives 1006. An alarmSeconds of Long.MAX_VALUE wraps negative, so the current
     * second is returned.
     */
    public static final long minSecondsAfter(PhoneUiState s, long alarmSeconds) {
        return Math.max(s.wall / 1000, alarmSeconds + 1L);
    }

    /**
     * Same cut-offs as depthColor. NaN returns the last label.
     */
    public static final String windStrengthLabel(double wind) {
        if (wind < 8.0) {
            return Localizer.getString("phone.graphics.slabyy");
        }
        if (wind < 16.0) {
            return Localizer.getString("phone.graphics.umerennyy");
        }
        if (wind < 22.0) {
            return Localizer.getString("phone.graphics.svezhiy");
        }
        if (wind < 28.0) {
            return Localizer.getString("phone.graphics.silnyy");
        }
        return Localizer.getString("phone.graphics.shtormovoy");
    }

    /**
     * Local depth and mode are set first, then the pending mode is cleared. depth_dm is then
     * handed unchanged to the settings store.
     */
    /** The depth slider's value (tenths of a metre) taken as a reading of the given kind: {@link #applyModeChange}. */
    public static final void applyReading(MainActions actions, app.runtime.IntState depth, app.runtime.MutableValue modeView,
            app.runtime.MutableValue modePendingView, int tenths, DisplayMode mode) {
        applyModeChange(actions, (ProgressHolder) depth, (BooleanState) modeView, (BooleanState) modePendingView, tenths, mode);
    }

    /**
     * One bearing arrow of the sector dial, outside its ring: it lies on the bearing the arrow comes
     * from (0 = up, clockwise), from gap beyond the ring out to arrowLength further, and points at
     * the centre. The second arrow of a dial is drawn hollow, the first filled.
     */
    public static final void drawArrow(float density, long center, float dialRadius, float gap, float arrowLength,
            app.draw.CanvasScope scope, app.marine.Arrow arrow, boolean second, long color) {
        double rad = Math.toRadians(arrow.fromDeg);
        float sin = (float) Math.sin(rad);
        float cos = (float) Math.cos(rad);
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
        float tipR = dialRadius + gap;
        float tailR = tipR + arrowLength;
        float headLength = arrowLength * 0.4F;
        float headHalf = arrowLength * 0.25F;
        float tipX = cx + tipR * sin;
        float tipY = cy - tipR * cos;
        float baseX = cx + (tipR + headLength) * sin;
        float baseY = cy - (tipR + headLength) * cos;
        long tail = (long) Float.floatToRawIntBits(cx + tailR * sin) << 32 | Float.floatToRawIntBits(cy - tailR * cos) & 0xffffffffL;
        long base = (long) Float.floatToRawIntBits(baseX) << 32 | Float.floatToRawIntBits(baseY) & 0xffffffffL;
        float strokeWidth = 2.0F * density;
        p1.d_2.k0(scope, color, tail, base, strokeWidth, 1, null, 496);
        n1.h_2 head = n1.k_2.a();
        head.f(tipX, tipY);
        // The head's base runs across the bearing: (cos, sin) is perpendicular to (sin, -cos).
        head.e(baseX + headHalf * cos, baseY + headHalf * sin);
        head.e(baseX - headHalf * cos, baseY - headHalf * sin);
        head.c();
        p1.d_2.a0(scope, head, color, second ? new p1.h_2(strokeWidth, 0.0F, 1, 1, null, 18) : null, second ? 52 : 60);
    }

    public static final void applyModeChange(MainActions actions,
                                             ProgressHolder depth_dm_x10,
                                             BooleanState modeView,
                                             BooleanState modePendingView,
                                             int depth_dm, DisplayMode mode) {
        depth_dm_x10.setIntValue(depth_dm);
        modeView.setValue(mode.name());
        modePendingView.setValue(null);
        androidx.lifecycle.z0_2 settingsStore = AppBootstrap.instance().settingsStore;
        settingsStore.u(new SettingApplier(depth_dm, 6));
    }

    /**
     * Only the first three ordinals map to colours. Any further WaterBodyKind constant throws, so
     * a new constant needs its own branch here.
     */
    public static final long levelColor(WaterBodyKind z) {
        Intrinsics.checkNotNullParameter(z, "z");
        int ordinal = z.ordinal();
        long argb;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new androidx.fragment.app.f0_2();
                }
                argb = 4292562232L;
            } else {
                argb = 4293767969L;
            }
        } else {
            argb = 4281572951L;
        }
        return Color2.fromArgb(argb);
    }

    public static final void ColorBox(boolean dashed, long color, Modifier2 modifier, UiComposer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        $composer.startRestartGroup(12480617);
        int $dirty = ($composer.changedLong(color) ? 32 : 16) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            boolean colorChanged = ($dirty & 0x70) == 32 | $composer.changed(dashed);
            Object onDraw = $composer.rememberedValue();
            if (colorChanged || onDraw == ComposerConstants.EMPTY) {
                onDraw = new CanvasWaveDrawer(color, dashed);
                $composer.updateRememberedValue(onDraw);
            }
            BoxHelper.drawCanvas(modifier, (Function1) onDraw, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ModeAction(dashed, color, modifier, $changed, 0);
        }
    }

    public static final void InfoRow(SectorScan preFilter, Arrow postFilter, Arrow statusLine, Modifier2 modifier, UiComposer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        $composer.startRestartGroup(60253289);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(preFilter) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Where the caller already supplies flags for a parameter, the changed() check for it is
        // skipped.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(postFilter) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(statusLine) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // Skipped only when all four arguments report unchanged and no forced-run bit is set.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            OffsetRange measurer = ConverterInt.obtain($composer);
            // Null parts, including a null result from describe, are dropped, e.g. "A. B" when
            // statusLine is null.
            String label = CollectionsKt.joinToString(ListFactory.listOfNotNull(new String[]{SectorScan.describeOpenSectors(preFilter),
                            postFilter != null ? postFilter.label : null, statusLine != null ? statusLine.label : null}), ". ", "", "", -1, "...", null);
            // The measure lambda is rebuilt only when an arrow changes. The draw lambda also
            // depends on preFilter and measurer.
            boolean arrowsChanged = $composer.changedInstance(postFilter) | $composer.changedInstance(statusLine);
            Object measure = $composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (arrowsChanged || measure == empty) {
                measure = new ContentLambda5(5, postFilter, statusLine);
                $composer.updateRememberedValue(measure);
            }
            Modifier2 m = androidx.compose.ui.layout.a_2.b((g1.r_2) modifier, (kotlin.jvm.functions.Function3) measure);
            boolean labelChanged = $composer.changed(label);
            Object semantics = $composer.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new OptionSetter(label, 8);
                $composer.updateRememberedValue(semantics);
            }
            // label becomes the semantics text. Its lambda is rebuilt only when label changes.
            Modifier2 innerModifier = LayoutFactory.semantics(m, false, (Function1) semantics);
            boolean drawChanged = $composer.changedInstance(postFilter) | $composer.changedInstance(statusLine)
                    | $composer.changedInstance(preFilter) | $composer.changed(measurer);
            Object onDraw = $composer.rememberedValue();
            if (drawChanged || onDraw == empty) {
                MultiAction drawAction = new MultiAction(postFilter, statusLine, preFilter, measurer, 3);
                $composer.updateRememberedValue(drawAction);
                onDraw = drawAction;
            }
            BoxHelper.drawCanvas(innerModifier, (Function1) onDraw, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new InfoRowLambda(preFilter, postFilter, statusLine, modifier, $changed, 7);
        }
    }

    public static ComposableLambda titleContent;
    public static ComposableLambda leadingContent;

    public static final void summaryRow(PhoneUiState ui, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(951301514);
        // Each parameter takes a 3-bit slot. For ui, 4 means changed and 2 means unchanged. ORing
        // in 0x30 marks the modifier slot as static, and the body never reads that parameter.
        int dirty = (composer.changedInstance(ui) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        // The body runs unless the ui slot reads unchanged and no forced recomposition is
        // requested. Otherwise the whole group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier scrolled = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.a,
                    androidx.compose.foundation.a_2.i(composer), true);
            float spacing = 12;
            Modifier padded = androidx.compose.foundation.layout.a_2.i((g1.r_2) scrolled, spacing);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.rowVertical, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(padded, composer);
            NodeConstructor create = NodeSetters.create;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(rowLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids an update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                HashHelper.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(rowModifier, setModifier, composer);

            // left cell: the dial
            float leftWeight = 1.0F;
            // A layout weight must be positive. The literal always passes, and the next line
            // clamps it to Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement leftElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
            Alignment boxAlignment = Alignments.boxDefault;
            MeasurePolicy leftPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int leftHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap leftLocals = composer.currentLocalMap();
            Modifier leftModifier = ComposedModifiers.materialize(leftElement, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(leftPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(leftLocals, setLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), leftHash)) {
                HashHelper.applyKeyHash(leftHash, composer, leftHash, setKeyHash);
            }
            NodeUpdater.set(leftModifier, setModifier, composer);
            // Only the ui slot bits (dirty & 0xe) are forwarded to the dial, with its second slot
            // marked static.
            AnchorStatusHeader(ui, 120, (u0.p_2) composer, dirty & 0xe | 0x30, 0);
            // Each endGroup(true) closes one startNode. This one closes the left cell, the one
            // after the grid closes the right cell, and the last closes the row, so the order must
            // match.
            composer.endGroup(true);

            // right cell: the first four summary lines
            float rightWeight = 1.3F;
            if (!(1.3F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement rightElement = new LayoutWeightElement(1.3F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true);
            MeasurePolicy rightPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int rightHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rightLocals = composer.currentLocalMap();
            Modifier rightModifier = ComposedModifiers.materialize(rightElement, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rightPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(rightLocals, setLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rightHash)) {
                HashHelper.applyKeyHash(rightHash, composer, rightHash, setKeyHash);
            }
            NodeUpdater.set(rightModifier, setModifier, composer);
            // Only the first four summary lines are shown. A shorter list is shown whole.
            CardsKt.WeightedSplit(CollectionsKt.take(buildWatchItems(ui, null), 4), null, 150, 0.0F, composer, 384);
            composer.endGroup(true);
            composer.endGroup(true);
            // The row never uses the modifier argument, so the restart captures the root modifier
            // instead.
            usedModifier = ModifierRoot.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedLambda(ui, usedModifier, changed, 18);
        }
    }

    public static final long nextTickSeconds(PhoneUiState ui, long last) {
        // The result is the current whole second, but at least one more than the last value, so
        // ticks strictly increase even if the clock stalls or steps back. For example, 12_345 ms
        // gives 12, and with last = 12 the result is 13.
        return Math.max(ui.wall / 1000, last + 1L);
    }

    public static final void rangeCanvas(double distance, Double reference, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-819388821);
        int dirty = changed | (composer.changedDouble(distance) ? 4 : 2) | (composer.changed(reference) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextMeasurer measurer = TextMeasurers.rememberTextMeasurer(composer);
            // The drawer is rebuilt when the reference or distance reported a change, or when the
            // measurer instance differs. Otherwise the remembered one is reused.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changed(measurer);
            Object drawer = composer.rememberedValue();
            // On first composition the slot is empty, so a drawer is always created.
            if (invalid || drawer == Slots.EMPTY) {
                drawer = new app.marine.CanvasPainter(reference, distance, measurer, 1);
                composer.updateRememberedValue(drawer);
            }
            // The remembered RangeDrawer is passed as the canvas draw block.
            CanvasBox.canvas(modifier, (Function1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RangeCanvasRestart(distance, reference, modifier, changed);
        }
    }

    public static final void anchorCheckScreen(PhoneUiState ui, MainActions act, MapScreenState nav, LatLon spot, Composer composer, int changed) {
        AppSettings settings = ui.settings;
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-1177246834);
        int dirty;
        // A caller that already knows the change state of ui passes it in bits 6. The composer is
        // asked only when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(ui) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(act) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(nav) ? 256 : 128;
        }
        // 0x6000 fixes the fifth slot as static. The spot bits (2048/1024) are asked for only when
        // the caller left that slot undetermined.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(spot) ? 2048 : 1024) : dirty) | 0x6000;
        // Every parameter slot must report unchanged for the skip path to run.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Boat3 vessel = settings.anchorLimits();
            DistanceFormat format = DistanceFormat.INSTANCE;
            RoutePlanner capability = act.getCachedRoute(spot);
            // depth at the spot, only when it is known and positive
            Double depth;
            if (capability != null) {
                ChartGrid spec = capability.weatherGrid;
                if (spec.covers(spot)) {
                    Integer known = spec.codeAt(spot);
                    if (known != null) {
                        if (known.intValue() <= 0) {
                            known = null;
                        }
                        if (known != null) {
                            depth = (double) known.intValue();
                        } else {
                            depth = null;
                        }
                    } else {
                        depth = null;
                    }
                } else {
                    depth = null;
                }
            } else {
                depth = null;
            }
            // Both the recommendation and the swing geometry fall back to a depth of 5 when none
            // is known. The nullable depth itself is still passed on to the content.
            double depthValue = depth != null ? depth.doubleValue() : 5.0;
            int recommended = AnchorUtil.computeChainPlan(depthValue, vessel, settings.alarmConfig(), null).chain.recommendedM;
            Object[] inputs = new Object[0];
            // Bits 0x6000 are always ORed into dirtyAll, so this test is never true. The supplier
            // is therefore built only when the slot is empty.
            int initChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object init = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (initChanged != 0 || init == empty) {
                init = new IndexedSupplier(24);
                composer.updateRememberedValue(init);
            }
            // There are no inputs, so the chosen rode survives recreation and is never reset by
            // changes in depth or vessel. A null value means nothing has been chosen.
            ValueState rodeState = (ValueState) Saveables.rememberSaveable(inputs, (Function0) init, composer, 0);
            Integer chosen = (Integer) rodeState.getValue();
            // A length the user has chosen wins. Otherwise the default is the recommendation
            // capped at max(10, minRode): recommended 40 with minRode 25 gives 25, and recommended
            // 40 with minRode 5 gives 10.
            int rode = chosen != null ? chosen.intValue() : Math.min(recommended, Math.max(10, vessel.chainM));
            double rodeLength = rode;
            double height = vessel.bowM + depthValue;
            // horizontal distance to the anchor when the rode is taut
            double swing = rodeLength <= height ? 0.0 : Math.sqrt(rodeLength * rodeLength - height * height);
            String title = Localizer.getString("core.anchor.check.title");
            // The back action is rebuilt only when the nav instance changes, so the screen sees a
            // stable callback.
            boolean navChanged = composer.changedInstance(nav);
            Object onBack = composer.rememberedValue();
            if (navChanged || onBack == empty) {
                onBack = new NightLogCallback(nav, 0);
                composer.updateRememberedValue(onBack);
            }
            MapScreenKt.rightPanel(title, (Function0) onBack, ComposableLambdas.remember(287965437, new ClickHandler2(nav, 0), composer), false,
                    ComposableLambdas.remember(357613311, new AnchorCheckScreen(depthValue, swing, rode, depth, vessel, spot, (u0.v0_2) rodeState, nav), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestart(ui, act, nav, spot, changed, 4);
        }
    }

    public static final void labeledField(String label, String value, int keyboardType, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-652775032);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        // The body is skipped only when label, value and onValueChange all read unchanged and the
        // third slot is marked static by the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, 123);
            FieldDefaults defaults = FieldDefaults.INSTANCE;
            long accent = AppColors.accent();
            long surface = AppColors.surface();
            FieldColors colors = FieldDefaults.colors(AppColors.textColor(), AppColors.textColor(), accent, surface, AppColors.accent(), AppColors.outline(), composer, 2122311676);
            OutlinedField.field(value, onValueChange, fill, false, null, ComposableLambdas.remember(-183035614, new ChipLabelLambda(label, 1), composer), null, null, null, keyboardOptions, null,
                    true, 0, 0, null, colors, composer, dirty >> 3 & 0xe | 0x180180 | dirty >> 6 & 0x70, 12582912, 4030392);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SharedRestart(label, value, keyboardType, onValueChange, changed);
        }
    }

    public static final void detailScreen(MapScreenState nav, MainActions act, Article article, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.startRestartGroup(317395937);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(nav) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(act) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(article) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The article is dereferenced here without a null check.
            String title = article.title;
            boolean navChanged = composer.changedInstance(nav);
            Object onBack = composer.rememberedValue();
            if (navChanged || onBack == Slots.EMPTY) {
                onBack = new NightLogCallback(nav, 1);
                composer.updateRememberedValue(onBack);
            }
            MapScreenKt.rightPanel(title, (Function0) onBack, ComposableLambdas.remember(-1360173742, new ClickHandler2(nav, 1), composer), false,
                    ComposableLambdas.remember(-685013616, new IndexedLambda(11, article, act), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SharedRestart(changed, 5, nav, act, article);
        }
    }

    /*
     * Tide block, tide curve, anchor track and depth gauge composables, plus the
     * drawing helpers they share.
     */
    public static c1.g_2 bodyContent;
    public static c1.g_2 placeholderContent;
    public static c1.g_2 loadingContent;
    public static c1.g_2 errorContent;

    /** {@link #TideBlock}: the tide card of a position. */
    public static final void TideCard(LatLon position, Double depth, g1.r_2 modifier, u0.p_2 composer, int changed, int defaults) {
        TideBlock(position, depth, modifier, composer, changed, defaults);
    }

    /**
     * Shows the tide title, then a spinner while loading, the extremes, range, curve, depth
     * estimate and notes once tide data exists, or a hint when there is none. Bit 2 of defaults
     * means depth was omitted, and then no depth line is drawn.
     */
    public static final void TideBlock(LatLon position, Double depth, g1.r_2 modifier, u0.p_2 composer, int changed,
            int defaults) {
        g1.i verticalCenter = g1.c_2.n;
        g1.h_2 horizontalStart = g1.c_2.p;
        composer.b0(-1570184059);
        // Changed-mask slots: position uses bits 0-2 (4 or 2) and depth uses bits 3-5 (32 or 16).
        int dirty = changed | (composer.i(position) ? 4 : 2);
        int depthDefault = defaults & 2;
        int dirtyWithDepth;
        Number depthValue;
        if (depthDefault != 0) {
            dirtyWithDepth = dirty | 0x30;
            depthValue = depth;
        } else {
            depthValue = depth;
            dirtyWithDepth = dirty | (composer.g(depth) ? 32 : 16);
        }
        // The modifier slot is always filled with 0x180, so the modifier never affects the test
        // below.
        int dirtyAll = dirtyWithDepth | 0x180;
        g1.r_2 usedModifier;
        // 146 is 0x92 = 2 + 16 + 128. The second argument is false only when bit 0 is clear and
        // the position and depth slots hold their lower codes 2 and 16. The 128 always comes from
        // the forced modifier slot.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (depthDefault != 0) {
                // A defaulted depth becomes null even if a value was passed. It then skips the
                // depth line and is kept as null in the restart lambda below.
                depthValue = null;
            }
            TimeZone zone = TimeZone.getDefault();
            double nowSeconds = System.currentTimeMillis() / 1000.0;
            // The time zone and the current time are captured once in the initial state. The rows
            // below read them from the state, not from the clock.
            TideState initialState = new TideState(true, null, null, zone, null, nowSeconds);
            Double latitude = position.lat;
            Double longitude = position.lon;
            boolean positionChanged = composer.i(position);
            Object loader = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // A new loader is created whenever the position changes, so data for the old place is
            // not reused.
            if (positionChanged || loader == empty) {
                loader = new TideBlockLoader(position);
                composer.j0(loader);
            }
            // Tide data is produced asynchronously and keyed on the position.
            u0.k2_2 state = u0.w_2.w(initialState, latitude, longitude, (kotlin.jvm.functions.Function2) loader, composer, 0);
            FeatureFlags credits = (FeatureFlags) composer.k(ExplainUi.LocalExplainState);
            InfoSummary loadedTide = ((TideState) state.getValue()).tide;
            if (loadedTide == null) {
                composer.a0(-863186682);
                composer.q(false);
            } else {
                composer.a0(-863186681);
                MarineUtils source = loadedTide.kind;
                String sourceName;
                if (source instanceof PortKind) {
                    sourceName = ((PortKind) source).src;
                } else {
                    if (!(source instanceof PolarModel)) {
                        // Only StationSource and ModelSource are handled. Any other TideSource
                        // subtype throws here and again in the attribution block.
                        throw new androidx.fragment.app.f0_2();
                    }
                    sourceName = "EOT20";
                }
                // The credits effect is rebuilt whenever the collector, the source name or the
                // tide object changes.
                boolean creditChanged = composer.g(credits) | composer.g(sourceName) | composer.i(loadedTide);
                Object creditEffect = composer.P();
                if (creditChanged || creditEffect == empty) {
                    SuspendTask effect = new SuspendTask(8, credits, sourceName, loadedTide);
                    composer.j0(effect);
                    creditEffect = effect;
                }
                u0.w_2.g(loadedTide, (kotlin.jvm.functions.Function2) creditEffect, composer);
                composer.q(false);
            }
            g1.r_2 blockModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "tide.block");
            float spacing = 8;
            z.u_2 columnPolicy = z.t_2.a(z.i.g(spacing), horizontalStart, composer, 6);
            int compoundKey = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(blockModifier, composer);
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
            f2.h_2 setCompoundKey = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), compoundKey)) {
                o4.a_2.s(compoundKey, composer, compoundKey, setCompoundKey);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            ExplainUi.ExplainTitle(I18n.tr("core.tide.title"), "tide", 18, composer, 432, 0);
            InfoSummary tide = ((TideState) state.getValue()).tide;
            boolean loading = ((TideState) state.getValue()).loading;
            g1.o base = g1.o.a;
            if (loading) {
                composer.a0(-209546307);
                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalCenter, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                u0.i1_2 rowLocalMap = composer.m();
                g1.r_2 rowModifier = g1.a_2.c(base, composer);
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                u0.w_2.D(rowLocalMap, setLocalMap, composer);
                if (composer.S || !Intrinsics.areEqual(composer.P(), rowKey)) {
                    o4.a_2.s(rowKey, composer, rowKey, setCompoundKey);
                }
                u0.w_2.D(rowModifier, setModifier, composer);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(base, 16), Palette.accent(), 2, 0L, 0, 0.0F, composer,
                        390, 56);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(base, spacing), composer);
                SynotroComponents.subtitle(I18n.tr("core.tide.loading"), 0L, null, composer, 0, 6);
                composer.q(true);
                composer.q(false);
            } else if (tide != null) {
                composer.a0(2094276186);
                composer.a0(-209537394);
                Iterator iterator = tide.extremes.iterator();
                // One row per upcoming high or low water.
                while (iterator.hasNext()) {
                    float rotation = 0.0F;
                    Extremum extreme = (Extremum) iterator.next();
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalCenter, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    u0.i1_2 rowLocalMap = composer.m();
                    g1.r_2 rowModifier = g1.a_2.c(base, composer);
                    f2.i rowFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(rowFactory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                    u0.w_2.D(rowLocalMap, f2.j_2.e, composer);
                    f2.h_2 rowSetKey = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), rowKey)) {
                        o4.a_2.s(rowKey, composer, rowKey, rowSetKey);
                    }
                    u0.w_2.D(rowModifier, f2.j_2.d, composer);
                    t1.f_2 arrow = AppIcons.ArrowUp;
                    boolean high = extreme.high;
                    // High and low water use different fixed colors. Low water reuses the up arrow
                    // turned by 180 degrees.
                    long arrowColor = n1.g0_2.e(high ? 4282090230L : 4279548070L);
                    g1.r_2 arrowModifier = androidx.compose.foundation.layout.c_2.i(base, 18);
                    if (!high) {
                        rotation = 180.0F;
                    }
                    r0.x1_2.b(arrow, null, g6.ra.a(arrowModifier, rotation), arrowColor, composer, 54, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(base, spacing), composer);
                    double now = ((TideState) state.getValue()).now;
                    TimeZone timeZone = ((TideState) state.getValue()).timeZone;
                    double height = extreme.height;
                    double time = extreme.time;
                    double millisPerSecond = 1000;
                    // Day offsets count calendar days in the state's time zone, not 24-hour spans.
                    // With now at 23:50 and an extreme at 00:30, the offset is 1, which shows
                    // "tomorrow". Times are in seconds, so they are scaled to milliseconds and
                    // truncated.
                    LocalDate today = Instant.ofEpochMilli((long) (now * millisPerSecond)).atZone(timeZone.toZoneId())
                            .toLocalDate();
                    LocalDate extremeDay = Instant.ofEpochMilli((long) (time * millisPerSecond))
                            .atZone(timeZone.toZoneId()).toLocalDate();
                    int dayOffset = (int) ChronoUnit.DAYS.between(today, extremeDay);
                    String daySuffix;
                    // Today and any past extreme get no suffix. An offset of 2 or more uses the
                    // numbered-day text.
                    if (dayOffset <= 0) {
                        daySuffix = "";
                    } else if (dayOffset == 1) {
                        daySuffix = I18n.tr("core.tide.tomorrow");
                    } else {
                        daySuffix = I18n.tr("core.tide.day_n", dayOffset);
                    }
                    int suffixLength = daySuffix.length();
                    String timeText = MarineUtils.formatTime(time, timeZone);
                    if (suffixLength != 0) {
                        timeText = androidx.fragment.app.y_2.m(timeText, " ", daySuffix);
                    }
                    String kind = I18n.tr(high ? "core.tide.high" : "core.tide.low");
                    // Avoid showing "-0.0" for heights that round to zero.
                    if (Math.abs(height) < 0.05) {
                        height = 0.0;
                    }
                    String line = I18n.tr("core.tide.extreme_line", kind, timeText,
                            String.format(I18n.locale(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(height)}, 1)));
                    long fontSize = g6.n0_2.d(15);
                    r0.a6_2.b(line, null, Palette.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.q(true);
                }
                composer.q(false);
                Number range = tide.rangeM;
                String rangeText;
                // A null range leaves the range line out; it is never shown as zero.
                if (range != null) {
                    Object[] args = new Object[1];
                    Object[] formatArgs = new Object[1];
                    double rangeValue = range.doubleValue();
                    Locale locale = I18n.locale();
                    formatArgs[0] = rangeValue;
                    args[0] = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
                    rangeText = I18n.tr("core.tide.range", args);
                } else {
                    rangeText = null;
                }
                if (rangeText == null) {
                    composer.a0(2094731079);
                    composer.q(false);
                } else {
                    composer.a0(2094731080);
                    ExplainUi.ExplainLine("tide", rangeText, composer, 6);
                    composer.q(false);
                }
                ArrayList curve = tide.series;
                double curveNow = ((TideState) state.getValue()).now;
                g1.r_2 curveModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 96);
                float smallSpacing = 2;
                TideCurve(curve, curveNow, androidx.compose.foundation.layout.a_2.k(curveModifier, 0.0F, smallSpacing, 1),
                        composer, 384);
                if (depthValue == null) {
                    composer.a0(2094897022);
                    composer.q(false);
                } else {
                    composer.a0(2094897023);
                    // The measured depth is turned into a current estimate from the chart datum at
                    // this position, the tide, the station and the captured time.
                    double measuredDepth = depthValue.doubleValue();
                    kotlin.Pair estimate = MarineForecastParser.INSTANCE.resolveLevel(measuredDepth, ChartDatums.forPosition(position), tide,
                            ((TideState) state.getValue()).station, ((TideState) state.getValue()).now);
                    String depthText;
                    // When this flag is false, a no-tide text is shown instead of a depth.
                    if ((Boolean) estimate.getSecond()) {
                        depthText = I18n.tr("core.tide.depth_now", MarineUtils.formatDepth((Double) estimate.getFirst()),
                                MarineUtils.formatDepth(measuredDepth));
                    } else {
                        depthText = I18n.tr("core.tide.no_tide");
                    }
                    long fontSize = g6.n0_2.d(15);
                    u2.k_2 bold = u2.k_2.h;
                    r0.a6_2.b(depthText, null, Palette.text(), fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597440, 0, 262058);
                    composer.q(false);
                }
                String message = ((TideState) state.getValue()).message;
                if (message == null) {
                    composer.a0(2095150354);
                } else {
                    composer.a0(2095150355);
                    long fontSize = g6.n0_2.d(15);
                    r0.a6_2.b(message, null, Palette.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                }
                composer.q(false);
                // Without a credits collector the notes and attribution are shown inline.
                if (credits == null) {
                    composer.a0(-209506378);
                    z.u_2 notesPolicy = z.t_2.a(z.i.g(smallSpacing), horizontalStart, composer, 6);
                    int notesKey = Long.hashCode(composer.T);
                    u0.i1_2 notesLocalMap = composer.m();
                    g1.r_2 notesModifier = g1.a_2.c(base, composer);
                    f2.i notesFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(notesFactory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(notesPolicy, f2.j_2.f, composer);
                    u0.w_2.D(notesLocalMap, f2.j_2.e, composer);
                    f2.h_2 notesSetKey = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), notesKey)) {
                        o4.a_2.s(notesKey, composer, notesKey, notesSetKey);
                    }
                    u0.w_2.D(notesModifier, f2.j_2.d, composer);
                    composer.a0(1597300455);
                    // Each note is drawn as its own small muted line, in list order.
                    for (String note : (List<String>) MarineForecastParser.INSTANCE.sourceLines(tide)) {
                        long fontSize = g6.n0_2.d(11);
                        r0.a6_2.b(note, null, Palette.muted(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                    }
                    composer.q(false);
                    MarineUtils tideSource = tide.kind;
                    String attribution;
                    if (tideSource instanceof PortKind) {
                        PortKind station = (PortKind) tideSource;
                        attribution = station.attr;
                        String provider = station.src;
                        // An empty attribution falls back to a fixed credit line for the two named
                        // providers, and otherwise to the provider name. The attribution must not
                        // be null here, or length() throws.
                        if (attribution.length() <= 0) {
                            if (u8.g_2.r(provider, "NOAA", false)) {
                                attribution = "Tide predictions: NOAA/NOS CO-OPS";
                            } else if (u8.g_2.r(provider, "Kartverket", false)) {
                                attribution = "Tide predictions: Kartverket, CC BY 4.0";
                            } else {
                                attribution = provider;
                            }
                        }
                    } else {
                        if (!(tideSource instanceof PolarModel)) {
                            throw new androidx.fragment.app.f0_2();
                        }
                        // Model-based tides always carry the fixed EOT20 credit, whatever the
                        // data.
                        attribution = "Tides: EOT20 (DGFI-TUM), CC BY 4.0";
                    }
                    long fontSize = g6.n0_2.d(11);
                    r0.a6_2.b(attribution, null, Palette.muted(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                    composer.q(true);
                } else {
                    composer.a0(2085502535);
                }
                composer.q(false);
                composer.q(false);
            } else {
                composer.a0(2095499508);
                // With no data and no loading in progress, the hint depends on the station: no
                // station gives the offline text.
                SynotroComponents.subtitle(I18n.tr(((TideState) state.getValue()).station == null ? "core.tide.offline"
                        : "core.tide.none"), 0L, null, composer, 0, 6);
                String message = ((TideState) state.getValue()).message;
                if (message == null) {
                    composer.a0(2095611634);
                } else {
                    composer.a0(2095611635);
                    long fontSize = g6.n0_2.d(15);
                    r0.a6_2.b(message, null, Palette.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(true);
            usedModifier = base;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The original changed and defaults masks are passed on, so a defaulted depth is
            // treated the same way again.
            scope.d = new c1.d_2(position, depthValue, usedModifier, changed, defaults, 6);
        }
    }

    public static final void AnchorScreen(PhoneUiState anchorState, MainActions act, AppSettings settings,
            u0.p_2 composer, int changed) {
        composer.b0(977319536);
        int dirty = (composer.i(anchorState) ? 4 : 2) | changed | (composer.g(act) ? 32 : 16)
                | (composer.i(settings) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer
                    .k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Tests the actions slot (bits 4-6) for exactly 32. The observer is rebuilt when
            // either the lifecycle owner or the actions change.
            boolean actionsChanged = (dirty & 0x70) == 32;
            boolean invalid = composer.i(lifecycleOwner) | actionsChanged;
            Object observer = composer.P();
            if (invalid || observer == u0.l_2.a) {
                observer = new app.flow.SwitchLambda(24, lifecycleOwner, act);
                composer.j0(observer);
            }
            // Ties the actions to the host lifecycle while this screen is shown.
            u0.w_2.d(lifecycleOwner, (l8.c_2) observer, composer);
            c1.g_2 content = c1.m_2.d(-1889054183, new AnchorScreenLambda(anchorState, act, settings, 2), composer);
            ExplainUi.ExplainScreen(PinKind.ANCHOR, content, composer, 54);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorScreenLambda(anchorState, act, settings, changed, 0);
        }
    }

    /**
     * Draws the tide curve. The drawing object holds the list and the current time, and it is
     * rebuilt only when the list changes or the now slot equals 32.
     */
    public static final void TideCurve(ArrayList list, double now, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(222245493);
        int dirty = (composer.i(list) ? 4 : 2) | changed | (composer.c(now) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            boolean invalid = composer.i(list) | ((dirty & 0x70) == 32);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new TrackCanvasDrawer(list, now);
                composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RadiusNoteLambda(list, now, modifier, changed, 0);
        }
    }

    /** {@link #AnchorTrack}: the anchor watch's hour of track around the anchor. */
    public static final void TideTrackChart(LatLon anchor, List track, double radius, boolean active, g1.r_2 modifier,
            u0.p_2 composer, int changed) {
        AnchorTrack(anchor, track, radius, active, modifier, composer, changed);
    }

    public static final void AnchorTrack(LatLon anchor, List track, double radius, boolean active, g1.r_2 modifier,
            u0.p_2 composer, int changed) {
        composer.b0(1569551640);
        int dirty = changed | (composer.i(anchor) ? 4 : 2) | (composer.i(track) ? 32 : 16)
                | (composer.c(radius) ? 256 : 128) | (composer.h(active) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // The drawing is rebuilt when the radius, track, anchor, text measurer or active flag
            // changes. A change to the modifier alone keeps the cached drawing.
            boolean invalid = (dirty & 0x380) == 256
                    | (composer.i(track) | composer.i(anchor) | composer.g(textMeasurer))
                    | ((dirty & 0x1c00) == 2048);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                ChartDrawer2 drawing = new ChartDrawer2(track, textMeasurer, radius, active, anchor);
                composer.j0(drawing);
                onDraw = drawing;
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorTrackRestart(anchor, track, radius, active, modifier, changed);
        }
    }

    /** Horizontal position of {@code time} between {@code start} and {@code end} across the canvas width. */
    public static final float timeToX(double start, double end, p1.d_2 drawScope, double time) {
        // The divisor is at least 1, so equal or reversed bounds never divide by zero. For
        // example, start 0, end 3600 and time 900 give 0.25, which is x = 100 on a width of 400.
        // Times outside the range give x outside the canvas, because nothing clamps them.
        float fraction = (float) ((time - start) / Math.max(1.0, end - start));
        // The width is the float stored in the high 32 bits of the packed value.
        return Float.intBitsToFloat((int) (drawScope.e() >> 32)) * fraction;
    }

    /** Vertical position of {@code depth} on a scale of {@code maxDepth}, with 8px margins. */
    public static final float depthToY(p1.d_2 drawScope, double maxDepth, double depth) {
        // Depth 0 sits 8px above the bottom and maxDepth sits 8px below the top. For example,
        // height 200, maxDepth 20 and depth 5 give 200 - 8 - 0.25 * 184 = 146. maxDepth must be
        // non-zero, or the division yields infinity or NaN.
        return (float) (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 8.0F
                - depth / maxDepth * (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 16.0F));
    }

    /** Vertical position of {@code level} between {@code min} and {@code max}, inside the given paddings. */
    public static final float levelToY(float top, double min, double max, p1.d_2 drawScope, float bottom,
            double level) {
        // The span is floored at 0.05, so a flat curve (max == min) does not divide by zero. For
        // example, height 130, top 10, bottom 20, min -1, max 3 and level 2 give a fraction of 1 -
        // 3/4 = 0.25, so y = 100 * 0.25 + 10 = 35. A level at max maps to top, and a level at min
        // maps to height - bottom.
        float fraction = (float) (1 - (level - min) / Math.max(0.05, max - min));
        return (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - top - bottom) * fraction + top;
    }

    /**
     * Draws a depth scale from start to end with the low, high, current and mark values. The
     * drawing is cached between calls.
     */
    public static final void DepthGauge(double start, double end, double low, double high, double current,
            double mark, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-410500068);
        int dirty;
        // Each slot is computed only when the caller left it at zero. A slot the caller filled is
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.c(start) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(end) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(low) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(high) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(current) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(mark) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, the value when bit 0 is clear and all seven slots hold their lower
        // codes.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // The drawing is rebuilt when any of the six numbers or the text measurer changes. The
            // modifier slot is not tested.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072
                    | composer.g(textMeasurer) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | ((0xe000 & dirty) == 16384);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                AnchorDiagram drawing = new AnchorDiagram(low, high, mark, textMeasurer, start, end, current);
                composer.j0(drawing);
                onDraw = drawing;
            }
            // Shifting by 18 moves the modifier slot (bits 19-21) down to bits 1-3, so 0x100000
            // becomes 4.
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, dirty >> 18 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DepthGaugeRestart(start, end, low, high, current, mark, modifier, changed);
        }
    }

    public static c1.g_2 cardContent;
    public static c1.g_2 rowContent;
    public static c1.g_2 sectionContent;
    public static c1.g_2 panelContent;
    public static c1.g_2 actionButtonContent;
    public static c1.g_2 slotContent;
    public static c1.g_2 itemContent;
    public static c1.g_2 blockContent;
    public static c1.g_2 pageContent;
    public static c1.g_2 extraContent;
    public static c1.g_2 sharedContent;

    public static final void PointsChart(ArrayList points, long origin, g1.r_2 modifier, long color, double lineWidth, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.b0(-837068281);
        // Each parameter gets a two-bit slot: 4 or 32 means the value differs from the last
        // composition, 2 or 16 means it is the same. The remaining slots are ORed in as fixed
        // bits.
        int dirty = changed | (composer.i(points) ? 4 : 2) | (composer.f(origin) ? 32 : 16) | 0x6400;
        boolean noChange = false;
        double usedLineWidth;
        long usedColor;
        // 9362 is 0x2492, which is 2|16|128|1024|8192, the "same" marker in every slot. The body
        // runs unless all slots report unchanged.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.X();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirtyDefaults = dirty & ~0x1c00;
            } else {
                // Default color follows the current theme, default line width is 8
                boolean dark = AppColors.isDark;
                color = n1.g0_2.e(AppColors.isDark ? 4289960447L : 4285222343L);
                dirtyDefaults = dirty & ~0x1c00;
                lineWidth = 8.0;
            }
            composer.r();
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // The origin counts as changed only when its slot holds exactly 32.
            boolean originChanged = (dirtyDefaults & 0x70) == 32 ? true : noChange;
            boolean invalid = composer.g(textMeasurer) | originChanged | composer.i(points) | composer.f(color);
            Object remembered = composer.P();
            // The cached drawer is kept only while no input is invalid and the slot already holds
            // a value instead of the empty sentinel.
            if (!invalid && remembered != u0.l_2.a) {
                usedColor = color;
                usedLineWidth = lineWidth;
            } else {
                // The assignments inside the call record the resolved width and color, so the
                // restart below gets the defaults actually used.
                ChartDrawer3 drawer = new ChartDrawer3(origin, textMeasurer, points, usedLineWidth = lineWidth, usedColor = color);
                composer.j0(drawer);
                remembered = drawer;
            }
            g6.gd.a(modifier, (l8.c_2) remembered, composer, 6);
        } else {
            composer.V();
            usedColor = color;
            usedLineWidth = lineWidth;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart receives the resolved color and width but the original changed mask.
            scope.d = new BearingInvoker(points, origin, modifier, usedColor, usedLineWidth, changed);
        }
    }

    public static final void AnchorSizeRow(PhoneUiState state, MainActions act, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(-1400214974);
        // State sits in bits 4/2 and act in bits 32/16.
        int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.g(act) ? 32 : 16);
        // 18 is 2|16, so the body is skipped only when both state and act report unchanged.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            BoatProfile prof = state.settings.settingsSnapshot();
            Integer chainOverride = prof.chainMm;
            int chainMm;
            // An explicit chain diameter always wins over the length table.
            if (chainOverride != null) {
                chainMm = chainOverride;
            } else {
                // Default chain diameter by boat length
                double length = prof.lengthM;
                // Upper bounds are exclusive. For example, 8.9 m gives 8 mm, 9.0 m gives 10 mm,
                // 12.5 m gives 10 mm and 16.0 m gives 14 mm.
                if (length < 9.0) {
                    chainMm = 8;
                } else if (length < 13.0) {
                    chainMm = 10;
                } else if (length < 16.0) {
                    chainMm = 12;
                } else {
                    chainMm = 14;
                }
            }
            String title = Strings.getString("core.anchor.chain_mm");
            String value = Strings.getString("core.anchor.mm", chainMm);
            int actBits = dirty & 0x70;
            // Both step actions use the same keys, so they are rebuilt together whenever chainMm,
            // state, prof or act changes.
            boolean invalid = actBits == 32 | composer.e(chainMm) | composer.i(state) | composer.i(prof);
            Object remembered = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (invalid || remembered == empty) {
                // The trailing 0 and 1 are the only difference between the two cached actions.
                StepValueAction decrease = new StepValueAction(act, chainMm, state, prof, 0);
                composer.j0(decrease);
                remembered = decrease;
            }
            l8.a_2 stepMm = (l8.a_2) remembered;
            boolean invalid2 = actBits == 32 | composer.e(chainMm) | composer.i(state) | composer.i(prof);
            Object remembered2 = composer.P();
            if (invalid2 || remembered2 == empty) {
                StepValueAction increase = new StepValueAction(act, chainMm, state, prof, 1);
                composer.j0(increase);
                remembered2 = increase;
            }
            // The minus step is enabled only above 6 mm and the plus step only below 20 mm. The
            // "by default" caption appears only when no override is set.
            SynotroComponents.stepperRow(title, value, stepMm, (l8.a_2) remembered2, chainMm > 6, chainMm < 20,
                    chainOverride == null ? Strings.getString("core.anchor.by_default") : null, composer, 0, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorLambda2(state, act, changed, 0);
        }
    }

    // Maps value linearly from [start, end] onto span, shifted down by 56
    public static final float mapToPixels(long start, long end, float span, long value) {
        // For example, start 0, end 100, span 200 and value 50 give 100 + 56 = 156. When end
        // equals start the float division gives an infinite or NaN result.
        return (float) (value - start) / (end - start) * span + 56.0F;
    }

    public static final void ChainSection(TileConfig tile, g1.r_2 modifier, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.b0(1818625494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(tile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second slot is keyed on a constant null.
            dirty |= composer.i(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            boolean sourceChanged = composer.g(tile.regionKey);
            Object remembered = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The chart is rebuilt only when tile.source changes. Other tile fields reuse the
            // cached chart.
            if (sourceChanged || remembered == empty) {
                remembered = (VecChart) tile.chart.a();
                composer.j0(remembered);
            }
            VecChart chart = (VecChart) remembered;
            g1.r_2 background = androidx.compose.foundation.a_2.b(modifier, tile.active ? AppColors.highlight() : AppColors.surface(), n1.g0_2.a);
            d2.p0_2 measurePolicy = z.n_2.d(g1.c_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(background, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            // While inserting, the node is created. Otherwise the existing node is reused.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The composite hash is written only on insert or when the stored value differs.
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            g1.r_2 fill = androidx.compose.foundation.layout.b_2.a.b();
            boolean tileChanged = composer.i(tile);
            // The drawer depends on the tile, the chart and the text measurer, so a source change
            // rebuilds both the chart and the drawer.
            boolean invalid = composer.i(null) | tileChanged | composer.i(chart) | composer.g(textMeasurer);
            Object drawer = composer.P();
            if (invalid || drawer == empty) {
                drawer = new d.b_2(tile, chart, textMeasurer, 18);
                composer.j0(drawer);
            }
            g6.gd.a(fill, (l8.c_2) drawer, composer, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c1.e_2(tile, modifier, changed, 9);
        }
    }

    // Maps value from [min, max] onto [bottom, 10]
    public static final float interpolateY(float bottom, m8.v_2 min, m8.v_2 max, double value) {
        double minValue = min.d;
        // For example, bottom 110, min 0, max 10 and value 5 give 110 - 0.5 * 100 = 60. Value at
        // min yields bottom and value at max yields 10.
        return (float) (bottom - (value - minValue) / (max.d - minValue) * (bottom - 10.0F));
    }

    public static final void StatusRow(Severity level, String title, String detail, l8.a_2 action, u0.p_2 composer, int changed) {
        composer.b0(-940251812);
        // The level is tracked by its ordinal rather than by identity.
        int dirty = ((changed & 6) == 0 ? (composer.e(level.ordinal()) ? 4 : 2) | changed : changed) | (composer.g(title) ? 32 : 16);
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.g(detail) ? 256 : 128) : dirty) | (composer.i(action) ? 2048 : 1024);
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 4;
            g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 1);
            g1.i centerVertically = g1.c_2.m;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            u0.w_2.D(localMap, setLocalMap, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            LevelBadge(level, 0.0F, composer, dirtyAll & 0xe, 2);
            g1.o companion = g1.o.a;
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(companion, 12), composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            z.u_2 columnPolicy = z.t_2.a(z.i.g(2), g1.c_2.p, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            u0.i1_2 columnLocalMap = composer.m();
            g1.r_2 columnModifier = g1.a_2.c(element, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            u0.w_2.D(columnLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                o4.a_2.s(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.D(columnModifier, setModifier, composer);
            long titleSize = g6.n0_2.d(17);
            u2.k_2 titleWeight = u2.k_2.h;
            r0.a6_2.b(title, null, AppColors.textColor(), titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirtyAll >> 3 & 0xe | 0x186000, 0, 262058);
            // Both branches open a group with a distinct key so the slot layout stays stable when
            // the detail appears or disappears.
            if (detail.length() > 0) {
                composer.a0(2101110273);
                long detailSize = g6.n0_2.d(15);
                long lineHeight = g6.n0_2.d(20);
                // OK uses the accent color. Every other level takes its color from the pair
                // returned by colorPairFor.
                r0.a6_2.b(detail, null, level == Severity.OK ? AppColors.accentColor() : ((n1.r_2) colorPairFor(level).d).a, detailSize, null, 0L, null,
                        lineHeight, 0, false, 0, 0, null, composer, dirtyAll >> 6 & 0xe | 0x6000, 48, 260074);
            } else {
                composer.a0(2093534400);
            }
            // Closes whichever detail group was opened above.
            composer.q(false);
            if (action != null) {
                composer.a0(2101294134);
                g1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(companion,
                        0.0F, spacing, 0.0F, 0.0F, 13), 48, Float.NaN), 120, 0.0F, 2);
                d0.d_2 shape = d0.e_2.b(14);
                u.q_2 border = g6.fd.a(1.5f, AppColors.borderColor());
                z.a1_2 contentPadding = r0.w_2.a;
                // The content is the shared static actionButtonContent, so every status button
                // renders the same inner content.
                r0.c4_2.f(action, buttonModifier, false, shape, r0.w_2.c(AppColors.buttonColor(), composer), border, null, actionButtonContent, composer,
                        0xe & dirtyAll >> 9 | 0x30000030, 420);
            } else {
                composer.a0(2093534400);
            }
            // The closes must run in this order: the action group, then the column node, then the
            // row node.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c1.c_2(level, title, detail, action, changed, 5);
        }
    }

    public static final void ProgressIndicator(long start, long end, int days, long now, g1.r_2 modifier, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.b0(1291528731);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(start) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(end) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(days) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(now) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        int unchanged = 0;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The grid is rebuilt when start, now, end or days change. The modifier is not part of
            // the key.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object remembered = composer.P();
            if (invalid != 0 || remembered == u0.l_2.a) {
                DayGridDrawer drawer = new DayGridDrawer(days, now, start, end);
                composer.j0(drawer);
                remembered = drawer;
            }
            // Shifting by 12 moves the modifier's slot down into the first position expected by
            // the drawing call.
            g6.gd.a(modifier, (l8.c_2) remembered, composer, dirty >> 12 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SectionContent2(start, end, days, now, modifier, changed);
        }
    }

    /** Compose UI for the anchor screen cards. */
    // Cached composable lambdas shared by the screen's composables.
    public static c1.g_2 lambda1;
    public static c1.g_2 lambda2;
    public static c1.g_2 lambda3;
    public static c1.g_2 lambda4;
    public static c1.g_2 lambda5;
    public static c1.g_2 lambda6;
    public static c1.g_2 lambda7;
    public static c1.g_2 lambda8;
    public static c1.g_2 positionDialogTitle;
    public static c1.g_2 lambda10;
    public static c1.g_2 lambda11;
    public static c1.g_2 healthDialogTitle;
    public static c1.g_2 healthDialogText;
    public static c1.g_2 lambda14;
    public static c1.g_2 lambda15;
    public static c1.g_2 lambda16;
    public static c1.g_2 lambda17;
    public static c1.g_2 lambda18;
    public static c1.g_2 lambda19;
    public static c1.g_2 lambda20;
    public static c1.g_2 lambda21;
    public static c1.g_2 lambda22;
    public static c1.g_2 lambda23;
    public static c1.g_2 lambda24;
    public static c1.g_2 lambda25;
    public static c1.g_2 lambda26;
    public static c1.g_2 lambda27;
    public static c1.g_2 lambda28;
    /**
     * Content slots the screens read by these names (icon and label slots of buttons, dialogs and
     * fields); the block below joins those that screens read to their contents.
     */
    public static c1.g_2 updateMoreLabel, updateCloseLabel, stateIconBd, stateIconPoints, locationAllowLabel, demoOffLabel, permissionAllowLabel;
    public static c1.g_2 searchLabel, searchPlaceholder, wearOwnContent, diagWaitTitle, positionDialogCancel, contentColor, healthDialogCancel;
    public static c1.g_2 menuContent, closeLabel, toggleLabel, addDestinationContent;
    public static c1.g_2 routeEditLabel, compactGoLabel, onMapLabel, offlineSaveLabel, routeGoLabel, stateIconBu, pickSavedLabel, pickSaveLabel;
    public static c1.g_2 segmentIcon, posterCache, legendIconSlot, showLegend, fieldLabel, fieldPlaceholder;
    public static c1.g_2 RouteTopButtonLabel, RouteLeftButtonLabel, RouteRightButtonLabel;
    public static c1.g_2 dropExplainHeader, dropExplainBody;

    // The slots whose readers show what they hold: button labels, a card's texts.
    static {
        updateMoreLabel = SlotContent.label(R.string.more, -1577268416);
        updateCloseLabel = SlotContent.label(R.string.close, 1140271737);
        noWaitLabel = new c1.g_2(new PlaceActionContent(24), false, -802473541);
        actionButtonContent = new c1.g_2(new app.marine.ScreenContentLambda(15), false, -1523269587);
        demoOffLabel = new c1.g_2(new app.marine.ScreenContentLambda(9), false, -1447679575);
        permissionAllowLabel = new c1.g_2(new app.marine.ScreenContentLambda(13), false, 826269155);
        diagWaitTitle = new c1.g_2(new ScreenTextLambda(22), false, -1481674919);
        locationAllowLabel = SlotContent.text("core.location_gate.btn_allow", 1868396125);
        positionDialogCancel = SlotContent.label(R.string.cancel, -1298743391);
        positionDialogTitle = SlotContent.text("core.anchor.ask_leaving", -1960212347);
        healthDialogCancel = SlotContent.label(R.string.cancel, 388512958);
        dialogCancelLabel = SlotContent.label(R.string.cancel, -1093722330);
        contentColor = SlotContent.label(R.string.close, 1450362270);
        footerContent = SlotContent.label(R.string.close, -560317093);
        menuContent = SlotContent.label(R.string.close, 1812744603);
        closeLabel = SlotContent.label(R.string.close, -1927736871);
        wearOwnContent = SlotContent.card("core.watch.wear_own_title", "core.watch.wear_own_body", 1219806227);
        headerContent = SlotContent.label(R.string.legal_updated, -487104370);
        toggleLabel = SlotContent.label(R.string.legal_check1, 2106342853);
        addDestinationContent = SlotContent.label(R.string.builder_add, -1742011046);
        dropExplainHeader = SlotContent.label(R.string.anchor_drop, 1530781520);
        dropExplainBody = SlotContent.text("core.anchor.drop_hint", 1530781521);
        compactGoLabel = SlotContent.label(R.string.route_go, 905187234);
        routeGoLabel = SlotContent.label(R.string.route_go, -337815104);
        routeEditLabel = SlotContent.label(R.string.route_edit, 1525040611);
        onMapLabel = SlotContent.text("core.place_info.on_map", -1196331911);
        pickSavedLabel = SlotContent.label(R.string.place_saved, 463528780);
        pickSaveLabel = SlotContent.label(R.string.place_save, -1673400660);
        offlineSaveLabel = SlotContent.label(R.string.place_save, 1301866391);
        fieldLabel = SlotContent.label(R.string.st_model, -1511364123);
        fieldPlaceholder = SlotContent.label(R.string.boat_search_hint, 754236914);
    }

    /**
     * Builds the health-check rows from ui.check, folds them into one overall severity, shows them
     * in the right panel, and opens the dialog while expandedA holds true.
     */
    public static final void showHealthChecks(PhoneUiState ui, MainActions act, MapScreenState nav, u0.p_2 $composer, int $changed) {
        $composer.b0(585323698);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(act) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(nav) ? 256 : 128;
        }
        // 146 is 2|16|128, so the test fails only when bit 0 is clear and each of ui, act and nav
        // took its 2, 16 or 128 value above.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            InputState check = ui.check;
            Severity ok = Severity.OK;
            Severity bad = Severity.BAD;
            Severity warn = Severity.WARN;
            boolean enabled;
            List rows;
            if (check != null) {
                LocationStatus location = check.location;
                Double accuracy = check.accM;
                boolean fixFresh = check.fixFresh;
                // There are at most eight rows (position, restore, sound, notifications, DND,
                // battery, saver, watch), so the list never grows. When battery is null it holds
                // seven.
                ArrayList list = new ArrayList<>(8);
                rows = list;
                SignalMode source = check.source;
                int usesGps;
                // Only the GPS and BOTH sources can be blocked by the phone's location permission
                // or location switch.
                if (source != SignalMode.GPS && source != SignalMode.BOTH) {
                    usesGps = 0;
                } else {
                    usesGps = 1;
                }
                int plotterFix;
                if (fixFresh && check.fromPlotter) {
                    plotterFix = 1;
                } else {
                    plotterFix = 0;
                }
                Integer accuracyRounded;
                if (accuracy != null) {
                    accuracyRounded = o8.a_2.a(accuracy);
                } else {
                    accuracyRounded = null;
                }
                SystemSetting position = SystemSetting.POSITION;
                StatusRow positionRow;
                // The order of these branches decides the row. A denied or disabled location
                // counts only when the source uses GPS and there is no fresh plotter fix. A fresh
                // plotter fix wins over any phone accuracy.
                if (usesGps != 0 && plotterFix == 0 && location == LocationStatus.DENIED) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.health.reason_denied");
                    PermissionType fix = PermissionType.LOCATION_PERMISSION;
                    positionRow = new StatusRow(position, bad, title, detail, fix);
                } else if (usesGps != 0 && plotterFix == 0 && location == LocationStatus.OFF) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.health.reason_location_off");
                    PermissionType fix = PermissionType.LOCATION_SETTINGS;
                    positionRow = new StatusRow(position, bad, title, detail, fix);
                } else if (plotterFix != 0) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_plotter");
                    positionRow = new StatusRow(position, ok, title, detail, null);
                } else if (fixFresh && accuracyRounded != null && accuracy <= 30.0) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_gps", accuracyRounded);
                    positionRow = new StatusRow(position, ok, title, detail, null);
                } else if (fixFresh && accuracyRounded != null) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_weak", accuracyRounded);
                    positionRow = new StatusRow(position, warn, title, detail, null);
                } else if (source == SignalMode.PLOTTER) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.health.st_wait");
                    // Capitalize the first character in the current locale.
                    if (detail.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = detail.charAt(0);
                        StringBuilder withFirst = builder.append(Character.isLowerCase(first)
                                ? (Object) g6.qd.d(first, Localizer.currentLocale()) : (Object) String.valueOf(first));
                        String rest = detail.substring(1);
                        detail = withFirst.append(rest).toString();
                    }
                    positionRow = new StatusRow(position, warn, title, detail, null);
                } else {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_wait");
                    positionRow = new StatusRow(position, warn, title, detail, null);
                }
                list.add(positionRow);
                boolean background = check.background;
                SystemSetting restore = SystemSetting.RESTORE;
                StatusRow restoreRow;
                // Without background permission the row warns and offers the background-location
                // fix. It is never BAD.
                if (background) {
                    String title = Localizer.getString("core.check.restore");
                    String detail = Localizer.getString("core.check.restore_ok");
                    restoreRow = new StatusRow(restore, ok, title, detail, null);
                } else {
                    String title = Localizer.getString("core.check.restore");
                    String detail = Localizer.getString("core.check.restore_manual");
                    PermissionType fix = PermissionType.BACKGROUND_LOCATION;
                    restoreRow = new StatusRow(restore, warn, title, detail, fix);
                }
                list.add(restoreRow);
                // Sound is always reported OK with no fix attached.
                String soundTitle = Localizer.getString("core.check.sound");
                String soundDetail = Localizer.getString("core.check.sound_ok");
                SystemSetting sound = SystemSetting.SOUND;
                list.add(new StatusRow(sound, ok, soundTitle, soundDetail, null));
                boolean notifications = check.notifications;
                SystemSetting notificationSetting = SystemSetting.NOTIFICATIONS;
                StatusRow notificationRow;
                // The app-level switch is checked before the alarm channel. Both cases share the
                // same text and differ only in the fix offered.
                if (!notifications) {
                    String title = Localizer.getString("core.check.notif");
                    String detail = Localizer.getString("core.check.notif_off");
                    PermissionType fix = PermissionType.APP_NOTIFICATIONS;
                    notificationRow = new StatusRow(notificationSetting, bad, title, detail, fix);
                } else if (!check.alarmChannel) {
                    String title = Localizer.getString("core.check.notif");
                    String detail = Localizer.getString("core.check.notif_off");
                    PermissionType fix = PermissionType.ALARM_CHANNEL;
                    notificationRow = new StatusRow(notificationSetting, bad, title, detail, fix);
                } else {
                    String title = Localizer.getString("core.check.notif");
                    String detail = Localizer.getString("core.check.notif_ok");
                    notificationRow = new StatusRow(notificationSetting, ok, title, detail, null);
                }
                list.add(notificationRow);
                // The row depends on the enum's declaration order: ordinal 0 is OK (off), 1 is OK
                // (alarms allowed) and 2 is BAD. Any further constant throws, so new or reordered
                // constants need this block changed.
                int ordinal = check.doNotDisturb.ordinal();
                SystemSetting dnd = SystemSetting.DND;
                StatusRow dndRow;
                if (ordinal != 0) {
                    enabled = true;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new androidx.fragment.app.f0_2();
                        }
                        String title = Localizer.getString("core.check.dnd");
                        String detail = Localizer.getString("core.check.dnd_alarms_off");
                        PermissionType fix = PermissionType.DND_SETTINGS;
                        dndRow = new StatusRow(dnd, bad, title, detail, fix);
                    } else {
                        String title = Localizer.getString("core.check.dnd");
                        String detail = Localizer.getString("core.check.dnd_alarms_ok");
                        dndRow = new StatusRow(dnd, ok, title, detail, null);
                    }
                } else {
                    enabled = true;
                    String title = Localizer.getString("core.check.dnd");
                    String detail = Localizer.getString("core.check.dnd_off");
                    dndRow = new StatusRow(dnd, ok, title, detail, null);
                }
                list.add(dndRow);
                Number battery = check.battery;
                // A null battery level leaves out the battery row entirely rather than showing a
                // placeholder.
                if (battery != null) {
                    int level = battery.intValue();
                    boolean charging = check.charging;
                    SystemSetting batterySetting = SystemSetting.BATTERY;
                    StatusRow batteryRow;
                    // Charging wins over the level. Otherwise 20 or less is BAD, 21 to 49 is WARN
                    // and 50 or more is OK. For example, 20 gives BAD, 35 gives WARN and 50 gives
                    // OK.
                    if (charging) {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_charging", level);
                        batteryRow = new StatusRow(batterySetting, ok, title, detail, null);
                    } else if (level <= 20) {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_low", level);
                        batteryRow = new StatusRow(batterySetting, bad, title, detail, null);
                    } else if (level < 50) {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_low", level);
                        batteryRow = new StatusRow(batterySetting, warn, title, detail, null);
                    } else {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_ok", level);
                        batteryRow = new StatusRow(batterySetting, ok, title, detail, null);
                    }
                    list.add(batteryRow);
                }
                boolean powerSave = check.powerSave;
                SystemSetting saver = SystemSetting.SAVER;
                StatusRow saverRow;
                // Power-save mode is checked before battery optimization. Both warn with the same
                // text, and only the fix differs.
                if (powerSave) {
                    String title = Localizer.getString("core.check.saver");
                    String detail = Localizer.getString("core.check.saver_on");
                    PermissionType fix = PermissionType.BATTERY_SAVER;
                    saverRow = new StatusRow(saver, warn, title, detail, fix);
                } else if (check.optimized) {
                    String title = Localizer.getString("core.check.saver");
                    String detail = Localizer.getString("core.check.saver_on");
                    PermissionType fix = PermissionType.BATTERY_OPTIMIZATION;
                    saverRow = new StatusRow(saver, warn, title, detail, fix);
                } else {
                    String title = Localizer.getString("core.check.saver");
                    String detail = Localizer.getString("core.check.saver_ok");
                    saverRow = new StatusRow(saver, ok, title, detail, null);
                }
                list.add(saverRow);
                app.marine.Watch watchState = check.watch;
                // check.watch is dereferenced without a null test. A null name gives an OK row
                // whatever the connected flag says.
                String deviceName = watchState.name;
                SystemSetting watch = SystemSetting.WATCH;
                StatusRow watchRow;
                if (deviceName == null) {
                    String title = Localizer.getString("core.check.watch");
                    String detail = Localizer.getString("core.check.watch_none");
                    watchRow = new StatusRow(watch, ok, title, detail, null);
                } else if (watchState.connected) {
                    String title = Localizer.getString("core.check.watch");
                    String detail = Localizer.getString("core.check.watch_ok", deviceName);
                    watchRow = new StatusRow(watch, ok, title, detail, null);
                } else {
                    String title = Localizer.getString("core.check.watch");
                    String detail = Localizer.getString("core.check.watch_off", deviceName);
                    PermissionType fix = PermissionType.GARMIN_CONNECT;
                    watchRow = new StatusRow(watch, warn, title, detail, fix);
                }
                list.add(watchRow);
            } else {
                // With no check data no rows are built, and enabled is true on this path as on
                // every other.
                enabled = true;
                rows = z7.t_2.d;
            }
            boolean capAtWarn;
            // On API 34 and above a missing full-screen alarm grant raises the level to at least WARN.
            if (Build.VERSION.SDK_INT >= 34 && !ui.perms.fullScreen) {
                capAtWarn = true;
            } else {
                capAtWarn = false;
            }
            String demoKey;
            if (ui.settings.demo) {
                demoKey = "core.check.demo_on";
            } else {
                demoKey = null;
            }
            // Overall severity is the worst row level; raised to at least WARN when capAtWarn is set.
            Severity overall;
            // Enum compareTo follows declaration order, so the worst level is the one declared
            // last among the rows. An empty row list starts from OK.
            if (capAtWarn) {
                Iterator iterator = rows.iterator();
                Enum worst;
                if (!iterator.hasNext()) {
                    worst = null;
                } else {
                    worst = ((StatusRow) iterator.next()).level;
                    while (iterator.hasNext()) {
                        Enum level = ((StatusRow) iterator.next()).level;
                        if (((Comparable) worst).compareTo((Object) level) < 0) {
                            worst = level;
                        }
                    }
                }
                overall = (Severity) g6.d0_2.d(worst == null ? ok : worst, warn);
            } else {
                Iterator iterator = rows.iterator();
                Severity worst;
                if (!iterator.hasNext()) {
                    worst = null;
                } else {
                    worst = ((StatusRow) iterator.next()).level;
                    while (iterator.hasNext()) {
                        Severity level = ((StatusRow) iterator.next()).level;
                        if (((Comparable) worst).compareTo((Object) level) < 0) {
                            worst = level;
                        }
                    }
                }
                overall = worst != null ? worst : ok;
            }
            // Demo mode always reports the worst state.
            if (demoKey != null) {
                overall = bad;
            }
            Object[] noInputs = new Object[0];
            Object rememberedA = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (rememberedA == empty) {
                rememberedA = new r0.w0_2(26);
                $composer.j0(rememberedA);
            }
            u0.v0_2 expandedA = (u0.v0_2) d1.i.c(noInputs, (l8.a_2) rememberedA, $composer, 48);
            Object[] noInputs1 = new Object[0];
            Object rememberedB = $composer.P();
            if (rememberedB == empty) {
                rememberedB = new r0.w0_2(27);
                $composer.j0(rememberedB);
            }
            u0.v0_2 expandedB = (u0.v0_2) d1.i.c(noInputs1, (l8.a_2) rememberedB, $composer, 48);
            // enabled is true on every path, so the right side reduces to whether act's bits in
            // $dirty equal 32.
            boolean actionChanged = $composer.g(expandedA) | (($dirty & 0x70) != 32 ? false : enabled);
            Object rememberedAction = $composer.P();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new SettingsChangeHandler(act, expandedA, 0);
                $composer.j0(rememberedAction);
            }
            l8.c_2 onRowAction = (l8.c_2) rememberedAction;
            String panelTitle = Localizer.getString("core.check.title");
            // onBack is rebuilt whenever nav differs, so the panel never closes through a stale
            // nav.
            boolean navChanged = $composer.i(nav);
            Object onBack = $composer.P();
            if (navChanged || onBack == empty) {
                onBack = new NightLogCallback(nav, 8);
                $composer.j0(onBack);
            }
            MapScreenKt.rightPanel(panelTitle, (l8.a_2) onBack, null, false,
                    c1.m_2.d(587256483, new StatusCheckContent(check, ui, act, nav, overall, demoKey, rows, capAtWarn, onRowAction, expandedB), $composer), $composer, 24576, 12);
            // The dialog's dismiss and confirm handlers are keyed on expandedA, so they act on the
            // same state the panel opened.
            if ((Boolean) expandedA.getValue()) {
                $composer.a0(-185627777);
                long accent = AppColors.accent();
                boolean stateChanged = $composer.g(expandedA);
                Object onDismiss = $composer.P();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new ToggleCallback(16, expandedA);
                    $composer.j0(onDismiss);
                }
                r0.c4_2.a((l8.a_2) onDismiss, c1.m_2.d(-1737517761, new ClickHandler(expandedA, act), $composer), null,
                        c1.m_2.d(1609397569, new r0.j_2(3, expandedA), $composer), healthDialogTitle, AnchorCards.healthDialogText, null, accent, 0L, 0L, 0L, 0.0F, null, $composer,
                        1772592, 16020);
            } else {
                $composer.a0(-191404720);
            }
            $composer.q(false);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // The restart passes the caller's $changed, not $dirty. Its last argument is 1 here
            // and 2 in showConnectLink.
            endRestartGroup.d = new ScreenDelegateLambda(ui, act, nav, $changed, 1);
        }
    }

    // Maps a time between the two bounds onto the drawing width.
    public static final float calcProgressFraction(long timeMs, long duration, p1.d_2 $this$drawWithCache, long $dpTime) {
        // timeMs is the lower bound and duration the upper bound. Equal bounds divide by zero in
        // float and give NaN or Infinity, not an exception. For example, with bounds 1000 and 3000
        // and an inner result of 2000, the fraction is 0.5.
        float fraction = (float) (g6.vc.d($dpTime, timeMs, duration) - timeMs) / (duration - timeMs);
        // The width comes from the high 32 bits of the packed size, read as float bits. A fraction
        // of 0.5 on a width of 400 returns 200.
        return Float.intBitsToFloat((int) ($this$drawWithCache.e() >> 32)) * fraction;
    }

    /**
     * Shows the plotter connection panel. The device matching settings.nmeaHost is passed to the
     * content, together with the dialog state remembered here.
     */
    public static final void showConnectLink(PhoneUiState ui, MainActions act, MapScreenState nav, u0.p_2 $composer, int $changed) {
        $composer.b0(659348270);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(act) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(nav) ? 256 : 128;
        }
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            Object[] noInputs = new Object[0];
            Object remembered = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (remembered == empty) {
                remembered = new r0.w0_2(29);
                $composer.j0(remembered);
            }
            u0.v0_2 expandedA = (u0.v0_2) d1.i.c(noInputs, (l8.a_2) remembered, $composer, 48);
            AppSettings settings = ui.settings;
            State2 plotter = ui.plotter;
            List devices = PlotterCatalog.devices;
            String host = settings.nmeaHost;
            Source2 currentDevice = PlotterCatalog.findDevice(u8.g_2.C(host) ? null : host);
            String title = Localizer.getString("core.link.connect_title");
            boolean navChanged = $composer.i(nav);
            Object onBack = $composer.P();
            if (navChanged || onBack == empty) {
                onBack = new NightLogCallback(nav, 11);
                $composer.j0(onBack);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) onBack, null, false,
                    c1.m_2.d(-1079510881, new SettingsContent(currentDevice, expandedA, act, ui, settings, plotter, nav), $composer), $composer,
                    24576, 12);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenDelegateLambda(ui, act, nav, $changed, 2);
        }
    }

    /**
     * Both parameter bits are always OR-ed in. 18 is 2|16, so the test fails only when bit 0 is
     * clear and both ui and act took their 2 and 16 values.
     */
    public static final void showPositionCard(PhoneUiState ui, MainActions act, u0.p_2 $composer, int $changed) {
        $composer.b0(738078311);
        int $dirty = $changed | ($composer.i(ui) ? 4 : 2) | ($composer.g(act) ? 32 : 16);
        boolean enabled = true;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            WatchState anchor = ui.anchor;
            Object remembered = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (remembered == empty) {
                remembered = u0.w_2.v(Boolean.FALSE);
                $composer.j0(remembered);
            }
            u0.v0_2 expandedA = (u0.v0_2) remembered;
            boolean alarmActive = anchor.alarm == TrackingState.DRAGGING;
            CableChartModel cableChart = ui.nav.instruments;
            long chartTime = cableChart.timeMs;
            Double depth = cableChart.depthM;
            // Prefer the cable chart values while they are current, else the forecast.
            int cablePriority;
            // The chart counts only when isWithin passes for ui.now with 4 and it carries a depth.
            // A current chart with a null depth falls back to the forecast.
            if (CableChartModel.isWithin(cableChart, chartTime, ui.now, 4) && depth != null) {
                cablePriority = 1;
            } else {
                cablePriority = 0;
            }
            Forecast forecast = ui.weather.data;
            Double depthLow = null;
            // A stale chart's depth is replaced, even when it is non-null. depthLow below follows
            // the same source, so chart and forecast values are never mixed, and both stay null
            // without a forecast.
            if (cablePriority == 0) {
                // This version's forecast carries no water depth, so a stale chart leaves none.
                depth = null;
            }
            if (cablePriority != 0) {
                depthLow = cableChart.depthLowM;
            }
            c1.g_2 cableBandContent = c1.m_2.d(-659759467, new ModeContent2(anchor, depth, depthLow, 0), $composer);
            WindowSize windowSize = (WindowSize) $composer.k(CardsKt.LocalWindowSize);
            boolean cardSlotTall;
            // A tall slot needs a large screen with width not above height, so a square window
            // also qualifies.
            if (windowSize.isLargeScreen() && !(windowSize.widthDp > windowSize.heightDp)) {
                $composer.a0(623685253);
                // Any value provided for LocalFold keeps the slot short.
                cardSlotTall = $composer.k(CardsKt.LocalFold) != null ? false : enabled;
                $composer.q(false);
            } else {
                $composer.a0(-2140592400);
                $composer.q(false);
                cardSlotTall = false;
            }
            c1.g_2 summaryContent = c1.m_2.d(410428138, new ModeContent2(anchor, depth, depthLow, 1), $composer);
            c1.g_2 cardContent = c1.m_2.d(-1883052071, new AnchorScreenContent(anchor, ui, act, cardSlotTall, expandedA, alarmActive), $composer);
            CardsKt.AdaptiveCard(androidx.compose.foundation.layout.a_2.i(g1.o.a, 16),
                    c1.m_2.d(603559748, new WeatherBannerLambda(cardSlotTall, windowSize, summaryContent, cardContent, cableBandContent, 0), $composer), $composer, 54);
            if ((Boolean) expandedA.getValue()) {
                $composer.a0(-2135371592);
                long accent = AppColors.accent();
                Object onDismiss = $composer.P();
                // The dismiss handler is remembered once with no keys. It stays valid because
                // expandedA is itself remembered once.
                if (onDismiss == empty) {
                    onDismiss = new ToggleCallback(5, expandedA);
                    $composer.j0(onDismiss);
                }
                r0.c4_2.a((l8.a_2) onDismiss, c1.m_2.d(1303714996, new ConfirmButtonContent(act, expandedA, 0), $composer), null,
                        c1.m_2.d(-2129418698, new r0.j_2(1, expandedA), $composer), positionDialogTitle, null, null, accent, 0L, 0L, 0L, 0.0F, null, $composer,
                        199734, 16084);
            } else {
                $composer.a0(2123479867);
            }
            $composer.q(false);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AnchorLambda2(ui, act, $changed, 1);
        }
    }

    /**
     * $changed != 0 is the only test here, since the badge takes no parameters that could change.
     */
    public static final void showDemoBadge(int $changed, u0.p_2 $composer) {
        $composer.b0(1540749999);
        if ($composer.S($changed & 1, $changed != 0)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(g1.o.a,
                    16, 6), "anchor.demo.badge"), n1.r_2.b(0.2F, AppColors.text()), d0.e_2.b(8)), 10, 4);
            d2.p0_2 measurePolicy = z.n_2.d(g1.c_2.d, false);
            int hashCode = Long.hashCode($composer.T);
            u0.i1_2 localMap = $composer.m();
            g1.r_2 materialized = g1.a_2.c(modifier, $composer);
            f2.i nodeFactory = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, $composer);
            u0.w_2.D(localMap, f2.j_2.e, $composer);
            f2.h_2 setHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), hashCode)) {
                o4.a_2.s(hashCode, $composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, $composer);
            String text = Localizer.getString("core.demo.badge");
            long fontSize = g6.n0_2.d(14);
            u2.k_2 weight = u2.k_2.i;
            r0.a6_2.b(text, null, AppColors.text(), fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
            $composer.q(true);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new q2.a0_2($changed);
        }
    }

    public static final void setStateValue(u0.v0_2 state, boolean value) {
        state.setValue(value);
    }

    public static c1.g_2 anchorStyleE;
    public static c1.g_2 anchorStyleA;
    public static c1.g_2 TideNoteLambda;
    public static c1.g_2 chipContent;

    public static final void gpsSection(boolean mphUnits, l8.c_2 onChange, u0.p_2 composer, int n) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.b0(-194670125);
        // Change bits are 4 or 2 for mphUnits and 32 or 16 for onChange, merged with the caller's
        // bits in n.
        int dirty = (composer.h(mphUnits) ? 4 : 2) | n | (composer.i(onChange) ? 32 : 16);
        // The section is skipped only when neither argument changed and the composer allows
        // skipping; otherwise the body runs again.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            ExplainUi.ExplainBlock(Localizer.getString("core.gps.title"), "gps", composer, 48);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-296635503, new GpsNoteContent(0, onChange, mphUnits), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        // Restart the section with the same arguments when it is recomposed.
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionLambda2(mphUnits, onChange, n, 0);
        }
    }

    public static final void routeOverlay(PhoneUiState state, u0.p_2 composer, int n) {
        composer.b0(-197900392);
        int dirty = (composer.i(state) ? 4 : 2) | n;
        int index = 0;
        boolean noPosition = true;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            WatchState watch = state.anchor;
            long now = state.now;
            Environment filter = watch.env;
            TrackingState tracking = watch.alarm;
            List issues = watch.issues;
            ArrayList parts = AnchorUtils.buildHealthItems(watch.buildSnapshot(now, filter), new HealthStatus(issues, tracking), 12);
            AlarmCode code = AlarmCode.NO_POSITION;
            Intrinsics.checkNotNullParameter(code, "k");
            // Look for an issue reporting a missing position.
            found: {
                notFound: {
                    // An empty list skips the scan. The loop stops at the first issue of kind
                    // NO_POSITION and leaves noPosition true.
                    if (issues == null || !issues.isEmpty()) {
                        Iterator iterator = issues.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (((Issue) iterator.next()).kind != code);
                        break found;
                    }
                }
                // This is reached only when no NO_POSITION issue was found.
                noPosition = false;
            }
            long color;
            chosen: {
                // The color is neutral when a position is reported missing or tracking is not
                // NONE. Otherwise it is the warning color if any part is flagged warn, and the ok
                // color if none are.
                if (!noPosition && tracking == TrackingState.NONE) {
                    noWarning: {
                        if (!parts.isEmpty()) {
                            int size = parts.size();
                            Object part;
                            do {
                                if (index >= size) {
                                    break noWarning;
                                }
                                part = parts.get(index);
                                index++;
                            } while (!((HealthItem) part).warning);
                            color = AppColors.warningColor();
                            break chosen;
                        }
                    }
                    color = AppColors.okColor();
                } else {
                    color = AppColors.neutralColor();
                }
            }
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-519623210, new TagRowContent(state, color, parts, noPosition), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(state, n, 0);
        }
    }

    public static final void anchorBanner(String kind, g1.r_2 modifier, u0.p_2 composer, int n) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        composer.b0(-822191592);
        // The modifier is never read, so its change bits are fixed instead of compared.
        int dirty = n | (composer.g(kind) ? 4 : 2) | 0x30;
        g1.r_2 usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            g1.r_2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "grass.banner");
            // The value 12 is used both for the rounded corner shape and in the following padding
            // call.
            float radius = 12;
            g1.r_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(g6.qa.a(tagged,
                    d0.e_2.b(radius)), n1.g0_2.e(4280253005L), n1.g0_2.a), radius, 9);
            g1.i vertical = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(padded, composer);
            f2.k_2.a.getClass();
            f2.i factory = f2.j_2.b;
            composer.c0();
            // When inserting, a new node is created from the factory. Otherwise the existing node
            // is reused.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The composite hash is stored only on insert or when it differs from the stored one.
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            t1.f_2 icon = AppIcons.anchorIcon;
            long white = n1.r_2.c;
            g1.o base = g1.o.a;
            r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(base, 20), white, composer, 3510, 0);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(base, 8), composer);
            List entries = Localizer.supportedLanguages;
            // Only "posm" selects the over_posm text. Any other kind shows over_pos.
            r0.a6_2.b(Localizer.getString(kind.equals("posm") ? "core.anchor.over_posm" : "core.anchor.over_pos"), null, white,
                    g6.n0_2.d(15), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // This closes the node opened by c0 above.
            composer.q(true);
            // After a full run, the restart lambda receives the default modifier, not the
            // caller's.
            usedModifier = base;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(kind, usedModifier, n, 10);
        }
    }

    public static final void layerPanel(PhoneUiState ui, float constrain, u0.p_2 composer, int n, int defaults) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        composer.b0(-672365368);
        int dirty;
        if ((n & 6) == 0) {
            dirty = n | (composer.i(ui) ? 4 : 2);
        } else {
            dirty = n;
        }
        // Bit 2 of defaults means constrain was omitted. It then counts as unchanged and becomes
        // 160 below.
        int constrainDefault = defaults & 2;
        if (constrainDefault != 0) {
            dirty |= 0x30;
        } else if ((n & 0x30) == 0) {
            dirty |= composer.d(constrain) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (constrainDefault != 0) {
                constrain = 160;
            }
            CableChartModel chart = ui.nav.instruments;
            long now = ui.now;
            boolean primaryVisible = CableChartModel.isVisible(chart, chart.primaryLayer, now, 4);
            // The secondary layer also counts as visible when the primary is visible and the chart
            // has an overlay.
            boolean secondaryVisible = CableChartModel.isVisible(chart, chart.secondaryLayer, now, 4) || primaryVisible && chart.overlay != null;
            ScreenCallbacks handler = new ScreenCallbacks(ui);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(46519626, new WindCard(primaryVisible, secondaryVisible, ui, handler, now, chart, constrain), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The defaults mask is passed on so a restart applies the 160 default again.
            scope.d = new DelegatingContent(ui, constrain, n, defaults, 2);
        }
    }

    public static c1.g_2 anchorStyleC;
    public static c1.g_2 anchorStyleD;
    public static c1.g_2 anchorStyleF;

    /**
     * Loads the seabed features around the point and rates it as an anchor spot:
     * what lies under the anchor, what the chain's sweep covers and how much
     * chain keeps the boat off the nearest bottom feature.
     */
    public static final void AnchorStatusCard(LatLon pos, double boatOffset, double chainLength, double bowOffset, g1.r_2 modifier, u0.p_2 c, int i) {
        double lon = pos.lon;
        double lat = pos.lat;
        c.b0(-699983777);
        int dirty;
        boolean changed = ((dirty = i | (c.i(pos) ? 4 : 2) | (c.c(boatOffset) ? 32 : 16) | (c.c(chainLength) ? 256 : 128)
                | (c.c(bowOffset) ? 2048 : 1024) | 0x6000) & 0x2493) != 9362;
        g1.r_2 restartModifier;
        if (c.S(dirty & 1, changed)) {
            // Chart range: chain plus margin, rounded up to 200 m, at least 600 m.
            double step = 200;
            // Worked example: a 500 m chain gives (150 + 500) / 200 = 3.25, which rounds up to 4
            // steps, so the range is 800 m. A 40 m chain gives 1 step of 200 m, which is lifted to
            // the 600 m floor.
            double chartRange = Math.max(600.0, Math.ceil((150 + chainLength) / step) * step);
            Boolean loading = Boolean.TRUE;
            y7.f_2 initial = new y7.f_2(loading, null);
            Double latKey = lat;
            Double lonKey = lon;
            Double rangeKey = chartRange;
            // The range moves in 200 m steps, so chain changes that stay inside one step keep the
            // same loader. Only a new point or a new step starts a reload.
            boolean loaderChanged = c.i(pos) | c.c(chartRange);
            Object loader = c.P();
            u0.r0_2 empty = u0.l_2.a;
            if (loaderChanged || loader == empty) {
                loader = new TideRefreshTask(pos, chartRange);
                c.j0(loader);
            }
            kotlin.jvm.functions.Function2 producer = (kotlin.jvm.functions.Function2) loader;
            Object state = c.P();
            if (state == empty) {
                state = u0.w_2.v(initial);
                c.j0(state);
            }
            u0.v0_2 result = (u0.v0_2) state;
            boolean producerChanged = c.i(producer);
            Object effect = c.P();
            if (producerChanged || effect == empty) {
                effect = new u0.i2(producer, result, null, 3);
                c.j0(effect);
            }
            // (loading, features) produced for this point and range.
            u0.w_2.e(latKey, lonKey, rangeKey, (l8.e_2) effect, c);
            g1.r_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "ground.card");
            float gap = 8;
            z.u_2 columnPolicy = z.t_2.a(z.i.g(gap), g1.c_2.p, c, 6);
            int keyHash = Long.hashCode(c.T);
            u0.i1_2 locals = c.m();
            g1.r_2 materialized = g1.a_2.c(cardModifier, c);
            f2.i factory = f2.j_2.b;
            c.c0();
            if (c.S) {
                c.l(factory);
            } else {
                c.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, c);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(locals, setLocals, c);
            f2.h_2 setKeyHash = f2.j_2.g;
            u0.k2_2 groundState;
            if (!c.S) {
                Object previous = c.P();
                groundState = result;
                if (!Intrinsics.areEqual(previous, keyHash)) {
                    o4.a_2.s(keyHash, c, keyHash, setKeyHash);
                }
            } else {
                groundState = result;
                o4.a_2.s(keyHash, c, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, c);
            List features = (List) ((y7.f_2) groundState.getValue()).e;
            boolean isLoading = (Boolean) ((y7.f_2) groundState.getValue()).d;
            g1.o companion = g1.o.a;
            if (isLoading) {
                c.a0(-1048143094);
                g1.i rowAlignment = g1.c_2.n;
                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, rowAlignment, c, 48);
                int rowKeyHash = Long.hashCode(c.T);
                u0.i1_2 rowLocals = c.m();
                g1.r_2 rowModifier = g1.a_2.c(companion, c);
                c.c0();
                if (c.S) {
                    c.l(factory);
                } else {
                    c.m0();
                }
                u0.w_2.D(rowPolicy, setMeasurePolicy, c);
                u0.w_2.D(rowLocals, setLocals, c);
                if (c.S || !Intrinsics.areEqual(c.P(), rowKeyHash)) {
                    o4.a_2.s(rowKeyHash, c, rowKeyHash, setKeyHash);
                }
                u0.w_2.D(rowModifier, setModifier, c);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(companion, 16), Palette.accent(), 2, 0L, 0, 0.0F, c, 390, 56);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(companion, gap), c);
                SynotroComponents.subtitle(Strings.get("core.anchor.check.loading"), 0L, null, c, 0, 6);
                c.q(true);
                c.q(false);
            } else if (features != null) {
                c.a0(1867651175);
                List bottomList = Seabed.bottomKinds;
                Iterable zoneKinds = Seabed.zoneKinds;
                Iterable bottomKinds = Seabed.bottomKinds;
                double height = boatOffset + bowOffset;
                // Horizontal reach of the chain from the bow.
                double sweep;
                // A chain no longer than the bow height above the bottom has no horizontal reach,
                // and this check keeps the square root off a negative value. Example: height 6,
                // chain 30 gives sweep √(900 − 36) ≈ 29.4 m.
                if (chainLength <= height) {
                    sweep = 0.0;
                } else {
                    sweep = Math.sqrt(chainLength * chainLength - height * height);
                }
                // Nearest distance per feature kind.
                HashMap map = new HashMap<>();
                for (Feature feature : (List<Feature>) features) {
                    double distance = Seabed.distanceTo(feature, lat, lon);
                    String kind = feature.kind;
                    Double best = (Double) map.get(kind);
                    // Only the smallest distance per kind is kept, so several features of one kind
                    // count once, at their closest.
                    if (distance < (best != null ? best.doubleValue() : Double.POSITIVE_INFINITY)) {
                        map.put(kind, distance);
                    }
                }
                ArrayList onBottom = new ArrayList<>();
                for (Object kind : bottomKinds) {
                    // A distance of exactly 0.0 counts as the anchor lying on or inside that kind.
                    if (Seabed.distanceOf(map, (String) kind) == 0.0) {
                        onBottom.add(kind);
                    }
                }
                ArrayList bottomInSweep = new ArrayList<>();
                for (Object kind : bottomKinds) {
                    if (Seabed.distanceOf(map, (String) kind) <= sweep) {
                        bottomInSweep.add(kind);
                    }
                }
                ArrayList bottomDistances = new ArrayList<>();
                for (String kind : (Iterable<String>) bottomKinds) {
                    Double distance = (Double) map.get(kind);
                    if (distance != null) {
                        bottomDistances.add(distance);
                    }
                }
                Double nearestBottom = z7.m_2.K(bottomDistances);
                ArrayList inZone = new ArrayList<>();
                for (Object kind : zoneKinds) {
                    if (Seabed.distanceOf(map, (String) kind) == 0.0) {
                        inZone.add(kind);
                    }
                }
                ArrayList zoneInSweep = new ArrayList<>();
                for (Object kind : zoneKinds) {
                    if (Seabed.distanceOf(map, (String) kind) <= sweep) {
                        zoneInSweep.add(kind);
                    }
                }
                Iterable cableKinds = Seabed.cableKinds;
                ArrayList cableDistances = new ArrayList<>();
                for (String kind : (Iterable<String>) cableKinds) {
                    Double distance = (Double) map.get(kind);
                    if (distance != null) {
                        cableDistances.add(distance);
                    }
                }
                Double nearestCable = z7.m_2.K(cableDistances);
                ArrayList reasons = new ArrayList<>();
                int level = 0;
                // Level 2 is set by any of these: grass under the anchor, the anchor inside a
                // zone, posidonia within the sweep, or a cable within sweep + 50 m. Example: with
                // a sweep of 29.4 m, a cable at 79 m still counts.
                for (Object kind : onBottom) {
                    if (Seabed.grassKinds.contains((String) kind)) {
                        reasons.add("anchor_on_grass");
                        level = 2;
                        break;
                    }
                }
                String zone = (String) z7.m_2.A(inZone);
                if (zone != null) {
                    reasons.add("anchor_in_".concat(zone));
                    level = 2;
                }
                // When the anchor already sits on grass, chain over posidonia is not listed again
                // as a second reason.
                if (bottomInSweep.contains("pos") && !reasons.contains("anchor_on_grass")) {
                    reasons.add("chain_on_posidonia");
                    level = 2;
                }
                if (nearestCable != null && nearestCable <= sweep + 50.0) {
                    reasons.add("cable_in_sweep");
                    level = 2;
                }
                // Caution checks run only when nothing has raised the level to 2, so a danger
                // result never carries caution reasons.
                if (level < 2) {
                    boolean otherInSweep = false;
                    for (Object kind : bottomInSweep) {
                        // "pos" is left out here because posidonia in the sweep is already rated
                        // at level 2 above.
                        if (!Intrinsics.areEqual((String) kind, "pos")) {
                            otherInSweep = true;
                            break;
                        }
                    }
                    if (otherInSweep || !onBottom.isEmpty()) {
                        // Any grass kind under the anchor has already set level 2, so at this
                        // point onBottom holds only other bottom kinds. The first of them names
                        // the reason code.
                        reasons.add(onBottom.isEmpty() ? "grass_in_sweep" : "anchor_on_" + onBottom.get(0));
                        level = 1;
                    }
                    String zoneSwept = (String) z7.m_2.A(zoneInSweep);
                    if (zoneSwept != null && inZone.isEmpty()) {
                        reasons.add("sweep_in_".concat(zoneSwept));
                        level = 1;
                    }
                    // A cable within 463 m raises the level to at least 1. It never lowers a level
                    // already set.
                    if (nearestCable != null && nearestCable <= 463.0 && !reasons.contains("cable_in_sweep")) {
                        level = Math.max(level, 1);
                        reasons.add("cable_near");
                    }
                }
                // Chain length that just reaches the nearest bottom feature.
                Double chainToBottom;
                if (nearestBottom != null && nearestBottom > 0.0) {
                    double bottomDistance = nearestBottom;
                    // This is the straight-line length from the bow to the nearest bottom feature.
                    // Example: height 6 and distance 40 gives √(36 + 1600) ≈ 40.4 m. There is no
                    // value when the feature lies under the point (distance 0) or when no bottom
                    // kind was found.
                    chainToBottom = Math.sqrt(height * height + nearestBottom * bottomDistance);
                } else {
                    chainToBottom = null;
                }
                String firstOnBottom = (String) z7.m_2.A(onBottom);
                String firstInSweep = (String) z7.m_2.A(bottomInSweep);
                String firstZone = (String) z7.m_2.A(z7.m_2.N(inZone, zoneInSweep));
                Seabed.distanceOf(map, "anchorage");
                double originLat = pos.lat;
                double originLon = pos.lon;
                String nearestKind = "";
                Nearest nearest = null;
                for (Feature feature : (List<Feature>) features) {
                    if (Seabed.bottomKinds.contains(feature.kind)) {
                        List coords = feature.coords;
                        String geometry = feature.geometry;
                        Nearest candidate;
                        // Geometry "p" is a single point taken from the first coordinate pair, and
                        // "l" is a line taken from the first coordinate array. Anything else is a
                        // polygon whose first ring is the outer ring and whose later rings are
                        // holes.
                        if (geometry.equals("p")) {
                            double[] point = (double[]) z7.m_2.A(coords);
                            if (point != null && point.length >= 2) {
                                double[] offset = Seabed.offset(originLat, originLon, point[0], point[1]);
                                double dx = offset[0];
                                double dy = offset[1];
                                double distance = Math.sqrt(dy * dy + dx * dx);
                                candidate = new Nearest(distance, offset[0], offset[1]);
                            } else {
                                candidate = null;
                            }
                        } else if (geometry.equals("l")) {
                            double[] line = (double[]) z7.m_2.A(coords);
                            if (line == null) {
                                line = new double[0];
                            }
                            candidate = Polylines.nearest(Seabed.project(line, originLat, originLon));
                        } else {
                            ArrayList rings = new ArrayList<>(z7.n_2.m(coords, 10));
                            Iterator iterator = coords.iterator();
                            while (iterator.hasNext()) {
                                rings.add(Seabed.project((double[]) iterator.next(), originLat, originLon));
                            }
                            // Inside the outer ring and in none of the holes: distance 0.
                            List outer = (List) z7.m_2.A(rings);
                            boolean inside = false;
                            if (outer != null && Seabed.containsOrigin(outer)) {
                                inside = true;
                                for (Object hole : z7.m_2.w(rings, 1)) {
                                    if (Seabed.containsOrigin((List) hole)) {
                                        inside = false;
                                        break;
                                    }
                                }
                            }
                            if (inside) {
                                candidate = new Nearest(0.0, 0.0, 0.0);
                            } else {
                                candidate = null;
                                // When the point is outside the polygon, the distance is to the
                                // closest edge of any ring, holes included.
                                for (Object ring : rings) {
                                    Nearest ringNearest = Polylines.nearest((List) ring);
                                    if (ringNearest != null && (candidate == null || ringNearest.distance < candidate.distance)) {
                                        candidate = ringNearest;
                                    }
                                }
                            }
                        }
                        // The strict comparison keeps the earlier feature when two are equally
                        // close.
                        if (candidate != null && (nearest == null || candidate.distance < nearest.distance)) {
                            nearestKind = feature.kind;
                            nearest = candidate;
                        }
                    }
                }
                NearestBottom nearestBottomFeature;
                if (nearest == null) {
                    nearestBottomFeature = null;
                } else {
                    double distance = nearest.distance;
                    Double bearing;
                    if (distance > 0.0) {
                        // atan2(dx, dy) with the arguments in this order measures from the +dy
                        // axis toward +dx. The double modulo maps negative angles into 0..360.
                        // Example: dx = −1, dy = 0 gives −90, which becomes 270. At distance 0 the
                        // direction is undefined, so the bearing stays null.
                        bearing = (Math.toDegrees(Math.atan2(nearest.dx, nearest.dy)) % 360.0 + 360.0) % 360.0;
                    } else {
                        bearing = null;
                    }
                    nearestBottomFeature = new NearestBottom(distance, bearing, nearestKind);
                }
                ArrayList reasonTexts = new ArrayList<>();
                int reasonCount = reasons.size();
                // Several codes map to the same text, and codes not listed are kept as they are.
                // The contains check below keeps one line per distinct text.
                for (int index = 0; index < reasonCount; index++) {
                    String reason = (String) reasons.get(index);
                    switch (reason) {
                        case "grass_in_sweep":
                            reason = Strings.get("core.anchor.why.grass_in_sweep");
                            break;
                        case "sweep_in_farm":
                            reason = Strings.get("core.anchor.why.sweep_in_zone");
                            break;
                        case "anchor_on_posm":
                            reason = Strings.get("core.anchor.over_posm");
                            break;
                        case "anchor_on_weed":
                            reason = Strings.get("core.anchor.kind.weed");
                            break;
                        case "anchor_on_sg":
                            reason = Strings.get("core.anchor.why.anchor_on_grass");
                            break;
                        case "cable_in_sweep":
                            reason = Strings.get("core.anchor.why.cable_in_sweep");
                            break;
                        case "sweep_in_noentry":
                            reason = Strings.get("core.anchor.why.sweep_in_zone");
                            break;
                        case "chain_on_posidonia":
                            reason = Strings.get("core.anchor.why.chain_on_posidonia");
                            break;
                        case "anchor_in_noentry":
                            reason = Strings.get("core.anchor.kind.noentry");
                            break;
                        case "sweep_in_noanchor":
                            reason = Strings.get("core.anchor.why.sweep_in_zone");
                            break;
                        case "anchor_in_noanchor":
                            reason = Strings.get("core.anchor.why.anchor_in_zone");
                            break;
                        case "anchor_on_grass":
                            reason = Strings.get("core.anchor.why.anchor_on_grass");
                            break;
                        case "cable_near":
                            reason = Strings.get("core.anchor.why.cable_near");
                            break;
                        case "anchor_on_pos":
                            reason = Strings.get("core.anchor.why.anchor_on_grass");
                            break;
                        case "anchor_in_farm":
                            reason = Strings.get("core.anchor.kind.farm");
                            break;
                        default:
                            break;
                    }
                    if (!reasonTexts.contains(reason)) {
                        reasonTexts.add(reason);
                    }
                }
                List languages = Strings.languages;
                String title = Strings.get(androidx.fragment.app.y_2.j(level, "core.anchor.level."));
                String sweepText = Strings.get("core.anchor.sweep", Lengths.format(chainLength), Units.meters(boatOffset), Lengths.format(sweep));
                // A no-break space after each digit keeps numbers and units together.
                StringBuilder builder = new StringBuilder(sweepText.length());
                int sweepLength = sweepText.length();
                boolean afterDigit = false;
                for (int index = 0; index < sweepLength; index++) {
                    char ch = sweepText.charAt(index);
                    builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                    afterDigit = Character.isDigit(ch);
                }
                String sweepLine = builder.toString();
                double chainLimit;
                double bottomDistance;
                String maxChainLine;
                // The maximum-chain line appears only when reaching the nearest bottom feature
                // takes less chain than is out now, and that feature lies at a positive distance.
                if (chainToBottom != null && !((chainLimit = chainToBottom) >= chainLength) && nearestBottomFeature != null
                        && !((bottomDistance = nearestBottomFeature.distance) <= 0.0)) {
                    Number bearing = nearestBottomFeature.bearing;
                    String direction;
                    if (bearing != null) {
                        double degrees = bearing.doubleValue();
                        // The compass has 16 sectors of 22.5°, and adding 11.25 centres each
                        // sector on its heading. Example: 350° gives 361.25 / 22.5 = 16.05, which
                        // truncates to 16; 16 % 16 is 0, the first key. 11° gives 0.98, which is
                        // also 0.
                        direction = Strings.get(Units.compassKeys[(int) (((degrees % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16]);
                    } else {
                        direction = "";
                    }
                    // The limit is rounded down to whole metres, so 40.4 m shows as 40 and the
                    // stated length never goes past the feature.
                    String maxChainText = Strings.get("core.anchor.max_chain", (int) Math.floor(chainLimit), Lengths.format(bottomDistance), direction);
                    StringBuilder maxChainBuilder = new StringBuilder(maxChainText.length());
                    int maxChainLength = maxChainText.length();
                    boolean digitBefore = false;
                    for (int index = 0; index < maxChainLength; index++) {
                        char ch = maxChainText.charAt(index);
                        maxChainBuilder.append(digitBefore && ch == ' ' ? '\u00a0' : ch);
                        digitBefore = Character.isDigit(ch);
                    }
                    maxChainLine = maxChainBuilder.toString();
                } else {
                    maxChainLine = null;
                }
                String dataNote = Strings.get("core.anchor.data_note");
                GroundAssessment assessment = new GroundAssessment(level, title, reasonTexts, sweepLine, maxChainLine, dataNote);
                int colorCount = 3;
                long color;
                // Level 0 maps to ok, 1 to caution, and any other value to danger.
                if (level != 0) {
                    if (level != 1) {
                        color = AppColors.danger();
                    } else {
                        color = AppColors.caution();
                    }
                } else {
                    color = AppColors.ok();
                }
                SectionCard.show("ground",
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.c_2.a,
                        d0.e_2.b(14)), n1.r_2.b(0.16F, color), n1.g0_2.a), 12),
                        c1.m_2.d(2023034654, new AssessmentHeader(assessment, color), c), c1.m_2.d(-986870113, new CardLambdas(13, assessment), c), c,
                        3462, 0);
                c.q(false);
            } else {
                c.a0(-1048134797);
                SynotroComponents.subtitle(Strings.get("core.anchor.check.no_data"), 0L, null, c, 0, 6);
                c.q(false);
            }
            c.q(true);
            restartModifier = companion;
        } else {
            c.V();
            restartModifier = modifier;
        }
        u0.n1_2 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CenteredDrawLambda(pos, boatOffset, chainLength, bowOffset, restartModifier, i);
        }
    }

    /**
     * Anchor-watch card built from the recorded fixes.
     */
    public static final void CableChartCard(PhoneUiState state, u0.p_2 c, int i) {
        c.b0(810793533);
        int dirty = (c.i(state) ? 4 : 2) | i;
        if (c.S(dirty & 1, (dirty & 3) != 2)) {
            CableChartModel fixes = state.nav.instruments;
            long now = state.now;
            boolean fresh = CableChartModel.isFresh(fixes, fixes.windAt, now, 4);
            // There is an anchor either when the anchor fix is fresh, or when the last fix is
            // fresh and an anchor point is set.
            boolean hasAnchor = CableChartModel.isFresh(fixes, fixes.fixTime, now, 4) || fresh && fixes.trueSpeed != null ? true : false;
            ScreenCallbacks callbacks = new ScreenCallbacks(state);
            CardsKt.ProgressCard(200, 390, c1.m_2.d(994161508, new WindPanelContent(fresh, fixes, hasAnchor, now, state, callbacks), c), null, c);
        } else {
            c.V();
        }
        u0.n1_2 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchAction(state, i, 4);
        }
    }

    /**
     * Anchor-watch action row; the controller callbacks are only wired when a
     * controller is given.
     */
    public static final void AnchorActionRow(PhoneUiState state, MainActions act, MapScreenState controller, u0.p_2 c, int i) {
        c.b0(-611877078);
        int dirty = (c.i(state) ? 4 : 2) | i | (c.g(act) ? 32 : 16) | (c.i(controller) ? 256 : 128);
        if (c.S(dirty & 1, (dirty & 0x93) != 146)) {
            u0.r0_2 empty = u0.l_2.a;
            l8.a_2 onSecond = null;
            l8.a_2 onFirst;
            // Each callback is cached per controller and rebuilt only when the controller changes.
            // With no controller, both callbacks stay null.
            if (controller == null) {
                c.a0(-588712238);
                c.q(false);
                onFirst = null;
            } else {
                c.a0(-588712237);
                boolean changed = c.i(controller);
                Object cached = c.P();
                if (changed || cached == empty) {
                    cached = new NightLogCallback(controller, 14);
                    c.j0(cached);
                }
                onFirst = (l8.a_2) cached;
                c.q(false);
            }
            if (controller == null) {
                c.a0(-588639915);
            } else {
                c.a0(-588639914);
                boolean changed = c.i(controller);
                Object cached = c.P();
                if (changed || cached == empty) {
                    cached = new NightLogCallback(controller, 15);
                    c.j0(cached);
                }
                onSecond = (l8.a_2) cached;
            }
            c.q(false);
            // The row counts as active while any alert is present or the alarm mode is anything
            // other than OFF.
            boolean active = state.ready.alerts.isEmpty() && (state.check == null || state.check.doNotDisturb == AlarmMode.OFF) ? false : true;
            boolean compact = ((WindowSize) c.k(CardsKt.LocalWindowSize)).isCompact();
            Panels.row(androidx.compose.foundation.layout.a_2.i(g1.o.a, 16),
                    c1.m_2.d(-1366340921, new ActionRowContent(state, active, act, onFirst, onSecond, compact), c), c, 54);
        } else {
            c.V();
        }
        u0.n1_2 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionRestarts(state, act, controller, i, 3);
        }
    }

    public static c1.g_2 stateIconContent;
    public static c1.g_2 captionContent;
    public static c1.g_2 labelContent;
    public static c1.g_2 anchorContent;
    public static c1.g_2 emphasisContent;
    public static c1.g_2 windHistoryContent;
    public static c1.g_2 trailingContent;

    public static final void windHistory(ArrayList trueSamples, ArrayList appSamples, ArrayList dirSamples, long timeMs, long currentTime, u0.p_2 $composer, int $changed) {
        g1.i alignment = g1.c_2.m;
        $composer.b0(-1955167464);
        int $dirty = $changed | ($composer.i(trueSamples) ? 4 : 2) | ($composer.i(appSamples) ? 32 : 16)
                | ($composer.i(dirSamples) ? 256 : 128) | ($composer.f(timeMs) ? 2048 : 1024)
                | ($composer.f(currentTime) ? 16384 : 8192);
        // The second argument is false only when bit 0 is clear and all five parameters carry
        // their "same" bits: 2 + 16 + 128 + 1024 + 8192 = 9362, masked by 0x2493 = 9362 | 1.
        if ($composer.S($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // Fall back to the apparent wind history while there are too few true wind samples
            ArrayList displaySeries = trueSamples.size() >= 2 ? trueSamples : appSamples;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, alignment, $composer, 0);
            int key2 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap = $composer.m();
            g1.o companion = g1.o.a;
            g1.r_2 modifier = g1.a_2.c(companion, $composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, $composer);
            u0.w_2.D(compositionLocalMap, f2.j_2.e, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), key2)) {
                o4.a_2.s(key2, $composer, key2, setCompositeKeyHash);
            }
            u0.w_2.D(modifier, f2.j_2.d, $composer);
            // The title must follow the same size test as displaySeries and lineColor. If the
            // threshold of 2 changes, all three must change together.
            String title = g6.xa.a(trueSamples.size() >= 2 ? app.synotro.R.string.wind_hist_true
                    : app.synotro.R.string.wind_hist_app, $composer);
            long titleFontSize = g6.n0_2.d(13);
            u2.k_2 bold = u2.k_2.h;
            long titleColor = AppColors.textSecondary();
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, titleFontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    1597440, 0, 262056);
            // Checking for emptiness here means the NoSuchElementException branches below cannot
            // run. Min and max each take one full pass over the same series. For example, values
            // 8.2, 11.5 and 9.0 give a range of 8.2 to 11.5.
            if (!displaySeries.isEmpty()) {
                $composer.a0(987455000);
                List catalog = StringResources.entries;
                Iterator iterator = displaySeries.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double minV = ((Number) ((y7.f_2) iterator.next()).e).doubleValue();
                while (iterator.hasNext()) {
                    minV = Math.min(minV, ((Number) ((y7.f_2) iterator.next()).e).doubleValue());
                }
                String minText = Formatter.formatValue(minV);
                Iterator iterator1 = displaySeries.iterator();
                if (!iterator1.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxV = ((Number) ((y7.f_2) iterator1.next()).e).doubleValue();
                while (iterator1.hasNext()) {
                    maxV = Math.max(maxV, ((Number) ((y7.f_2) iterator1.next()).e).doubleValue());
                }
                String rangeText = StringResources.get("phone.instruments_screen.uz", minText, Formatter.formatValue(maxV));
                long rangeFontSize = g6.n0_2.d(13);
                r0.a6_2.b(rangeText, null, AppColors.textSecondary(), rangeFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
            } else {
                $composer.a0(969753070);
            }
            // This closes the a0 group opened in whichever branch ran. Both branches open exactly
            // one group, so a single close balances either path. The following q(true) closes the
            // title row.
            $composer.q(false);
            $composer.q(true);
            // A line chart needs at least two points. Below that, the wait hint takes the chart's
            // place, even when one sample's range is already shown above.
            if (displaySeries.size() >= 2) {
                $composer.a0(-2015205061);
                // This uses the primary colour only for the true-wind series and the secondary
                // colour for the apparent fallback.
                long lineColor = trueSamples.size() >= 2 ? AppColors.chartPrimary() : AppColors.chartSecondary();
                g1.r_2 chartModifier = SizeKt.d(SizeKt.a, 48);
                // Shifting by 6 moves timeMs bits (10-12) to 4-6 and currentTime bits (13-15) to
                // 7-9, the slots DataChart uses for those arguments. displaySeries gets no
                // forwarded bits because it is picked here rather than passed in.
                int chartChanged = $dirty >> 6;
                DataChart(displaySeries, timeMs, currentTime, lineColor, chartModifier, null, false, 4.0, $composer,
                        chartChanged & 0x70 | 0xc06000 | chartChanged & 0x380, 96);
                $composer.q(false);
            } else {
                $composer.a0(-2015200635);
                SynotroComponents.subtitle(g6.xa.a(app.synotro.R.string.wind_hist_wait, $composer), 0L, null, $composer, 0, 6);
                $composer.q(false);
            }
            // The direction trend needs at least 12 samples
            if (dirSamples.size() >= 12) {
                $composer.a0(1953383656);
                g1.r_2 dirRowModifier = CardsKt.fullWidth(companion);
                z.f1_2 dirRowPolicy = z.e1_2.a(z.i.a, alignment, $composer, 0);
                int key3 = Long.hashCode($composer.T);
                u0.i1_2 compositionLocalMap2 = $composer.m();
                g1.r_2 modifier2 = g1.a_2.c(dirRowModifier, $composer);
                f2.k_2.a.getClass();
                f2.i constructor2 = f2.j_2.b;
                $composer.c0();
                if ($composer.S) {
                    $composer.l(constructor2);
                } else {
                    $composer.m0();
                }
                u0.w_2.D(dirRowPolicy, f2.j_2.f, $composer);
                u0.w_2.D(compositionLocalMap2, f2.j_2.e, $composer);
                f2.h_2 setCompositeKeyHash2 = f2.j_2.g;
                if ($composer.S || !Intrinsics.areEqual($composer.P(), key3)) {
                    o4.a_2.s(key3, $composer, key3, setCompositeKeyHash2);
                }
                u0.w_2.D(modifier2, f2.j_2.d, $composer);
                String dirTitle = g6.xa.a(app.synotro.R.string.wind_hist_dir, $composer);
                long dirTitleFontSize = g6.n0_2.d(13);
                u2.k_2 bold2 = u2.k_2.h;
                r0.a6_2.b(dirTitle, null, AppColors.textSecondary(), dirTitleFontSize, bold2, 0L, null, 0L, 0, false, 1, 0, null, $composer, 1597440, 27648, 237482);
                z.c_2.d(SizeKt.m(companion, 8), $composer);
                // Samples from the last 5 minutes
                ArrayList recentSamples = new ArrayList<>();
                int recentCount = dirSamples.size();
                int recentIndex = 0;
                while (recentIndex < recentCount) {
                    Object sample = dirSamples.get(recentIndex);
                    recentIndex++;
                    // 300,000 ms is 5 minutes, strict. The d value of each sample is compared
                    // against currentTime, so both must use the same clock and unit.
                    if (((Number) ((y7.f_2) sample).d).longValue() > currentTime - 300000) {
                        recentSamples.add(sample);
                    }
                }
                ArrayList recentData = new ArrayList<>(z7.n_2.m(recentSamples, 10));
                int recentSize = recentSamples.size();
                int recentDataIndex = 0;
                while (recentDataIndex < recentSize) {
                    Object sample = recentSamples.get(recentDataIndex);
                    recentDataIndex++;
                    recentData.add(Double.valueOf(((Number) ((y7.f_2) sample).e).doubleValue()));
                }
                // Samples at least 25 minutes old
                ArrayList olderSamples = new ArrayList<>();
                int olderCount = dirSamples.size();
                int olderIndex = 0;
                while (olderIndex < olderCount) {
                    Object sample = dirSamples.get(olderIndex);
                    olderIndex++;
                    // 1,500,000 ms is 25 minutes, inclusive. A sample between 5 and 25 minutes old
                    // falls in neither window, so 12 or more samples can still leave one window
                    // empty.
                    if (((Number) ((y7.f_2) sample).d).longValue() <= currentTime - 1500000) {
                        olderSamples.add(sample);
                    }
                }
                ArrayList olderData = new ArrayList<>(z7.n_2.m(olderSamples, 10));
                int olderSize = olderSamples.size();
                int olderDataIndex = 0;
                while (olderDataIndex < olderSize) {
                    Object sample = olderSamples.get(olderDataIndex);
                    olderDataIndex++;
                    olderData.add(Double.valueOf(((Number) ((y7.f_2) sample).e).doubleValue()));
                }
                String trendText;
                // With either window empty the trend line is blank, but the direction title and
                // chart still show.
                if (!recentData.isEmpty() && !olderData.isEmpty()) {
                    double delta = z7.m_2.s(recentData) - z7.m_2.s(olderData);
                    // A difference under 5 counts as steady. The shown figure is then half the
                    // spread of all dirSamples, not just the two windows, truncated toward zero.
                    // For example, values from 200 to 215 give (15) / 2 = 7.
                    if (Math.abs(delta) < 5.0) {
                        List catalog = StringResources.entries;
                        Iterator iterator = dirSamples.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxDir = ((Number) ((y7.f_2) iterator.next()).e).doubleValue();
                        while (iterator.hasNext()) {
                            maxDir = Math.max(maxDir, ((Number) ((y7.f_2) iterator.next()).e).doubleValue());
                        }
                        Iterator iterator1 = dirSamples.iterator();
                        if (!iterator1.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double minDir = ((Number) ((y7.f_2) iterator1.next()).e).doubleValue();
                        while (iterator1.hasNext()) {
                            minDir = Math.min(minDir,
                                    ((Number) ((y7.f_2) iterator1.next()).e).doubleValue());
                        }
                        trendText = StringResources.get("phone.graphics.rovnyy", (int) ((maxDir - minDir) / 2));
                    } else {
                        List catalog = StringResources.entries;
                        // A positive delta picks the po_chasovoy word and a negative one the
                        // protiv_chasovoy word. The magnitude is truncated, so 12.8 shows as 12.
                        trendText = StringResources.get("phone.graphics.povernul_na",
                                delta > 0.0 ? StringResources.get("phone.graphics.po_chasovoy") : StringResources.get("phone.graphics.protiv_chasovoy"),
                                (int) Math.abs(delta));
                    }
                } else {
                    trendText = "";
                }
                long trendFontSize = g6.n0_2.d(13);
                long trendColor = AppColors.textSecondary();
                if (!(weight > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                r0.a6_2.b(trendText, new LayoutWeightElement(1.0F, true), trendColor, trendFontSize, null, 0L, new b3.k_2(6), 0L, 0, false, 0, 0,
                        null, $composer, 24576, 0, 261096);
                $composer.q(true);
                long dirLineColor = AppColors.chartPrimary();
                g1.r_2 dirChartModifier = CardsKt.fullWidth(SizeKt.d(SizeKt.a, 30));
                long fillColorValue = n1.r_2.f;
                n1.r_2 fillColor = new n1.r_2(fillColorValue);
                // Here the shift also moves dirSamples bits (7-9) to 1-3, so & 0xe forwards them
                // as DataChart's first argument.
                int dirChartChanged = $dirty >> 6;
                DataChart(dirSamples, timeMs, currentTime, dirLineColor, dirChartModifier, fillColor, false, 20.0, $composer,
                        dirChartChanged & 0xe | 0xc30000 | dirChartChanged & 0x70 | dirChartChanged & 0x380, 64);
            } else {
                $composer.a0(1935271658);
            }
            // Closes the group opened by a0 in either branch of the 12-sample test. Any new branch
            // must also open one group.
            $composer.q(false);
        } else {
            $composer.V();
        }
        // When present, the update scope re-invokes this function with the original arguments and
        // the caller's $changed, not $dirty.
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new r0.d3_2(trueSamples, appSamples, dirSamples, timeMs, currentTime, $changed);
        }
    }

    public static final void MapLayersButton(PhoneUiState ui, MapLayerSettings layers, MapScreenState nav, u0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(layers, "p");
        Intrinsics.checkNotNullParameter(nav, "nav");
        $composer.b0(962665003);
        int $dirty;
        // A parameter is probed only when the caller left its bits at zero. Bits the caller
        // supplied are trusted as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(layers) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(nav) ? 256 : 128;
        }
        // With 0x93 and 146, the body is skipped only when bit 0 is clear and ui, layers and nav
        // all read as unchanged.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            String title = g6.xa.a(app.synotro.R.string.map_layers, $composer);
            boolean navChanged = $composer.i(nav);
            Object onBack = $composer.P();
            // The back action is rebuilt only when nav changes or the slot is still empty.
            // Otherwise the stored instance is reused across recompositions.
            if (navChanged || onBack == u0.l_2.a) {
                onBack = new NightLogCallback(nav, 20);
                $composer.j0(onBack);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) onBack, c1.m_2.d(-1828834086, new ClickHandler2(nav, 2), $composer), false,
                    c1.m_2.d(100098140, new app.flow.ScreenContentLambda(nav, layers, ui, 6), $composer), $composer, 24960, 8);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new c1.d_2($changed, 8, ui, layers, nav);
        }
    }

    public static final void speedValueRow(String speedKn, Double altKt, String dirText, long speedColor, u0.p_2 $composer, int $changed) {
        $composer.b0(-1166423754);
        int $dirty = $changed | ($composer.g(speedKn) ? 4 : 2) | ($composer.g(altKt) ? 32 : 16) | ($composer.g(dirText) ? 256 : 128) | ($composer.f(speedColor) ? 2048 : 1024);
        // The 0x493 mask covers bit 0 plus the first four parameters' low bits. 1170 = 2 + 16 +
        // 128 + 1024 is the all-unchanged pattern.
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, $composer, 0);
            int key2 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap = $composer.m();
            g1.o companion = g1.o.a;
            g1.r_2 modifier = g1.a_2.c(companion, $composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, $composer);
            f2.h_2 setCompositionLocalMap = f2.j_2.e;
            u0.w_2.D(compositionLocalMap, setCompositionLocalMap, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), key2)) {
                o4.a_2.s(key2, $composer, key2, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(modifier, setModifier, $composer);
            // & 0xe forwards speedKn's bits and & 0x1c00 forwards speedColor's. Both land in the
            // same slots valueText uses for those arguments.
            SynotroComponents.styledText(speedKn, g6.n0_2.d(14), null, speedColor, u2.k_2.h, g6.n0_2.d(11), null, 0, 2, $composer,
                    $dirty & 0x1c00 | ($dirty & 0xe | 0x6036030), 196);
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, g1.c_2.m, $composer, 0);
            int key3 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap2 = $composer.m();
            g1.r_2 modifier2 = g1.a_2.c(companion, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(rowPolicy, setMeasurePolicy, $composer);
            u0.w_2.D(compositionLocalMap2, setCompositionLocalMap, $composer);
            if ($composer.S || !Intrinsics.areEqual($composer.P(), key3)) {
                o4.a_2.s(key3, $composer, key3, setCompositeKeyHash);
            }
            u0.w_2.D(modifier2, setModifier, $composer);
            String valueText = Formatter.formatValue(altKt);
            q2.p0_2 valueStyle = SynotroComponents.defaultTextStyle;
            long valueFontSize = g6.n0_2.d(34);
            // A null altKt is still passed to formatValue. Only its colour changes, to mark the
            // value as missing.
            long valueColor = altKt == null ? AppColors.textDisabled() : AppColors.textPrimary();
            // Value and unit share the first baseline
            d2.m_2 firstBaseline = d2.d_2.a;
            r0.a6_2.b(valueText, new WithAlignmentLineElement(firstBaseline), valueColor, valueFontSize, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, $composer, 24576,
                    12582912, 131048);
            z.c_2.d(SizeKt.m(companion, 4), $composer);
            String unitText = g6.xa.a(app.synotro.R.string.unit_kn, $composer);
            long unitFontSize = g6.n0_2.d(16);
            long unitColor = AppColors.textSecondary();
            r0.a6_2.b(unitText, new WithAlignmentLineElement(firstBaseline), unitColor, unitFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576,
                    0, 262120);
            $composer.q(true);
            long dirFontSize = g6.n0_2.d(15);
            // Shifting by 6 moves dirText's bits (7-9) to 1-3, the text argument's slot.
            r0.a6_2.b(dirText, null, AppColors.textSecondary(), dirFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty >> 6 & 0xe | 0x6000,
                    0, 262122);
            $composer.q(true);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DispatchLambda(speedKn, altKt, dirText, speedColor, $changed);
        }
    }

    /** {@link #infoItem}: one row of the legend, dark choosing the night symbols. */
    public static final void LegendItemRow(LegendItem2 item, boolean dark, u0.p_2 composer, int changed) {
        infoItem(item, dark, composer, changed);
    }

    public static final void infoItem(LegendItem2 item, boolean compact, u0.p_2 $composer, int $changed) {
        $composer.b0(-2018761368);
        int $dirty = $changed | ($composer.i(item) ? 4 : 2) | ($composer.h(compact) ? 32 : 16);
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            // The expanded state is created with item.text as its only key. A different text
            // starts from the initial value supplied below.
            Object[] saveKeys = {item.text};
            Object initialState = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The initial-value provider is stored once. Later compositions reuse it instead of
            // allocating a new one.
            if (initialState == empty) {
                initialState = new DefaultValueProvider(7);
                $composer.j0(initialState);
            }
            u0.v0_2 expanded = (u0.v0_2) d1.i.c(saveKeys, (l8.a_2) initialState, $composer, 48);
            String details = item.detail;
            g1.r_2 fillMaxWidth = SizeKt.a;
            g1.o companion = g1.o.a;
            g1.r_2 clickModifier;
            // Only items with details can be expanded
            if (details != null) {
                $composer.a0(1295550754);
                boolean expandedChanged = $composer.g(expanded);
                Object onClick = $composer.P();
                if (expandedChanged || onClick == empty) {
                    onClick = new e0.v_2(24, expanded);
                    $composer.j0(onClick);
                }
                clickModifier = ClickableKt.d(15, companion, null, (l8.a_2) onClick, false);
                $composer.q(false);
            } else {
                $composer.a0(1295551760);
                $composer.q(false);
                clickModifier = companion;
            }
            g1.r_2 columnModifier = fillMaxWidth.f(clickModifier);
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, $composer, 0);
            int key2 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap = $composer.m();
            g1.r_2 modifier = g1.a_2.c(columnModifier, $composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, $composer);
            f2.h_2 setCompositionLocalMap = f2.j_2.e;
            u0.w_2.D(compositionLocalMap, setCompositionLocalMap, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), key2)) {
                o4.a_2.s(key2, $composer, key2, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(modifier, setModifier, $composer);
            g1.r_2 rowModifier = PaddingKt.k(fillMaxWidth, 0.0F, 5, 1);
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.g(12), centerVertically, $composer, 54);
            u0.k2_2 expandedState = expanded;
            int key3 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap2 = $composer.m();
            g1.r_2 modifier2 = g1.a_2.c(rowModifier, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(rowPolicy, setMeasurePolicy, $composer);
            u0.w_2.D(compositionLocalMap2, setCompositionLocalMap, $composer);
            if ($composer.S || !Intrinsics.areEqual($composer.P(), key3)) {
                o4.a_2.s(key3, $composer, key3, setCompositeKeyHash);
            }
            u0.w_2.D(modifier2, setModifier, $composer);
            // & 0x70 passes compact's bits unchanged, because compact is the second parameter in
            // both functions.
            LegendIcon(item.icon, compact, $composer, $dirty & 0x70, 0);
            String text = item.text;
            long textFontSize = g6.n0_2.d(15);
            long textColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(text, new LayoutWeightElement(1.0F, true), textColor, textFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    24576, 0, 262120);
            // The icon reflects expansion only for items that can be toggled. Items without
            // details leave this slot empty.
            if (details != null) {
                $composer.a0(-567415043);
                r0.x1_2.b(((Boolean) expandedState.getValue()).booleanValue() ? AppIcons.collapseIcon : AppIcons.expandIcon, null, null, AppColors.iconTint(), $composer, 48,
                        4);
            } else {
                $composer.a0(-417108640);
            }
            $composer.q(false);
            $composer.q(true);
            // Both conditions are needed. details may be null, and the hint must never receive it
            // even when expanded reads true.
            if ((Boolean) expandedState.getValue() && details != null) {
                $composer.a0(-424115082);
                SynotroComponents.subtitle(details, 0L, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, 6, 7), $composer, 384, 2);
            } else {
                $composer.a0(-269882204);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new e0.c0_2(item, compact, $changed, 3);
        }
    }

    /**
     * A line chart of (time, value) points between start and end (the y axis spans the values, at
     * least minSpan wide), with an optional fill under the line; inverted puts larger values lower,
     * as for depth. Defaults bit 0x20 leaves out the fill, 0x40 the inversion.
     */
    public static final void DataChart(List points, long start, long end, long lineColor, g1.r_2 modifier, n1.r_2 fillColor,
            boolean inverted, double minSpan, u0.p_2 composer, int changed, int defaults) {
        composer.b0(-1306254361);
        int dirty = changed | (composer.i(points) ? 4 : 2) | (composer.f(start) ? 32 : 16) | (composer.f(end) ? 256 : 128)
                | (composer.f(lineColor) ? 2048 : 1024);
        n1.r_2 fill = (defaults & 0x20) != 0 ? null : fillColor;
        boolean invert = (defaults & 0x40) == 0 && inverted;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean invalid = composer.i(points) | composer.f(start) | composer.f(end) | composer.f(lineColor) | composer.g(fill)
                    | composer.h(invert) | composer.c(minSpan);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new ChartDrawer(points, minSpan, fill, lineColor, invert, start, end);
                composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentInvoker(points, start, end, lineColor, modifier, fillColor, inverted, minSpan, changed, defaults);
        }
    }

    public static final void clickableDisplay(double value, boolean active, g1.r_2 modifier, u0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        $composer.b0(-2044437035);
        int $dirty = ($composer.c(value) ? 4 : 2) | $changed | ($composer.h(active) ? 32 : 16);
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            q2.n0_2 textMeasurer = q2.f0_2.i($composer);
            // The cached draw action captures value, active and textMeasurer. It must be rebuilt
            // when any of them reads as changed (bits 4 and 32) or the measurer instance differs,
            // or stale values would be drawn.
            boolean invalid = ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | $composer.g(textMeasurer);
            Object onDraw = $composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new ScaleDrawLambda(value, active, textMeasurer);
                $composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, $composer, 6);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new MapOverlayAction(value, active, modifier, $changed);
        }
    }

    public static c1.g_2 LegendIconSlot;
    public static c1.g_2 LegendTextSlot;
    public static c1.g_2 noWaitLabel;
    public static c1.g_2 LegendLineSlot;
    public static c1.g_2 LegendBadgeSlot;
    public static c1.g_2 LegendLevelSlot;
    public static c1.g_2 LegendNavSlot;

    public static final void LegendHeader(MapScreenState nav, u0.p_2 composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-308942529);
        int dirty;
        // When bits 0x6 of changedFlags are clear, nav's change state is worked out here: 4 if
        // composer.i reports a change, 2 if not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.i(nav) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The body runs unless dirty's low two bits are exactly 2; otherwise composer.V() is
        // called and nothing is drawn.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            String title = Localizer.getString("core.legend.title");
            boolean invalid = composer.i(nav);
            Object remembered = composer.P();
            // The ActionLambda is created only when nav changed or the stored slot still holds
            // u0.l_2.a, so the previous instance is reused otherwise.
            if (invalid || remembered == u0.l_2.a) {
                remembered = new NightLogCallback(nav, 24);
                composer.j0(remembered);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) remembered, c1.m_2.d(-873316688, new ClickHandler2(nav, 3), composer), false,
                    c1.m_2.d(1515247342, new ClickHandler2(nav, 4), composer), composer, 24960, 8);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda gets the caller's changedFlags, not dirty, so the change bits are
            // worked out again on the next pass.
            scope.d = new ActionLambda(nav, changedFlags, 0);
        }
    }

    public static final List buildPanelItems(PhoneUiState ui) {
        // ui.anchor must be non-null, because anchor.alarm is read next.
        WatchState anchor = ui.anchor;
        // Only TrackingState.DRAGGING counts as dragging; every other alarm state gives false.
        boolean dragging = anchor.alarm == TrackingState.DRAGGING;
        app.synotro.legal.ContentLambda statusContent = new app.synotro.legal.ContentLambda(anchor, dragging, 1);
        c1.g_2 statusItem = new c1.g_2(statusContent, true, 541797169);
        app.nav.gpx.ComposeBlock block = new app.nav.gpx.ComposeBlock(5, anchor);
        c1.g_2 blockItem = new c1.g_2(block, true, 22504882);
        // AnchorInfoContent is built twice with its arguments swapped (ui first here, anchor first
        // below); the two orders give the third and fourth items.
        AnchorInfoContent uiFirst = new AnchorInfoContent(ui, anchor);
        c1.g_2 uiFirstItem = new c1.g_2(uiFirst, true, -496787405);
        AnchorInfoContent anchorFirst = new AnchorInfoContent(anchor, ui);
        // The list order is status, block, ui-first, anchor-first.
        return ff.g(new l8.f_2[]{statusItem, blockItem, uiFirstItem, new c1.g_2(anchorFirst, true, -1016079692)});
    }

    // Draws one legend symbol; the key has the form "kind:value[:...]".
    public static final void LegendIcon(String key, boolean dark, u0.p_2 composer, int changedFlags, int changedFlags2) {
        n1.f0_2 rectangleShape = n1.g0_2.a;
        g1.r_2 modifier = g1.o.a;
        u0.r0_2 emptyMarker = u0.l_2.a;
        Intrinsics.checkNotNullParameter(key, "icon");
        composer.b0(45004463);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.g(key) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            int darkFlag;
            // Bit 2 of changedFlags2 marks dark as defaulted; a defaulted value is not compared
            // and gets 16.
            if ((changedFlags2 & 2) == 0 && composer.h(dark)) {
                darkFlag = 32;
            } else {
                darkFlag = 16;
            }
            dirty |= darkFlag;
        }
        u0.n1_2 scope;
        ButtonContentLambda restart;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            if ((changedFlags & 1) != 0 && !composer.B()) {
                composer.V();
                if ((changedFlags2 & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((changedFlags2 & 2) != 0) {
                // A defaulted dark is replaced by AppColors.isDark only when defaults are not
                // skipped.
                dark = AppColors.isDark;
                dirty &= ~0x70;
            }
            composer.r();
            List parts = u8.g_2.K(key, new String[]{":"});
            // A pair key draws two icons in a row. For example, "chart:a:b" recurses with
            // "chart:a" and "chart:b". Those keys have only two parts, so they do not split again,
            // and any fourth part is ignored.
            if (Intrinsics.areEqual(parts.get(0), "chart") && parts.size() >= 3) {
                composer.a0(698515430);
                z.f1_2 rowPolicy = z.e1_2.a(z.i.g(2), g1.c_2.m, composer, 6);
                int hash = Long.hashCode(composer.T);
                u0.i1_2 locals = composer.m();
                g1.r_2 materialized = g1.a_2.c(modifier, composer);
                f2.i constructor = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                u0.w_2.D(locals, f2.j_2.e, composer);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                    o4.a_2.s(hash, composer, hash, setHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, composer);
                String firstKey = "chart:" + parts.get(1);
                // Only dark's change bits are passed on; each child works out its own key bits.
                int darkDirty = dirty & 0x70;
                LegendIcon(firstKey, dark, composer, darkDirty, 0);
                LegendIcon("chart:" + parts.get(2), dark, composer, darkDirty, 0);
                composer.q(true);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    restart = new ButtonContentLambda(key, dark, changedFlags, changedFlags2, 1);
                    scope.d = restart;
                    // The restart lambda ends in 1 here and 0 for single icons, so the two layouts
                    // can be told apart.
                    return;
                }
                return;
            }
            composer.a0(695905075);
            composer.q(false);
            float density = ((c3.c_2) composer.k(g2.q1_2.h)).c();
            // Every single icon sits in a 30 x 24 box. Kinds that are not recognised still take up
            // that space.
            float width = 30;
            float height = 24;
            g1.r_2 boxModifier = androidx.compose.foundation.layout.c_2.j(modifier, width, height);
            d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.h, false);
            int hash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(boxModifier, composer);
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                o4.a_2.s(hash, composer, hash, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            // The key is split a second time; parts2 holds the same segments as parts.
            List parts2 = u8.g_2.K(key, new String[]{":"});
            String spriteKey = null;
            if (parts2.size() >= 2) {
                String p0 = (String) parts2.get(0);
                if (Intrinsics.areEqual(p0, "chart")) {
                    // "chart:imported" maps to "imported_pt". Any other chart value is used as the
                    // sprite name as it stands.
                    spriteKey = Intrinsics.areEqual(parts2.get(1), "imported") ? "imported_pt" : (String) parts2.get(1);
                } else if (Intrinsics.areEqual(p0, "ship")) {
                    String p1 = (String) parts2.get(1);
                    spriteKey = switch (p1) {
                        case "moored" -> "ship_other_m";
                        case "lost" -> "ship_lost_t";
                        case "pale" -> "ship_cargo_pale_t";
                        case "hull" -> "ship_hull";
                        case "danger" -> "ship_cargo_t_d";
                        // Ship values without a fixed name follow the pattern "ship_<value>_t".
                        // For example, "ship:tanker" becomes "ship_tanker_t".
                        default -> "ship_" + parts2.get(1) + "_t";
                    };
                }
            }
            // A sprite takes priority, so area, dot and line are reached only for other kinds. A
            // bare "chart" key with no value draws nothing.
            if (spriteKey != null) {
                composer.a0(2127243105);
                // The bitmap is rebuilt when spriteKey or density changes.
                boolean invalid = composer.g(spriteKey) | composer.d(density);
                Object remembered = composer.P();
                if (invalid || remembered == emptyMarker) {
                    Bitmap bitmap = MarkerSymbols.createSymbolBitmap(spriteKey, density);
                    remembered = new n1.e_2(bitmap);
                    composer.j0(remembered);
                }
                // In dark mode the sprite gets a light backing with 6-unit rounded corners; in
                // light mode it is drawn on a plain modifier.
                g6.id.b((n1.e_2) remembered, null,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.j(modifier, width, height)
                        .f(dark ? androidx.compose.foundation.a_2.b(g6.qa.a(modifier, d0.e_2.b(6)), n1.g0_2.e(4292666604L), rectangleShape)
                        : modifier), 1), d2.j_2.b, composer, 24624);
                composer.q(false);
            } else if (Intrinsics.areEqual(parts.get(0), "area") && parts.size() >= 2) {
                composer.a0(-208457338);
                // An area swatch is 26 x 16 with 4-unit corners, drawn with a 0.8 border at 45%
                // accent.
                g1.r_2 areaSize = androidx.compose.foundation.layout.c_2.j(modifier, 26, 16);
                float corner = 4;
                g1.r_2 clipped = g6.qa.a(areaSize, d0.e_2.b(corner));
                // The area drawer is rebuilt when parts changes, or when dark changes or is
                // flagged as changed.
                boolean invalid = composer.i(parts) | ((((dirty & 0x70) ^ 0x30) > 32 && composer.h(dark)) || (dirty & 0x30) == 32);
                Object remembered = composer.P();
                if (invalid || remembered == emptyMarker) {
                    remembered = new r0.g5_2(parts, dark, 2);
                    composer.j0(remembered);
                }
                z.n_2.a(g6.ed.a(androidx.compose.ui.draw.a_2.a(clipped, (l8.c_2) remembered), 0.8f,
                        n1.r_2.b(0.45F, AppColors.accent()), d0.e_2.b(corner)), composer, 0);
                composer.q(false);
            } else if (Intrinsics.areEqual(parts.get(0), "dot") && parts.size() >= 2) {
                composer.a0(-208448636);
                g1.r_2 dotSize = androidx.compose.foundation.layout.c_2.i(modifier, 14);
                d0.d_2 circle = d0.e_2.a;
                z.n_2.a(g6.ed.a(androidx.compose.foundation.a_2.b(g6.qa.a(dotSize, circle), LegendBadgeSlot((String) parts.get(1), dark), rectangleShape),
                        1, n1.r_2.b(0.7F, AppColors.accent()), circle), composer, 0);
                composer.q(false);
            } else {
                if (Intrinsics.areEqual(parts.get(0), "line") && parts.size() >= 2) {
                    composer.a0(2128248993);
                    String color = (String) parts.get(1);
                    // "dashed" may appear in any later segment. For example, "line:red:dashed"
                    // gives a dashed red line. A key of "line:dashed" also takes "dashed" as its
                    // colour.
                    boolean dashed = parts.contains("dashed");
                    g1.r_2 lineSize = androidx.compose.foundation.layout.c_2.j(modifier, width, height);
                    boolean invalid = composer.g(color) | composer.d(density)
                            | ((((dirty & 0x70) ^ 0x30) > 32 && composer.h(dark)) || (dirty & 0x30) == 32)
                            | composer.h(dashed);
                    Object remembered = composer.P();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new StrokeDrawer(color, density, dark, dashed);
                        composer.j0(remembered);
                    }
                    g6.gd.a(lineSize, (l8.c_2) remembered, composer, 6);
                } else {
                    // An unknown kind leaves the box empty.
                    composer.a0(2124245529);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new ButtonContentLambda(key, dark, changedFlags, changedFlags2, 0);
        scope.d = restart;
    }

    public static final long getLegendColor(WaveCondition l) {
        long jOf;
        Intrinsics.checkNotNullParameter(l, "l");
        // Only ordinals 0 to 3 are mapped. Adding a WaveCondition constant without adding a case
        // here makes this method throw.
        switch (l.ordinal()) {
            case 0:
                jOf = 4281573463L;
                break;
            case 1:
                jOf = 4287410995L;
                break;
            case 2:
                jOf = 4293757985L;
                break;
            case 3:
                jOf = 4292424499L;
                break;
            default:
                throw new androidx.fragment.app.f0_2();
        }
        return n1.g0_2.e(jOf);
    }

    public static final void LevelBadge(Severity level, float size, u0.p_2 composer, int changedFlags, int changedFlags2) {
        Intrinsics.checkNotNullParameter(level, "level");
        composer.b0(-534718067);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.e(level.ordinal()) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        int sizeDefault = changedFlags2 & 2;
        if (sizeDefault != 0) {
            // A defaulted size sets both bits of 0x30, so it is never compared.
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (sizeDefault != 0) {
                // The default badge is 24 wide. The icon is drawn at 66% of that, for example 24
                // gives 15.84.
                size = 24;
            }
            y7.f_2 colorPair = colorPairFor(level);
            long tint = ((n1.r_2) colorPair.d).a;
            t1.f_2 icon = (t1.f_2) colorPair.e;
            g1.o modifier = g1.o.a;
            // The circle fill uses the level tint at 18% alpha.
            g1.r_2 background = androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.i(modifier, size),
                    d0.e_2.a), n1.r_2.b(0.18F, tint), n1.g0_2.a);
            d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.h, false);
            int hash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(background, composer);
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                o4.a_2.s(hash, composer, hash, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 0.66F * size), tint, composer, 48, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(level, size, changedFlags, changedFlags2, 1);
        }
    }

    // Lays out the anchor bar: the spacing per item is capped at 40 and the rail keeps a minimum length of 24.
    public static final AnchorGeometry computeBarLayout(float w, float h, double drag, double swing, double nodesCount) {
        // Worked example: w=400, h=200, nodes=5, swing=2, drag=1. This gives barH=44 and wl=166.
        // The raw spacing is 310/7, about 44.3, so 40 is used. That gives rS=80, xR=320 and
        // xL=280.
        float barH = h * 0.22F;
        float wl = h - 34.0F;
        // A node count below 1, including 0, counts as 1.
        double divisor = Math.max(nodesCount, 1.0);
        float spacing = (w - 90.0F) / (float) (divisor + swing);
        if (spacing > 40.0F) {
            spacing = 40.0F;
        }
        double d = spacing;
        float rS = (float) (swing * d);
        float halfRS = rS / 2;
        float xR = w - 40.0F - halfRS;
        float xL = xR - halfRS;
        // With the example above, the rail length is 280 - 5*40 = 80.
        float railLen = (float) (xL - divisor * d);
        float railLen2 = railLen < 24.0F ? 24.0F : railLen;
        float minGripH = barH - 16;
        // A positive drag lowers the grip height by 6 per unit. In the example this gives 28 and
        // 22, and the final value is 22 - 14 = 8.
        float maxGripH = minGripH - (float) (6 * drag);
        // end always works out to w - 40, because xL = xR - rS/2.
        float end = rS + xL;
        return new AnchorGeometry(barH, wl, xR, xL, end, railLen2, maxGripH, Math.min(maxGripH, minGripH) - 14.0F, spacing);
    }

    /** {@link #speedValueRow}: a wind row (speed, its second value and direction) in the wind card. */
    public static final void windRow(String speedKn, Double altKt, String dirText, long speedColor, runtime.Composer composer, int changed) {
        speedValueRow(speedKn, altKt, dirText, speedColor, (u0.p_2) composer, changed);
    }

    /** {@link #labeledField}. */
    public static final void showLabeledField(String label, String value, int keyboardType, l8.c_2 onValueChange, u0.p_2 composer,
            int changed) {
        labeledField(label, value, keyboardType, onValueChange, composer, changed);
    }

    /** The detail screen of one recorded night, named by label: {@link NightLogKt#nightLogScreen}. */
    public static final void DetailScreen(PhoneUiState st, MainActions act, MapScreenState nav, String label, u0.Composer composer,
            int changed) {
        NightLogKt.nightLogScreen(st, act, nav, label, composer, changed);
    }

    /** {@link #badgeContent}: a labelled chip that runs onClick, accented while flag is set. */
    public static final void showBoatSettings(String label, boolean flag, g1.r_2 modifier, l8.a_2 onClick, u0.p_2 composer, int changed) {
        badgeContent(label, flag, modifier, onClick, composer, changed);
    }

    /** {@link #badgeContent}: one selectable title of a row of choices (TCP, UDP...). */
    public static final void TitleRow(String text, boolean selected, LayoutWeightElement modifier, l8.a_2 onClick, u0.p_2 composer,
            int changed) {
        badgeContent(text, selected, modifier, onClick, composer, changed);
    }

    /** {@link #layerPanel} with the card's height given. */
    public static final void AnchorStatusHeader(PhoneUiState ui, int height, u0.p_2 composer, int changed, int defaults) {
        layerPanel(ui, height, composer, changed, defaults);
    }

    /** The anchor screen's main button, filled and full width; the map has its twin (MapScreenKt.mapActionButton). */
    public static final void anchorActionButton(int changed, String label, Function0 onClick, runtime.Composer uiComposer, boolean enabled) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-1907370538);
        if (composer.S(changed & 1, true)) {
            l8.a_2 click = onClick instanceof l8.a_2 action ? action : onClick::invoke;
            SynotroComponents.actionButton(label, click, androidx.compose.foundation.layout.c_2.a, 0L, 0L, enabled, composer, 0, 0x18);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeActionInvoker2(label, enabled, onClick, changed, 0);
        }
    }

    /** The selected point's position as a caption: latitude and longitude, two spaces apart. */
    public static final void showPosition(LatLon position, u0.p_2 composer, int changed) {
        // Without a position there is nothing to show.
        if (position != null) {
            SynotroComponents.caption(0, 0L, MarineForecastParser.formatCoordPair(position.lat, position.lon, "  "), composer);
        }
    }

    /** {@link #LinkStatusRow}: the link's status in a panel's details; bit 2 of defaults leaves the row collapsed. */
    public static final void ValueDisplay(PhoneUiState ui, boolean expanded, u0.p_2 composer, int changed, int defaults) {
        LinkStatusRow(ui, expanded, composer, changed, defaults);
    }

    /** The sun/moon day strip of the position between the two times (see DayStripDrawer). */
    public static final void ColoredLabel(LatLon position, long fromMs, long toMs, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(1386216085);
        int dirty = changed | (composer.i(position) ? 4 : 2) | (composer.f(fromMs) ? 32 : 16) | (composer.f(toMs) ? 256 : 128)
                | (composer.g(modifier) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean invalid = composer.i(position) | composer.f(fromMs) | composer.f(toMs);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new DayStripDrawer(position, fromMs, toMs);
                composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SummaryRowContent(position, fromMs, toMs, modifier, changed);
        }
    }

    /**
     * The alarm test: a button that rings the test alarm (MainActions.runAlarmTest) while no test is
     * running, the running note while one is, the question whether the test reached the watch (after a
     * test that went to no watch while one is connected), and what the watch answered about its notifications.
     * Inside the pre-night check (inCheck) the section has no title of its own. Bit 4 of defaults
     * leaves inCheck false.
     */
    public static final void TestAlarmSection(PhoneUiState ui, MainActions act, boolean inCheck, u0.p_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(-1020374512);
        int dirty = changed | (composer.i(ui) ? 4 : 2) | (composer.g(act) ? 32 : 16)
                | ((defaults & 4) != 0 ? 0x180 : composer.h(inCheck) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            boolean insideCheck = (defaults & 4) == 0 && inCheck;
            anchor.AnchorState test = ui.test;
            boolean running = test.result == anchor.WatchResult.RUNNING;
            if (!insideCheck) {
                composer.a0(-1020369813);
                SynotroComponents.caption(0, 0L, g6.xa.a(R.string.test_alarm_title, composer), composer);
            } else {
                composer.a0(-1020367062);
            }
            composer.q(false);
            boolean actChanged = composer.g(act);
            Object onTest = composer.P();
            if (actChanged || onTest == u0.l_2.a) {
                onTest = (l8.a_2) () -> {
                    act.runAlarmTest();
                    return Unit.INSTANCE;
                };
                composer.j0(onTest);
            }
            SynotroComponents.pillButton(g6.xa.a(R.string.test_alarm_title, composer), (l8.a_2) onTest, null, 0L, !running, composer, 0, 12);
            String note;
            if (running) {
                note = Localizer.getString("core.check.test_running");
            } else if (test.result == anchor.WatchResult.ASK_YES) {
                note = Localizer.getString("core.check.watch_notif");
            } else if (test.result == anchor.WatchResult.ASK_NO) {
                note = Localizer.getString("core.check.watch_notif_ask");
            } else if (test.result == anchor.WatchResult.ASK) {
                note = Localizer.getString("core.check.test_reached");
            } else {
                note = null;
            }
            if (note != null) {
                composer.a0(-1020350411);
                SynotroComponents.subtitle(note, 0L, null, composer, 0, 6);
                if (test.result == anchor.WatchResult.ASK) {
                    // Yes and No answer the question (MainActions.answerGarminNotification).
                    new CheckOptionsLambda(act, 0).invoke(composer, 0);
                }
            } else {
                composer.a0(-1020348170);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ForwardingContent(ui, act, inCheck, changed, defaults);
        }
    }

    /**
     * One data source in the source list: its title marked with a check when it is the chosen one
     * (accent colour), and under it the group it belongs to. The whole row picks it.
     */
    public static final void sourceRow(Source2 source, boolean selected, l8.a_2 onClick, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(-1769214310);
        int dirty = changed | (composer.i(source) ? 4 : 2) | (composer.h(selected) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            g1.r_2 rowModifier = androidx.compose.foundation.a_2.d(15, androidx.compose.foundation.layout.c_2.a, null, onClick, false);
            String title = selected ? "\u2713 " + source.title : source.title;
            r0.a6_2.b(title, rowModifier, selected ? AppColors.accent() : AppColors.textPrimary(), g6.n0_2.d(16), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262136);
            if (source.groupTitle != null) {
                composer.a0(-1769199860);
                SynotroComponents.subtitle(source.groupTitle, 0L, null, composer, 0, 6);
            } else {
                composer.a0(-1769198037);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SourceRowRestart(source, selected, onClick, changed);
        }
    }

    /**
     * The anchor section of a page: the anchor size row and, under it, the anchor-watch actions
     * wired to nav. Its restart is ScreenContent3 mode 3.
     */
    public static final void AnchorSection(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(-1178652714);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(nav) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            AnchorSizeRow(state, act, composer, 0);
            AnchorActionRow(state, act, nav, composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent3(state, act, nav, 3);
        }
    }
}
