/*
 * Bundles many two-argument function bodies behind one l8.e_2 implementation. The constructor
 * stores a selector and two captured objects. invoke switches on the selector, casts the captures
 * and its two arguments to the types that case expects, and runs that case. Most cases take a
 * u0.p_2 composer and an Integer flag word, and either forward to a named screen function or build
 * a small block, reusing callback objects when the composer reports no change. Other cases fill a
 * text-selection menu from a TextClassification, swap a shared link state in a retry loop, route a
 * value by its runtime type, or draw two text layouts on a Canvas; every case returns
 * Unit.INSTANCE.
 */
package lambdas;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.anchor.ActivityContent;
import app.anchor.MainActions;

import app.flow.SwitchAdapter;
import app.flow.SwitchLambda;

import app.synotro.R;

import com.soldano.renlenor.phone.MainActivity;

import app.data2.Card;

import app.support.n0_2;
import g6.xa;

import app.json.ch;

import kotlin.Unit;
import lambdas.o;

import java.util.List;

import app.marine.AppSettings;
import app.marine.Filter;
import app.marine.ForecastEntry;
import app.marine.GoLimits;
import app.marine.LegalState;
import app.marine.Localizer;
import app.marine.LocationSource;
import app.marine.NmeaLinkManager;
import app.marine.ObjectCard;
import app.marine.PinKind;
import app.marine.PortSource;
import app.marine.PositionFix3;
import app.marine.RouteProgress;
import app.marine.PassageLeg2;
import app.marine.Scene;
import app.marine.State2;
import app.marine.VersionUtils;
import app.marine.WatchState;

import app.ui.map.j0_2;
import app.ui.map.v0_2;

import q2.f0_2;
import q2.o0_2;

import app.synotro.legal.a3_2;
import app.synotro.legal.d1_2;
import app.synotro.legal.e1_2;
import app.synotro.legal.f1_2;
import app.synotro.legal.f3_2;
import r0.k1_2;
import r0.v4_2;

import app.synotro.ui.ActionCallback2;
import app.synotro.ui.AnchorCards;
import app.synotro.ui.SynotroComponents;
import app.synotro.ui.ContentLambda5;
import app.synotro.ui.ExplainUi;
import app.synotro.ui.LegalScreens;
import app.synotro.ui.MainActivityActions;
import app.synotro.ui.MapScreenKt;
import app.synotro.ui.MapScreenState;
import screens.MapScreens;
import app.synotro.ui.NightLogKt;
import app.synotro.ui.NightModeCards;
import app.synotro.ui.EventDispatcher;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.RegionsMapModel;
import app.synotro.ui.RegionsScreenKt;
import app.synotro.ui.RouteScreenAction;
import app.synotro.ui.SeaCardLines;
import app.synotro.ui.ShiftAction;
import app.synotro.ui.WindowSize;

import app.nav.gpx.ContinuationBody;

import theme.AppColors;

import u0.a2_2;
import u0.i1_2;
import u0.k2_2;
import u0.l2_2;
import u0.n1_2;
import u0.r0_2;
import u0.t1_2;
import u0.w_2;

import kotlinx.coroutines.CoroutineScope;

import y8.s0_2;
import kotlin.jvm.internal.Intrinsics;

// Shared lambda body: the selector picks which captured block runs.
public final class ScreenContentLambda implements l8.e_2 {
    /**
     * Chooses the case of invoke: values 0 to 28 have their own case, and any other value,
     * including negatives, runs the default actionRow case.
     */
    public final int selector;
    /**
     * Cast by each case to the first type that case expects, so its runtime type must match the
     * selected case or invoke throws ClassCastException.
     */
    public final Object captured1;
    /**
     * Cast to the second type the selected case expects, under the same type rule as captured1.
     */
    public final Object captured2;

    /**
     * Takes the selector first; both constructors give equivalent objects for the same selector
     * and captures.
     */
    public ScreenContentLambda(int selector, Object captured1, Object captured2) {
        this.selector = selector;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }


    /**
     * Takes the captures first and the selector last, and the third int is never stored, so new
     * ScreenContentLambda(a, b, 7, 3) behaves like new ScreenContentLambda(3, a, b).
     */
    public ScreenContentLambda(Object captured1, Object captured2, int unused, int selector) {
        this.selector = selector;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // These locals are shared defaults. classification is only filled in by selector 2 and
        // showPrompt is only cleared by selector 4. emptySentinel is what several cases compare
        // against the value from composer.P() to decide whether a callback object must be rebuilt.
        int caseId = this.selector;
        TextClassification classification = null;
        g1.o scope = g1.o.a;
        r0_2 emptySentinel = u0.l_2.a;
        boolean defaultFalse = false;
        boolean showPrompt = true;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured2;
        Object owner = this.captured1;
        switch (caseId) {
            case 0 : {
                l0.b_2 source = (l0.b_2) owner;
                h0.c_2 menuContext = (h0.c_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                // The Integer argument is only cast, so a null or non-Integer second argument
                // throws here, and its value is not forwarded; the call passes w_2.F(1) instead,
                // and the other forwarding cases follow the same pattern.
                o.a(source, menuContext, composer, w_2.F(1));
                return unit;
            }

            case 1 : {
                j0.t_2 chartView = (j0.t_2) owner;
                Drawable drawable = (Drawable) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                // Same forwarding shape as selector 0, but w_2.F receives 49 rather than 1.
                chartView.a(drawable, composer, w_2.F(49));
                return unit;
            }

            case 2 : {
                v0_2 holder = (v0_2) owner;
                CoroutineScope coroutineScope = (CoroutineScope) captured;
                g0.a_2 menu = (g0.a_2) first;
                Context context = (Context) second;
                // The boolean read from holder.m is passed unchanged as the third argument of
                // f0.b_2.a at the end of this case.
                boolean error = (Boolean) holder.m.getValue();
                // text2 stays null when holder.l() returns null, which skips both the classifier
                // path and every f0.b_2.a call below.
                q2.g_2 listData = holder.l();
                String text2 = null;
                if (listData != null) {
                    text2 = listData.e;
                }

                o0_2 selection2 = holder.w;
                o0_2 selectionCopy;
                if (selection2 != null) {
                    // The selection is a packed long whose high and low 32 bits are each passed
                    // through host.g and recombined by f0_2.b; for packed = (5L << 32) | 9 the new
                    // value is built from host.g(5) and host.g(9).
                    long packed = selection2.a;
                    v2.q_2 host = holder.b;
                    long mapped = f0_2.b(host.g((int) (packed >> 32)), host.g((int) (packed & 0xffffffffL)));
                    selectionCopy = new o0_2(mapped);
                } else {
                    selectionCopy = null;
                }

                p0.p_2 classifierHolder = holder.j;
                // multi.e(menu) is called exactly once on every path through this case, so its
                // items always appear; only their position relative to the classifier items
                // varies.
                d.b_2 multi = new d.b_2(holder, coroutineScope, context, 8);
                l2_2 classifierLocal = p0.r_2.a;
                // The classifier path needs API level 28, where TextClassification.getActions
                // exists, plus text, a mapped range and a classifier holder. Otherwise the menu
                // gets multi's items and, when text and range both exist, the f0.b_2.a entries.
                if (Build.VERSION.SDK_INT >= 28 && text2 != null && selectionCopy != null
                        && classifierHolder != null && classifierHolder instanceof p0.p_2) {
                    long rangeValue = selectionCopy.a;
                    Object itemOwner = classifierHolder.h;
                    d9.e_2 job = classifierHolder.e;
                    // A cached result is used only when job.e() is true and the cached entry's
                    // range and text both equal the current ones. job.f(null) runs whenever
                    // job.e() is true, even when the cache did not match.
                    if (job.e()) {
                        j0_2 value = (j0_2) classifierHolder.g.getValue();
                        if (value != null && o0_2.b(rangeValue, value.b) && Intrinsics.areEqual(text2, value.a)) {
                            classification = value.c;
                        }

                        job.f(null);
                    }

                    // With no matching cached classification, no classifier items are added and
                    // only multi's items go in.
                    if (classification == null) {
                        multi.e(menu);
                    } else {
                        // When remote actions exist, the item for index 0 goes in before multi's
                        // items, and the remaining actions follow after them.
                        if (!classification.getActions().isEmpty()) {
                            h0.h_2 item = new h0.h_2(itemOwner, classification, 0);
                            menu.a.a(item);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            h0.h_2 item = new h0.h_2(itemOwner, classification, -1);
                            menu.a.a(item);
                        }

                        multi.e(menu);
                        List<RemoteAction> remoteActions = classification.getActions();
                        int size = remoteActions.size();

                        for (int i1 = 0; i1 < size; ++i1) {
                            RemoteAction action = remoteActions.get(i1);
                            // Index 0 was added above, so only later indices are appended here;
                            // with three actions, items 1 and 2 land after multi's items.
                            if (i1 > 0) {
                                h0.h_2 item = new h0.h_2(itemOwner, classification, i1);
                                menu.a.a(item);
                            }
                        }
                    }

                    // Runs last, so its entries follow the classifier and multi items;
                    // selectionCopy cannot be null here because the enclosing condition checked
                    // it.
                    f0.b_2.a(menu, context, error, text2, selectionCopy.a);
                } else {
                    multi.e(menu);
                    // Without the classifier path, the f0.b_2.a entries still need both text and a
                    // mapped range.
                    if (text2 != null && selectionCopy != null) {
                        f0.b_2.a(menu, context, error, text2, selectionCopy.a);
                    }
                }

                return unit;
            }
            case 3 : {
                // Swaps manager.state for a copy of the current State2 with a new location source,
                // the given status and, for network steps, a new message.
                NmeaLinkManager manager = (NmeaLinkManager) owner;
                Filter descriptor = (Filter) captured;
                PortSource step = (PortSource) first;
                int status = (Integer) second;
                Intrinsics.checkNotNullParameter(step, "step");
                s0_2 state = manager.state;

                Object current;
                State2 state2;
                LocationSource location;
                String message;

                // Retries until the state swap succeeds.
                do {
                    // The value is re-read and every field recomputed on each pass, so the message
                    // fallback and the swap both use the same snapshot and a concurrent change is
                    // not overwritten.
                    current = state.getValue();
                    state2 = (State2) current;
                    // Only PortSource.KNOWN maps to LocationSource.KNOWN; every other step,
                    // NETWORK included, maps to LocationSource.NETWORK.
                    location = step == PortSource.KNOWN ? LocationSource.KNOWN : LocationSource.NETWORK;
                    // A NETWORK step builds the message from a localized template. Its argument is
                    // u8.g_2.H applied to descriptor.name(), or an empty string when the
                    // descriptor or its name is null. Other steps keep the previous message.
                    if (step == PortSource.NETWORK) {
                        List names = Localizer.supportedLanguages;
                        String s2;
                        String s3 = (descriptor != null && (s2 = descriptor.name()) != null) ? u8.g_2.H(s2, "x") : "";
                        message = Localizer.text("core.nmea_client.ischu_pribory_v_seti_0", s3);
                    } else {
                        message = state2.message;
                    }
                } while (!state.i(current, State2.copy(state2, null, null, null, null, 0L, message, null, location, null, status, false, false, 0, null, null, null, null, false, false, 523615)));

                return unit;
            }
            case 4 : {
                MainActivity activity = (MainActivity) owner;
                k2_2 valueState = (u0.v0_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                int flags = (Integer) second;
                // composer.S gets the low flag bit and whether the two low bits differ from 2.
                // When it returns false, the case only calls composer.V() and builds nothing; the
                // later cases that test composer.S work the same way.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    LegalState legal = ((AppSettings) valueState.getValue()).legal;
                    List versions = VersionUtils.languageCodes;
                    String version = legal.version;
                    // showPrompt starts true and is cleared when the stored legal version passes
                    // u8.g_2.C or VersionUtils.isAtLeastOne, so the dialog is told to prompt only
                    // when neither test holds.
                    if (u8.g_2.C(version) || VersionUtils.isAtLeastOne(version)) {
                        showPrompt = false;
                    }

                    // Each callback is rebuilt and handed to composer.j0 only when
                    // composer.i(activity) is true or composer.P() gives the empty sentinel;
                    // otherwise the object from composer.P() is passed on as is.
                    boolean i3 = composer.i(activity);
                    Object slot = composer.P();
                    if (i3 || slot == emptySentinel) {
                        slot = new ActivityContent(activity, 5);
                        composer.j0(slot);
                    }

                    l8.e_2 onFirst = (l8.e_2) slot;
                    boolean i4 = composer.i(activity);
                    Object slot2 = composer.P();
                    if (i4 || slot2 == emptySentinel) {
                        slot2 = new ContinuationBody(15, activity);
                        composer.j0(slot2);
                    }

                    LegalScreens.ConsentDialog(showPrompt, onFirst, (l8.c_2) slot2, composer, 0);
                } else {
                    composer.V();
                }

                return unit;
            }
            case 5 : {
                d1_2 renderer = (d1_2) owner;
                ch hub = (ch) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                renderer.a(hub, composer, w_2.F(1));
                return unit;
            }

            case 6 : {
                e1_2 renderer = (e1_2) owner;
                a3_2 icons = (a3_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                renderer.a(icons, composer, w_2.F(1));
                return unit;
            }

            case 7 : {
                f1_2 renderer = (f1_2) owner;
                f3_2 data = (f3_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                renderer.a(data, composer, w_2.F(1));
                return unit;
            }

            case 8 : {
                k1_2 content = (k1_2) owner;
                v4_2 task = (v4_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                content.a(task, composer, w_2.F(1));
                return unit;
            }

            case 9 : {
                c1.n_2 slot = (c1.n_2) owner;
                a2_2 writer = (a2_2) captured;
                int anchor = (Integer) first;
                // second is routed by its runtime type, and a value matching none of the three
                // types is ignored.
                if (second instanceof u0.j_2) {
                    u0.j_2 registry = (u0.j_2) second;
                    ((w0.b_2) slot.e).b(registry);
                } else if (second instanceof t1_2) {
                    t1_2 entry = (t1_2) second;
                    // An entry whose field a is a u0.n_2 is skipped entirely; otherwise u0.q_2.f
                    // runs with writer and anchor before slot.d receives the entry.
                    if (!(entry.a instanceof u0.n_2)) {
                        u0.q_2.f(writer, anchor, second);
                        slot.d(entry);
                    }
                } else if (second instanceof n1_2) {
                    // For an n1_2 value, u0.q_2.f runs before d() is called on that value.
                    u0.q_2.f(writer, anchor, second);
                    ((n1_2) second).d();
                }

                return unit;
            }

            case 10 : {
                String description = (String) owner;
                g1.r_2 modifier = (g1.r_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                AnchorCards.anchorBanner(description, modifier, composer, w_2.F(1));
                return unit;
            }
            case 11 : {
               // Builds a column, padded 16 with spacing 12, holding the card lines, an optional
               // second card, an optional booking button and the source line.
               ObjectCard card = (ObjectCard) owner;
               MainActions mainActions = (MainActions) captured;
               u0.p_2 composer = (u0.p_2) first;
               int flags = (Integer) second;
               if (composer.S(flags & 1, (flags & 3) != 2)) {
                  g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(scope, 16);
                  z.u_2 policy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
                  int keyHash = Long.hashCode(composer.T);
                  i1_2 info = composer.m();
                  g1.r_2 modifierOut = g1.a_2.c(padded, composer);
                  f2.k_2.a.getClass();
                  f2.i factory = f2.j_2.b;
                  composer.c0();
                  // The node comes from factory when composer.S is true and from m0 otherwise.
                  // policy, info and the modifier are then written through w_2.D, and o4.a_2.s
                  // runs only for a new node or when composer.P() differs from keyHash.
                  if (composer.S) {
                     composer.l(factory);
                  } else {
                     composer.m0();
                  }

                  w_2.D(policy, f2.j_2.f, composer);
                  w_2.D(info, f2.j_2.e, composer);
                  f2.h_2 token = f2.j_2.g;
                  if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                     o4.a_2.s(keyHash, composer, keyHash, token);
                  }

                  w_2.D(modifierOut, f2.j_2.d, composer);
                  SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-856084968, new SeaCardLines(card, 0), composer), composer, 384, 3);
                  // The second card is added only when card.lines is non-empty. Each branch passes
                  // its own key to a0, and the q(false) after it closes that group.
                  if (!card.lines.isEmpty()) {
                     composer.a0(-223013609);
                     SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1116860253, new SeaCardLines(card, 1), composer), composer, 384, 3);
                  } else {
                     composer.a0(1664519528);
                  }

                  composer.q(false);
                  String bookUrl = card.bookUrl;
                  // The booking button appears only when bookUrl is non-null, and its
                  // ActionCallback2 in mode 0 is rebuilt when composer.g reports a change in
                  // mainActions or bookUrl.
                  if (bookUrl == null) {
                     composer.a0(1676662599);
                  } else {
                     composer.a0(1676662600);
                     String bookLink = Localizer.text("core.anchor.buoy.book");
                     boolean changedAny = composer.g(mainActions) | composer.g(bookUrl);
                     Object slot = composer.P();
                     if (changedAny || slot == emptySentinel) {
                        slot = new ActionCallback2(mainActions, bookUrl, 0);
                        composer.j0(slot);
                     }

                     SynotroComponents.pillButton(bookLink, (l8.a_2) slot, null, AppColors.accent(), false, composer, 0, 20);
                  }

                  composer.q(false);
                  String sourceUrl = card.sourceUrl;
                  // With a sourceUrl, the source name is drawn at size 13 in the accent color with
                  // a click callback (ActionCallback2 mode 1); without one, it is a plain subtitle
                  // with no action.
                  if (sourceUrl != null) {
                     composer.a0(1676822622);
                     String source = card.source;
                     long fontSize = n0_2.d(13);
                     long linkColor = AppColors.accent();
                     boolean changedAny = composer.g(mainActions) | composer.g(sourceUrl);
                     Object slot = composer.P();
                     if (changedAny || slot == emptySentinel) {
                        slot = new ActionCallback2(mainActions, sourceUrl, 1);
                        composer.j0(slot);
                     }

                     r0.a6_2.b(source, androidx.compose.foundation.a_2.d(15, scope, null, (l8.a_2) slot, false), linkColor, fontSize,
                             null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                  } else {
                     composer.a0(-223000117);
                     SynotroComponents.subtitle(card.source, 0L, null, composer, 0, 6);
                  }

                  composer.q(false);
                  // q(true) closes the column opened before the w_2.D writes, while the three
                  // conditional groups above are each closed by their own q(false).
                  composer.q(true);
               } else {
                  composer.V();
               }

               return unit;
            }
            case 12 : {
                AppSettings snapshot = (AppSettings) owner;
                MainActions mainActions = (MainActions) captured;
                u0.p_2 composer = (u0.p_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The switch shows anchorGpsMax from the settings snapshot, and its toggle is
                    // bound to MainActions.setAnchorGpsMax, rebuilt only when composer.g reports
                    // that mainActions changed.
                    boolean z3 = snapshot.anchorGpsMax;
                    boolean z4 = composer.g(mainActions);
                    Object slot = composer.P();
                    if (z4 || slot == emptySentinel) {
                        slot = new SwitchAdapter(1, mainActions, MainActions.class, "setAnchorGpsMax", "setAnchorGpsMax(Z)V", 0, 0, 7);
                        composer.j0(slot);
                    }

                    AnchorCards.gpsSection(z3, (l8.c_2) (m8.l_2) slot, composer, 0);
                } else {
                    composer.V();
                }

                return unit;
            }
            case 13 : {
               PositionFix3 fix = (PositionFix3) owner;
               PositionFix3 fix2 = (PositionFix3) captured;
               u0.p_2 composer = (u0.p_2) first;
               int status = (Integer) second;
               if (composer.S(status & 1, (status & 3) != 2)) {
                  String title = xa.a(R.string.anchor_where, composer);
                  SynotroComponents.caption(0, 0L, title, composer);
                  // The card content receives both position fixes in the order fix, then fix2.
                  SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-956623195, new ContentLambda5(0, fix, fix2), composer), composer, 384, 3);
                  return unit;
               } else {
                  composer.V();
                  return unit;
               }
            }
            case 14 : {
               MainActions mainActions = (MainActions) owner;
               WatchState watchState = (WatchState) captured;
               u0.p_2 composer = (u0.p_2) first;
               int flags = (Integer) second;
               if (composer.S(flags & 1, (flags & 3) != 2)) {
                  String minusTitle = xa.a(R.string.anchor_radius_minus, composer);
                  // Each ShiftAction is rebuilt when composer.g(mainActions) or
                  // composer.i(watchState) is true; mode 0 goes with the minus label and mode 1
                  // with the plus label, so the modes must stay matched to those labels.
                  boolean changedMinus = composer.g(mainActions) | composer.i(watchState);
                  Object slot = composer.P();
                  if (changedMinus || slot == emptySentinel) {
                     slot = new ShiftAction(mainActions, watchState, 0);
                     composer.j0(slot);
                  }

                  SynotroComponents.pillButton(minusTitle, (l8.a_2) slot, null, 0L, false, composer, 0, 28);
                  String plusTitle = xa.a(R.string.anchor_radius_plus, composer);
                  boolean changedPlus = composer.g(mainActions) | composer.i(watchState);
                  Object slot2 = composer.P();
                  if (changedPlus || slot2 == emptySentinel) {
                     slot2 = new ShiftAction(mainActions, watchState, 1);
                     composer.j0(slot2);
                  }

                  SynotroComponents.pillButton(plusTitle, (l8.a_2) slot2, null, 0L, false, composer, 0, 28);
                  return unit;
               } else {
                  composer.V();
                  return unit;
               }
            }
            case 15 : {
               c1.g_2 columnContent = (c1.g_2) owner;
               WindowSize windowSize = (WindowSize) captured;
               u0.p_2 composer = (u0.p_2) first;
               int flags = (Integer) second;
               // The ternary with defaultFalse yields the same boolean as the plain comparison.
               if (composer.S(flags & 1, (flags & 3) != 2 ? true : defaultFalse)) {
                  // Compact windows pass Float.NaN as the width and all others pass 620, so a
                  // non-compact window gives new c3.f_2(620f).
                  float width = windowSize.isCompact() ? Float.NaN : 620;
                  columnContent.c(new c3.f_2(width), composer, 48);
                  return unit;
               } else {
                  composer.V();
                  return unit;
               }
            }

            case 16 : {
                WatchState watchState = (WatchState) owner;
                kotlin.jvm.functions.Function0 onCommit = (kotlin.jvm.functions.Function0) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                AnchorCards.AnchorDemo(watchState, onCommit, composer, w_2.F(1));
                return unit;
            }
            case 17 : {
               PinKind kind = (PinKind) owner;
               c1.g_2 columnContent = (c1.g_2) captured;
               u0.p_2 composer = (u0.p_2) first;
               ((Integer) second).getClass();
               ExplainUi.RememberExplainState(kind, columnContent, composer, w_2.F(55));
               return unit;
            }

            case 18 : {
                PhoneUiState uiState = (PhoneUiState) owner;
                g1.r_2 modifier = (g1.r_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                AnchorCards.summaryRow(uiState, modifier, composer, w_2.F(1));
                return unit;
            }
            case 19 : {
               l8.c_2 callback = (l8.c_2) owner;
               String text = (String) captured;
               u0.p_2 composer = (u0.p_2) first;
               int flags = (Integer) second;
               if (composer.S(flags & 1, (flags & 3) != 2 ? true : defaultFalse)) {
                  // The SwitchLambda of kind 25, holding text and callback, is rebuilt when
                  // composer.g reports a change in either, then passed as the first argument of
                  // the viewinterop call.
                  boolean changedAny = composer.g(callback) | composer.g(text);
                  Object slot = composer.P();
                  if (changedAny || slot == emptySentinel) {
                     slot = new SwitchLambda(25, text, callback);
                     composer.j0(slot);
                  }

                  androidx.compose.ui.viewinterop.a_2.b((l8.c_2) slot, androidx.compose.foundation.layout.c_2.c,
                          null, composer, 48, 4);
               } else {
                  composer.V();
               }

               return unit;
            }
            case 20 : {
               RouteProgress progress = (RouteProgress) owner;
               PassageLeg2 segment = (PassageLeg2) captured;
               u0.p_2 composer = (u0.p_2) first;
               ((Integer) second).getClass();
               MapScreenKt.navBanner(progress, segment, composer, w_2.F(1));
               return unit;
            }
            case 21 : {
                model.NightEntry entry = (model.NightEntry) owner;
                g1.r_2 modifier = (g1.r_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                NightModeCards.detailCard(entry, modifier, composer, w_2.F(1));
                return unit;
            }
            case 22 : {
               Layout leftLayout = (StaticLayout) owner;
               Layout rightLayout = (StaticLayout) captured;
               Canvas canvas = (Canvas) first;
               float offsetY = (Float) second;
               Intrinsics.checkNotNullParameter(canvas, "c");
               // Each layout is drawn between save and restore, so translations don't add up: the
               // left lands at x 40 and y offsetY + 0.5, the right at x 190 and y offsetY. Without
               // the first restore, the right would land at x 230 and y 2 * offsetY + 0.5.
               canvas.save();
               canvas.translate(40.0F, 0.5F + offsetY);
               leftLayout.draw(canvas);
               canvas.restore();
               canvas.save();
               canvas.translate(190.0F, offsetY);
               rightLayout.draw(canvas);
               canvas.restore();
               return unit;
            }

            case 23 : {
                Card card = (Card) owner;
                l8.a_2 onClick = (l8.a_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                NightLogKt.actionButton(card, onClick, composer, w_2.F(1));
                return unit;
            }
            case 24 : {
               Scene scene = (Scene) owner;
               y7.f_2 detail = (y7.f_2) captured;
               u0.p_2 composer = (u0.p_2) first;
               int flags = (Integer) second;
               if (composer.S(flags & 1, (flags & 3) != 2)) {
                  // Same node-building sequence as selector 11, but with spacing 4 and no padding.
                  z.u_2 policy = z.t_2.a(z.i.g(4), g1.c_2.p, composer, 6);
                  int keyHash = Long.hashCode(composer.T);
                  i1_2 info = composer.m();
                  g1.r_2 modifier = g1.a_2.c(scope, composer);
                  f2.k_2.a.getClass();
                  f2.i factory = f2.j_2.b;
                  composer.c0();
                  if (composer.S) {
                     composer.l(factory);
                  } else {
                     composer.m0();
                  }

                  w_2.D(policy, f2.j_2.f, composer);
                  w_2.D(info, f2.j_2.e, composer);
                  f2.h_2 token = f2.j_2.g;
                  if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                     o4.a_2.s(keyHash, composer, keyHash, token);
                  }

                  w_2.D(modifier, f2.j_2.d, composer);
                  SynotroComponents.subtitle(MapScreens.captionText(scene.verdict), 0L, null, composer, 0, 6);
                  // The detail line is added only when detail is non-null; its e field is cast to
                  // String and shown as a second subtitle.
                  if (detail == null) {
                     composer.a0(-875893896);
                  } else {
                     composer.a0(-875893895);
                     String body = (String) detail.e;
                     SynotroComponents.subtitle(body, 0L, null, composer, 0, 6);
                  }

                  composer.q(false);
                  composer.q(true);
               } else {
                  composer.V();
               }

               return unit;
            }
            case 25 : {
               List animatables = (List) owner;
               MainActions mainActions = (MainActions) captured;
               u0.p_2 composer = (u0.p_2) first;
               ((Integer) second).getClass();
               MapScreens.entryList(animatables, mainActions, composer, w_2.F(1));
               return unit;
            }
            case 26 : {
               MainActions mainActions = (MainActions) owner;
               GoLimits limits = (GoLimits) captured;
               u0.p_2 composer = (u0.p_2) first;
               int flags = (Integer) second;
               if (composer.S(flags & 1, (flags & 3) != 2)) {
                  // Column padded 16 with spacing 12: the limits card, then help text, then a
                  // reset button whose RouteScreenAction of kind 9 is rebuilt only when
                  // mainActions changes.
                  g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(scope, 16);
                  z.u_2 policy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
                  int keyHash = Long.hashCode(composer.T);
                  i1_2 info = composer.m();
                  g1.r_2 modifierOut = g1.a_2.c(padded, composer);
                  f2.k_2.a.getClass();
                  f2.i factory = f2.j_2.b;
                  composer.c0();
                  if (composer.S) {
                     composer.l(factory);
                  } else {
                     composer.m0();
                  }

                  w_2.D(policy, f2.j_2.f, composer);
                  w_2.D(info, f2.j_2.e, composer);
                  f2.h_2 token = f2.j_2.g;
                  if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                     o4.a_2.s(keyHash, composer, keyHash, token);
                  }

                  w_2.D(modifierOut, f2.j_2.d, composer);
                  SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1063248838, new ContentLambda5(12, limits, mainActions), composer), composer, 384, 3);
                  String helpText = Localizer.text("core.wxh.limits_help");
                  SynotroComponents.subtitle(helpText, 0L, null, composer, 0, 6);
                  String resetText = Localizer.text("core.wxh.limits_reset");
                  boolean changed = composer.g(mainActions);
                  Object slot = composer.P();
                  if (changed || slot == emptySentinel) {
                     slot = new RouteScreenAction(mainActions, 9);
                     composer.j0(slot);
                  }

                  SynotroComponents.pillButton(resetText, (l8.a_2) slot, null, 0L, false, composer, 0, 28);
                  // Only q(true) runs here, because this case opens no conditional group.
                  composer.q(true);
               } else {
                  composer.V();
               }

               return unit;
            }
            case 27 : {
                RegionsMapModel model = (RegionsMapModel) owner;
                g1.r_2 modifier = (g1.r_2) captured;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).getClass();
                RegionsScreenKt.DummyMap(model, modifier, composer, w_2.F(49));
                return unit;
            }
            case 28 : {
               MapScreenState mapScreenState = (MapScreenState) owner;
               MainActions mainActions = (MainActions) captured;
               u0.p_2 composer = (u0.p_2) first;
               int flags = (Integer) second;
               if (composer.S(flags & 1, (flags & 3) != 2)) {
                  String connectText = Localizer.text("core.link.connect_title");
                  // The connect button's EventDispatcher of kind 29 depends only on
                  // mapScreenState; the search-again button is bound to MainActions.restartPlotter
                  // and depends only on mainActions.
                  boolean stateChanged = composer.i(mapScreenState);
                  Object slot = composer.P();
                  if (stateChanged || slot == emptySentinel) {
                     slot = new EventDispatcher(mapScreenState, 29);
                     composer.j0(slot);
                  }

                  SynotroComponents.pillButton(connectText, (l8.a_2) slot, null, 0L, false, composer, 0, 28);
                  String searchAgainText = xa.a(R.string.st_search_again, composer);
                  boolean actionsChanged = composer.g(mainActions);
                  Object slot2 = composer.P();
                  if (actionsChanged || slot2 == emptySentinel) {
                     slot2 = new MainActivityActions(0, mainActions, MainActions.class, "restartPlotter", "restartPlotter()V", 0, 0, 9);
                     composer.j0(slot2);
                  }

                  SynotroComponents.pillButton(searchAgainText, (l8.a_2) (m8.l_2) slot2, null, 0L, false, composer, 0, 28);
               } else {
                  composer.V();
               }

               return unit;
            }
            default : {
               // Reached for any selector outside 0 to 28, and both captures must then be l8.a_2
               // actions.
               l8.a_2 firstAction = (l8.a_2) owner;
               l8.a_2 secondAction = (l8.a_2) captured;
               u0.p_2 composer = (u0.p_2) first;
               ((Integer) second).getClass();
               MapScreenKt.actionRow(firstAction, secondAction, composer, w_2.F(49));
               return unit;
            }
        }
    }
}
