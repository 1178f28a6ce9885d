package app.synotro.ui;

import app.actions.AppActions;
import app.common.CommonLambda;
import app.marine.AppSettings;
import app.marine.ConnectionState;
import app.marine.LinkLambda;
import app.marine.LinkStatus;
import app.marine.Localizer;
import app.marine.State2;
import app.marine.Status2;
import app.theme.AppColors;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shared lambda instances and the composables for the link status card and row, plus a
 * few color and label helpers.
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
    }

    /**
     * Shows the link status card. In $default, bit 4 means compact was not passed and is treated
     * as false. The last two parameters must be passed back unchanged to the restart lambda below.
     */
    public static final void LinkStatusPanel(final AppUiState ui, final AppActions act, boolean compact, Function0<Unit> onWifiSettings, u0.p_2 $composer, final int $changed, final int $default) {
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
            Object linkStatus = LinkStatus.INSTANCE;
            // The level depends on ui.nowMillis, so the card can change over time even when the
            // link state does not.
            final Status2 lvl = LinkStatus.statusLevel(ui.linkState, settings.linkEnabled, settings.demoMode, ui.nowMillis);
            final c1.g_2 content = c1.m_2.d(-192406839, new ScreenContentLambda(ui, onWifiSettings, lvl, settings, act), $composer);
            SeaComponents.Card(null, 0L, c1.m_2.d(-517805469, new SeaCardContent5(2, ui, content, condition), $composer), $composer, 384, 3);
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
    public static final void LinkStatusRow(final AppUiState ui, boolean condition, u0.p_2 $composer, final int $changed, final int $default) {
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
            final State2 st = ui.linkState;
            final AppSettings act = ui.settings;
            Object linkStatus = LinkStatus.INSTANCE;
            final boolean linkEnabled = act.linkEnabled;
            final boolean demoMode = act.demoMode;
            final Status2 lvl = LinkStatus.statusLevel(st, linkEnabled, demoMode, systemNowMillis);
            // Demo mode shows the fixed LinkStatus.sentenceTypes instead of the types seen on the
            // live link.
            final Collection det = demoMode ? LinkStatus.sentenceTypes : (Collection) st.sentenceTypes;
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
            else if (act.linkEnabled && st.connectionState != ConnectionState.OFF) {
                // Waiting for Wi-Fi is checked before CONNECTED.
                if (st.connectionState == ConnectionState.WAITING_WIFI)
                    st2Text = Localizer.getString("core.link.st_no_wifi");
                else if (st.connectionState == ConnectionState.CONNECTED && LinkStatus.isRecentlyConnected(st, systemNowMillis)) {
                    // Signal K wins over NMEA 2000 sources, and those win over a plain connection.
                    // The peer name is added only when it is non-null.
                    if (st.signalKConnected) st2Text = Localizer.getString("core.link.st_connected_sk");
                    else if (!((Collection) st.n2kSources).isEmpty())
                        st2Text = st.peerName != null ? Localizer.getString("core.link.st_connected_n2k_to", st.peerName) : Localizer.getString("core.link.st_connected_n2k");
                    else st2Text = st.peerName != null ? Localizer.getString("core.link.st_connected_to", st.peerName) : Localizer.getString("core.link.st_connected");
                } else if (st.signalKLoginPending)
                    st2Text = Localizer.getString("core.link.st_sk_login");
                else if (st.connectionState == ConnectionState.CONNECTED)
                    st2Text = Localizer.getString("core.link.st_waiting_data");
                else if (st.connectionState == ConnectionState.CONNECTING)
                    st2Text = Localizer.getString("core.link.st_connecting");
                else if (st.connectionState == ConnectionState.LISTENING) {
                    List supported = Localizer.supportedLanguages;
                    Integer value = st.listenPort;
                    // 10110 is shown when no port is set
                    int port = value != null ? value.intValue() : 10110;
                    st2Text = Localizer.getString("core.link.st_listening", port);
                } else if (st.connectionState == ConnectionState.NO_DATA)
                    st2Text = Localizer.getString("core.link.st_lost");
                else if (LinkStatus.isSearching(st) && st.formatProblem != null)
                    st2Text = Localizer.getString("core.link.st_wrong_format");
                else if (LinkStatus.isSearching(st)) {
                    List supported = Localizer.supportedLanguages;
                    // Shows whether a search has failed before or has never been run.
                    String key = st.searchedBefore ? "core.link.st_not_found" : "core.link.st_never";
                    st2Text = Localizer.getString(key);
                } else st2Text = st.receivedCount > 0 && st.formatProblem != null ? Localizer.getString("core.link.st_wrong_format") : Localizer.getString("core.link.st_searching");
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
}
