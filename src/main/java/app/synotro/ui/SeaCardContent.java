/*
 * Draws the body of one of four settings cards from a PhoneUiState and wires its controls to
 * MainActions methods. Variant 0 lists four permission rows with follow-up buttons, variant 1 is
 * the AIS guard switch, variant 2 the marina switch, and any other value the passage watch switch
 * with an optional silence button. Each callback is stored through j0 and fetched again through P
 * on later calls, and is rebuilt only when g reports a change for the view model or P returns the
 * u0.l_2.a marker.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.AppSettings;
import app.marine.MarinaState2;
import app.ui.theme.AppColors;
import kotlin.Unit;

public final class SeaCardContent implements l8.f_2 {
   public final int variant;
   public final PhoneUiState state;
   public final MainActions viewModel;

   public SeaCardContent(PhoneUiState state, MainActions viewModel, int variant) {
      this.variant = variant;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      // Only 0, 1 and 2 have their own cases; any other variant, negative ones included, gets the
      // passage watch card.
      switch (this.variant) {
         case 0: {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               String locationLabel = g6.xa.a(R.string.st_perm_location, composer);
               PermissionSet perms = this.state.perms;
               boolean location = perms.location;
               // Each row shows its ok text and ok colour when its flag is true, and its refusal
               // text and warning colour when false.
               String locationValue = g6.xa.a(location ? R.string.st_perm_ok : R.string.st_perm_location_no, composer);
               boolean fullScreen = perms.fullScreen;
               boolean batteryFree = perms.batteryFree;
               boolean notifications = perms.notifications;
               SynotroComponents.keyValueRow(locationLabel, locationValue, location ? AppColors.ok() : AppColors.warning(), null, composer, 0, 8);
               SynotroComponents.keyValueRow(g6.xa.a(R.string.st_perm_notif, composer), g6.xa.a(notifications ? R.string.st_perm_ok : R.string.st_perm_notif_no, composer), notifications ? AppColors.ok() : AppColors.warning(), null, composer, 0, 8);
               // The condition is written negated, but the result matches the other rows: ok text
               // when fullScreen is true, off text otherwise.
               SynotroComponents.keyValueRow(g6.xa.a(R.string.st_perm_fullscreen, composer), g6.xa.a(!fullScreen ? R.string.st_perm_off : R.string.st_perm_ok, composer), fullScreen ? AppColors.ok() : AppColors.warning(), null, composer, 0, 8);
               SynotroComponents.keyValueRow(g6.xa.a(R.string.st_perm_battery, composer), g6.xa.a(batteryFree ? R.string.st_perm_battery_ok : R.string.st_perm_battery_no, composer), batteryFree ? AppColors.ok() : AppColors.warning(), null, composer, 0, 8);
               MainActions viewModel = this.viewModel;
               // u0.l_2.a is held in empty and compared by reference with each value returned by
               // P.
               u0.r0_2 empty = u0.l_2.a;
               // The ask button appears when location or notifications is missing; fullScreen
               // plays no part here. Both branches call a0 with their own constant and end with
               // q(false), so the calls stay paired on every path.
               if (location && notifications) {
                  composer.a0(217298642);
                  composer.q(false);
               } else {
                  composer.a0(-1654935337);
                  String askLabel = g6.xa.a(R.string.st_perm_ask, composer);
                  boolean viewModelChanged = composer.g(viewModel);
                  Object cached = composer.P();
                  // reuse the remembered callback unless the view model changed
                  if (viewModelChanged || cached == empty) {
                     // The two strings are the MainActions method name and its JVM descriptor, ()V
                     // for a method taking no arguments and returning void; the trailing 4 differs
                     // per action (5 and 6 below, 16 for silence).
                     MainActivityActions action = new MainActivityActions(0, viewModel, MainActions.class, "askPermissions", "askPermissions()V", 0, 0, 4);
                     composer.j0(action);
                     cached = action;
                  }

                  // The cast requires the object from P to be an l8.a_2; a slot holding another
                  // type would throw ClassCastException here.
                  SynotroComponents.pillButton(askLabel, (l8.a_2) cached, null, 0L, false, composer, 0, 28);
                  composer.q(false);
               }

               // Unlike the block above, this one opens with a0 in both branches and shares the
               // q(false) that follows, so that call has to stay outside the if to serve both
               // paths.
               if (!batteryFree) {
                  composer.a0(-1654931644);
                  String batteryLabel = g6.xa.a(R.string.st_perm_battery_ask, composer);
                  boolean viewModelChanged = composer.g(viewModel);
                  Object cached = composer.P();
                  if (viewModelChanged || cached == empty) {
                     MainActivityActions action = new MainActivityActions(0, viewModel, MainActions.class, "askBatteryExemption", "askBatteryExemption()V", 0, 0, 5);
                     composer.j0(action);
                     cached = action;
                  }

                  SynotroComponents.pillButton(batteryLabel, (l8.a_2) cached, null, 0L, false, composer, 0, 28);
               } else {
                  composer.a0(217298642);
               }

               composer.q(false);
               String settingsLabel = g6.xa.a(R.string.st_open_settings, composer);
               boolean viewModelChanged = composer.g(viewModel);
               Object cached = composer.P();
               // The open settings button is built on every path of this card, whatever the
               // permission flags.
               if (viewModelChanged || cached == empty) {
                  MainActivityActions action = new MainActivityActions(0, viewModel, MainActions.class, "openAppSettings", "openAppSettings()V", 0, 0, 6);
                  composer.j0(action);
                  cached = action;
               }

               SynotroComponents.pillButton(settingsLabel, (l8.a_2) cached, null, 0L, false, composer, 0, 28);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
         }
         case 1: {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               String title = g6.xa.a(R.string.ais_guard, composer);
               String subtitle = g6.xa.a(R.string.ais_guard_sub, composer);
               // The switch shows settings.aisGuard and hands over a SettingsCallback for
               // setAisGuard, whose (Z)V descriptor means one boolean argument.
               boolean aisGuard = this.state.settings.aisGuard;
               MainActions viewModel = this.viewModel;
               boolean viewModelChanged = composer.g(viewModel);
               Object cached = composer.P();
               if (viewModelChanged || cached == u0.l_2.a) {
                  SettingsCallback callback = new SettingsCallback(1, viewModel, MainActions.class, "setAisGuard", "setAisGuard(Z)V", 0, 0, 10);
                  composer.j0(callback);
                  cached = callback;
               }

               SynotroComponents.switchRow(title, subtitle, aisGuard, (l8.c_2) cached, composer, 0);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
         }
         case 2: {
            // marina is read from state before the S check, so this read happens on both paths,
            // not only when the card is drawn.
            MarinaState2 marina = this.state.marina;
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               String title = g6.xa.a(R.string.ships_marina, composer);
               // Subtitle and switch position both come from marina.on, so the text always matches
               // the switch.
               String subtitle = g6.xa.a(marina.on ? R.string.ships_marina_on : R.string.ships_marina_off, composer);
               boolean on = marina.on;
               MainActions viewModel = this.viewModel;
               boolean viewModelChanged = composer.g(viewModel);
               Object cached = composer.P();
               if (viewModelChanged || cached == u0.l_2.a) {
                  SettingsCallback callback = new SettingsCallback(1, viewModel, MainActions.class, "setMarina", "setMarina(Z)V", 0, 0, 8);
                  composer.j0(callback);
                  cached = callback;
               }

               SynotroComponents.switchRow(title, subtitle, on, (l8.c_2) cached, composer, 0);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
         }
         default: {
            PhoneUiState state = this.state;
            AppSettings settings = state.settings;
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               String title = g6.xa.a(R.string.passage_title, composer);
               String subtitle = g6.xa.a(settings.passageWatch ? R.string.passage_on : R.string.passage_off, composer);
               boolean passageWatch = settings.passageWatch;
               MainActions viewModel = this.viewModel;
               boolean viewModelChanged = composer.g(viewModel);
               Object cached = composer.P();
               u0.r0_2 empty = u0.l_2.a;
               if (viewModelChanged || cached == empty) {
                  // Here the new callback is assigned to cached before j0, the reverse of the
                  // other cases; the stored and the used object are the same either way.
                  cached = new SettingsCallback(1, viewModel, MainActions.class, "setPassageWatch", "setPassageWatch(Z)V", 0, 0, 9);
                  composer.j0(cached);
               }

               SynotroComponents.switchRow(title, subtitle, passageWatch, (l8.c_2) cached, composer, 0);
               // The silence button is drawn only while state.cpaRinging is true; its callback
               // goes through its own g and P calls, made after those for the passage switch.
               if (state.cpaRinging) {
                  composer.a0(-1661164400);
                  String silenceLabel = g6.xa.a(R.string.silence_short, composer);
                  boolean silenceChanged = composer.g(viewModel);
                  Object silenceCached = composer.P();
                  if (silenceChanged || silenceCached == empty) {
                     silenceCached = new MainActivityActions(0, viewModel, MainActions.class, "silence", "silence()V", 0, 0, 16);
                     composer.j0(silenceCached);
                  }

                  SynotroComponents.actionButton(silenceLabel, (l8.a_2) silenceCached, null, AppColors.danger(), AppColors.ok(), false, composer, 0, 36);
               } else {
                  composer.a0(40375101);
               }

               composer.q(false);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
         }
      }
   }
}
