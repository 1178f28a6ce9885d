/*
 * Turns a map object's layer name and short tag keys into a MapObjectCard made of a localized
 * title and detail lines, or returns null when the layer or kind is not handled. describe switches
 * on the layer string and reads tags such as "k" for the kind, "n" for the name and "c" for a
 * category or colour. It builds Localizer keys by joining a fixed prefix with the kind or another
 * chosen value. The seamark branch also works out an IALA region, either from a lateral mark's
 * colour or from the coordinate. It then parses the "l" light characteristic into a LightCode and
 * renders it as text, adding a range from "r" when there is one. Every card takes the same source
 * label from sourceLabel.
 */
package app.marine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; describe is the entry point and sourceLabel is shared by all of its
 * branches.
 */
public abstract class SeamarkDescriber {
    /**
     * Seamark kinds that describe accepts, set once in the static initializer; a seamark whose
     * kind is not listed gets no card.
     */
    public static final List seamarkTypes;

    /**
     * Returns null for any layer other than the nine handled here, and for hazard, structure or
     * seamark objects whose kind falls outside that layer's list. depthHere is passed unchanged as
     * a format argument. coord is read only when a seamark's region cannot be taken from a lateral
     * mark's colour. Several reads cast tag values to String, so the map is expected to hold
     * String values.
     */
    public static MapObjectCard describe(String layer, HashMap tags, LatLon coord, String depthHere) {
        // A missing kind becomes the empty string, which no kind list contains. Hazard, structure
        // and seamark objects without "k" therefore return null, while the water, way and port
        // layers fall back to their default kind.
        String rawKind = (String) tags.get("k");
        String kind;
        if (rawKind == null) {
            kind = "";
        } else {
            kind = rawKind;
        }
        String rawName = (String) tags.get("n");
        // An empty name is treated like a missing one, so the card receives null rather than a
        // blank name.
        String name = (rawName != null && rawName.length() > 0) ? rawName : null;
        // Each case checks the layer again with equals, so a different string that happens to
        // share the hash breaks out and ends at the final null.
        switch (layer.hashCode()) {
            case -1297282981: {
                if (!layer.equals("restricted")) {
                    break;
                }
                // For restricted areas "c" is a free-text category; lowering it with Locale.ROOT
                // keeps the tests below independent of the device locale.
                String category = (String) tags.get("c");
                String lowerCategory = (category == null ? "" : category).toLowerCase(Locale.ROOT);
                String zone;
                // The tests run in a fixed order and the first one that passes decides the zone. A
                // category that would satisfy both the anchor and the fish test is therefore
                // labelled anchor, and anything that matches none of them becomes other.
                if (u8.g_2.r(lowerCategory, "anchor", false)) {
                    zone = "anchor";
                } else if (u8.g_2.r(lowerCategory, "fish", false)) {
                    zone = "fish";
                } else if (u8.g_2.r(lowerCategory, "military", false) || u8.g_2.r(lowerCategory, "firing", false)
                        || u8.g_2.r(lowerCategory, "naval", false)) {
                    zone = "military";
                } else if (u8.g_2.r(lowerCategory, "swim", false) || u8.g_2.r(lowerCategory, "bath", false)) {
                    zone = "swim";
                } else if (u8.g_2.r(lowerCategory, "nature", false) || u8.g_2.r(lowerCategory, "reserve", false)
                        || u8.g_2.r(lowerCategory, "bird", false) || u8.g_2.r(lowerCategory, "marine_park", false)) {
                    zone = "nature";
                } else if (u8.g_2.r(lowerCategory, "speed", false) || u8.g_2.r(lowerCategory, "wake", false)) {
                    zone = "speed";
                } else if (u8.g_2.r(lowerCategory, "cable", false) || u8.g_2.r(lowerCategory, "pipe", false)) {
                    zone = "cable";
                } else {
                    zone = "other";
                }
                // The zone picks the first detail key, for example military gives
                // core.obj.restricted_military; the rules line follows for every zone.
                String title = Localizer.getString("core.obj.restricted");
                List lines = g6.ff.g(new String[]{Localizer.getString("core.obj.restricted_".concat(zone)),
                        Localizer.getString("core.obj.restricted_rules")});
                String source = sourceLabel();
                // Restricted cards use an empty icon key; only the name may be null.
                return new MapObjectCard("", title, name, source, lines);
            }
            case -1224222702: {
                // Hazards of any other kind fall through to null instead of getting a generic
                // card.
                if (!layer.equals("hazard") || !g6.ff.g(new String[]{"rock", "wreck", "wreck_safe", "obstruction",
                        "reef", "farm"}).contains(kind)) {
                    break;
                }
                // Declared as ArrayList because the water level, depth and no-depth lines are
                // appended after the kind's meaning line.
                ArrayList lines = g6.ff.a(new String[]{Localizer.getString("core.obj.m_".concat(kind))});
                String waterLevel = (String) tags.get("w");
                if (waterLevel != null) {
                    String knownLevel;
                    // Only the four listed water levels add a line. always-dry is mapped to the
                    // dry key, so "always-dry" reads core.obj.wl_dry while "covers" reads
                    // core.obj.wl_covers; any other value is ignored.
                    if (g6.ff.g(new String[]{"covers", "awash", "submerged", "always-dry"}).contains(waterLevel)) {
                        knownLevel = waterLevel;
                    } else {
                        knownLevel = null;
                    }
                    if (knownLevel != null) {
                        lines.add(Localizer.getString("core.obj.wl_".concat(knownLevel.equals("always-dry") ? "dry" : knownLevel)));
                    }
                }
                // The depth over the hazard is added only when "dp" converts to a number, and it
                // is reformatted in the local number style before insertion.
                String depthOver = (String) tags.get("dp");
                if (depthOver != null) {
                    Number depth = u8.m_2.e(depthOver);
                    if (depth != null) {
                        Object[] args = new Object[1];
                        double doubleValue = depth.doubleValue();
                        args[0] = AnchorUtil.formatLocalNumber(doubleValue);
                        lines.add(Localizer.getString("core.obj.depth_over", args));
                    }
                }
                // The surrounding depth comes from the caller. When it is absent, every kind
                // except farm gets an explicit no-depth line.
                if (depthHere != null) {
                    lines.add(Localizer.getString("core.obj.depth_around", depthHere));
                } else if (!kind.equals("farm")) {
                    lines.add(Localizer.getString("core.obj.depth_none"));
                }
                // Both the title and the icon use the kind here, whereas most other layers pass an
                // empty icon.
                String title = Localizer.getString("core.obj.k_".concat(kind));
                String source = sourceLabel();
                return new MapObjectCard(kind, title, name, source, lines);
            }
            case -1176002994: {
                if (!layer.equals("iwater")) {
                    break;
                }
                // Unlisted inland water kinds, including the empty kind, fall back to the generic
                // water title.
                String waterKind = !g6.ff.g(new String[]{"lake", "reservoir", "river", "canal", "dock", "lock", "lagoon",
                        "pond", "basin", "water"}).contains(kind) ? "water" : kind;
                // A body of water counts as navigable only when "nav" is exactly the string "1";
                // any other value or a missing tag gives the not-navigable line. Depth is always
                // reported as unknown for inland water.
                List lines = g6.ff.g(new String[]{Intrinsics.areEqual(tags.get("nav"), "1") ? Localizer.getString("core.inland.water_nav")
                        : Localizer.getString("core.inland.water_not_nav"), Localizer.getString("core.inland.depth_unknown")});
                String title = Localizer.getString("core.inland.w_".concat(waterKind));
                String source = sourceLabel();
                return new MapObjectCard("", title, name, source, lines);
            }
            case -889711484: {
                if (!layer.equals("swater")) {
                    break;
                }
                // Open sea gets no name and no icon. Its single line is the caller's depth or,
                // without one, the unknown-depth text.
                String title = Localizer.getString("core.inland.w_sea");
                List lines = g6.ff.f(depthHere != null ? Localizer.getString("core.obj.depth_around", depthHere)
                        : Localizer.getString("core.inland.depth_unknown"));
                String source = sourceLabel();
                return new MapObjectCard("", title, null, source, lines);
            }
            case 3245542: {
                if (!layer.equals("iway")) {
                    break;
                }
                // Uses the same rule as inland water: only a "nav" value of exactly "1" counts as
                // navigable.
                boolean navigable = Intrinsics.areEqual(tags.get("nav"), "1");
                ArrayList lines = new ArrayList<>();
                lines.add(navigable ? Localizer.getString("core.inland.way_nav") : Localizer.getString("core.inland.way_not_nav"));
                String cemt = (String) tags.get("cemt");
                // An empty CEMT class adds nothing; a non-empty one is inserted exactly as tagged.
                if (cemt != null) {
                    String cemtClass;
                    if (cemt.length() > 0) {
                        cemtClass = cemt;
                    } else {
                        cemtClass = null;
                    }
                    if (cemtClass != null) {
                        lines.add(Localizer.getString("core.inland.cemt", cemtClass));
                    }
                }
                // Depth is always unknown for waterways, and this line always comes last.
                lines.add(Localizer.getString("core.inland.depth_unknown"));
                // Any kind other than river, canal or fairway, including the empty kind, is titled
                // as a river.
                String title = Localizer.getString("core.inland.k_"
                        .concat(!g6.ff.g(new String[]{"river", "canal", "fairway"}).contains(kind) ? "river" : kind));
                String source = sourceLabel();
                return new MapObjectCard("", title, name, source, lines);
            }
            case 100296980: {
                if (!layer.equals("ilock")) {
                    break;
                }
                // Locks ignore the kind entirely and always use the fixed icon key lock.
                String title = Localizer.getString("core.obj.lock");
                List lines = g6.ff.g(new String[]{Localizer.getString("core.obj.lock_m"),
                        Localizer.getString("core.inland.depth_unknown")});
                String source = sourceLabel();
                return new MapObjectCard("lock", title, name, source, lines);
            }
            case 100416618: {
                if (!layer.equals("iport")) {
                    break;
                }
                String portKind;
                // An unlisted port kind becomes harbour, and the resulting value feeds both the
                // title key and the icon.
                if (g6.ff.g(new String[]{"marina", "harbour", "fuel", "mooring"}).contains(kind)) {
                    portKind = kind;
                } else {
                    portKind = "harbour";
                }
                String title = Localizer.getString("core.inland.p_".concat(portKind));
                List lines = g6.ff.f(Localizer.getString("core.inland.depth_unknown"));
                String source = sourceLabel();
                return new MapObjectCard(portKind, title, name, source, lines);
            }
            case 144518515: {
                // Only breakwater, pier and groyne are described; the kind selects both the title
                // key and the meaning key.
                if (!layer.equals("structure")
                        || !g6.ff.g(new String[]{"breakwater", "pier", "groyne"}).contains(kind)) {
                    break;
                }
                String title = Localizer.getString("core.obj.s_".concat(kind));
                List lines = g6.ff.f(Localizer.getString("core.obj.ms_".concat(kind)));
                String source = sourceLabel();
                return new MapObjectCard("", title, name, source, lines);
            }
            case 1968178076: {
                // A seamark whose kind is not in seamarkTypes returns null.
                if (!layer.equals("seamark") || !seamarkTypes.contains(kind)) {
                    break;
                }
                ArrayList lines = new ArrayList<>();
                String colourTag = (String) tags.get("c");
                // Lateral marks reveal the IALA region through their colour
                LetterCode region;
                // For a port mark, colour G gives region B and colour R gives region A; a
                // starboard mark is the reverse. Colours other than exactly G or R, and every
                // non-lateral kind, leave region null.
                if (kind.equals("lat_port") || kind.equals("lat_stbd")) {
                    if (Intrinsics.areEqual(colourTag, "G")) {
                        if (kind.equals("lat_port")) {
                            region = LetterCode.B;
                        } else {
                            region = LetterCode.A;
                        }
                    } else {
                        if (!Intrinsics.areEqual(colourTag, "R")) {
                            region = null;
                        } else if (kind.equals("lat_port")) {
                            region = LetterCode.A;
                        } else {
                            region = LetterCode.B;
                        }
                    }
                } else {
                    region = null;
                }
                // When the colour gives no answer, the region is looked up from the coordinate
                // instead.
                LetterCode iala = region == null ? RegionClassifier.zoneOf(coord) : region;
                // A missing light tag is treated as empty, so the later length checks cover both
                // the missing and the empty case.
                String lightSpec = (String) tags.get("l");
                if (lightSpec == null) {
                    lightSpec = "";
                }
                if (lightSpec.length() > 0) {
                    // lightLabel keeps the raw tag text; the parsed description is joined to it
                    // further down.
                    String lightLabel = Localizer.getString("core.obj.light", lightSpec);
                    String trimmed = u8.g_2.R(lightSpec).toString();
                    // Dots are dropped from the characteristic part only, not from the period
                    int space = u8.g_2.z(trimmed, ' ', 0, 6);
                    String normalized;
                    if (space >= 0) {
                        String head = trimmed.substring(0, space);
                        String tail = trimmed.substring(space);
                        normalized = u8.n_2.k(head, ".", "").concat(tail);
                    } else {
                        normalized = u8.n_2.k(trimmed, ".", "");
                    }
                    // Parse the characteristic: character, optional group or Morse letter, colours and period
                    LightCode lightCode = null;
                    // An empty normalized string leaves lightCode null, so the raw tag text is
                    // shown instead.
                    if (normalized.length() != 0) {
                        String character = null;
                        // The loop stops at the first entry of LightCode.CHARACTERS that passes
                        // the test, so the order of that list decides between candidates that
                        // would both pass.
                        for (Object candidate : LightCode.CHARACTERS) {
                            if (u8.n_2.m(normalized, (String) candidate, false)) {
                                character = (String) candidate;
                                break;
                            }
                        }
                        if (character != null) {
                            // rest holds everything after the character: an optional parenthesised
                            // part, then the colours, then the period after a space.
                            String rest = normalized.substring(character.length());
                            boolean valid = true;
                            String morse = null;
                            List group = z7.t_2.d;
                            if (u8.n_2.m(rest, "(", false)) {
                                int close = u8.g_2.z(rest, ')', 0, 6);
                                // An opening parenthesis with no closing one invalidates the whole
                                // characteristic.
                                if (close < 0) {
                                    valid = false;
                                } else {
                                    String inner = rest.substring(1, close);
                                    rest = rest.substring(close + 1);
                                    // For Mo the parenthesised text is kept as the Morse letter,
                                    // and empty text gives null. For every other character that
                                    // text must form a group of counts.
                                    if (character.equals("Mo")) {
                                        morse = inner.length() == 0 ? null : inner;
                                    } else {
                                        List parts = u8.g_2.J(inner, new char[]{'+'});
                                        ArrayList counts = new ArrayList<>();
                                        for (String part : (List<String>) parts) {
                                            Integer count = u8.n_2.o(part);
                                            if (count != null) {
                                                counts.add(count);
                                            }
                                        }
                                        // The counts list must be non-empty and the same size as
                                        // parts. If three parts yield only two integers, the sizes
                                        // differ and the light is rejected.
                                        if (counts.isEmpty() || counts.size() != parts.size()) {
                                            valid = false;
                                        } else {
                                            for (Object count : counts) {
                                                int intValue = ((Number) count).intValue();
                                                // Each count must lie between 1 and 19 inclusive, so
                                                // a count of 0 or 20 rejects the light.
                                                if (intValue <= 0 || intValue >= 20) {
                                                    valid = false;
                                                    break;
                                                }
                                            }
                                            group = counts;
                                        }
                                    }
                                }
                            }
                            if (valid) {
                                // The colour codes are the text before the first space of rest,
                                // and the period is the text after it. With no space, there is no
                                // period part.
                                int split = u8.g_2.z(rest, ' ', 0, 6);
                                String colourPart;
                                String periodPart;
                                if (split >= 0) {
                                    colourPart = rest.substring(0, split);
                                    periodPart = u8.g_2.R(rest.substring(split)).toString();
                                } else {
                                    colourPart = rest;
                                    periodPart = "";
                                }
                                ArrayList colours = new ArrayList<>();
                                // Colour codes are consumed from the front one at a time. Any
                                // leftover text that matches no entry of LightCode.COLOURS makes
                                // the light invalid. An empty colour part yields an empty colour
                                // list, which is accepted.
                                while (valid && colourPart.length() > 0) {
                                    String colour = null;
                                    for (Object candidate : LightCode.COLOURS) {
                                        if (u8.n_2.m(colourPart, (String) candidate, false)) {
                                            colour = (String) candidate;
                                            break;
                                        }
                                    }
                                    if (colour == null) {
                                        valid = false;
                                    } else {
                                        colours.add(colour);
                                        colourPart = colourPart.substring(colour.length());
                                    }
                                }
                                Double period = null;
                                if (valid && periodPart.length() > 0) {
                                    // A period part that fails the "s" check, cannot be parsed, or
                                    // parses to zero or less rejects the whole light; the period
                                    // is not simply dropped.
                                    if (!u8.n_2.f(periodPart, "s")) {
                                        valid = false;
                                    } else {
                                        Double seconds = u8.m_2.e(u8.n_2.j(u8.g_2.u(1, periodPart), ',', '.'));
                                        if (seconds == null || seconds <= 0.0) {
                                            valid = false;
                                        } else {
                                            period = seconds;
                                        }
                                    }
                                }
                                if (valid) {
                                    // A LightCode is built only when every step has passed. Any
                                    // failure leaves it null, and the raw tag text is shown
                                    // instead.
                                    lightCode = new LightCode(character, group, morse, colours, period);
                                }
                            }
                        }
                    }
                    String description;
                    if (lightCode != null) {
                        List group = (List) lightCode.group;
                        ArrayList colours = lightCode.colours;
                        String character = lightCode.character;
                        String colourKey;
                        // An Al light with two or more colours uses the neutral none key.
                        // Otherwise the key comes from the colour list, falling back to none when
                        // that gives null.
                        if (character.equals("Al") && colours.size() >= 2) {
                            colourKey = "none";
                        } else {
                            colourKey = (String) z7.m_2.A(colours);
                            if (colourKey == null) {
                                colourKey = "none";
                            }
                        }
                        String colourText = Localizer.getString("core.light.p_".concat(colourKey));
                        // flashCount is the sum of the group, so a group of [2, 1] gives 3. It
                        // lets a group that sums to 1 read like an ungrouped light.
                        int flashCount = 0;
                        for (Object count : group) {
                            flashCount = ((Number) count).intValue() + flashCount;
                        }
                        String groupText = z7.m_2.E((Iterable) group, "+", null, null, null, 62);
                        // Fl, Oc and LFl use their grouped wording only when the group is
                        // non-empty and does not sum to 1, so a group of [1] reads as a plain
                        // light. Q, IQ, VQ and IVQ switch to grouped wording for any non-empty
                        // group. UQ, IUQ, F, Al and Iso ignore the group. Unlisted characters fall
                        // to core.light.other, which also shows the character code.
                        switch (character) {
                            case "F":
                                description = Localizer.getString("core.light.f", colourText);
                                break;
                            case "Q":
                            case "IQ":
                                if (group.isEmpty()) {
                                    description = Localizer.getString("core.light.q", colourText);
                                } else {
                                    description = Localizer.getString("core.light.qg", colourText, groupText);
                                }
                                break;
                            case "Al":
                                description = Localizer.getString("core.light.al", colourText);
                                break;
                            case "Fl":
                                if (!group.isEmpty() && flashCount != 1) {
                                    description = Localizer.getString("core.light.flg", colourText, groupText);
                                } else {
                                    description = Localizer.getString("core.light.fl", colourText);
                                }
                                break;
                            case "Mo": {
                                String morse = lightCode.morse;
                                description = Localizer.getString("core.light.mo", colourText, morse == null ? "" : morse);
                                break;
                            }
                            case "Oc":
                                if (!group.isEmpty() && flashCount != 1) {
                                    description = Localizer.getString("core.light.ocg", colourText, groupText);
                                } else {
                                    description = Localizer.getString("core.light.oc", colourText);
                                }
                                break;
                            case "UQ":
                            case "IUQ":
                                description = Localizer.getString("core.light.uq", colourText);
                                break;
                            case "VQ":
                            case "IVQ":
                                if (group.isEmpty()) {
                                    description = Localizer.getString("core.light.vq", colourText);
                                } else {
                                    description = Localizer.getString("core.light.vqg", colourText, groupText);
                                }
                                break;
                            case "Iso":
                                description = Localizer.getString("core.light.iso", colourText);
                                break;
                            case "LFl":
                                if (!group.isEmpty() && flashCount != 1) {
                                    description = Localizer.getString("core.light.lflg", colourText, groupText);
                                } else {
                                    description = Localizer.getString("core.light.lfl", colourText);
                                }
                                break;
                            default:
                                description = Localizer.getString("core.light.other", colourText, character);
                                break;
                        }
                        // Ungrouped quick lights get no period
                        boolean quickWithoutGroup = z7.a0_2.f(new String[]{"Q", "VQ", "UQ", "IQ", "IVQ", "IUQ"}).contains(character)
                                && group.isEmpty();
                        // F and Al lights also never show a period. For every other light a parsed
                        // period is appended in the local number style; for example, a grouped Q
                        // with a 10 second period gets the every text.
                        Double period = lightCode.periodS;
                        if (period != null && !quickWithoutGroup && !character.equals("F") && !character.equals("Al")) {
                            description = description.concat(Localizer.getString("core.light.every", AnchorUtil.formatLocalNumber(period)));
                        }
                        // If the localized lookup yields null, the raw tag text is used instead.
                        if (description == null) {
                            description = lightSpec;
                        }
                    } else {
                        description = lightSpec;
                    }
                    String lightLine = androidx.fragment.app.y_2.m(lightLabel, ": ", description);
                    String range = (String) tags.get("r");
                    // The range from "r" is added only when it parses to a positive number, joined
                    // to the light line with ". ". Zero, negative or unparsable values are
                    // skipped.
                    if (range != null) {
                        Number rangeValue = u8.m_2.e(range);
                        if (rangeValue != null) {
                            if (!(rangeValue.doubleValue() > 0.0)) {
                                rangeValue = null;
                            }
                            if (rangeValue != null) {
                                Object[] args = new Object[1];
                                double doubleValue = rangeValue.doubleValue();
                                args[0] = AnchorUtil.formatLocalNumber(doubleValue);
                                String rangeText = Localizer.getString("core.light.range", args);
                                lightLine = lightLine + ". " + rangeText;
                            }
                        }
                    }
                    // When a light line is present, it always comes before the mark's meaning
                    // line.
                    lines.add(lightLine);
                }
                // lat_port, lat_stbd and lat get an IALA region line before their meaning line.
                // Every hash test is backed by equals, so each other kind gets only the meaning
                // line.
                int hashCode = kind.hashCode();
                if (hashCode != -1449338079) {
                    if (hashCode != -1449244413 || !kind.equals("lat_stbd")) {
                        if (hashCode != 106911 || !kind.equals("lat")) {
                            lines.add(Localizer.getString("core.obj.m_".concat(kind)));
                        } else {
                            lines.add(Localizer.getString("core.obj.iala_".concat(iala.code)));
                            lines.add(Localizer.getString("core.obj.m_".concat(kind)));
                        }
                    } else {
                        lines.add(Localizer.getString("core.obj.iala_".concat(iala.code)));
                        lines.add(Localizer.getString("core.obj.m_".concat(kind)));
                    }
                } else {
                    if (kind.equals("lat_port")) {
                        lines.add(Localizer.getString("core.obj.iala_".concat(iala.code)));
                        lines.add(Localizer.getString("core.obj.m_".concat(kind)));
                    } else {
                        lines.add(Localizer.getString("core.obj.m_".concat(kind)));
                    }
                }
                // Light kinds without a light tag get an explicit unknown-light line after their
                // meaning line.
                if (lightSpec.length() == 0 && (kind.equals("light_major") || kind.equals("light_minor"))) {
                    lines.add(Localizer.getString("core.obj.light_unknown"));
                }
                String iconColour = (String) tags.get("c");
                // The icon variants lat_port_g and lat_stbd_r match the same colour combinations
                // that resolved to region B above. Every other seamark uses its kind as the icon.
                String icon = kind.equals("lat_port") && Intrinsics.areEqual(iconColour, "G") ? "lat_port_g"
                        : kind.equals("lat_stbd") && Intrinsics.areEqual(iconColour, "R") ? "lat_stbd_r" : kind;
                String title = Localizer.getString("core.obj.k_".concat(kind));
                String source = sourceLabel();
                return new MapObjectCard(icon, title, name, source, lines);
            }
            default:
                break;
        }
        // Reached for unhandled layers and for kinds that a branch's own check rejected.
        return null;
    }

    /**
     * Every card built by describe takes its source line from this single key.
     */
    public static String sourceLabel() {
        return Localizer.getString("core.obj.src_osm");
    }

    static {
        g6.ff.g(new String[]{"seamark", "hazard", "structure", "restricted", "ilock", "iway", "iport", "iwater",
                "swater"});
        // Only ever checked for membership, so the order of the entries does not matter.
        seamarkTypes = g6.ff.g(new String[]{"lat_port", "lat_stbd", "lat_pref", "lat", "card_n", "card_e", "card_s",
                "card_w", "card_x", "danger", "safe", "special", "light_major", "light_minor", "landmark"});
    }
}
