/*
 * Renders a row holding a coloured dot, a 10-unit spacer and one line of tags joined by " · ".
 * After the row it adds a warning line when the view model's gc notification flag is false and
 * watches exist. The row's layout node is created on first insertion and reused afterwards, and
 * its measure policy, local map, key hash and modifier are updated before children are emitted.
 * The tags form one styled string, so each tag's colour comes from its position, the highlight
 * flag and its own warning flag.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import checks.Preconditions;

import kotlin.jvm.functions.Function3;

import helpers.HashHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import layout.Arrangement;
import layout.BoxFactory;
import layout.RowPolicy;
import layout.Spacer;
import app.synotro.legal.Text;
import app.marine.Localizer;
import app.marine.HealthItem;
import ui.AlignmentConstants;
import modifier.EmptyModifier;
import ui.LayoutModifiers;
import ui.Modifier2;
import ui.VerticalAlignment;
import node.ComposeLayoutKt;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ChartUtil;
import runtime.Composer;
import runtime.ScopeInfo;
import app.decode.ConverterNullable;
import app.decode.ListData;
import text.SpanBuilder;
import theme.AppColors;
import app.support.ArraysKt;
import app.support.Assertions;
import app.support.ColorPalette;

public final class TagRowContent implements Function3 {
   public final PhoneUiState viewModel;
   public final long color;
   public final ArrayList tags;
   public final boolean highlight;

   public TagRowContent(PhoneUiState viewModel, long color, ArrayList tags, boolean highlight) {
      this.viewModel = viewModel;
      this.color = color;
      this.tags = tags;
      this.highlight = highlight;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs only when shouldExecute allows it; a skipped body keeps its earlier output
      // through skipToGroupEnd.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         VerticalAlignment centerVertically = AlignmentConstants.centerVertically;
         RowPolicy rowPolicy = BoxFactory.rowPolicy(Arrangement.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ScopeInfo localMap = composer.localMap();
         EmptyModifier companion = EmptyModifier.INSTANCE;
         Modifier2 materialized = LayoutModifiers.materialize(companion, composer);
         NodeFactory constructor = ComposeLayoutKt.constructor;
         composer.startReusableNode();
         // While inserting, a new node is created from the constructor; on later compositions the
         // existing node is reused.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ChartUtil.update(rowPolicy, ComposeLayoutKt.setMeasurePolicy, composer);
         ChartUtil.update(localMap, ComposeLayoutKt.setLocalMap, composer);
         NodeSetter setKeyHash = ComposeLayoutKt.setCompositeKeyHash;
         // The key hash is written only on insertion or when the remembered value differs from it.
         if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
            HashHelper.setCompositeHash(keyHash, composer, keyHash, setKeyHash);
         }

         ChartUtil.update(materialized, ComposeLayoutKt.setModifier, composer);
         SharedComponents.colorDot(this.color, null, (u0.p_2) composer, 0);
         Spacer.emit(androidx.compose.foundation.layout.c_2.m(companion, 10), composer);
         SpanBuilder builder = new SpanBuilder();
         ArrayList parts = this.tags;
         Iterator iterator = parts.iterator();

         int styleIndex;
         // index counts tags from 0 and drives both the separator rule and the first-tag rules.
         for(int index = 0; iterator.hasNext(); ++index) {
            HealthItem part = (HealthItem)iterator.next();
            // index turns negative only by wrapping past Integer.MAX_VALUE, in which case
            // throwIndexOverflow throws before the tag is used.
            if (index < 0) {
               ArraysKt.throwIndexOverflow();
               throw null;
            }

            // Every tag after the first is preceded by " · " in the secondary colour, so the tags
            // [anchor, b, c] read "Anchor · b · c".
            if (index > 0) {
               styleIndex = builder.pushStyle(new ConverterNullable(AppColors.secondaryText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

               // The style is popped in finally, so it is closed even if append throws and later
               // text stays out of it.
               try {
                  builder.append(" · ");
               } finally {
                  builder.pop(styleIndex);
               }
            }

            String label;
            // Only the first character of the first tag is title-cased, using the current locale,
            // so "anchor" becomes "Anchor"; an empty first tag stays empty.
            if (index == 0) {
               label = part.text;
               // capitalize the first tag
               if (label.length() > 0) {
                  StringBuilder capitalized = new StringBuilder();
                  char first = label.charAt(0);
                  capitalized.append(Assertions.titlecase(first, Localizer.currentLocale()));
                  label = label.substring(1);
                  capitalized.append(label);
                  label = capitalized.toString();
               } else {
                  label = "";
               }
            } else {
               label = part.text;
            }

            long partColor;
            // The first tag with highlight set uses the accent colour even when it is a warning.
            // Otherwise a warning tag uses the warning colour, the first tag uses the primary
            // colour and the rest use the secondary colour.
            if (index == 0 && this.highlight) {
               partColor = AppColors.accentColor();
            } else if (part.warning) {
               partColor = AppColors.warningColor();
            } else if (index == 0) {
               partColor = AppColors.primaryText();
            } else {
               partColor = AppColors.secondaryText();
            }

            styleIndex = builder.pushStyle(new ConverterNullable(partColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

            try {
               builder.append(label);
            } finally {
               builder.pop(styleIndex);
            }
         }

         ListData annotated = builder.build();
         long fontSize = ColorPalette.sp(16);
         long lineHeight = ColorPalette.sp(21);
         // The weight given to LayoutWeightElement must be positive; 1.0 passes this check.
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // A weight of 1.0 with fill set lets the text take the row width left after the dot and
         // spacer.
         Text.rich(annotated, new LayoutWeightElement(1.0F, true), 0L, fontSize, 0L, lineHeight, 0, false, 0, 0, null, null, null, (u0.p_2) composer, 24576, 48, 522220);
         // Closes the row node opened by startReusableNode, so the warning line below comes after
         // the row rather than inside it.
         composer.end(true);
         PhoneUiState state = this.viewModel;
         // gcNotif must be exactly Boolean.FALSE, so a null value shows no warning, and at least
         // one watch must exist.
         boolean showWarning = Objects.equals(state.test.gcNotif, Boolean.FALSE) && !state.watch.watches.isEmpty();

         // The other outcome opens an empty group under a different key, and both outcomes are
         // closed by the same end call.
         if (showWarning) {
            composer.startGroup(-1141668076);
            Text.plain(Localizer.getString("core.watch.gc_notif_bad"), null, AppColors.accentColor(), ColorPalette.sp(15), null, 0L, null, ColorPalette.sp(20), 0, false, 0, 0, null, (u0.p_2) composer, 24576, 48, 260074);
         } else {
            composer.startGroup(-1058126004);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
