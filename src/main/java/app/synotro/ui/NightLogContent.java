/*
 * Supplies two pieces of night log content from the view model and map state, chosen by variant.
 * Variant 0 builds a layout node inline and fills it with a loading or empty notice, one action
 * button per night card, and a keep note when cards exist. Any other variant shows the ready card
 * with a start-night callback. Callbacks are cached in the composer slot and rebuilt only when the
 * slot is empty or their keys changed.
 */
package app.synotro.ui;

import app.data2.Card;
import app.data2.CardsState;
import app.marine.Localizer;

import java.util.List;
import kotlin.Unit;

public final class NightLogContent implements l8.e_2 {
  public final int variant;
  public final PhoneUiState viewModel;
  public final MapScreenState owner;

  public NightLogContent(PhoneUiState phoneUiState, MapScreenState mapScreenState, int i2) {
    this.variant = i2;
    this.viewModel = phoneUiState;
    this.owner = mapScreenState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    u0.r0_2 empty = u0.l_2.a;
    MapScreenState owner = this.owner;
    PhoneUiState viewModel = this.viewModel;
    switch (this.variant) {
      case 0:
        {
          u0.p_2 composer = (u0.p_2) obj;
          int i4 = (Integer) obj2;
          if (composer.S(i4 & 1, (i4 & 3) != 2)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
            z.u_2 measurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(modifier, composer);
            f2.i constructor = f2.j_2.b;
            // c0 opens the node; when composer.S is set the node is created through l with the
            // constructor, otherwise m0 is called, and q(true) near the end closes it.
            composer.c0();
            if (composer.S) {
              composer.l(constructor);
            } else {
              composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only while composer.S is set, or when the stored value
            // differs from keyHash.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), keyHash)) {
              o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            CardsState nights = viewModel.nights;
            boolean loadedCards = nights.loaded;
            List cards = nights.cards;
            // There are three outcomes: not loaded shows the loading text, loaded and empty shows
            // the empty text, and loaded with cards opens a group with no content.
            if (!loadedCards) {
              composer.a0(-841412774);
              SynotroComponents.subtitle(Localizer.getString("core.nightlog.loading"), 0L, null, composer, 0, 6);
              composer.q(false);
            } else {
              if (cards.isEmpty()) {
                composer.a0(-841410312);
                SynotroComponents.subtitle(Localizer.getString("core.nightlog.empty"), 0L, null, composer, 0, 6);
              } else {
                composer.a0(-319473109);
              }
              composer.q(false);
            }
            composer.a0(-841408809);
            // The loop runs over cards whatever loaded says, inside its own group keyed
            // -841408809.
            for (Card card : (List<Card>) cards) {
              // Using | instead of || keeps both checks running, so the MapStateAction is rebuilt
              // when either owner or this card changes.
              boolean invalid = composer.i(owner) | composer.g(card);
              Object remembered = composer.P();
              if (invalid || remembered == empty) {
                remembered = new MapStateAction(10, owner, card);
                composer.j0(remembered);
              }
              NightLogKt.actionButton(card, (l8.a_2) remembered, composer, 0);
            }
            composer.q(false);
            if (!cards.isEmpty()) {
              composer.a0(-841405474);
              List languages = Localizer.supportedLanguages;
              // The number 30 is passed as the argument to the keep_note string.
              SynotroComponents.subtitle(Localizer.getString("core.nightlog.keep_note", 30), 0L, null, composer, 0, 6);
            } else {
              composer.a0(-319473109);
            }
            composer.q(false);
            composer.q(true);
          } else {
            composer.V();
          }
          return unit;
        }
      default:
        {
          u0.p_2 composer2 = (u0.p_2) obj;
          int i11 = (Integer) obj2;
          if (composer2.S(1 & i11, (i11 & 3) != 2)) {
            l8.a_2 toStartNight;
            // A null owner still opens and closes a group, and the ready card then gets a null
            // callback.
            if (owner == null) {
              composer2.a0(2024657903);
              composer2.q(false);
              toStartNight = null;
            } else {
              composer2.a0(2024657904);
              boolean invalid2 = composer2.i(owner);
              Object remembered2 = composer2.P();
              if (invalid2 || remembered2 == empty) {
                remembered2 = new ActionCallback(owner, 7);
                composer2.j0(remembered2);
              }
              toStartNight = (l8.a_2) remembered2;
              composer2.q(false);
            }
            MapScreenKt.showReadyCard(viewModel, toStartNight, composer2, 0);
          } else {
            composer2.V();
          }
          return unit;
        }
    }
  }
}
