/*
 * Holds up to five captured objects and an integer kind, and invoke dispatches on kind to one of
 * several two-argument bodies. Kinds 0 to 6 build anchor, boat, link-status, map and route-builder
 * content, and any other kind runs a map-pick handler. Each constructor fixes kind and places its
 * arguments into the five generic slots. The matching invoke branch casts the same slots back to
 * the same types, so what a slot holds depends on kind alone. The pick handler reads a z1.s_2
 * scope and a packed m1.b_2 offset and reports a LatLon through a callback.
 */
package app.synotro.ui;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.anchor.MainActions;
import app.synotro.R;
import app.data2.PlaceRef;
import app.data2.SpotDetailState;
import app.data2.WikiArticleLoader;
import app.marine.ActionTask;
import app.marine.AnchorDrag;
import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.BoatProfile;
import app.marine.Destination;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.Status2;
import app.marine.Vector2;
import app.marine.WatchState;
import app.theme.AppColors;
import anchor.Suggestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Several composable lambdas sharing one class; {@code kind} selects the body. */
public final class AnchorContentLambda implements l8.e_2 {
  /**
   * Selects the invoke branch: values 0 through 6 have their own cases, and every other value
   * falls through to the pick handler after the switch.
   */
  public final int kind;
  /**
   * Generic capture slot whose type differs per kind and is only recovered by the casts inside
   * invoke, so a value stored in the wrong slot fails with ClassCastException at invoke time, not
   * here.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  /**
   * General form for callers that pick the kind themselves; it is the only constructor that can
   * produce kind 0 or the pick handler, whose slot layouts are given in their invoke branches.
   */
  public AnchorContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  /**
   * Builds a kind 2 marker lambda; the trailing int is not read and only separates this overload
   * from the others.
   */
  public AnchorContentLambda(WatchState watch, Double anchor, String text, String label, g1.r_2 modifier, int ignored) {
    kind = 2;
    first = watch;
    second = anchor;
    third = text;
    fourth = label;
    fifth = modifier;
  }

  /**
   * Stores its arguments out of parameter order (state in fifth, screen in second, layers in
   * third), matching the slots that case 5 reads.
   */
  public AnchorContentLambda(AnchorKey key, PhoneUiState state, MainActions actions, MapScreenState screen,
      MapLayerSettings layers, int ignored) {
    kind = 5;
    first = key;
    fifth = state;
    fourth = actions;
    second = screen;
    third = layers;
  }

  public AnchorContentLambda(PhoneUiState state, c1.g_2 header, c1.g_2 toggle, c1.g_2 footer, MainActions actions) {
    kind = 1;
    fifth = state;
    first = header;
    second = toggle;
    third = footer;
    fourth = actions;
  }

  /**
   * onConnect may be null, which makes case 3 show the plotter switch instead of the connect
   * button.
   */
  public AnchorContentLambda(PhoneUiState state, l8.a_2 onConnect, Status2 status, AppSettings settings,
      MainActions actions) {
    kind = 3;
    fifth = state;
    second = onConnect;
    third = status;
    first = settings;
    fourth = actions;
  }

  public AnchorContentLambda(PhoneUiState state, MainActions actions, PlaceRef place, WikiArticleLoader loader,
      SpotDetailState detail, int ignored) {
    kind = 4;
    fifth = state;
    fourth = actions;
    first = place;
    second = loader;
    third = detail;
  }

  /**
   * Case 6 casts each element of destinations to Destination, so the list must hold only that
   * type.
   */
  public AnchorContentLambda(MapScreenState screen, ArrayList destinations, LatLon here, MainActions actions,
      e1.w_2 handler) {
    kind = 6;
    second = screen;
    first = destinations;
    third = here;
    fourth = actions;
    fifth = handler;
  }

  @Override
  public Object invoke(Object arg0, Object arg1) {
       switch (kind) {
          case 0: {
            AppSettings ui = (AppSettings) first;
            MapScreenState m = (MapScreenState) second;
            BoatProfile boat = (BoatProfile) third;
            MainActions actions = (MainActions) fourth;
            PhoneUiState state = (PhoneUiState) fifth;
            u0.p_2 c = (u0.p_2) arg0;
            int $changed = (Integer) arg1;
            // The body runs only when c.S accepts the low bit of $changed together with the flag
            // that its two low bits are not 2; otherwise c.V() is called and nothing is emitted.
            if (c.S($changed & 1, ($changed & 3) != 2)) {
                // Cases 0 and 6 share this layout prelude and differ only in the spacing passed to
                // z.i.g (10 here, 12 in case 6); both end with c.q(true), which pairs with c.c0()
                // below.
                g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
                z.u_2 policy = z.t_2.a(z.i.g(10), g1.c_2.p, c, 6);
                int keyHash = Long.hashCode(c.T);
                u0.i1_2 locals = c.m();
                g1.r_2 modifier = g1.a_2.c(padded, c);
                f2.k_2.a.getClass();
                f2.i nodeFactory = f2.j_2.b;
                // If c.S is true a node is made from nodeFactory, otherwise c.m0() is called; the
                // three u0.w_2.D calls and the key-hash update must stay between c.c0() and the
                // closing c.q(true).
                c.c0();
                if (c.S)
                  c.l(nodeFactory);
                else
                  c.m0();
                u0.w_2.D(policy, f2.j_2.f, c);
                u0.w_2.D(locals, f2.j_2.e, c);
                f2.h_2 ComposeUiNode_SetCompositeKeyHash = f2.j_2.g;
                // The key hash is written only when c.S holds or the stored value differs from
                // keyHash.
                if (c.S || !Intrinsics.areEqual(c.P(), keyHash)) {
                    o4.a_2.s(keyHash, c, keyHash, ComposeUiNode_SetCompositeKeyHash);
                }
                u0.w_2.D(modifier, f2.j_2.d, c);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1654362105, new SeaCardContent2(m, boat, actions, state, 0), c), c, 384, 3);
                // A boatAt of 0L shows the default-boat note. Both branches open a group with its
                // own c.a0 key, and the shared c.q(false) after them closes it, so any added
                // branch needs a distinct key and must keep that pairing.
                if (ui.boatAt == 0L) {
                  c.a0(1949685076);
                  SynotroComponents.subtitle(Localizer.getString("core.anchor.boat_default_note"), AppColors.secondary(), null, c, 0, 4);
                } else {
                  c.a0(287586667);
                }
                c.q(false);
                SynotroComponents.caption(0, 0L, Localizer.getString("core.anchor.chain_hdr"), c);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(895813168, new SettingsRowsContent(actions, boat, state, 1), c), c, 384, 3);
                SynotroComponents.subtitle(Localizer.getString("core.anchor.boat_same_note"), 0L, null, c, 0, 6);
                c.q(true);
            } else {
                c.V();
            }
            return Unit.INSTANCE;
          }
          // Draws an action bar only when a suggestion exists, then the header, the depth
          // explanation, the toggle with FALSE and the footer, in that fixed order.
          case 1: {
            PhoneUiState m = (PhoneUiState) fifth;
            c1.g_2 header = (c1.g_2) first;
            c1.g_2 toggle = (c1.g_2) second;
            c1.g_2 footer = (c1.g_2) third;
            MainActions actions = (MainActions) fourth;
            u0.p_2 c = (u0.p_2) arg0;
            int $changed = (Integer) arg1;
            if (c.S($changed & 1, ($changed & 3) != 2)) {
                Suggestion s = m.suggestion;
                if (s == null) {
                  c.a0(1913928695);
                } else {
                  c.a0(1913928696);
                  MapScreenKt.showActionBar(s, actions, null, c, 0);
                }
                c.q(false);
                header.invoke(c, 6);
                ExplainUi.ExplainBlock(g6.xa.a(R.string.anchor_depth_chain, c), "depth", c, 48);
                toggle.c(Boolean.FALSE, c, 54);
                footer.invoke(c, 6);
            } else {
                c.V();
            }
            return Unit.INSTANCE;
          }
          // Ignores arg1 and passes u0.w_2.F(1) as the last argument; cases 4 and 5 delegate the
          // same way.
          case 2: {
            WatchState watch = (WatchState) first;
            Double anchor = (Double) second;
            String s = (String) third;
            String label = (String) fourth;
            g1.r_2 modifier = (g1.r_2) fifth;
            u0.p_2 c = (u0.p_2) arg0;
            RouteOverlays.drawMarker(watch, anchor, s, label, modifier, c, u0.w_2.F(1));
            return Unit.INSTANCE;
          }
          // Shows the link status row, then the connect text when onConnect is set. When onConnect
          // is null and NMEA is off it shows the plotter switch instead; with onConnect null and
          // NMEA on, only the status row appears.
          case 3: {
            PhoneUiState state = (PhoneUiState) fifth;
            l8.a_2 onConnect = (l8.a_2) second;
            Status2 status = (Status2) third;
            AppSettings ui = (AppSettings) first;
            MainActions actions = (MainActions) fourth;
            u0.p_2 c = (u0.p_2) arg0;
            int $changed = (Integer) arg1;
            if (c.S($changed & 1, ($changed & 3) != 2)) {
                AnchorCards.LinkStatusRow(state, true, c, 48, 0);
                if (onConnect != null) {
                  c.a0(1789286623);
                  // Any status other than Status2.OK counts as busy, and only that branch passes
                  // onConnect into the row modifier; the OK branch holds no reference to it.
                  boolean isBusy = status != Status2.OK;
                  String s = Localizer.getString("core.link.connect_btn");
                  long fontSize = g6.n0_2.d(16);
                  u2.k_2 weight = u2.k_2.h;
                  long color = AppColors.textPrimary();
                  g1.r_2 rowModifier;
                  if (isBusy) {
                    c.a0(-219364345);
                    c.q(false);
                    g1.r_2 clipped = g6.qa.a(g1.o.a, d0.e_2.b(10));
                    rowModifier = androidx.compose.foundation.a_2.d(15, clipped, null, onConnect, false);
                  } else {
                    // The OK branch gives the row a g6.pa.a modifier with 0.0F plus a
                    // ClearAndSetSemanticsElement, which replaces the semantics of the row's
                    // subtree with what the cached SwitchLambda(7) sets.
                    c.a0(-219361952);
                    g1.r_2 faded = g6.pa.a(g1.o.a, 0.0F);
                    // SwitchLambda is created once, while the slot still holds the u0.l_2.a
                    // sentinel, and is reused afterwards because it captures nothing from this
                    // call.
                    Object remembered = c.P();
                    if (remembered == u0.l_2.a) {
                        remembered = new SwitchLambda(7);
                        c.j0(remembered);
                    }
                    l8.c_2 properties = (l8.c_2) remembered;
                    AtomicInteger semanticsId = n2.k_2.a;
                    ClearAndSetSemanticsElement semantics = new ClearAndSetSemanticsElement(properties);
                    rowModifier = faded.f(semantics);
                    c.q(false);
                  }
                  r0.a6_2.b(s, androidx.compose.foundation.layout.a_2.k(rowModifier, 0.0F, 6, 1), color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262056);
                  c.q(false);
                } else {
                  if (!ui.nmeaEnabled) {
                    c.a0(-219359065);
                    String title = g6.xa.a(R.string.plotter_enable, c);
                    String sub = g6.xa.a(R.string.plotter_enable_sub, c);
                    // The toggle lambda is rebuilt whenever c.g(actions) or c.i(ui) reports a
                    // change, so it captures the current settings and actions; the sentinel check
                    // covers the first pass.
                    boolean changed = c.g(actions) | c.i(ui);
                    Object onToggle = c.P();
                    if (changed || onToggle == u0.l_2.a) {
                        onToggle = new ToggleBooleanLambda(1, ui, actions);
                        c.j0(onToggle);
                    }
                    // Always drawn unchecked, since this branch is reached only while nmeaEnabled
                    // is false.
                    SynotroComponents.switchRow(title, sub, false, (l8.c_2) onToggle, c, 384);
                  } else {
                    c.a0(1775197433);
                  }
                  c.q(false);
                }
            } else {
                c.V();
            }
            return Unit.INSTANCE;
          }
          case 4: {
            PhoneUiState m = (PhoneUiState) fifth;
            MainActions actions = (MainActions) fourth;
            PlaceRef place = (PlaceRef) first;
            WikiArticleLoader loader = (WikiArticleLoader) second;
            SpotDetailState detail = (SpotDetailState) third;
            u0.p_2 c = (u0.p_2) arg0;
            MapScreenKt.showCard(m, actions, place, loader, detail, c, u0.w_2.F(1));
            return Unit.INSTANCE;
          }
          case 5: {
            AnchorKey key = (AnchorKey) first;
            PhoneUiState m = (PhoneUiState) fifth;
            MainActions actions = (MainActions) fourth;
            MapScreenState screen = (MapScreenState) second;
            MapLayerSettings layers = (MapLayerSettings) third;
            u0.p_2 c = (u0.p_2) arg0;
            MapScreenKt.renderItem(key, m, actions, screen, layers, c, u0.w_2.F(1));
            return Unit.INSTANCE;
          }
          // Route builder: an optional query card, the points section, a total straight-line
          // distance when one can be computed, and a build button.
          case 6: {
            MapScreenState screen = (MapScreenState) second;
            ArrayList destinations = (ArrayList) first;
            LatLon here = (LatLon) third;
            MainActions actions = (MainActions) fourth;
            e1.w_2 handler = (e1.w_2) fifth;
            u0.p_2 c = (u0.p_2) arg0;
            int $changed = (Integer) arg1;
            if (c.S($changed & 1, ($changed & 3) != 2)) {
                g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
                z.u_2 policy = z.t_2.a(z.i.g(12), g1.c_2.p, c, 6);
                int keyHash = Long.hashCode(c.T);
                u0.i1_2 locals = c.m();
                g1.r_2 modifier = g1.a_2.c(padded, c);
                f2.k_2.a.getClass();
                f2.i nodeFactory = f2.j_2.b;
                c.c0();
                if (c.S)
                  c.l(nodeFactory);
                else
                  c.m0();
                u0.w_2.D(policy, f2.j_2.f, c);
                u0.w_2.D(locals, f2.j_2.e, c);
                f2.h_2 ComposeUiNode_SetCompositeKeyHash = f2.j_2.g;
                if (c.S || !Intrinsics.areEqual(c.P(), keyHash)) {
                    o4.a_2.s(keyHash, c, keyHash, ComposeUiNode_SetCompositeKeyHash);
                }
                u0.w_2.D(modifier, f2.j_2.d, c);
                // A null query skips the card; a non-null one is shown on AppColors.secondary at
                // 0.15F.
                String s = (String) screen.query.getValue();
                if (s == null) {
                  c.a0(245212073);
                } else {
                  c.a0(245212074);
                  SynotroComponents.cardContainer(null, n1.r_2.b(0.15F, AppColors.secondary()), c1.m_2.d(117254327, new ButtonContent(s, 4), c), c, 384, 1);
                }
                c.q(false);
                SynotroComponents.caption(0, 0L, g6.xa.a(R.string.builder_points, c), c);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(2037431929, new ScreenSection(handler, screen, here, 14), c), c, 384, 3);
                SynotroComponents.subtitle(g6.xa.a(R.string.builder_footer, c), 0L, null, c, 0, 6);
                // With fewer than two destinations, neither the distance card nor its note is
                // drawn.
                if (destinations.size() >= 2) {
                    c.a0(1254866077);
                    ArrayList points = new ArrayList<>();
                    Iterator iterator = destinations.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Destination destination = (Destination) element;
                        // A destination marked isHere takes the current position here instead of
                        // its own pos. A null result is skipped, which leaves points shorter than
                        // destinations.
                        LatLon p = destination.isHere() ? here : destination.pos;
                        if (p != null) {
                            points.add(p);
                        }
                    }
                    // Sum of straight-line legs, only when every destination has a position
                    Number total;
                    // Example: with three destinations, one of them isHere while here is null,
                    // points has size 2 against 3 destinations. total stays null and no distance
                    // card appears, even though two positions are known.
                    if (points.size() == destinations.size() && points.size() >= 2) {
                        double sum = 0.0;
                        // Adds AnchorUtil.distance for each element returned by z7.m_2.d0(points),
                        // reading its d and e fields as the two LatLon ends.
                        for (y7.f_2 leg : (List<y7.f_2>) z7.m_2.d0(points)) {
                            sum = AnchorUtil.distance((LatLon) leg.d, (LatLon) leg.e) + sum;
                        }
                        total = sum;
                    } else {
                        total = null;
                    }
                    if (total == null) {
                        c.a0(246142724);
                    } else {
                        c.a0(246142725);
                        double distance = total.doubleValue();
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1816312238, new DistanceText(distance), c), c, 384, 3);
                        SynotroComponents.subtitle(g6.xa.a(R.string.builder_straight_note, c), 0L, null, c, 0, 6);
                    }
                    c.q(false);
                } else {
                    c.a0(242881835);
                }
                c.q(false);
                String s2 = g6.xa.a(R.string.builder_build, c);
                // The build task is recreated whenever actions, destinations, screen or here
                // changes, so ActionTask always captures current values.
                boolean changed = c.g(actions) | c.i(destinations) | c.i(screen) | c.i(here);
                Object onBuild = c.P();
                if (changed || onBuild == u0.l_2.a) {
                    onBuild = new ActionTask(actions, destinations, screen, here, 9);
                    c.j0(onBuild);
                }
                // The button is enabled for two or more destinations, the same threshold as the
                // distance section, whether or not those destinations have positions.
                SynotroComponents.actionButton(s2, (l8.a_2) onBuild, null, 0L, 0L, destinations.size() >= 2, c, 0, 28);
                c.q(true);
            } else {
                c.V();
            }
            return Unit.INSTANCE;
          }
      }
       // Draws the content, then maps the packed offset to a position using the current scale
       double[] fallback = (double[]) first;
       // Pick handler slots: first is a fallback double array, second the origin, third the
       // callback, and fourth and fifth the scale and reference states.
       LatLon origin = (LatLon) second;
       l8.c_2 onPick = (l8.c_2) third;
       u0.k2_2 scaleState = (u0.v0_2) fourth;
       u0.k2_2 referenceState = (u0.v0_2) fifth;
       z1.s_2 scope = (z1.s_2) arg0;
       m1.b_2 offset = (m1.b_2) arg1;
       scope.a();
       double[] scale = (double[]) scaleState.getValue();
       // The scale state's array is used when it is non-null, otherwise fallback; only element 0
       // is read.
       double cur = (scale != null ? scale : fallback)[0];
       Double w = cur;
       // The negated comparison makes NaN as well as zero and negative values skip the pick, so
       // nothing is reported.
       if (!(cur > 0.0)) {
           w = null;
       }
       if (w != null) {
           double widthM = w;
           Object states = AnchorDrag.STATES;
           Vector2 local = MarineForecastParser.localOffset(origin, (LatLon) referenceState.getValue());
           double ox = local.x;
           // The offset packs two floats in one long: x in the upper 32 bits and y in the lower
           // 32, each recovered with Float.intBitsToFloat.
           double x = Float.intBitsToFloat((int) (offset.a >> 32)) / widthM;
           double y = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
           // x is divided by the scale and shifted by local.x, while y is divided by the scale and
           // subtracted from local.y. Example: with scale 2.0, offset (100, 40) and local (10, 5),
           // offsetPoint receives 60 and -15.
           LatLon latLon = MarineForecastParser.offsetPoint(x + ox, local.y - y / widthM, origin);
           onPick.e(latLon);
       }
       return Unit.INSTANCE;
  }
}
