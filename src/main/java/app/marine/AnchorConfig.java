package app.marine;

import app.support.Lists;
import app.support.MapEntries;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AnchorConfig {
    // Night log event code -> message key(s) and argument kinds
    public static final LinkedHashMap events = MapsKt.linkedMapOf(
        MapEntries.entry("drop", new KeyedList("core.nightlog.ev_drop", Lists.listOf("m"))),
            MapEntries.entry("center", new KeyedList("core.nightlog.ev_center", Lists.listOfArray(new String[]{"n", "n", "m"}))),
        MapEntries.entry("radius", new KeyedList("core.nightlog.ev_radius", Lists.listOf("m"))),
        MapEntries.entry("recenter", new KeyedList("core.nightlog.ev_recenter", Lists.listOfArray(new String[]{"w:rc", "m"}))),
        MapEntries.entry("recenter_ignored", new KeyedList("core.nightlog.ev_recenter_ignored", Lists.listOf("w:rci"))),
        MapEntries.entry("silence", new KeyedList("core.nightlog.ev_silence", Lists.listOf("w:kind"))),
        MapEntries.entry("alarm", new KeyedList("core.nightlog.ev_alarm", "core.nightlog.ev_alarm_0", Lists.listOf("w:kind"))),
        MapEntries.entry("dragging", new KeyedList("core.nightlog.ev_dragging", Lists.listOf("w:dg"))),
        MapEntries.entry("drag_clear", new KeyedList("core.nightlog.ev_drag_clear", EmptyList.INSTANCE)),
        MapEntries.entry("issue+", new KeyedList("core.nightlog.ev_issue_on", Lists.listOf("w:issue"))),
        MapEntries.entry("issue-", new KeyedList("core.nightlog.ev_issue_off", Lists.listOf("w:issue"))),
        MapEntries.entry("test", new KeyedList("core.nightlog.ev_test", EmptyList.INSTANCE)),
            MapEntries.entry("lift", new KeyedList("core.nightlog.ev_lift", Lists.listOf("m"))),
            MapEntries.entry("jump", new KeyedList("core.nightlog.ev_jump", Lists.listOf("m"))),
            MapEntries.entry("spike", new KeyedList("core.nightlog.ev_spike", Lists.listOf("m"))),
        MapEntries.entry("jump_back", new KeyedList("core.nightlog.ev_jump_back", Lists.listOf("s"))),
        MapEntries.entry("jump_gap", new KeyedList("core.nightlog.ev_jump_gap", Lists.listOf("s"))),
        MapEntries.entry("jump_kept", new KeyedList("core.nightlog.ev_jump_kept", Lists.listOfArray(new String[]{"m", "w:io"}))),
        MapEntries.entry("jump_back_inside", new KeyedList("core.nightlog.ev_jump_back_inside", EmptyList.INSTANCE)),
        MapEntries.entry("jump_restored", new KeyedList("core.nightlog.ev_jump_restored", Lists.listOf("w:jr"))),
        MapEntries.entry("reset", new KeyedList("core.nightlog.ev_reset", Lists.listOf("w:reset"))),
        MapEntries.entry("settled", new KeyedList("core.nightlog.ev_settled", Lists.listOfArray(new String[]{"w:st", "m"}))),
        MapEntries.entry("swing", new KeyedList("core.nightlog.ev_swing", Lists.listOf("m"))),
        MapEntries.entry("ask", new KeyedList("core.nightlog.ev_ask", Lists.listOfArray(new String[]{"w:ask", "m"}))),
        MapEntries.entry("ask_clear", new KeyedList("core.nightlog.ev_ask_clear", Lists.listOf("w:ask"))),
        MapEntries.entry("ask_timeout", new KeyedList("core.nightlog.ev_ask_timeout", Lists.listOf("w:ask"))),
        MapEntries.entry("answer", new KeyedList("core.nightlog.ev_answer", Lists.listOfArray(new String[]{"w:ask", "w:ans"}))),
        MapEntries.entry("paused", new KeyedList("core.nightlog.ev_paused", Lists.listOf("w:pp"))),
        MapEntries.entry("resume", new KeyedList("core.nightlog.ev_resume", Lists.listOf("m"))),
        MapEntries.entry("peer_paused", new KeyedList("core.nightlog.ev_peer_paused", Lists.listOf("w:peer"))),
        MapEntries.entry("suggest", new KeyedList("core.nightlog.ev_suggest", Lists.listOf("raw"))),
            MapEntries.entry("suggest_declined", new KeyedList("core.nightlog.ev_suggest_declined", EmptyList.INSTANCE)),
        MapEntries.entry("reminder", new KeyedList("core.nightlog.ev_reminder", EmptyList.INSTANCE)),
        MapEntries.entry("outlook", new KeyedList("core.nightlog.ev_outlook", Lists.listOfArray(new String[]{"w:lv", "w:pi"}))),
        MapEntries.entry("windshift", new KeyedList("core.nightlog.ev_windshift", Lists.listOfArray(new String[]{"deg", "deg", "kn", "w:sig"}))),
            MapEntries.entry("windstate", new KeyedList("core.nightlog.ev_windstate", Lists.listOfArray(new String[]{"kn", "deg", "kn", "w:sig"}))),
            MapEntries.entry("squall", new KeyedList("core.nightlog.ev_squall", Lists.listOfArray(new String[]{"kn", "deg", "w:sig"}))),
        MapEntries.entry("lieshift", new KeyedList("core.nightlog.ev_lieshift", Lists.listOfArray(new String[]{"deg", "deg", "w:sig", "kn"}))),
        MapEntries.entry("neighbor", new KeyedList("core.nightlog.ev_neighbor", Lists.listOfArray(new String[]{"raw", "m", "kn", "w:sig"}))),
        MapEntries.entry("neighbor_end", new KeyedList("core.nightlog.ev_neighbor_end", Lists.listOf("raw"))),
        MapEntries.entry("pressure", new KeyedList("core.nightlog.ev_pressure", Lists.listOfArray(new String[]{"hpa", "hpa", "w:sig"}))),
        MapEntries.entry("night_alarm", new KeyedList("core.nightlog.ev_night_alarm", Lists.listOfArray(new String[]{"w:nk", "n", "n"}))),
            MapEntries.entry("night_alarm_end", new KeyedList("core.nightlog.ev_night_alarm_end", Lists.listOf("w:nk"))),
        MapEntries.entry("wxf", new KeyedList("core.nightlog.ev_wxf", Lists.listOfArray(new String[]{"kn", "kn", "deg", "m", "w:lv"}))),
        MapEntries.entry("summary", new KeyedList("core.nightlog.ev_summary", Lists.listOf("w:verdict"))),
        MapEntries.entry("shallow", new KeyedList("core.nightlog.ev_shallow", Lists.listOfArray(new String[]{"w:sh", "m", "m"}))),
            MapEntries.entry("shallow_end", new KeyedList("core.nightlog.ev_shallow_end", Lists.listOf("w:sh"))),
        MapEntries.entry("shallow_silence", new KeyedList("core.nightlog.ev_shallow_silence", EmptyList.INSTANCE)),
            MapEntries.entry("shallow_worse", new KeyedList("core.nightlog.ev_shallow_worse", Lists.listOfArray(new String[]{"w:sh", "m", "m"}))),
            MapEntries.entry("lowwater", new KeyedList("core.nightlog.ev_lowwater", Lists.listOfArray(new String[]{"t", "m", "m", "w:lws"}))),
        MapEntries.entry("night_start", new KeyedList("core.nightlog.ev_night_start", EmptyList.INSTANCE)),
        MapEntries.entry("night_end", new KeyedList("core.nightlog.ev_night_end", EmptyList.INSTANCE))
    );
    // Argument kind -> (argument value -> message key)
    public static final LinkedHashMap eventArgValues = MapsKt.linkedMapOf(
        MapEntries.entry("kind", MapsKt.linkedMapOf(
            MapEntries.entry("1", "core.nightlog.kind_1"),
            MapEntries.entry("2", "core.nightlog.kind_2"),
            MapEntries.entry("3", "core.nightlog.kind_3"),
            MapEntries.entry("5", "core.nightlog.kind_5"))),
        MapEntries.entry("issue", MapsKt.linkedMapOf(
            MapEntries.entry("NO_POSITION", "core.nightlog.kind_2"),
            MapEntries.entry("POS_STALE", "core.nightlog.issue_pos_stale"),
            MapEntries.entry("BATTERY_LOW", "core.nightlog.issue_battery_low"),
            MapEntries.entry("BATTERY_CRITICAL", "core.nightlog.issue_battery_critical"),
            MapEntries.entry("LINK_LOST", "core.nightlog.issue_link_lost"),
            MapEntries.entry("PEER_BATTERY_LOW", "core.nightlog.issue_peer_battery_low"),
            MapEntries.entry("SOUND_BLOCKED", "core.nightlog.issue_sound_blocked"))),
        MapEntries.entry("rc", MapsKt.linkedMapOf(
            MapEntries.entry("swing", "core.nightlog.rc_swing"),
            MapEntries.entry("arc", "core.nightlog.rc_arc"),
            MapEntries.entry("restore", "core.nightlog.rc_restore"),
            MapEntries.entry("manual", "core.nightlog.rc_manual"),
            MapEntries.entry("peer", "core.nightlog.rc_peer"))),
        MapEntries.entry("rci", MapsKt.linkedMapOf(
            MapEntries.entry("p", "core.nightlog.rci_track"),
            MapEntries.entry("g", "core.nightlog.rci_track"),
            MapEntries.entry("drop", "core.nightlog.rci_own"))),
        MapEntries.entry("reset", MapsKt.linkedMapOf(
            MapEntries.entry("restart", "core.nightlog.reset_restart"),
            MapEntries.entry("source", "core.nightlog.reset_source"),
            MapEntries.entry("peer", "core.nightlog.rc_peer"))),
        MapEntries.entry("st", MapsKt.linkedMapOf(
            MapEntries.entry("still", "core.nightlog.st_still"),
            MapEntries.entry("timeout", "core.nightlog.st_timeout"))),
        MapEntries.entry("dg", MapsKt.linkedMapOf(
            MapEntries.entry("ask", "core.nightlog.dg_ask"),
            MapEntries.entry("answer", "core.nightlog.dg_answer"))),
        MapEntries.entry("pp", MapsKt.linkedMapOf(
            MapEntries.entry("answer", "core.nightlog.pp_answer"))),
        MapEntries.entry("peer", MapsKt.linkedMapOf(
            MapEntries.entry("0", "core.nightlog.peer_0"),
            MapEntries.entry("1", "core.nightlog.peer_1"))),
        MapEntries.entry("io", MapsKt.linkedMapOf(
            MapEntries.entry("in", "core.nightlog.io_in"),
            MapEntries.entry("out", "core.nightlog.io_out"))),
            MapEntries.entry("jr", MapsKt.linkedMapOf(
                    MapEntries.entry("out", "core.nightlog.io_out"),
                    MapEntries.entry("suspect", "core.nightlog.jr_suspect"))),
        MapEntries.entry("ask", MapsKt.linkedMapOf(
            MapEntries.entry("leaving", "core.anchor.ask_leaving"),
            MapEntries.entry("away", "core.anchor.ask_away"),
                MapEntries.entry("set_check", "core.anchor.ask_set"),
            MapEntries.entry("back", "core.anchor.ask_back"))),
        MapEntries.entry("ans", MapsKt.linkedMapOf(
            MapEntries.entry("ended", "core.anchor.ans_ended"),
            MapEntries.entry("paused", "core.anchor.ans_paused"),
            MapEntries.entry("recircle", "core.anchor.ans_recircle"),
            MapEntries.entry("resume", "core.anchor.ans_back_yes"),
            MapEntries.entry("no", "core.anchor.ans_keep"))),
        MapEntries.entry("lv", MapsKt.linkedMapOf(
            MapEntries.entry("0", "core.nightlog.lv_0"),
            MapEntries.entry("1", "core.nightlog.lv_1"),
            MapEntries.entry("2", "core.nightlog.lv_2"),
            MapEntries.entry("3", "core.nightlog.lv_3"))),
            MapEntries.entry("sig", MapsKt.linkedMapOf(
                    MapEntries.entry("1", "core.nightlog.sig_1"),
                    MapEntries.entry("2", "core.nightlog.sig_2"),
                    MapEntries.entry("3", "core.nightlog.sig_3"))),
        MapEntries.entry("pi", MapsKt.linkedMapOf(
            MapEntries.entry("1", "core.nightlog.pi_1"),
            MapEntries.entry("2", "core.nightlog.pi_2"),
                MapEntries.entry("3", "core.nightlog.pi_3"),
                MapEntries.entry("4", "core.nightlog.pi_4"),
                MapEntries.entry("5", "core.nightlog.pi_5"),
                MapEntries.entry("6", "core.nightlog.pi_6"))),
        MapEntries.entry("nk", MapsKt.linkedMapOf(
            MapEntries.entry("1", "core.nightlog.nk_1"),
            MapEntries.entry("2", "core.nightlog.nk_2"),
            MapEntries.entry("3", "core.nightlog.nk_3"),
                MapEntries.entry("4", "core.nightlog.nk_4"),
                MapEntries.entry("5", "core.nightlog.nk_5"),
                MapEntries.entry("6", "core.nightlog.nk_6"))),
        MapEntries.entry("verdict", MapsKt.linkedMapOf(
            MapEntries.entry("0", "core.nightlog.verdict_0"),
            MapEntries.entry("1", "core.nightlog.verdict_1"),
            MapEntries.entry("2", "core.nightlog.verdict_2"),
            MapEntries.entry("3", "core.nightlog.verdict_3"))),
            MapEntries.entry("sh", MapsKt.linkedMapOf(
                    MapEntries.entry("run", "core.nightlog.sh_run"),
                    MapEntries.entry("anchor", "core.nightlog.sh_anchor"))),
            MapEntries.entry("lws", MapsKt.linkedMapOf(
                    MapEntries.entry("sounder", "core.nightlog.lws_sounder"),
                    MapEntries.entry("drop", "core.nightlog.lws_drop")))
    );
    // Lower-case letter -> ASCII transliteration
    public static final LinkedHashMap cyrillicToLatin = MapsKt.linkedMapOf(
        MapEntries.entry("\u0430", "a"), MapEntries.entry("\u0431", "b"), MapEntries.entry("\u0432", "v"), MapEntries.entry("\u0433", "g"),
        MapEntries.entry("\u0434", "d"), MapEntries.entry("\u0435", "e"), MapEntries.entry("\u0451", "e"), MapEntries.entry("\u0436", "zh"),
        MapEntries.entry("\u0437", "z"), MapEntries.entry("\u0438", "i"), MapEntries.entry("\u0439", "i"), MapEntries.entry("\u043a", "k"),
        MapEntries.entry("\u043b", "l"), MapEntries.entry("\u043c", "m"), MapEntries.entry("\u043d", "n"), MapEntries.entry("\u043e", "o"),
        MapEntries.entry("\u043f", "p"), MapEntries.entry("\u0440", "r"), MapEntries.entry("\u0441", "s"), MapEntries.entry("\u0442", "t"),
        MapEntries.entry("\u0443", "u"), MapEntries.entry("\u0444", "f"), MapEntries.entry("\u0445", "kh"), MapEntries.entry("\u0446", "ts"),
        MapEntries.entry("\u0447", "ch"), MapEntries.entry("\u0448", "sh"), MapEntries.entry("\u0449", "shch"), MapEntries.entry("\u044a", ""),
        MapEntries.entry("\u044b", "y"), MapEntries.entry("\u044c", ""), MapEntries.entry("\u044d", "e"), MapEntries.entry("\u044e", "iu"),
        MapEntries.entry("\u044f", "ia"), MapEntries.entry("\u0456", "i"), MapEntries.entry("\u0457", "i"), MapEntries.entry("\u0454", "ie"),
        MapEntries.entry("\u0491", "g"), MapEntries.entry("\u045e", "u"), MapEntries.entry("\u0452", "dj"), MapEntries.entry("\u0458", "j"),
        MapEntries.entry("\u0459", "lj"), MapEntries.entry("\u045a", "nj"), MapEntries.entry("\u045b", "c"), MapEntries.entry("\u045f", "dz"),
        MapEntries.entry("\u0453", "gj"), MapEntries.entry("\u045c", "kj"), MapEntries.entry("\u0455", "dz"), MapEntries.entry("\u0142", "l"),
        MapEntries.entry("\u00f8", "o"), MapEntries.entry("\u00df", "ss"), MapEntries.entry("\u00e6", "ae"), MapEntries.entry("\u0153", "oe"),
        MapEntries.entry("\u0111", "d"), MapEntries.entry("\u00f0", "d"), MapEntries.entry("\u00fe", "th"), MapEntries.entry("\u0131", "i"),
        MapEntries.entry("\u0127", "h"), MapEntries.entry("\u0167", "t"), MapEntries.entry("\u014b", "n"), MapEntries.entry("\u0138", "k"),
        MapEntries.entry("\u017f", "s")
    );
    // Upper-case letter -> lower-case letter
    public static final LinkedHashMap cyrillicUpperToLower = MapsKt.linkedMapOf(
        MapEntries.entry("\u0410", "\u0430"), MapEntries.entry("\u0411", "\u0431"), MapEntries.entry("\u0412", "\u0432"), MapEntries.entry("\u0413", "\u0433"),
        MapEntries.entry("\u0414", "\u0434"), MapEntries.entry("\u0415", "\u0435"), MapEntries.entry("\u0401", "\u0451"), MapEntries.entry("\u0416", "\u0436"),
        MapEntries.entry("\u0417", "\u0437"), MapEntries.entry("\u0418", "\u0438"), MapEntries.entry("\u0419", "\u0439"), MapEntries.entry("\u041a", "\u043a"),
        MapEntries.entry("\u041b", "\u043b"), MapEntries.entry("\u041c", "\u043c"), MapEntries.entry("\u041d", "\u043d"), MapEntries.entry("\u041e", "\u043e"),
        MapEntries.entry("\u041f", "\u043f"), MapEntries.entry("\u0420", "\u0440"), MapEntries.entry("\u0421", "\u0441"), MapEntries.entry("\u0422", "\u0442"),
        MapEntries.entry("\u0423", "\u0443"), MapEntries.entry("\u0424", "\u0444"), MapEntries.entry("\u0425", "\u0445"), MapEntries.entry("\u0426", "\u0446"),
        MapEntries.entry("\u0427", "\u0447"), MapEntries.entry("\u0428", "\u0448"), MapEntries.entry("\u0429", "\u0449"), MapEntries.entry("\u042a", "\u044a"),
        MapEntries.entry("\u042b", "\u044b"), MapEntries.entry("\u042c", "\u044c"), MapEntries.entry("\u042d", "\u044d"), MapEntries.entry("\u042e", "\u044e"),
        MapEntries.entry("\u042f", "\u044f"), MapEntries.entry("\u0406", "\u0456"), MapEntries.entry("\u0407", "\u0457"), MapEntries.entry("\u0404", "\u0454"),
        MapEntries.entry("\u0490", "\u0491"), MapEntries.entry("\u040e", "\u045e"), MapEntries.entry("\u0402", "\u0452"), MapEntries.entry("\u0408", "\u0458"),
        MapEntries.entry("\u0409", "\u0459"), MapEntries.entry("\u040a", "\u045a"), MapEntries.entry("\u040b", "\u045b"), MapEntries.entry("\u040f", "\u045f"),
        MapEntries.entry("\u0403", "\u0453"), MapEntries.entry("\u040c", "\u045c"), MapEntries.entry("\u0405", "\u0455"), MapEntries.entry("\u0141", "\u0142"),
        MapEntries.entry("\u00d8", "\u00f8"), MapEntries.entry("\u00c6", "\u00e6"), MapEntries.entry("\u0152", "\u0153"), MapEntries.entry("\u0110", "\u0111"),
        MapEntries.entry("\u00d0", "\u00f0"), MapEntries.entry("\u00de", "\u00fe"), MapEntries.entry("\u0126", "\u0127"), MapEntries.entry("\u0166", "\u0167"),
        MapEntries.entry("\u014a", "\u014b"), MapEntries.entry("\u1e9e", "\u00df")
    );

    public static final LinkedHashSet<String> whitespaceChars;

    static {
        String[] whitespace = { " ", "\t", "\n", "\r", "\u000b", "\f" };
        LinkedHashSet<String> set = new LinkedHashSet<>(MapsKt.mapCapacity(whitespace.length));
        for (String s : whitespace) {
            set.add(s);
        }
        whitespaceChars = set;
    }

    public static final List<String> markerSymbols = Lists.listOfArray(new String[]{
        "Waypoint", "Anchor", "Anchor Prohibited", "Beach", "Boat Ramp",
        "Danger Area", "Diver Down Flag 1", "Diver Down Flag 2", "Dot, White", "Fishing Area",
        "Fishing Hot Spot Facility", "Flag, Blue", "Flag, Green", "Flag, Red", "Light",
        "Man Overboard", "Marina", "Navaid, Amber", "Navaid, Black", "Navaid, Blue",
        "Navaid, Green", "Navaid, Orange", "Navaid, Red", "Navaid, Violet", "Navaid, White",
        "Pin, Blue", "Pin, Green", "Pin, Red", "Restricted Area", "Shipwreck",
        "Skull and Crossbones", "Swimming Area"
    });

    public static final List<Setting> settings = Lists.listOfArray(new Setting[]{
        new Setting("speed_unit", "str", "kn", null, null, Lists.listOfArray(new String[]{"kn", "kmh", "ms"}), null, null, null, null, null, 2008),
        new Setting("anchor_radius_m", "int", 35L, 10.0, 300.0, null, "m", null, null, null, null, 1952),
        new Setting("alarm_delay_s", "int", 20L, 5.0, 120.0, null, "s", "alarmDelayS", "anchorDelayS", "anchor_delay", 1, 32),
        new Setting("use_phone_gps", "bool", true, null, null, null, null, "usePhoneGPS", "usePhoneGps", "use_phone_gps", null, 1144),
        new Setting("relay_to_watch", "bool", true, null, null, null, null, "relayToWatch", "relayToWatch", "relay_to_watch", null, 1144),
        new Setting("cpa_alarm", "bool", true, null, null, null, null, "cpaAlarm", "cpaAlarm", "cpa_alarm", null, 1144),
        new Setting("keel_clear_m", "num", 1.5, 0.5, 5.0, null, "m", "keelClearM", "keelClearDm", "keel_clear_dm", 10, 32),
        new Setting("shore_margin_m", "int", 200L, 100.0, 800.0, null, "m", "shoreMarginM", "shoreMarginM", "shore_margin_m", 1, 32),
        new Setting("motor_kn", "num", 6.5, 3.0, 12.0, null, "kn", "motorKn", "motorKnX10", "motor_kn_x10", 10, 32),
        new Setting("suggest_watch", "bool", true, null, null, null, null, null, null, null, null, 2040),
        new Setting("evening_reminder", "bool", true, null, null, null, null, null, null, null, null, 2040),
        new Setting("night_wake", "bool", true, null, null, null, null, null, null, null, null, 2040),
        new Setting("night_ais", "bool", true, null, null, null, null, null, null, null, null, 2040),
        new Setting("night_pressure", "bool", true, null, null, null, null, null, null, null, null, 2040),
        new Setting("shallow_alarm", "bool", true, null, null, null, null, null, null, null, null, 2040),
        new Setting("shallow_run_m", "num", 1.0, 0.3, 5.0, null, "m", null, null, null, null, 1952),
        new Setting("shallow_anchor_m", "num", 0.5, 0.2, 3.0, null, "m", null, null, null, null, 1952),
        new Setting("transducer_depth_m", "num", 0.0, 0.0, 3.0, null, "m", null, null, null, null, 1952)
    });

    public static final List<Setting> boatSettings = Lists.listOfArray(new Setting[]{
        new Setting("name", "str", null, null, null, null, null, null, null, null, null, 2040),
        new Setting("model", "str", null, null, null, null, null, "boatName", "boatName", "boat_name", null, 1144),
        new Setting("cat", "bool", null, null, null, null, null, "hullCat", "boatCat", "boat_type", null, 1144),
        new Setting("length_m", "num", null, 1.0, 100.0, null, "m", "boatLengthM", "boatLengthDm", "boat_length_dm", 10, 32),
        new Setting("beam_m", "num", null, 0.5, 40.0, null, "m", null, "boatBeamDm", "boat_beam_dm", 10, 160),
            new Setting("draft_m", "num", null, 0.0, 15.0, null, "m", "draftM", "boatDraftDm", "boat_draft_dm", 10, 32),
            new Setting("bow_m", "num", null, 0.0, 10.0, null, "m", "bowM", "bowHeightDm", "bow_height_dm", 10, 32),
        new Setting("antenna_bow_m", "num", null, 0.0, 100.0, null, "m", null, null, null, null, 1952),
        new Setting("chain_m", "int", null, 0.0, 1000.0, null, "m", "chainOnBoardM", "chainOnboardM", "chain_onboard_m", 1, 32),
        new Setting("mark_m", "int", null, 1.0, 100.0, null, "m", null, null, null, null, 1952),
        new Setting("chain_mm", "int", null, 6.0, 20.0, null, "mm", "chainMm", "chainMm", "chain_mm", 1, 32),
        new Setting("anchor_method", "int", null, 0.0, 2.0, null, null, "anchorMethod", "anchorMethod", "anchor_method", 1, 96),
        new Setting("anchor_ratio", "num", null, 3.0, 10.0, null, null, "anchorRatio", "anchorRatio10", "anchor_ratio10", 10, 96),
            new Setting("anchor_stay_h", "int", null, 6.0, 48.0, null, "h", "anchorStayH", "anchorStayH", "anchor_stay_h", 1, 32),
        new Setting("at", "int", 0L, 0.0, 4.102444799E9, null, "s", "boatAt", "boatAt", "boat_at", 1, 32)
    });
}
