/*
 * Supplies the body of three data cards, chosen by variant. Variant 0 shows the archive title, a
 * note and save/share buttons; 1 shows the import note with two load actions; any other value
 * lists state.backups with a restore button for each. Every branch runs only when the composer's S
 * check passes, and otherwise calls V. Callbacks are cached in the composer slot, read by P and
 * written by j0, and are rebuilt only when the slot is empty or the composer reports a change. All
 * buttons are enabled only while state.busy is null.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.data2.Backup;
import app.data2.UiState;
import app.dispatch3.ActionRunner;
import app.marine.Localizer;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DataSectionContent implements l8.f_2 {
  public final int variant;
  public final MainActions importer;
  public final UiState state;

  /**
   * Fixes variant to 1, the import card.
   */
  public DataSectionContent(MainActions mainActions, UiState uiState) {
    this.variant = 1;
    this.importer = mainActions;
    this.state = uiState;
  }

  /**
   * Here the caller picks the variant; any value other than 0 or 1 selects the backup list.
   */
  public DataSectionContent(UiState uiState, MainActions mainActions, int i10) {
    this.variant = i10;
    this.state = uiState;
    this.importer = mainActions;
  }

  @Override
  public final Object c(Object obj, Object obj2, Object obj3) {
    MainActions importer = this.importer;
    Unit unit = Unit.INSTANCE;
    u0.r0_2 empty = u0.l_2.a;
    UiState state = this.state;
    switch (this.variant) {
      case 0:
        {
          z.v_2 scope = (z.v_2) obj;
          u0.p_2 composer = (u0.p_2) obj2;
          int b = (Integer) obj3;
          Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
          // b carries change bits; if S returns false, the branch calls V and emits nothing.
          if (composer.S(b & 1, (b & 0x11) != 16)) {
            MapScreenKt.TitleText(Localizer.getString("core.data.archive"), composer, 0);
            SynotroComponents.subtitle(Localizer.getString("core.data.archive_note"), 0L, null, composer, 0, 6);
            boolean bl = state.busy == null;
            boolean bl2 = composer.g(importer);
            Object obj6 = composer.P();
            // Reuses the cached ZoomHandler unless importer changed or the slot still holds the
            // empty marker.
            if (bl2 || obj6 == empty) {
              obj6 = new ZoomHandler(importer, 1);
              composer.j0(obj6);
            }
            MapScreenKt.showSaveShareButtons(bl, (l8.c_2) obj6, composer, 0);
          } else {
            composer.V();
          }
          return unit;
        }
      case 1:
        {
          z.v_2 scope = (z.v_2) obj;
          u0.p_2 composer2 = (u0.p_2) obj2;
          int b2 = (Integer) obj3;
          Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
          if (composer2.S(b2 & 1, (b2 & 0x11) != 16)) {
            SynotroComponents.subtitle(Localizer.getString("core.data.import_note"), 0L, null, composer2, 0, 6);
            String loadGpx = Localizer.getString("core.data.load_gpx");
            boolean bl3 = composer2.g(importer);
            Object obj4 = composer2.P();
            if (bl3 || obj4 == empty) {
              // Both runners target importData on importer but differ in their last constructor
              // argument, 26 here and 27 below, and each is cached in its own slot.
              ActionRunner runner = new ActionRunner(0, importer, MainActions.class, "importData", "importData()V", 0, 0, 26);
              composer2.j0(runner);
              obj4 = runner;
            }
            l8.a_2 onLoadGpx = (l8.a_2) obj4;
            String loadArchive = Localizer.getString("core.data.load_archive");
            bl3 = composer2.g(importer);
            Object obj8 = composer2.P();
            if (bl3 || obj8 == empty) {
              ActionRunner runner = new ActionRunner(0, importer, MainActions.class, "importData", "importData()V", 0, 0, 27);
              composer2.j0(runner);
              obj8 = runner;
            }
            bl3 = state.busy == null;
            MapScreenKt.showPopup(
                loadGpx,
                onLoadGpx,
                loadArchive,
                (l8.a_2) obj8,
                bl3,
                composer2,
                0,
                0);
          } else {
            composer2.V();
          }
          return unit;
        }
      default:
        {
          z.v_2 scope = (z.v_2) obj;
          u0.p_2 composer3 = (u0.p_2) obj2;
          int b3 = (Integer) obj3;
          Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
          if (composer3.S(b3 & 1, (b3 & 0x11) != 16)) {
            Iterator iterator = state.backups.iterator();
            int index = 0;
            while (iterator.hasNext()) {
              Object item = iterator.next();
              int nextIndex = index + 1;
              // index becomes negative only if the counter wraps past Integer.MAX_VALUE; that case
              // calls g6.ff.l and throws.
              if (index < 0) {
                g6.ff.l();
                throw null;
              }
              Backup backup = (Backup) item;
              // o4.a_2.v runs before every backup except the first, so three backups get two
              // calls; each branch opens its own a0 group with a distinct key.
              if (index > 0) {
                composer3.a0(808471193);
                o4.a_2.v(null, 0.0F, composer3, 0, false);
              } else {
                composer3.a0(-715768756);
                composer3.q(false);
              }
              List languages = Localizer.supportedLanguages;
              String string = Localizer.getString("core.data.backup_item", MapScreenKt.formatDateTime(backup.timestamp));
              long l5 = g6.n0_2.d(16);
              r0.a6_2.b(
                  string,
                  null,
                  app.theme.AppColors.textSecondary(),
                  l5,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer3,
                  24576,
                  0,
                  262122);
              String restoreBackup = Localizer.getString("core.data.restore_backup");
              // The non-short-circuit | makes both checks run each time, so the restore action is
              // rebuilt when either importer or this backup changes.
              boolean bl = composer3.g(importer) | composer3.i(backup);
              Object obj6 = composer3.P();
              if (bl || obj6 == empty) {
                obj6 = new MapStateAction(8, importer, backup);
                composer3.j0(obj6);
              }
              SynotroComponents.pillButton(restoreBackup, (l8.a_2) obj6, null, 0L, state.busy == null, composer3, 0, 12);
              index = nextIndex;
            }
          } else {
            composer3.V();
          }
          return unit;
        }
    }
  }
}
