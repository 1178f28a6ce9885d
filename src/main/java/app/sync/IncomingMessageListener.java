/*
 * Turns a batch of messages from a Connect IQ watch app into typed app events and passes each one
 * to the controller. Each message is a map with short keys. Its "t" tag selects a decoder that
 * checks the required fields, rescales coordinates and lengths, and produces no event when a
 * required field is missing or has the wrong type. Hello and ScreenEvent results first update the
 * sending watch's entry in the shared controller state, using a loop that re-reads the state and
 * retries. Every event, those two included, then goes to controller.helper with the sender's
 * device identifier. A throw from that handler goes to ye.a, so the rest of the batch is still
 * processed.
 */
package app.sync;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;

import app.marine.Anchor;
import app.marine.AnchorShare;
import app.marine.AutoLog;
import app.marine.Boat;
import app.marine.Boat3;
import app.marine.BoatProfile;
import app.marine.BookPoints;
import app.marine.ChangeLog;
import app.marine.GpsCheckEvent;
import app.marine.Hello;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MarinaState;
import app.marine.MarineUtils;
import app.marine.PassageMode;
import app.marine.MobMarker;
import app.marine.PointBook;
import app.marine.RecircleEvent;
import app.marine.Request;
import app.marine.RouteRequest;
import app.marine.RouteSelect;
import app.marine.ScreenEvent;
import app.marine.SlEvent;
import app.marine.SurveyAnswer;
import app.marine.TestResult;
import app.marine.UserPoint;

import g6.vc;
import g6.ye;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import y8.s0_2;
import z7.t_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no per-device fields. The sender comes with each callback and all shared data lives in
 * controller.state, so one instance can handle messages from any watch the controller tracks.
 */
public final class IncomingMessageListener implements ConnectIQ.IQApplicationEventListener {

    /**
     * Supplies the three things this listener uses: the state holder that is read and replaced,
     * the events value read as the Hello timestamp, and the helper that receives every decoded
     * event.
     */
    public final WatchManager controller;

    public IncomingMessageListener(WatchManager controller) {
        this.controller = controller;
    }

    /**
     * Messages are handled one at a time, in list order. A message that is not a map, has no
     * String "t", uses an unknown tag or fails validation is skipped without any error, and the
     * next message is still processed.
     */
    @Override
    public final void onMessageReceived(
            IQDevice device,
            IQApp app,
            List messages,
            ConnectIQ.IQMessageStatus status) {
        // A non-SUCCESS status drops the whole batch, so no message in it reaches the decoders or
        // changes any state.
        if (status != ConnectIQ.IQMessageStatus.SUCCESS) {
            return;
        }
        s0_2 stateFlow = controller.state;
        // The same fallback list is used for a null batch and again for the deletion ids of a "pt"
        // message when its "x" field is absent.
        List empty = t_2.d;

        for (Object item : messages == null ? empty : messages) {
            // A non-map item leaves msg null, so event stays null and the item is dropped by the
            // null check after the switch.
            Map msg = item instanceof Map ? (Map) item : null;
            Object event = null;

            if (msg != null) {
                Object typeObj = msg.get("t");
                String type = typeObj instanceof String ? (String) typeObj : null;

                // The switch compares hash codes first, and each case then checks equals. Two
                // different tags can share a hash code, so without the equals check a colliding
                // tag would run the wrong decoder.
                if (type != null) {
                    // coordinates arrive in micro-degrees, lengths in tenths
                    switch (type.hashCode()) {
                        // The anchor message needs "on", "r" and "rev" as numbers. If any one of
                        // them is missing, the break leaves event null and nothing is dispatched.
                        case 97:
                            if (type.equals("a")) {

                                Double on = MarineUtils.toDoubleOrNull(msg.get("on"));
                                if (on == null) {
                                    break;
                                }

                                Double r = MarineUtils.toDoubleOrNull(msg.get("r"));
                                if (r == null) {
                                    break;
                                }

                                Double rev = MarineUtils.toDoubleOrNull(msg.get("rev"));
                                if (rev == null) {
                                    break;
                                }

                                Double lat = MarineUtils.toDoubleOrNull(msg.get("lat"));
                                Double lon = MarineUtils.toDoubleOrNull(msg.get("lon"));

                                // Home exists only when both halves are present. For example, lat
                                // 52500000 and lon -4250000 give 52.5 and -4.25. If one half is
                                // missing, home is null.
                                LatLon home =
                                        lat != null && lon != null
                                                ? new LatLon(lat / 1E06, lon / 1E06) : null;
                                // Switching the anchor on requires a home position. Switching it
                                // off (on == 0) is accepted without one. Any nonzero value, such
                                // as 2.0, counts as on.
                                if (on == 0.0 || home != null) {
                                    Double dla = MarineUtils.toDoubleOrNull(msg.get("dla"));
                                    Double dlo = MarineUtils.toDoubleOrNull(msg.get("dlo"));

                                    // The safe position follows the same both-or-nothing rule as
                                    // home, using the dla and dlo fields.
                                    LatLon safe =
                                            dla != null && dlo != null
                                                    ? new LatLon(dla / 1E06, dlo / 1E06) : null;

                                    Double at = MarineUtils.toDoubleOrNull(msg.get("at"));
                                    Double dep = MarineUtils.toDoubleOrNull(msg.get("dep"));
                                    Double ch = MarineUtils.toDoubleOrNull(msg.get("ch"));
                                    Double cf = MarineUtils.toDoubleOrNull(msg.get("cf"));
                                    Object csObj = msg.get("cs");
                                    String cs = csObj instanceof String ? (String) csObj : null;
                                    Double st = MarineUtils.toDoubleOrNull(msg.get("st"));
                                    Double ps = MarineUtils.toDoubleOrNull(msg.get("ps"));
                                    Double dl = MarineUtils.toDoubleOrNull(msg.get("dl"));

                                    // Absent optional fields become null, except "at", which
                                    // becomes 0. "r" and "rev" are truncated. Depth 125 becomes
                                    // 12.5. "cf" keeps only its low two bits, so 7 gives 3 and 4
                                    // gives 0. An empty "cs" becomes null. "st" and "ps" are true
                                    // when nonzero. "dl" is kept only when positive, so 30 gives
                                    // 3.0 while 0 gives null.
                                    AnchorShare share =
                                            new AnchorShare(
                                                    on != 0.0,
                                                    home,
                                                    (int) r.doubleValue(),
                                                    (long) (at != null ? at.doubleValue() : 0.0),
                                                    (long) rev.doubleValue(),
                                                    dep != null ? Double.valueOf(dep.doubleValue() / 10) : null,
                                                    ch != null ? Integer.valueOf((int) ch.doubleValue()) : null,
                                                    safe,
                                                    cf != null ? Integer.valueOf((int) cf.doubleValue() & 3) : null,
                                                    cs != null && cs.length() > 0 ? cs : null,
                                                    st != null ? Boolean.valueOf(st.doubleValue() != 0.0) : null,
                                                    ps != null ? Boolean.valueOf(ps.doubleValue() != 0.0) : null,
                                                    dl != null && dl.doubleValue() > 0.0 ? Double.valueOf(dl.doubleValue() / 10) : null);

                                    event = new Anchor(share);
                                }
                            }
                            break;
                        case 113:
                            // A survey answer needs all of "c", "k" and "at". An unknown code in
                            // either "c" or "k" also drops the message.
                            if (type.equals("q")) {

                                Double code = MarineUtils.toDoubleOrNull(msg.get("c"));

                                if (code == null) {
                                    break;
                                }

                                String choice;
                                // The code is truncated before the lookup, so 3.7 picks "recircle"
                                // and 0 or 6 gives no choice.
                                switch ((int) code.doubleValue()) {
                                    case 1:
                                        choice = "ended";
                                        break;
                                    case 2:
                                        choice = "paused";
                                        break;
                                    case 3:
                                        choice = "recircle";
                                        break;
                                    case 4:
                                        choice = "no";
                                        break;
                                    case 5:
                                        choice = "resume";
                                        break;
                                    default:
                                        choice = null;
                                }

                                if (choice == null) {
                                    break;
                                }

                                Double k = MarineUtils.toDoubleOrNull(msg.get("k"));

                                if (k == null) {
                                    break;
                                }

                                String reason;
                                // Reason codes 1 to 4 are the only accepted values. Any other
                                // code, including a fractional value below 1, leaves reason null.
                                switch ((int) k.doubleValue()) {
                                    case 1:
                                        reason = "leaving";
                                        break;
                                    case 2:
                                        reason = "away";
                                        break;
                                    case 3:
                                        reason = "set_check";
                                        break;
                                    case 4:
                                        reason = "back";
                                        break;
                                    default:
                                        reason = null;
                                }

                                if (reason == null) {
                                    break;
                                }

                                Double at = MarineUtils.toDoubleOrNull(msg.get("at"));

                                if (at == null) {
                                    break;
                                }

                                Integer r = null;

                                // A radius is read only for "recircle" answers. It is kept only
                                // when it lies within 1..1000 inclusive. A value of 1500 or 0.5
                                // leaves r null, but the answer is still produced.
                                if (choice.equals("recircle")) {
                                    Double rValue = MarineUtils.toDoubleOrNull(msg.get("r"));
                                    if (rValue != null && rValue >= 1.0 && rValue <= 1000.0) {
                                        r = (int) rValue.doubleValue();
                                    }
                                }

                                event = new SurveyAnswer(choice, reason, (long) at.doubleValue(), r);
                            }
                            break;
                        case 3149:
                            // Here "at" only has to be present, of any type, while "len" must
                            // parse as a number. If parseSettings returns null, no Boat event is
                            // produced.
                            if (type.equals("bo")
                                    && msg.get("at") != null
                                    && MarineUtils.toDoubleOrNull(msg.get("len")) != null) {

                                BoatProfile bp = MarineUtils.parseSettings(msg);

                                event = bp != null ? new Boat(bp) : null;
                            }
                            break;
                        case 3159:
                            if (type.equals("by")) {
                                // A ScreenEvent carries no payload. Its only effect here besides
                                // dispatch is resetting fields on the sender's watch entry below.
                                event = ScreenEvent.INSTANCE;
                            }
                            break;
                        case 3329:
                            // A hello always yields an event, because none of its fields are
                            // required. Each missing part just becomes null, false or 0.
                            if (type.equals("hi")) {

                                Double len = MarineUtils.toDoubleOrNull(msg.get("len"));

                                Double bow = MarineUtils.toDoubleOrNull(msg.get("bow"));

                                Double chain = MarineUtils.toDoubleOrNull(msg.get("ch"));

                                // The Boat3 value needs all three fields. Length and bow are in
                                // tenths, so 95 gives 9.5, and the chain value is truncated.
                                Boat3 b =
                                        len != null && bow != null && chain != null
                                                ? new Boat3(len / 10, bow / 10, (int) chain.doubleValue()) : null;

                                // Settings are parsed only when "bt" or "bn" is present. This
                                // avoids building a profile from a hello that carries only
                                // hardware data.
                                BoatProfile profile =
                                        msg.get("bt") == null && msg.get("bn") == null
                                                ? null : MarineUtils.parseSettings(msg);

                                Object verObj = msg.get("ver");
                                String version = verObj instanceof String ? (String) verObj : null;

                                Double f = MarineUtils.toDoubleOrNull(msg.get("f"));
                                // A missing "f" field gives feature bits 0, and a fractional value
                                // is truncated.
                                int featBits = (int) (f != null ? f.doubleValue() : 0.0);

                                Double bat = MarineUtils.toDoubleOrNull(msg.get("bat"));
                                // battery level clamped to 0..100
                                Integer battery = bat != null
                                        ? Integer.valueOf(vc.c((int) bat.doubleValue(), 0, 100)) : null;

                                Double chg = MarineUtils.toDoubleOrNull(msg.get("chg"));
                                // Charging is true for any nonzero "chg" value and false when the
                                // field is absent.
                                boolean charging = (chg != null ? chg.doubleValue() : 0.0) != 0.0;

                                event = new Hello(version, b, featBits, profile, battery, charging);
                            }
                            break;
                        case 3451:
                            // One branch builds an AutoLog and the other a ChangeLog. Both require
                            // "l" to be a list, and both keep the optional String "ver" as the
                            // revision.
                            if (type.equals("lg")) {

                                if (Intrinsics.areEqual(1.0, MarineUtils.toDoubleOrNull(msg.get("a")))) {

                                    Double s0 = MarineUtils.toDoubleOrNull(msg.get("s0"));

                                    // The serial must be at least 1. Written as a negated
                                    // comparison, the test also rejects NaN.
                                    if (s0 == null || !(s0 >= 1.0)) {
                                        break;
                                    }

                                    Object lines = msg.get("l");
                                    List ll = lines instanceof List ? (List) lines : null;

                                    if (ll == null) {
                                        break;
                                    }

                                    int serial = (int) s0.doubleValue();
                                    Object verObj = msg.get("ver");
                                    String rev = verObj instanceof String ? (String) verObj : null;

                                    // Only String entries are copied, and their order is kept. A
                                    // list with no strings still produces an event with an empty
                                    // list.
                                    ArrayList<String> dest1 = new ArrayList<>();
                                    for (Object element : ll) {
                                        if (element instanceof String) {
                                            dest1.add((String) element);
                                        }
                                    }
                                    event = new AutoLog(serial, rev, dest1);
                                } else {
                                    // A change log needs numeric "i" and "n", which are truncated
                                    // to ints, so 2.9 gives 2.
                                    Double i = MarineUtils.toDoubleOrNull(msg.get("i"));
                                    if (i == null) {
                                        break;
                                    }

                                    Double n = MarineUtils.toDoubleOrNull(msg.get("n"));
                                    if (n == null) {
                                        break;
                                    }

                                    Object lines = msg.get("l");
                                    List lines1 = lines instanceof List ? (List) lines : null;

                                    if (lines1 == null) {
                                        break;
                                    }

                                    Object verObj = msg.get("ver");
                                    String rev = verObj instanceof String ? (String) verObj : null;

                                    ArrayList<String> dest1 = new ArrayList<>();
                                    for (Object element : lines1) {
                                        if (element instanceof String) {
                                            dest1.add((String) element);
                                        }
                                    }
                                    event = new ChangeLog((int) i.doubleValue(), (int) n.doubleValue(), rev, dest1);
                                }
                            }
                            break;
                        case 3488:
                            // Both "on" and "at" are required. Any nonzero "on" counts as true.
                            if (type.equals("mm")) {

                                Double on = MarineUtils.toDoubleOrNull(msg.get("on"));
                                if (on == null) {
                                    break;
                                }

                                Double at = MarineUtils.toDoubleOrNull(msg.get("at"));
                                if (at == null) {
                                    break;
                                }

                                event = new MarinaState((long) at.doubleValue(), on != 0.0);
                            }
                            break;
                        case 3588:
                            // A point book needs "l" to be a list of rows. Rows that fail
                            // validation are dropped one by one, so the book can hold fewer points
                            // than were sent, or none.
                            if (type.equals("pt")) {

                                Object lines = msg.get("l");
                                List ll1 = lines instanceof List ? (List) lines : null;

                                if (ll1 == null) {
                                    break;
                                }

                                List<UserPoint> destx = new ArrayList<>();
                                for (Object rowObj : ll1) {
                                    List row = rowObj instanceof List ? (List) rowObj : null;
                                    // A row is dropped when it is not a list, has fewer than five
                                    // entries, or has an entry of the wrong type. Entries past the
                                    // fifth are ignored.
                                    UserPoint point = null;

                                    // row layout: id, name, lat, lon, at
                                    if (row != null && row.size() >= 5) {
                                        Double id = MarineUtils.toDoubleOrNull(row.get(0));
                                        if (id != null) {
                                            Object nameObj = row.get(1);
                                            String name = nameObj instanceof String ? (String) nameObj : null;
                                            if (name != null) {
                                                Double latu = MarineUtils.toDoubleOrNull(row.get(2));
                                                if (latu != null) {
                                                    Double lonu = MarineUtils.toDoubleOrNull(row.get(3));
                                                    if (lonu != null) {
                                                        Double atv = MarineUtils.toDoubleOrNull(row.get(4));
                                                        // Ids must be positive. A row with id 0 or -1 is
                                                        // discarded even when every other field is valid.
                                                        if (atv != null && !(id <= 0.0)) {
                                                            point = new UserPoint(
                                                                    (int) id.doubleValue(),
                                                                    name,
                                                                    latu / 1E06,
                                                                    lonu / 1E06,
                                                                    (long) atv.doubleValue());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (point != null) {
                                        destx.add(point);
                                    }
                                }

                                // "x" lists the point ids to delete. Non-numeric entries are
                                // skipped and fractional ids are truncated. When "x" is absent,
                                // the shared fallback list is used.
                                Object delx = msg.get("x");
                                List delxSource = delx instanceof List ? (List) delx : null;

                                List delxList;
                                if (delxSource != null) {
                                    List<Integer> dest1x = new ArrayList<>();
                                    for (Object x : delxSource) {
                                        Double dValue = MarineUtils.toDoubleOrNull(x);
                                        if (dValue != null) {
                                            dest1x.add((int) dValue.doubleValue());
                                        }
                                    }
                                    delxList = dest1x;
                                } else {
                                    delxList = empty;
                                }

                                event = new BookPoints(new PointBook(destx, delxList));
                            }
                            break;
                        case 3647:
                            // The "w" field chooses the event type. The checks run in order, and
                            // the first one that produces an event leaves the switch through its
                            // break. Without those breaks, the generic Request at the end would
                            // replace the specific event.
                            if (type.equals("rq")) {

                                Double laSrc = MarineUtils.toDoubleOrNull(msg.get("la"));
                                Double loSrc = MarineUtils.toDoubleOrNull(msg.get("lo"));

                                if (Intrinsics.areEqual(msg.get("w"), "ro") && laSrc != null && loSrc != null) {
                                    Object nameObj = msg.get("n");
                                    String name = nameObj instanceof String ? (String) nameObj : null;
                                    if (name == null) {
                                        // A missing or non-String name falls back to a localized
                                        // default, so a RouteRequest always has a name.
                                        name = Localizer.getString("core.watch_protocol.tochka");
                                    }

                                    event = new RouteRequest(name, new LatLon(laSrc / 1E06, loSrc / 1E06));
                                    break;
                                }

                                if (Intrinsics.areEqual(msg.get("w"), "gc")) {
                                    LatLon pos;
                                    // The bounds are in micro-degrees: 9E07 is 90 degrees of
                                    // latitude and 1.8E08 is 180 degrees of longitude. Missing or
                                    // out-of-range coordinates still produce a GpsCheckEvent, with
                                    // a null position.
                                    if (laSrc != null && loSrc != null
                                            && Math.abs(laSrc.doubleValue()) <= 9E07
                                            && Math.abs(loSrc.doubleValue()) <= 1.8E08) {
                                        pos = new LatLon(laSrc / 1E06, loSrc / 1E06);
                                    } else {
                                        pos = null;
                                    }

                                    event = new GpsCheckEvent(pos);
                                    break;
                                }

                                // Any String "w" that did not produce an event above becomes a
                                // plain Request carrying that text. A non-String "w" produces no
                                // event.
                                Object what = msg.get("w");
                                String request = what instanceof String ? (String) what : null;
                                if (request != null) {
                                    event = new Request(request);
                                }
                            }
                            break;
                        case 3649:
                            if (type.equals("rs")) {

                                // Both the route id and the marker code are required. The code is
                                // truncated, so 2.9 looks up marker code 2.
                                Double rid = MarineUtils.toDoubleOrNull(msg.get("id"));
                                if (rid == null) {
                                    break;
                                }

                                Double markerCode = MarineUtils.toDoubleOrNull(msg.get("m"));
                                if (markerCode == null) {
                                    break;
                                }

                                int mid = (int) markerCode.doubleValue();

                                PassageMode marker = null;
                                // The first marker in PassageMode.all with a matching code wins. An
                                // unknown code gives no event, even when the id is valid.
                                Iterator markerIter = PassageMode.all.iterator();
                                while (markerIter.hasNext()) {
                                    PassageMode candidate = (PassageMode) markerIter.next();
                                    if (candidate.code == mid) {
                                        marker = candidate;
                                        break;
                                    }
                                }

                                if (marker != null) {
                                    event = new RouteSelect((int) rid.doubleValue(), marker);
                                }
                            }
                            break;
                        case 3654:
                            if (type.equals("rx")) {
                                event = RecircleEvent.INSTANCE;
                            }
                            break;
                        case 3673:
                            if (type.equals("sl")) {
                                event = SlEvent.INSTANCE;
                            }
                            break;
                        case 108288:
                            // A man-overboard event needs both coordinates. A missing "at" becomes
                            // time 0 rather than dropping the event.
                            if (type.equals("mob")) {

                                Double laV = MarineUtils.toDoubleOrNull(msg.get("la"));
                                if (laV == null) {
                                    break;
                                }

                                Double loV = MarineUtils.toDoubleOrNull(msg.get("lo"));
                                if (loV == null) {
                                    break;
                                }

                                LatLon pos = new LatLon(laV / 1E06, loV / 1E06);
                                Double atv = MarineUtils.toDoubleOrNull(msg.get("at"));

                                double atValue = 0.0;
                                if (atv != null) {
                                    atValue = atv;
                                }

                                event = new MobMarker((long) atValue, pos);
                            }
                            break;
                        case 115157:
                            // The test id is required. A missing "ok" counts as failed, and any
                            // nonzero value counts as passed.
                            if (type.equals("tst")) {

                                Double testIdValue = MarineUtils.toDoubleOrNull(msg.get("id"));
                                if (testIdValue == null) {
                                    break;
                                }

                                int testId = (int) testIdValue.doubleValue();
                                Double ok = MarineUtils.toDoubleOrNull(msg.get("ok"));
                                boolean passed = (ok != null ? ok.doubleValue() : 0.0) != 0.0;

                                event = new TestResult(testId, passed);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Only non-null events reach the state updates and the dispatch below.
            if (event == null) {
                continue;
            }

            long deviceId = device.getDeviceIdentifier();

            // For a hello, only the watch whose id equals the sender's is rebuilt, with the seen
            // time, version, features, battery, charging flag and GPS mode. All other entries are
            // copied unchanged. If no entry matches, the list is rebuilt identical to before.
            if (event instanceof Hello) {
                Hello hello = (Hello) event;
                Object oldValue;
                State newValue;
                // retry until the compare-and-set on the state succeeds
                do {
                    // Each attempt starts from a fresh read and rebuilds the whole watch list. If
                    // another writer changes the state between the read and the replace, the
                    // replacement fails and the loop recomputes, so no concurrent update is
                    // overwritten.
                    oldValue = stateFlow.getValue();
                    State current = (State) oldValue;
                    Iterable<Watch> watches = current.watches;
                    ArrayList<Watch> dest = new ArrayList<>(z7.n_2.m(watches, 10));

                    for (Watch match : watches) {
                        if (match.id == deviceId) {
                            // The seen time is read inside the loop, so a retried attempt picks up
                            // the current value instead of the one from the failed attempt.
                            long seenAt = ((Number) controller.defaults.a()).longValue();

                            Integer gpsMode = null;
                            if (msg != null && Intrinsics.areEqual(msg.get("t"), "hi")) {
                                // The GPS mode is taken from the raw message, because Hello does
                                // not carry it. Only 0 to 3 is accepted: 2 gives 2, while 4 or -1
                                // gives null. A missing field also gives null.
                                Double gp = MarineUtils.toDoubleOrNull(msg.get("gp"));
                                if (gp != null) {
                                    int mode = (int) gp.doubleValue();
                                    gpsMode = mode;
                                    if (mode < 0 || mode >= 4) {
                                        gpsMode = null;
                                    }
                                }
                            }

                            match = Watch.copy$default(match, null, false, Boolean.TRUE, null, seenAt,
                                    hello.version, hello.features, null, hello.battery, hello.charging, gpsMode, 279);
                        }

                        dest.add(match);
                    }

                    newValue = State.copy$default(current, false, dest, null, 13);
                } while (!stateFlow.i(oldValue, newValue));

            } else if (event instanceof ScreenEvent) {
                // A screen event clears fields on the sender's watch entry only. It uses the same
                // re-read-and-retry loop as the hello update.
                Object oldValue;
                State newValue;
                do {
                    oldValue = stateFlow.getValue();
                    State val = (State) oldValue;
                    Iterable<Watch> watches = val.watches;
                    ArrayList<Watch> buf = new ArrayList<>(z7.n_2.m(watches, 10));
                    for (Watch w : watches) {
                        if (w.id == deviceId) {
                            w = Watch.copy$default(w, null, false, null, null, 0L, null, 0, null, null, false, null, 4063);
                        }
                        buf.add(w);
                    }
                    newValue = State.copy$default(val, false, buf, null, 13);
                } while (!stateFlow.i(oldValue, newValue));
            }

            // Dispatch happens after the state update, so the handler sees the updated watch
            // entry. Catching Throwable keeps one failing handler from stopping the rest of the
            // batch.
            try {
                controller.helper.invoke(event, deviceId);
            } catch (Throwable throwable) {
                ye.a(throwable);
            }
        }
    }
}
