/*
 * Maps a link's State2, enabled and draft flags and the current time to a one-line status text
 * (statusText) and a Status2 level (statusLevel). Both test the state in a fixed priority order
 * and share isRecentlyConnected and isSearching. describeNetwork and sourceLabel build the texts
 * for the problem and connected cases. selectByTypes separately builds a flagged list of
 * MarineItem entries from type keys.
 */
package app.marine;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.support.Lists;
import kotlin.Pair;
import util.HashHelper;

/**
 * One-line status text and status level of the link, derived from a {@link State}.
 * Declaration order fixes each constant's ordinal, from OFF at 0 to REJECTED at 5.
 */
public enum LinkStatus {
    OFF,
    NO_KEY,
    CONNECTING,
    LIVE,
    WAITING,
    REJECTED
    ;

    /**
     * Maps protocol keys to display labels; the map is typed as Object.
     */
    public static final Object protocolLabels = MapsKt.mapOf(new Pair("raw", "RAW"), new Pair("n2k_ascii", "N2K ASCII"), new Pair("pcdin", "$PCDIN"), new Pair("mxpgn", "$MXPGN"), new Pair("pdgy", "!PDGY"), new Pair("bst", "BST"));

    public static final List sentenceTypes = Lists.of(new String[]{"RMC", "DPT", "MWV", "VHW", "HDG", "MTW"});

    /**
     * Returns null for a draft, a disabled link or status OFF, and also when no case below
     * matches; otherwise the first matching case wins.
     */
    public static String statusText(State2 s, boolean enabled, boolean draft, long now) {
        String networkName = s.net;
        Problem2 problem = s.problem;
        String endpoint = s.endpoint;
        ConnectionState status = s.status;
        if (!draft && enabled && status != ConnectionState.OFF) {
            if (status == ConnectionState.WAITING_WIFI) {
                return Localizer.getString("core.link.sd_no_wifi");
            }
            // This is checked before the connected case, so a CONNECTED link that needs read-only
            // login and has had no message in five seconds still shows the login text.
            if (s.needReadOnly && !isRecentlyConnected(s, now)) {
                List locales = Localizer.supportedLanguages;
                return Localizer.getString("core.link.sd_sk_login", endpoint == null ? "" : endpoint);
            }
            if (status == ConnectionState.CONNECTED || status == ConnectionState.CONNECTING) {
                String label = sourceLabel(s);
                if (label == null) {
                    return endpoint;
                }
                return label;
            }
            if (status == ConnectionState.NO_DATA) {
                return s.message;
            }
            if (status == ConnectionState.LISTENING) {
                return Localizer.getString("core.link.sd_listening");
            }
            // A problem with misses outranks the KNOWN and NETWORK steps; with zero misses the
            // same problem is only described further down.
            if (s.misses > 0 && problem != null) {
                return describeNetwork(problem);
            }
            LocationSource foundVia = s.step;
            if (foundVia == LocationSource.KNOWN) {
                return Localizer.getString("core.link.sd_known");
            }
            if (foundVia == LocationSource.NETWORK && networkName != null) {
                List locales = Localizer.supportedLanguages;
                return Localizer.getString("core.link.sd_network", networkName, s.label);
            }
            if (problem != null) {
                return describeNetwork(problem);
            }
            if (isSearching(s) && !s.ever) {
                return Localizer.getString("core.link.sd_never");
            }
            if (isSearching(s)) {
                if (networkName != null) {
                    return Localizer.getString("core.link.sd_nf_net", networkName);
                }
                return Localizer.getString("core.link.sd_not_found_nonet");
            }
        }
        return null;
    }

    /**
     * Picks each item of MarineItem.all whose types hold any of the given keys. The result lists
     * each default paired with whether it was picked, then the picked non-defaults sorted by
     * FieldComparator(13), each paired with TRUE; the set difference keeps a picked default from
     * appearing twice. An empty collection picks nothing, so only the defaults come back, all
     * flagged false.
     */
    public static ArrayList selectByTypes(Collection types) {
        Iterable routes = MarineItem.all;
        ArrayList picked = new ArrayList();
        for (Object obj : routes) {
            MarineItem route = (MarineItem) obj;
            Iterator it = ((Iterable) types).iterator();
            boolean matched = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (route.types.contains((String) it.next())) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                picked.add(obj);
            }
        }
        Set pickedSet = CollectionsKt.toSet(picked);
        Iterable on = MarineItem.defaults;
        ArrayList dimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(on, 10));
        for (MarineItem route : (Iterable<MarineItem>) on) {
            dimmed.add(new y7.f_2(route, Boolean.valueOf(pickedSet.contains(route))));
        }
        Set rest = SetsKt.minus(pickedSet, CollectionsKt.toSet(MarineItem.defaults));
        Iterable rest2 = CollectionsKt.sortedWith(rest, new FieldComparator(13));
        ArrayList off = new ArrayList(CollectionsKt.collectionSizeOrDefault(rest2, 10));
        for (MarineItem route : (Iterable<MarineItem>) rest2) {
            off.add(new y7.f_2(route, Boolean.TRUE));
        }
        return (ArrayList) CollectionsKt.plus(dimmed, off);
    }

    /** Connected and a message arrived within the last five seconds. */
    public static boolean isRecentlyConnected(State2 s, long now) {
        // A lastAt of zero or less means no message was recorded. The window is strict: with now =
        // 12000, lastAt = 8000 gives 4000 and true, while lastAt = 7000 gives 5000 and false.
        if (s.status == ConnectionState.CONNECTED) {
            long lastDataAt = s.lastAt;
            if (lastDataAt > 0L && now - lastDataAt < 5000L) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSearching(State2 s) {
        return s.misses > 0 && s.step == null && s.status == ConnectionState.SEARCHING;
    }

    /**
     * Prefixes the endpoint with the device group title when PlotterCatalog knows the source, so
     * title Plotter and endpoint E give Plotter (E). Only format ordinal 3 selects the no-data
     * text.
     */
    public static String describeNetwork(Problem2 p) {
        String endpoint = p.endpoint;
        List list = PlotterCatalog.devices;
        Source2 source = PlotterCatalog.findDevice(p.sourceId);
        if (source != null) {
            endpoint = source.groupTitle + " (" + endpoint + ")";
        }
        InputFormat inputFormat = p.format;
        switch (inputFormat.ordinal()) {
            case 0:
            case 1:
            case 2:
            default:
                return Localizer.getString("core.link.fmt_n2k", endpoint);
            case 3:
                return Localizer.getString("core.link.fmt_no_data", endpoint);
        }
    }

    /**
     * Signal K outranks any formats; otherwise a non-empty format set becomes NMEA 2000 (...) with
     * its entries joined by commas. filterNotNull drops a null endpoint, so Signal K with no
     * endpoint gives just Signal K.
     */
    public static String sourceLabel(State2 s) {
        String desc = null;
        Set formats = s.formats;
        if (s.signalK) {
            desc = "Signal K";
        } else if (!((Collection) formats).isEmpty()) {
            String joined = CollectionsKt.joinToString((Iterable) formats, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new MapFunction(1));
            desc = HashHelper.concat("NMEA 2000 (", joined, ")");
        }
        if (desc == null) {
            return null;
        }
        String s2 = s.endpoint;
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{desc, s2}), " \u00b7 ", "", "", -1, "...", null);
    }

    /**
     * The first match decides: a draft gives OK even when disabled, then disabled or OFF gives
     * OFF, then a message within five seconds gives OK ahead of any read-only need or problem.
     */
    public static Status2 statusLevel(State2 s, boolean enabled, boolean draft, long now) {
        Problem2 problem = s.problem;
        ConnectionState status = s.status;
        Status2 ok = Status2.OK;
        if (draft) {
            return ok;
        }
        Status2 off = Status2.OFF;
        if (!enabled || status == ConnectionState.OFF) {
            return off;
        }
        if (isRecentlyConnected(s, now)) {
            return ok;
        }
        ConnectionState connectionState = ConnectionState.LISTENING;
        Status2 working = Status2.WORKING;
        if (status == connectionState) {
            return working;
        }
        Status2 problemStatus = Status2.PROBLEM;
        if (s.needReadOnly) {
            return problemStatus;
        }
        // Waiting for Wi-Fi counts as a problem only when s.ever is set; otherwise it shows as
        // OFF.
        if (status == ConnectionState.WAITING_WIFI) {
            if (s.ever) {
                return problemStatus;
            }
            return off;
        }
        if (status == ConnectionState.NO_DATA) {
            return problemStatus;
        }
        if (isSearching(s)) {
            if (problem == null && !s.knownHere) {
                return off;
            }
            return problemStatus;
        }
        // Everything else, such as CONNECTED without recent data or CONNECTING, is WORKING unless
        // misses and a problem are both present.
        return s.misses > 0 && problem != null ? problemStatus : working;
    }
}
