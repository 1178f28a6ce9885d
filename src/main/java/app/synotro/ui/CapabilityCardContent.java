/*
 * Renders the body of a capability card as a Compose content lambda that takes a scope, a composer
 * and change flags, with the layout chosen by kind. Kind 0 shows an optional summary line, a chart
 * of points drawn in the given tint, and a legend naming the models of the given runs. Any other
 * kind shows an area's status: a no-service notice, a not-connected notice with a web link, or the
 * subscribed area's warnings, nearby warnings and error. The constructors set the fields once, and
 * invoke only reads them.
 */
package app.synotro.ui;

import app.synotro.R;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import app.synotro.legal.Text;
import app.anchor.MainActions;
import app.marine.WarnSource;
import app.marine.AreaState;
import app.marine.WarnArea;
import app.marine.AnchorUtil;
import app.marine.Localizer;
import app.marine.ModelRun;
import app.marine.NearbyWarnings;
import app.marine.NotConnected;
import app.marine.OfficialWarning;
import app.marine.StatusMarker;
import app.marine.Summary2;
import model.TextLambda;
import app.marine.WindForecast;
import modifier.EmptyModifier;
import ui.Modifier2;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import kotlin.text.StringsKt;
import theme.AppColors;
import app.support.ColorPalette;
import app.support.Resources2;

/**
 * The untyped fields are cast back in invoke according to kind, so the constructor that was used
 * fixes which types they hold.
 */
public final class CapabilityCardContent implements Function3 {
   /**
    * 0 from the summary constructor and 1 from the area constructor; invoke treats any value other
    * than 0 as the area layout.
    */
   public final int kind;
   public final Object target;
   public final Object items;
   public final Object extra;
   public final long tint;

   /**
    * Chart layout: target holds the summary, which may be null, items holds the chart points and
    * extra holds the model runs.
    */
   public CapabilityCardContent(Summary2 summary, ArrayList points, long tint, List runs) {
      this.kind = 0;
      this.target = summary;
      this.items = points;
      this.tint = tint;
      this.extra = runs;
   }

   /**
    * Status layout: target holds the area state, items holds the actions, which may be null, and
    * extra holds the subscription, which may also be null.
    */
   public CapabilityCardContent(AreaState state, MainActions actions, WarnArea subscription, long tint) {
      this.kind = 1;
      this.target = state;
      this.items = actions;
      this.extra = subscription;
      this.tint = tint;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Summary2 summary = (Summary2)this.target;
            ArrayList points = (ArrayList)this.items;
            Iterable runs = (List)this.extra;
            u0.p_2 composer = (u0.p_2)composerArg;
            int changed = (Integer)changedArg;
            // The body runs only when shouldExecute returns true. Its second argument is false
            // only when the masked change bits equal 16, as with changed = 16 or changed = 48 (48
            // & 0x11 = 16). A skipped body keeps its earlier output through skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // A null summary still opens an empty group under its own key, so the groups that
               // follow sit in the same place in both cases.
               if (summary == null) {
                  composer.startGroup(1071283919);
               } else {
                  composer.startGroup(1071283920);
                  String text = summary.text;
                  long fontSize = ColorPalette.sp(16);
                  long textColor;
                  // The summary is drawn at 16 sp, in the primary colour when agree is set and in
                  // the tertiary colour otherwise.
                  if (summary.agree) {
                     textColor = AppColors.primaryText();
                  } else {
                     textColor = AppColors.tertiaryText();
                  }

                  Text.plain(text, null, textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, (u0.p_2) composer, 24576, 0, 262122);
               }

               composer.end(false);
               // The chart is drawn whether or not a summary exists.
               MapScreenKt.drawChart(points, this.tint, composer, 0);
               List languages = Localizer.supportedLanguages;
               ArrayList<String> modelNames = new ArrayList<>();
               Iterator iterator = runs.iterator();

               // Runs whose model id has no entry in WindForecast.modelNames are left out of the
               // legend; two known models and one unknown one give a legend of two names.
               while(iterator.hasNext()) {
                  ModelRun run = (ModelRun)iterator.next();
                  String modelName = (String)((Map)WindForecast.modelNames).get(run.model);
                  if (modelName != null) {
                     modelNames.add(modelName);
                  }
               }

               // A limit of -1 means joinToString truncates nothing, so every mapped name is
               // listed; an empty runs list gives an empty joined string.
               SharedComponents.subtitle(Localizer.getString("core.wxh.models_legend", CollectionsKt.joinToString(modelNames, ", ", "", "", -1, "...", null)), 0L, null, composer, 0, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Reached for every kind other than 0.
         default: {
            AreaState state = (AreaState)this.target;
            MainActions actions = (MainActions)this.items;
            WarnArea subscription = (WarnArea)this.extra;
            u0.p_2 composer = (u0.p_2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               AnchorUtil status = state.status;
               List warnings = state.list;
               String error = state.error;
               // A status equal to StatusMarker.ACTIVE shows only the no-service notice and
               // nothing else from the state.
               if (Objects.equals(status, StatusMarker.ACTIVE)) {
                  composer.startGroup(-1694691995);
                  SharedComponents.subtitle(Localizer.getString("core.cap.no_service"), 0L, null, composer, 0, 6);
                  composer.end(false);
               } else {
                  // A NotConnected status shows a notice with its name and then its web text in
                  // the link colour; the warnings, nearby list and error are not shown in this
                  // branch.
                  boolean notConnected = status instanceof NotConnected;
                  EmptyMarker empty = ComposerConstants.EMPTY;
                  if (notConnected) {
                     composer.startGroup(-1694567530);
                     List languages = Localizer.supportedLanguages;
                     String text = Localizer.getString("core.cap.not_connected", ((NotConnected)status).name);
                     SharedComponents.subtitle(text, 0L, null, composer, 0, 6);
                     text = ((NotConnected)status).web;
                     long linkColor = AppColors.linkColor();
                     Modifier2 modifier = EmptyModifier.INSTANCE;
                     // The web text becomes clickable only when actions is non-null; otherwise it
                     // keeps the empty modifier.
                     if (actions != null) {
                        composer.startGroup(776625129);
                        // The click callback is rebuilt only when actions or the status instance
                        // changed, or when nothing has been remembered yet; otherwise the stored
                        // callback is reused.
                        boolean invalid = composer.changed(actions) | composer.changedInstance(status);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                           onClick = new ActionCallback2(actions, ((NotConnected)status).web, 0);
                           composer.updateRememberedValue(onClick);
                        }

                        modifier = androidx.compose.foundation.a_2.d(15, (g1.r_2) modifier, null, (Function0)onClick, false);
                     } else {
                        // This branch uses a different group key, and both branches are closed by
                        // the shared end call below.
                        composer.startGroup(776626352);
                     }

                     composer.end(false);
                     SharedComponents.subtitle(text, linkColor, (g1.r_2) modifier, composer, 0, 0);
                     composer.end(false);
                  } else {
                     // STOPPED adds a warning-coloured unavailable notice, but unlike ACTIVE it
                     // still falls through to the subscription and error handling below.
                     if (Objects.equals(status, StatusMarker.STOPPED)) {
                        composer.startGroup(776629660);
                        SharedComponents.subtitle(Localizer.getString("core.cap.unavailable"), AppColors.warningColor(), null, composer, 0, 4);
                        composer.end(false);
                     } else {
                        // Other statuses open an empty group so the group structure keeps the same
                        // shape.
                        composer.startGroup(-1694213448);
                        composer.end(false);
                     }

                     Iterator iterator;
                     // With a subscription, the warnings, nearby warnings and error are shown and
                     // the method returns inside this block; without one, control reaches the
                     // no-service or error line at the end.
                     if (subscription != null) {
                        String areaName = subscription.name;
                        composer.startGroup(-1709815686);
                        composer.end(false);
                        // The none-found message appears only when the area's own list is empty;
                        // nearby warnings are rendered either way.
                        if (warnings.isEmpty()) {
                           composer.startGroup(-1694027138);
                           String noneText = g6.xa.b(R.string.wx_warn_none, new Object[]{areaName}, composer);
                           List sources = Localizer.supportedLanguages;
                           // The remembered function built from noneText is replaced only when
                           // noneText changes or nothing is stored.
                           boolean invalid = composer.changed(noneText);
                           Object remembered = composer.rememberedValue();
                           if (invalid || remembered == empty) {
                              remembered = new TextLambda(noneText, 12);
                              composer.updateRememberedValue(remembered);
                           }

                           Function1 withName = (Function1)remembered;
                           WarnSource source = subscription.source;
                           String message;
                           // The area name is used only when it is non-blank and differs from the
                           // source label; a blank name, or one equal to source.label, falls back
                           // to no_warn_src with the label.
                           if (!StringsKt.isBlank(areaName) && !areaName.equals(source.label)) {
                              message = (String)withName.invoke(areaName);
                           } else {
                              List languages = Localizer.supportedLanguages;
                              message = Localizer.getString("core.cap.no_warn_src", source.label);
                           }

                           SharedComponents.subtitle(message, AppColors.infoColor(), null, composer, 0, 4);
                        } else {
                           composer.startGroup(-1709815686);
                        }

                        composer.end(false);
                        composer.startGroup(776643344);
                        iterator = warnings.iterator();

                        while(iterator.hasNext()) {
                           OfficialWarning warning = (OfficialWarning)iterator.next();
                           // Own-area warnings get no area name, while the nearby warnings below
                           // are labelled with their area's name.
                           MapScreenKt.renderAlertCard(warning, null, this.tint, composer, 48);
                        }

                        composer.end(false);
                        composer.startGroup(776645231);
                        Iterator nearbyIterator = ((Iterable)state.nearby).iterator();

                        while(nearbyIterator.hasNext()) {
                           NearbyWarnings nearby = (NearbyWarnings)nearbyIterator.next();
                           // Each nearby area's cards sit in their own group; an area with no
                           // warnings adds an empty group.
                           composer.startGroup(776645911);
                           iterator = nearby.warnings.iterator();

                           while(iterator.hasNext()) {
                              OfficialWarning warning = (OfficialWarning)iterator.next();
                              MapScreenKt.renderAlertCard(warning, nearby.area.name, this.tint, composer, 0);
                           }

                           composer.end(false);
                        }

                        composer.end(false);
                        // A non-null error is shown after all warning cards, in the warning
                        // colour.
                        if (error == null) {
                           composer.startGroup(-1693714473);
                        } else {
                           composer.startGroup(-1693714472);
                           SharedComponents.subtitle(error, AppColors.warningColor(), null, composer, 0, 4);
                        }

                        composer.end(false);
                        return Unit.INSTANCE;
                     }

                     // Without a subscription, an error is shown in the warning colour; a null
                     // error shows the no-service text in the secondary colour instead.
                     composer.startGroup(-1694174202);
                     String text = error;
                     if (error == null) {
                        text = Localizer.getString("core.cap.no_service");
                     }

                     long textColor;
                     if (error == null) {
                        textColor = AppColors.secondaryText();
                     } else {
                        textColor = AppColors.warningColor();
                     }

                     SharedComponents.subtitle(text, textColor, null, composer, 0, 4);
                     composer.end(false);
                  }
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
