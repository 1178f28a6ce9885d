/*
 * Builds the app's shared Jetpack Compose pieces in plain Java: buttons, text, rows, cards and
 * steppers, plus two plain text formatters and a set of alternative names that forward to them.
 * Every composable takes a u0.p_2 composer and a changed bit mask; most also take a defaults mask.
 * Each one gathers per-argument flags into a local dirty value and asks composer.S whether to
 * draw. If it draws, it fills defaulted arguments, mostly from AppColors, and emits r0, e0 or
 * layout calls. Either way it finally stores an object holding its arguments in field d of the
 * scope from composer.u(). Composite pieces reuse simpler ones: sliderField draws through
 * stepperRow, stepperRow through caption and textButton, keyValueRow through styledText, switchRow
 * through subtitle, and metricCard through cardContainer.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;
import app.marine.Limit;
import app.marine.Localizer;
import theme.AppColors;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract and holding only static members and a static initializer, so callers reach
 * everything through the class name.
 */
public abstract class SynotroComponents {
    /**
     * Built in the static block with weight u2.k_2.i and no other explicit field; stepperRow draws
     * its large value text with this style.
     */
    public static final q2.p0_2 defaultTextStyle;
    /** Matches the space between a number and a short unit, so that space can be made non-breaking. */
    public static final u8.f_2 unitSpaceRegex;
    /** Text style of one-line summaries: a 16 line height, the rest taken from the text. */
    public static final q2.p0_2 COMPACT_STYLE;

    /**
     * Draws a filled button whose content is ButtonContent(text, 1), through r0.c4_2.b. Bits of
     * defaults select arguments to fill here: 8 gives containerColor AppColors.accent(), 0x10
     * gives contentColor AppColors.onAccent(), 0x20 gives enabled true. The disabled colors are
     * AppColors.surfaceVariant() and AppColors.disabledContent() whatever the caller passes. The
     * shape comes from d0.e_2.b(18).
     */
    public static final void actionButton(
            String text,
            l8.a_2 onClick,
            g1.r_2 modifier,
            long containerColor,
            long contentColor,
            boolean enabled,
            u0.p_2 composer,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(1328929540);
        int dirty;
        // Each argument owns a three-bit slot of dirty: text 0xe, onClick 0x70, modifier 0x380,
        // containerColor 0x1c00, contentColor 0xe000, enabled 0x70000. A slot is filled here only
        // when the caller left it zero in changed: 4 when composer.g(text) is true, 2 otherwise,
        // and the same pattern shifted for the later slots.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180 without consulting the composer, so a different
        // modifier alone never sets a higher flag in this slot.
        dirty = ((changed & 0x30) == 0 ? dirty | (composer.i(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            // A color marked in defaults skips composer.f and takes the lower flag 1024, because
            // its value is replaced further down anyway.
            dirty |= ((defaults & 8) == 0 && composer.f(containerColor)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((defaults & 0x10) == 0 && composer.f(contentColor)) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(enabled) ? 131072 : 65536;
        }
        g1.r_2 actualModifier;
        // The second argument is false only when the bits under 0x12493 equal 74898, which is
        // 2+16+128+1024+8192+65536. That is the case where every slot carries its lower flag and
        // bit 0 is clear. Any higher flag, or bit 0, makes it true.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.X();
            // When bit 0 of changed is set and composer.B() is false, the passed values are kept
            // and only the slot bits of defaulted colors are cleared. Otherwise the defaults are
            // filled in, and the same slot bits are cleared there too.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                actualModifier = modifier;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if ((defaults & 8) != 0) {
                    containerColor = AppColors.accent();
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = AppColors.onAccent();
                    dirty &= ~0xe000;
                }
                actualModifier = g1.o.a;
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.r();
            g1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    actualModifier.f(androidx.compose.foundation.layout.c_2.a), 64, Float.NaN);
            d0.d_2 shape = d0.e_2.b(18);
            z.a1_2 contentPadding = r0.w_2.a;
            // The changed mask is rebuilt for the callee's argument order. onClick's slot 0x70
            // shifted right by 3 becomes 0xe, and enabled's slot 0x70000 shifted right by 9
            // becomes 0x380. 0x30000000 is added as a constant.
            r0.c4_2.b(onClick, buttonModifier, enabled, shape,
                    r0.w_2.a(containerColor, contentColor, AppColors.surfaceVariant(), AppColors.disabledContent(), composer, 0),
                    null, null, null, c1.m_2.d(-851190508, new ButtonContent(text, 1), composer), composer,
                    dirty >> 3 & 0xe | 0x30000000 | dirty >> 9 & 0x380, 480);
        } else {
            composer.V();
            actualModifier = modifier;
        }
        // Runs after both branches, so the scope object gets the filled-in colors and modifier
        // when drawing happened, and the passed ones when it did not. The original changed and
        // defaults are stored unchanged.
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonLambda(text, onClick, actualModifier, containerColor, contentColor, enabled, changed,
                    defaults);
        }
    }

    /**
     * Lays content out with the measure policy of a SpacedRowPolicy, chosen by font scale. On the
     * drawing branch spacing is set to 8 and modifier to g1.o.a before the scope object is built,
     * so the passed values reach that object only on the skipping branch.
     */
    public static final void sectionPanel(float spacing, int changed, c1.g_2 content, g1.r_2 modifier, u0.p_2 composer) {
        composer.b0(-2032099695);
        // Or-ing in 0x36 fills the first two slots without consulting the composer. The test below
        // therefore depends only on bit 0 and bit 0x80 of changed: dirty & 0x93 equals 146
        // (0x80+0x10+0x2) exactly when 0x80 is set and bit 0 is clear.
        int dirty = changed | 0x36;
        boolean largeFontScale = false;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            spacing = 8;
            // Large font scales switch the row to a different layout.
            if (((c3.c_2) composer.k(g2.q1_2.h)).o() >= 1.5F) {
                largeFontScale = true;
            }
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            boolean scaleChanged = composer.h(largeFontScale);
            Object cached = composer.P();
            // The policy lives in the slot read by composer.P() and written by composer.j0(). It
            // is rebuilt when composer.h(largeFontScale) is true or when the slot still holds the
            // u0.l_2.a marker; otherwise the stored object is reused.
            if (scaleChanged || cached == u0.l_2.a) {
                cached = new SpacedRowPolicy(spacing, largeFontScale);
                composer.j0(cached);
            }
            d2.p0_2 measurePolicy = (d2.p0_2) cached;
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(fill, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            // Each layout node in this class follows the same order: composer.c0(), then
            // composer.l(constructor) or composer.m0() depending on composer.S, then the measure
            // policy, locals, hash and materialized modifier written through u0.w_2.D and
            // o4.a_2.s.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The hash is written only when composer.S is true or the stored value differs from
            // hashCode, so an unchanged node skips that write.
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            v2.n_2.b(6, content, composer, true);
            modifier = g1.o.a;
        } else {
            composer.V();
        }
        g1.r_2 finalModifier = modifier;
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new r0.k4_2(finalModifier, spacing, content, changed, 1);
        }
    }

    /**
     * Draws text at size 14 with weight u2.k_2.h and g6.n0_2.c(0.3), through r0.a6_2.b. There is
     * no defaults mask. On the filling branch color is always replaced by
     * AppColors.textSecondary(), so a passed color survives only when bit 0 of changed is set and
     * composer.B() is false. Callers in this class pass 0L.
     */
    public static final void caption(int changed, long color, String text, u0.p_2 composer) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(-1671500904);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The color slot gets its lower flag 0x10 without consulting the composer, and both
        // branches then clear 0x70, so color never counts toward the changed mask passed on.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            int resolved;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                resolved = dirty & ~0x70;
            } else {
                color = AppColors.textSecondary();
                resolved = dirty & ~0x70;
            }
            composer.r();
            // Only the text slot 0xe is passed on from dirty; 0x6186000 is a constant part of the
            // callee's mask.
            r0.a6_2.b(text, null, color, g6.n0_2.d(14), u2.k_2.h, g6.n0_2.c(0.3), null, 0L, 0, false, 0, 0, null, composer,
                    0xe & resolved | 0x6186000, 0, 261802);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SaveLauncher(text, color, changed);
        }
    }

    /**
     * Draws text through e0.g1_2.b with an e0.k_2 built from minFontSize, fontSize and a step of
     * g6.n0_2.c(0.5), so the size can move between the two bounds. Bits of defaults: 4 modifier
     * (g1.o.a), 8 color (n1.r_2.g), 0x10 fontWeight (null), 0x20 minFontSize (70% of fontSize),
     * 0x40 style (q2.p0_2.d), 0x80 textAlign (Integer.MIN_VALUE), 0x100 maxLines (1).
     */
    public static final void styledText(String text, long fontSize, g1.r_2 modifier, long color, u2.k_2 fontWeight,
            long minFontSize, q2.p0_2 style, int textAlign, int maxLines, u0.p_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(-387865831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g1.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        int weightDefault = defaults & 0x10;
        u2.k_2 actualWeight;
        if (weightDefault != 0) {
            dirty |= 0x6000;
            actualWeight = fontWeight;
        } else if ((changed & 0x6000) == 0) {
            actualWeight = fontWeight;
            dirty |= composer.g(fontWeight) ? 16384 : 8192;
        } else {
            actualWeight = fontWeight;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((defaults & 0x20) == 0 && composer.f(minFontSize)) ? 131072 : 65536;
        }
        int styleDefault = defaults & 0x40;
        if (styleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(style) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composer.e(textAlign) ? 8388608 : 4194304;
        }
        int maxLinesDefault = defaults & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(maxLines) ? 67108864 : 33554432;
        }
        // The local starts at 1 and is overwritten only when maxLines is not defaulted or when the
        // passed values are kept, so the default of one line needs no separate assignment.
        int actualMaxLines = 1;
        q2.p0_2 actualStyle;
        // 38347922 is the sum of the lower flags of all nine slots
        // (2+16+128+1024+8192+65536+524288+4194304+33554432). The body is drawn unless every slot
        // holds its lower flag and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                actualStyle = style;
                actualMaxLines = maxLines;
                // 0xfe3fffff clears bits 0x1c00000, the textAlign slot whose flags are 4194304 and
                // 8388608, when textAlign is defaulted.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = g1.o.a;
                }
                color = colorDefault != 0 ? n1.r_2.g : color;
                actualWeight = weightDefault != 0 ? null : actualWeight;
                if ((defaults & 0x20) != 0) {
                    // Shrinks down to 70% of the requested size by default.
                    g6.n0_2.a(fontSize);
                    // Worked example: if c3.o.c(fontSize) gives 20, then 14 is passed to g6.n0_2.e
                    // together with fontSize's bits under 0xff00000000L. The slot bits 0x70000 are
                    // cleared afterwards.
                    minFontSize = g6.n0_2.e(c3.o.c(fontSize) * 0.7F, fontSize & 0xff00000000L);
                    dirty &= ~0x70000;
                }
                actualStyle = styleDefault != 0 ? q2.p0_2.d : style;
                if ((defaults & 0x80) != 0) {
                    dirty = 0xfe3fffff & dirty;
                    textAlign = Integer.MIN_VALUE;
                }
                if (maxLinesDefault == 0) {
                    actualMaxLines = maxLines;
                }
            }
            composer.r();
            long textColor;
            // A color equal to n1.r_2.g counts as unset, so the text color is then read from
            // composer.k(r0.c1_2.a). Passing n1.r_2.g explicitly therefore behaves like
            // defaulting. Each branch opens composer.a0 with its own key and closes with
            // composer.q(false).
            if (!n1.r_2.c(color, n1.r_2.g)) {
                composer.a0(923102462);
                composer.q(false);
                textColor = color;
            } else {
                composer.a0(923103392);
                textColor = ((n1.r_2) composer.k(r0.c1_2.a)).a;
                composer.q(false);
            }
            // The style is built by chaining d: first the style from composer.k(r0.a6_2.a), then
            // actualStyle, then an object made from textColor, fontSize, actualWeight and
            // textAlign. The four explicit values therefore come last in the chain.
            q2.p0_2 mergedStyle = ((q2.p0_2) composer.k(r0.a6_2.a)).d(actualStyle)
                    .d(new q2.p0_2(textColor, fontSize, actualWeight, 0L, textAlign, 0L, 0, 16744440));
            long stepSize = g6.n0_2.c(0.5);
            e0.k_2 autoSize = new e0.k_2(minFontSize, fontSize, stepSize);
            // The callee's mask takes text from slot 0xe, modifier from 0x380 shifted right by 3
            // (0x70), and maxLines from 0xe000000 shifted right by 6 (0x380000). 0x6000 and
            // 0x380000 are also constant bits.
            e0.g1_2.b(text, actualModifier, mergedStyle, 2, false, actualMaxLines, 0, autoSize, composer,
                    dirty & 0xe | 0x6000 | dirty >> 3 & 0x70 | 0x380000 & dirty >> 6, 424);
        } else {
            composer.V();
            actualStyle = style;
            actualMaxLines = maxLines;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // Receives the filled-in modifier, weight, style and line count when the body ran, and
            // the passed ones when it was skipped.
            scope.d = new TrackInvoker(text, fontSize, actualModifier, color, actualWeight, minFontSize, actualStyle, textAlign,
                    actualMaxLines, changed, defaults);
        }
    }

    /**
     * Draws one row. The key sits on the left with weight 1.0, alone or above a smaller
     * description, and the value follows on the right with weight 1.0 and a 12 start offset. Bit 4
     * of defaults gives valueColor AppColors.textPrimary(); bit 8 makes description null. The
     * value is drawn at size 18 and weight u2.k_2.h, as plain text or as shrinking text depending
     * on its longest word.
     */
    public static final void keyValueRow(String key, String value, long valueColor, String description, u0.p_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.b0(1663973134);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = changed | (composer.g(key) ? 4 : 2);
        } else {
            dirty0 = changed;
        }
        // The valueColor slot is filled whatever changed holds: 256 only when bit 4 of defaults is
        // clear and composer.f(valueColor) is true, otherwise 128.
        int dirty1 = ((changed & 0x30) == 0 ? dirty0 | (composer.g(value) ? 32 : 16) : dirty0)
                | ((defaults & 4) == 0 && composer.f(valueColor) ? 256 : 128);
        int descriptionDefault = defaults & 8;
        int dirty;
        String actualDescription;
        if (descriptionDefault != 0) {
            dirty = dirty1 | 0xc00;
            actualDescription = description;
        } else {
            actualDescription = description;
            dirty = dirty1 | (composer.g(description) ? 2048 : 1024);
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaults & 4) != 0) {
                    valueColor = AppColors.textPrimary();
                    dirty &= ~0x380;
                }
                if (descriptionDefault != 0) {
                    actualDescription = null;
                }
            }
            composer.r();
            // The displayed value is recomputed only when the value slot is exactly 32 or the slot
            // is empty. A value reported as unchanged keeps the cached string.
            boolean valueChanged = (dirty & 0x70) == 32;
            Object cachedValue = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (valueChanged || cachedValue == empty) {
                // Keep numbers and their units on the same line.
                cachedValue = unitSpaceRegex.b(value, "\u00a0");
                composer.j0(cachedValue);
            }
            String displayValue = (String) cachedValue;
            Object cachedStyle = composer.P();
            // The key style depends on no argument, so it is built once, when the slot holds the
            // u0.l_2.a marker, and reused on every later pass.
            if (cachedStyle == empty) {
                cachedStyle = new q2.p0_2(0L, 0L, null, 0L, 0, 0L, b3.e_2.c, 10485759);
                composer.j0(cachedStyle);
            }
            q2.p0_2 keyStyle = (q2.p0_2) cachedStyle;
            g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 2, 1);
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(locals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            g1.o modifierCompanion = g1.o.a;
            z.h1_2 rowScope = z.h1_2.a;
            // Without a description the key is a single text in the row at size 16. With one, a
            // column holds the key at size 16 and the description at size 13 with a 16 spacing
            // value, and the column takes the weight.
            if (actualDescription == null) {
                composer.a0(-1528536769);
                long keyColor = AppColors.textSecondary();
                long keySize = g6.n0_2.d(16);
                r0.a6_2.b(key, rowScope.a(modifierCompanion, 1.0F, true), keyColor, keySize, null, 0L, null, 0L, 0, false, 0,
                        0, keyStyle, composer, dirty & 0xe | 0x6000, 12582912, 131048);
                composer.q(false);
            } else {
                composer.a0(781979748);
                g1.r_2 columnModifier = rowScope.a(modifierCompanion, 1.0F, true);
                z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                u0.i1_2 columnLocals = composer.m();
                g1.r_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
                u0.w_2.D(columnLocals, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                    o4.a_2.s(columnHash, composer, columnHash, setHash);
                }
                u0.w_2.D(columnMaterialized, setModifier, composer);
                r0.a6_2.b(key, null, AppColors.textSecondary(), g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, keyStyle,
                        composer, dirty & 0xe | 0x6000, 12582912, 131050);
                // The description's slot 0xc00 shifted right by 9 lands in the callee's text slot
                // 0xe.
                r0.a6_2.b(actualDescription, null, AppColors.textSecondary(), g6.n0_2.d(13), null, 0L, null, g6.n0_2.d(16), 0,
                        false, 0, 0, null, composer, dirty >> 9 & 0xe | 0x6000, 48, 260074);
                composer.q(true);
                composer.q(false);
            }
            g1.r_2 valueModifier = rowScope.a(
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, 12, 0.0F, 0.0F, 0.0F, 14), 1.0F, false);
            // Long words cannot wrap, so they are drawn with a shrinking text instead.
            Iterator iterator = u8.g_2.J(u8.g_2.R(displayValue).toString(), new char[]{' '}).iterator();
            // An iteration that yields nothing throws NoSuchElementException before the loop.
            // Otherwise the loop keeps the greatest length seen. Example: "12.5 kn" gives lengths
            // 4 and 2, so longestWord is 4.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int longestWord = ((String) iterator.next()).length();
            while (iterator.hasNext()) {
                int length = ((String) iterator.next()).length();
                if (longestWord < length) {
                    longestWord = length;
                }
            }
            // A longest word of 11 characters or fewer is drawn as plain text. From 12 characters
            // on, the value goes through styledText with a minimum size of 12, so a 14-letter word
            // shrinks instead of overflowing.
            if (longestWord < 12) {
                composer.a0(781989847);
                r0.a6_2.b(displayValue, valueModifier, valueColor, g6.n0_2.d(18), u2.k_2.h, 0L, new b3.k_2(6), 0L, 0, false,
                        0, 0, null, composer, dirty & 0x380 | 0x186000, 0, 261032);
                composer.q(false);
            } else {
                composer.a0(781993792);
                // defaults 320 is 0x40|0x100, so styledText replaces style with q2.p0_2.d and
                // maxLines 0 with 1, while 12 stays the minimum size. valueColor's slot 0x380
                // shifted left by 3 becomes the callee's color slot 0x1c00, and 0x36030 marks the
                // size, weight and minimum-size slots.
                styledText(displayValue, g6.n0_2.d(18), valueModifier, valueColor, u2.k_2.h, g6.n0_2.d(12), null, 6, 0,
                        composer, dirty << 3 & 0x1c00 | 0x36030, 320);
                composer.q(false);
            }
            // Closes the row opened by the first composer.c0(); the column inside it is closed by
            // the composer.q(true) in its own branch.
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new r0.v1_2(key, value, valueColor, actualDescription, changed, defaults);
        }
    }

    /**
     * Shows a labelled value through stepperRow with a minus and a plus button. The buttons run
     * ValueAction objects built with modes 1 and 0 from onChange, value, limit and step. The value
     * text is the caller's text argument and is not formatted here.
     */
    public static final void sliderField(String label, double value, Limit limit, String text, double step,
            l8.c_2 onChange, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.b0(1223463436);
        // Every slot is filled on each call, ignoring what changed already says. The step slot and
        // the bit 0x10000 come from the constant 0x16000 rather than from the composer.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.c(value) ? 32 : 16) | (composer.i(limit) ? 256 : 128)
                | (composer.g(text) ? 2048 : 1024) | 0x16000 | (composer.i(onChange) ? 1048576 : 524288);
        // 599186 is 2+16+128+1024+8192+65536+524288: the body is skipped only when every slot
        // holds its lower flag and bit 0 is clear.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.X();
            int resolved;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                resolved = dirty & ~0x70000;
            } else {
                // On this branch the step argument is always replaced by limit.stepPhone. The passed
                // step survives only on the branch that keeps the caller's values.
                step = limit.stepPhone;
                resolved = dirty & ~0x70000;
            }
            composer.r();
            int onChangeBits = 0x380000 & resolved;
            int valueBits = resolved & 0x70;
            // The non-short-circuit | evaluates all four operands on every pass, so
            // composer.i(limit) and composer.c(step) always run, whatever the earlier operands
            // give.
            boolean minusChanged = onChangeBits == 1048576 | valueBits == 32 | composer.i(limit) | composer.c(step);
            Object cachedMinus = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The two actions are cached in consecutive composer.P() reads, minus first, and both
            // use the same rebuild condition, so they are refreshed together.
            if (minusChanged || cachedMinus == empty) {
                cachedMinus = new ValueAction(onChange, value, limit, step, 1);
                composer.j0(cachedMinus);
            }
            l8.a_2 onMinus = (l8.a_2) cachedMinus;
            boolean plusChanged = onChangeBits == 1048576 | valueBits == 32 | composer.i(limit) | composer.c(step);
            Object cachedPlus = composer.P();
            if (plusChanged || cachedPlus == empty) {
                ValueAction plusAction = new ValueAction(onChange, value, limit, step, 0);
                composer.j0(plusAction);
                cachedPlus = plusAction;
            }
            // The buttons are enabled only while the value stays inside the limit.
            stepperRow(label, text, onMinus, (l8.a_2) cachedPlus, value > limit.min + 1e-09, value < limit.max - 1e-09,
                    null, composer, resolved & 0xe | resolved >> 6 & 0x70 | 0x180000, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionCardLambda(label, value, limit, text, step, onChange, changed);
        }
    }

    /**
     * Draws secondary text at size 14, with 19 passed as a further size value, through r0.a6_2.b.
     * Bit 2 of defaults gives color AppColors.textSecondary(), and bit 4 gives modifier g1.o.a.
     * switchRow uses it for its description, and several alternative names below forward here.
     */
    public static final void subtitle(
            String text,
            long color,
            g1.r_2 modifier,
            u0.p_2 composer,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(882269981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((defaults & 2) == 0 && composer.f(color)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g1.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if ((defaults & 2) != 0) {
                    color = AppColors.textSecondary();
                    dirty &= ~0x70;
                }
                if (modifierDefault != 0) {
                    actualModifier = g1.o.a;
                }
            }
            composer.r();
            // Slots are moved to the callee's order: modifier 0x380 shifted right by 3 becomes
            // 0x70, and color 0x70 shifted left by 3 becomes 0x380. Text stays at 0xe.
            r0.a6_2.b(text, actualModifier, color, g6.n0_2.d(14), null, 0L, null, g6.n0_2.d(19), 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x6000 | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 48, 260072);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorRowContent(text, color, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws a small button with fixed size 64, shape d0.e_2.a and zero padding on all four sides.
     * Its colors are AppColors.surfaceVariant() and textPrimary() when enabled and
     * AppColors.surface() and disabledContent() when disabled. There is no defaults mask, so every
     * argument is used as passed. stepperRow draws its minus and plus buttons with it.
     */
    public static final void textButton(int changed, String text, l8.a_2 onClick, u0.p_2 composer, boolean enabled) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(-956342559);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.i(onClick) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.h(enabled) ? 256 : 128) : dirty0;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            g1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(g1.o.a, 64);
            d0.d_2 shape = d0.e_2.a;
            float zero = 0;
            z.a1_2 padding = new z.a1_2(zero, zero, zero, zero);
            z.a1_2 contentPadding = r0.w_2.a;
            // onClick's slot 0x70 shifted right by 3 becomes 0xe, and enabled's slot 0x380 is kept
            // in place. 0x30c00030 is constant.
            r0.c4_2.b(onClick, buttonModifier, enabled, shape,
                    r0.w_2.a(AppColors.surfaceVariant(), AppColors.textPrimary(), AppColors.surface(),
                            AppColors.disabledContent(), composer, 0),
                    null, null, padding, c1.m_2.d(-486738223, new ButtonContent(text, 0), composer), composer,
                    dirty >> 3 & 0xe | 0x30c00030 | dirty & 0x380, 352);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextButtonLambda(text, onClick, enabled, changed);
        }
    }

    /**
     * Draws a column of content inside a card with spacing 8. Bit 1 of defaults gives modifier
     * g1.o.a, and bit 2 gives color AppColors.surface(). metricCard relies on bit 2 to get the
     * surface color.
     */
    public static final void cardContainer(
            g1.r_2 modifier,
            long color,
            c1.g_2 content,
            u0.p_2 composer,
            int changed,
            int defaults) {
        composer.b0(1326847147);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = g1.o.a;
                }
                if ((defaults & 2) != 0) {
                    color = AppColors.surface();
                    dirty &= ~0x70;
                }
            }
            composer.r();
            // Built from the inside out: the caller's modifier, then c_2.a, then the string
            // "card", then g6.qa.a with shape d0.e_2.b(20), then the color, and finally 16 through
            // layout.a_2.i as the outermost step. Reordering these changes which steps the shape
            // and the 16 apply to.
            g1.r_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(g6.qa.a(
                    androidx.compose.ui.platform.a_2.a(modifier.f(androidx.compose.foundation.layout.c_2.a), "card"),
                    d0.e_2.b(20)), color, n1.g0_2.a), 16);
            z.g_2 arrangement = z.i.g(8);
            int columnChanged = dirty << 3 & 0x1c00 | 0x30;
            z.u_2 measurePolicy = z.t_2.a(arrangement, g1.c_2.p, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(cardModifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            // Worked slot move: content's slot 0x380 shifted left by 3 is 0x1c00, and shifting
            // that right by 6 gives 0x70. content.c therefore sees its own flag in 0x70, with 6
            // filling the scope slot.
            Integer contentChanged = columnChanged >> 6 & 0x70 | 6;
            content.c(z.v_2.a, composer, contentChanged);
            // Closes the column node opened by composer.c0() above.
            composer.q(true);
        } else {
            composer.V();
        }
        g1.r_2 finalModifier = modifier;
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorRowContent(finalModifier, color, content, changed, defaults);
        }
    }

    /**
     * Draws an outlined button through r0.c4_2.f. It has a 1.5 border in AppColors.outline(),
     * shape d0.e_2.b(18), 60 passed with Float.NaN to c_2.e, and ButtonContent(text, 2) as
     * content. Bit 4 of defaults gives modifier g1.o.a, 8 gives contentColor
     * AppColors.textPrimary(), and 0x10 gives enabled true. Unlike text and onClick, the modifier,
     * color and enabled slots are filled without checking changed.
     */
    public static final void pillButton(String text, l8.a_2 onClick, g1.r_2 modifier, long contentColor, boolean enabled,
            u0.p_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(80378091);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        int dirty1;
        g1.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty1 = dirty0 | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty1 = dirty0 | (composer.g(modifier) ? 256 : 128);
        }
        int colorBits;
        if ((defaults & 8) == 0 && composer.f(contentColor)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        int dirty2 = dirty1 | colorBits;
        int enabledDefault = defaults & 0x10;
        int dirty;
        if (enabledDefault != 0) {
            dirty = dirty2 | 0x6000;
        } else {
            dirty = dirty2 | (composer.h(enabled) ? 16384 : 8192);
        }
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = g1.o.a;
                }
                if ((defaults & 8) != 0) {
                    contentColor = AppColors.textPrimary();
                    dirty &= ~0x1c00;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.r();
            g1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    actualModifier.f(androidx.compose.foundation.layout.c_2.a), 60, Float.NaN);
            d0.d_2 shape = d0.e_2.b(18);
            u.q_2 border = g6.fd.a(1.5f, AppColors.outline());
            // enabled's slot 0xe000 shifted right by 6 becomes 0x380, and onClick's 0x70 shifted
            // right by 3 becomes 0xe.
            r0.c4_2.f(onClick, buttonModifier, enabled, shape, r0.w_2.c(contentColor, composer), border, null,
                    c1.m_2.d(-396404131, new ButtonContent(text, 2), composer), composer,
                    dirty >> 6 & 0x380 | (dirty >> 3 & 0xe | 0x30000000), 416);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PlanSummaryContent(text, onClick, actualModifier, contentColor, enabled, changed, defaults);
        }
    }

    /**
     * Draws a z.n_2.a element of size 14, shaped by d0.e_2.a, with color handed to
     * androidx.compose.foundation.a_2.b. The modifier slot is forced to 0x30, and on the drawing
     * branch g1.o.a replaces modifier before the scope object is built.
     */
    public static final void colorDot(long color, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-1732366863);
        int dirty = ((changed & 6) == 0 ? (composer.f(color) ? 4 : 2) | changed : changed) | 0x30;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            g1.o modifierCompanion = g1.o.a;
            z.n_2.a(androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 14),
                    d0.e_2.a), color, n1.g0_2.a), composer, 0);
            modifier = modifierCompanion;
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SaveLauncher(color, modifier, changed);
        }
    }

    /**
     * Draws a row with a weighted column on the left and two textButtons on the right, separated
     * by a width of 12. The column holds label as a caption, value at size 30 in defaultTextStyle,
     * and an optional hint caption. Bit 0x40 of defaults turns hint into null; sliderField passes
     * defaults 0 with a null hint, which has the same effect.
     */
    public static final void stepperRow(String label, String value, l8.a_2 onMinus, l8.a_2 onPlus, boolean minusEnabled,
            boolean plusEnabled, String hint, u0.p_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onMinus, "onMinus");
        Intrinsics.checkNotNullParameter(onPlus, "onPlus");
        composer.b0(1969525482);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onMinus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onPlus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(minusEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(plusEnabled) ? 131072 : 65536;
        }
        int hintDefault = defaults & 0x40;
        String actualHint;
        if (hintDefault != 0) {
            dirty |= 0x180000;
            actualHint = hint;
        } else if ((0x180000 & changed) == 0) {
            actualHint = hint;
            dirty |= composer.g(hint) ? 1048576 : 524288;
        } else {
            actualHint = hint;
        }
        if (composer.S(dirty & 1, (dirty & 0x92493) != 599186)) {
            // The hint is resolved inside the drawing branch only, so the skipping branch hands
            // the passed hint to the scope object.
            actualHint = hintDefault != 0 ? null : actualHint;
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(fill, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(locals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            u0.i1_2 columnLocals = composer.m();
            g1.r_2 columnMaterialized = g1.a_2.c(element, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            u0.w_2.D(columnLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                o4.a_2.s(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.D(columnMaterialized, setModifier, composer);
            // label's slot 0xe is passed as caption's text slot. The 0L color is replaced by
            // caption's own color on its filling branch.
            caption(dirty & 0xe, 0L, label, composer);
            long valueSize = g6.n0_2.d(30);
            long valueColor = AppColors.textPrimary();
            int shifted3 = dirty >> 3;
            r0.a6_2.b(value, null, valueColor, valueSize, null, 0L, null, 0L, 0, false, 0, 0, defaultTextStyle, composer,
                    shifted3 & 0xe | 0x6000, 12582912, 131050);
            if (actualHint != null) {
                composer.a0(1518453232);
                // hint's slot 0x380000 shifted right by 18 becomes caption's text slot 0xe. Each
                // branch opens with its own composer.a0 key, and the composer.q(false) after the
                // if closes whichever was opened.
                caption(dirty >> 18 & 0xe, 0L, actualHint, composer);
            } else {
                composer.a0(-181634498);
            }
            composer.q(false);
            // Closes the left column; the composer.q(true) after the buttons closes the row.
            composer.q(true);
            int shifted6 = dirty >> 6;
            // The minus label is U+2212. onMinus's slot 0x380 shifted right by 3 becomes 0x70, and
            // minusEnabled's slot 0xe000 shifted right by 6 becomes 0x380, matching textButton's
            // onClick and enabled slots. 6 marks the constant text.
            textButton(shifted3 & 0x70 | 6 | shifted6 & 0x380, "\u2212", onMinus, composer, minusEnabled);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 12), composer);
            // onPlus's slot 0x1c00 shifted right by 6 becomes 0x70, and plusEnabled's slot 0x70000
            // shifted right by 9 becomes 0x380.
            textButton(shifted6 & 0x70 | 6 | dirty >> 9 & 0x380, "+", onPlus, composer, plusEnabled);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda7(label, value, onMinus, onPlus, minusEnabled, plusEnabled, actualHint, changed,
                    defaults);
        }
    }

    /**
     * Draws a row with title and optional description on the left and a Material switch on the
     * right. The whole row gets shape d0.e_2.b(12) and a c0.b_2 action built from onChange and
     * checked. title is drawn at size 18 in AppColors.textPrimary(), and the description goes
     * through subtitle.
     */
    public static final void switchRow(String title, String description, boolean checked, l8.c_2 onChange,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.b0(639556875);
        // The title and onChange slots are filled on every call, while description and checked
        // respect changed.
        int dirty0 = (composer.g(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.g(description) ? 32 : 16;
        }
        int dirty = ((changed & 0x180) == 0 ? dirty0 | (composer.h(checked) ? 256 : 128) : dirty0)
                | (composer.i(onChange) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            float gap = 12;
            g1.r_2 clipped = g6.qa.a(fill, d0.e_2.b(gap));
            // The row action is rebuilt when checked's slot is exactly 256 or onChange's slot is
            // exactly 2048, so it always carries the current checked value.
            boolean toggleChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object cachedToggle = composer.P();
            if (toggleChanged || cachedToggle == u0.l_2.a) {
                cachedToggle = new c0.b_2(2, onChange, checked);
                composer.j0(cachedToggle);
            }
            // The whole row toggles the switch.
            g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.d(15, clipped, null, (l8.a_2) cachedToggle, false), 0.0F, 6, 1);
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(locals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            u0.i1_2 columnLocals = composer.m();
            g1.r_2 columnMaterialized = g1.a_2.c(element, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            u0.w_2.D(columnLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                o4.a_2.s(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.D(columnMaterialized, setModifier, composer);
            long titleSize = g6.n0_2.d(18);
            r0.a6_2.b(title, null, AppColors.textPrimary(), titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6000, 0, 262122);
            if (description != null) {
                composer.a0(-169738470);
                // defaults 6 is 2|4, so subtitle fills in its own color and modifier and the 0L
                // and null passed here are replaced. description's slot 0x70 shifted right by 3
                // becomes subtitle's text slot.
                subtitle(description, 0L, null, composer, dirty >> 3 & 0xe, 6);
            } else {
                composer.a0(-978921807);
            }
            composer.q(false);
            composer.q(true);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, gap), composer);
            long checkedTrack = AppColors.accent();
            long checkedThumb = AppColors.onAccent();
            long uncheckedTrack = AppColors.surfaceVariant();
            long uncheckedThumb = AppColors.textSecondary();
            long uncheckedBorder = AppColors.outline();
            long transparent = n1.r_2.f;
            // The checked and unchecked colors come from AppColors. The disabled colors are each
            // built from a t0.g0_2 value and its paired t0.g0_2 factor through n1.r_2.b, then
            // combined by n1.g0_2.l with field p of the r0.v0_2 read from composer.k(colorScheme).
            long checkedIcon = r0.x0_2.d(t0.g0_2.p, composer);
            long uncheckedIcon = r0.x0_2.d(t0.g0_2.w, composer);
            long disabledCheckedThumbBase = r0.x0_2.d(t0.g0_2.a, composer);
            long disabledCheckedThumbAlpha = n1.r_2.b(t0.g0_2.b, disabledCheckedThumbBase);
            u0.l2_2 colorScheme = r0.x0_2.a;
            long disabledCheckedThumb = n1.g0_2.l(disabledCheckedThumbAlpha, ((r0.v0_2) composer.k(colorScheme)).p);
            long disabledCheckedTrackBase = r0.x0_2.d(t0.g0_2.e, composer);
            float disabledTrackOpacity = t0.g0_2.f;
            long disabledCheckedTrack = n1.g0_2.l(n1.r_2.b(disabledTrackOpacity, disabledCheckedTrackBase),
                    ((r0.v0_2) composer.k(colorScheme)).p);
            long disabledCheckedIconBase = r0.x0_2.d(t0.g0_2.c, composer);
            long disabledCheckedIcon = n1.g0_2.l(n1.r_2.b(t0.g0_2.d, disabledCheckedIconBase),
                    ((r0.v0_2) composer.k(colorScheme)).p);
            long disabledUncheckedThumbBase = r0.x0_2.d(t0.g0_2.g, composer);
            long disabledUncheckedThumb = n1.g0_2.l(n1.r_2.b(t0.g0_2.h, disabledUncheckedThumbBase),
                    ((r0.v0_2) composer.k(colorScheme)).p);
            long disabledUncheckedTrack = n1.g0_2.l(n1.r_2.b(disabledTrackOpacity, r0.x0_2.d(t0.g0_2.k, composer)),
                    ((r0.v0_2) composer.k(colorScheme)).p);
            long disabledUncheckedBorder = n1.g0_2.l(n1.r_2.b(disabledTrackOpacity, r0.x0_2.d(t0.g0_2.l, composer)),
                    ((r0.v0_2) composer.k(colorScheme)).p);
            long disabledUncheckedIconBase = r0.x0_2.d(t0.g0_2.i, composer);
            long disabledUncheckedIcon = n1.g0_2.l(n1.r_2.b(t0.g0_2.j, disabledUncheckedIconBase),
                    ((r0.v0_2) composer.k(colorScheme)).p);
            // dirty shifted right by 6 and masked with 0x7e moves checked's slot 0x380 to 0xe and
            // onChange's 0x1c00 to 0x70, the switch's first two slots.
            androidx.compose.material3.a_2.a(checked, onChange, null, false,
                    new r0.t5_2(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder,
                            disabledUncheckedIcon),
                    composer, dirty >> 6 & 0x7e);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(title, description, checked, onChange, changed);
        }
    }

    /**
     * Card for one metric: title, value and unit, plus optional subtitle, icon, footer and click
     * action, all drawn by SeaCardContent6 inside cardContainer.
     */
    public static final void metricCard(String title, String value, String unit, g1.r_2 modifier, String subtitle,
            boolean highlighted, long accentColor, l8.e_2 icon, int maxLines, l8.a_2 onClick, String clickLabel,
            String footer, u0.p_2 composer, int changed, int defaults) {
        // Bits of defaults fill these values: 0x10 subtitle null, 0x20 highlighted false, 0x40
        // accentColor AppColors.textPrimary(), 0x80 icon null, 0x100 maxLines 3, 0x200 onClick
        // null, 0x400 clickLabel null, 0x800 footer null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        composer.b0(-631488232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(unit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 0x10;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            actualSubtitle = subtitle;
        } else if ((changed & 0x6000) == 0) {
            actualSubtitle = subtitle;
            dirty |= composer.g(subtitle) ? 16384 : 8192;
        } else {
            actualSubtitle = subtitle;
        }
        int highlightedDefault = defaults & 0x20;
        if (highlightedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(highlighted) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer.f(accentColor) ? 1048576 : 524288;
        }
        int iconDefault = defaults & 0x80;
        l8.e_2 actualIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
            actualIcon = icon;
        } else {
            actualIcon = icon;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.i(icon) ? 8388608 : 4194304;
            }
        }
        int maxLinesDefault = defaults & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(maxLines) ? 67108864 : 33554432;
        }
        int onClickDefault = defaults & 0x200;
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onClick) ? 536870912 : 268435456;
        }
        // All ten slots of the first int are in use, so clickLabel and footer get a second mask:
        // clickLabel at 0xe with 6, 4 or 2, and footer at 0x70 with 0x30, 32 or 16.
        int clickLabelDefault = defaults & 0x400;
        int dirty1;
        if (clickLabelDefault != 0) {
            dirty1 = 6;
        } else if (composer.g(clickLabel)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int footerDefault = defaults & 0x800;
        if (footerDefault != 0) {
            dirty1 = dirty1 | 0x30;
        } else {
            dirty1 = dirty1 | (composer.g(footer) ? 32 : 16);
        }
        l8.a_2 actualOnClick;
        String actualClickLabel;
        String actualFooter;
        // The body is drawn if either mask has a slot above its lower flag or bit 0 set. 306783378
        // is the lower-flag sum of ten slots, and 18 is 2+16 for the second mask.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                actualClickLabel = clickLabel;
                actualFooter = footer;
                actualOnClick = onClick;
            } else {
                if (subtitleDefault != 0) {
                    actualSubtitle = null;
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if ((defaults & 0x40) != 0) {
                    accentColor = AppColors.textPrimary();
                }
                if (iconDefault != 0) {
                    actualIcon = null;
                }
                maxLines = maxLinesDefault != 0 ? 3 : maxLines;
                actualOnClick = onClickDefault != 0 ? null : onClick;
                actualClickLabel = clickLabelDefault != 0 ? null : clickLabel;
                if (footerDefault != 0) {
                    actualFooter = null;
                } else {
                    actualFooter = footer;
                }
            }
            composer.r();
            // Cards with an action become clickable.
            cardContainer(androidx.compose.foundation.layout.c_2.e(actualOnClick != null
                    ? androidx.compose.foundation.a_2.d(13, modifier, actualClickLabel, actualOnClick, false) : modifier,
                    124, Float.NaN), 0L,
                    c1.m_2.d(1011901398, new SeaCardContent6(title, actualSubtitle, maxLines, actualIcon, highlighted,
                            accentColor, value, unit, actualFooter), composer),
                    composer, 384, 2);
        } else {
            composer.V();
            actualOnClick = onClick;
            actualClickLabel = clickLabel;
            actualFooter = footer;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // Gets the resolved optional values, or the passed ones when skipped. The modifier is
            // always the one passed, never the clickable or sized version.
            scope.d = new MetricCardScope(title, value, unit, modifier, actualSubtitle, highlighted, accentColor, actualIcon,
                    maxLines, actualOnClick, actualClickLabel, actualFooter, changed, defaults);
        }
    }

    /**
     * Renders an elapsed time as a string resource, treating the value as milliseconds since it
     * divides by 1000 for seconds. null or a negative value gives "—". Each path opens composer.a0
     * with its own key and calls composer.q(false) before returning, including the early return.
     */
    public static final String formatElapsed(Long l, u0.p_2 composer) {
        String string;
        if (l == null || l.longValue() < 0) {
            composer.a0(677014365);
            composer.q(false);
            return "—";
        }
        long longValue = l.longValue();
        // The thresholds are 5000, 60000 and 3600000, and integer division truncates. Examples:
        // 4999 gives ago_now, 59999 gives ago_s with 59, 125000 gives ago_min with 2, and 7300000
        // gives ago_h with 2.
        if (longValue < 5000) {
            composer.a0(-1225086348);
            string = g6.xa.a(R.string.ago_now, composer);
        } else if (longValue < 60000) {
            composer.a0(-1225084665);
            string = g6.xa.b(R.string.ago_s, new Object[]{(int) (longValue / 1000)}, composer);
        } else if (longValue < 3600000) {
            composer.a0(-1225082293);
            string = g6.xa.b(R.string.ago_min, new Object[]{(int) (longValue / 60000)}, composer);
        } else {
            composer.a0(-1225080116);
            string = g6.xa.b(R.string.ago_h, new Object[]{(int) (longValue / 3600000)}, composer);
        }
        composer.q(false);
        return string;
    }

    /**
     * Formats a direction in degrees. null or NaN gives "—". The values 0 and 180 come out as
     * number plus "°". Other values use Localizer keys core.fmt.wind_stbd for the half below 180
     * and core.fmt.wind_port for the other half.
     */
    public static final String formatWindDirection(Double d) {
        if (d == null || Double.isNaN(d.doubleValue())) {
            return "—";
        }
        // Adding 360 before the second modulo maps negative input into [0, 360). Example: -90
        // gives -90, then 270, then 270.
        double normalized = ((d.doubleValue() % 360.0d) + 360.0d) % 360.0d;
        // The modulo after o8.a_2.a turns a result of 360 into 0, so that case takes the "0°"
        // path.
        int rounded = o8.a_2.a(normalized) % 360;
        if (rounded == 0 || rounded == 180) {
            return rounded + "°";
        }
        if (normalized < 180.0d) {
            List supportedLanguages = Localizer.supportedLanguages;
            return Localizer.getString("core.fmt.wind_stbd", rounded);
        }
        List supportedLanguages2 = Localizer.supportedLanguages;
        // The port side is measured the other way round: a normalized 270 is reported as 90, and
        // 350 as 10.
        return Localizer.getString("core.fmt.wind_port", 360 - rounded);
    }

    // The screens written against the other naming of these components call them by the names
    // below; each runs the component above that draws the same thing.

    /** {@link #switchRow} under the name the settings screens use. */
    public static final void SwitchRow(String title, String description, boolean checked, l8.c_2 onChange,
            u0.p_2 composer, int changed) {
        // changed is forwarded unchanged, so its slots must follow switchRow's order: title 0xe,
        // description 0x70, checked 0x380, onChange 0x1c00.
        switchRow(title, description, checked, onChange, composer, changed);
    }

    /** {@link #subtitle}: a note under a setting. */
    public static final void NoteText(String text, long color, g1.r_2 modifier, u0.p_2 composer, int changed,
            int defaults) {
        // changed and defaults go to subtitle as they are: slot 0xe text, 0x70 color, 0x380
        // modifier, and default bits 2 for color and 4 for modifier. The same holds for the other
        // names forwarding to subtitle.
        subtitle(text, color, modifier, composer, changed, defaults);
    }

    /** {@link #subtitle}: a hint line. */
    public static final void HintText(String text, long color, g1.r_2 modifier, u0.p_2 composer, int changed,
            int defaults) {
        subtitle(text, color, modifier, composer, changed, defaults);
    }

    /** {@link #subtitle}: a hint line. */
    public static final void hintText(String text, long color, g1.r_2 modifier, u0.p_2 composer, int changed,
            int defaults) {
        subtitle(text, color, modifier, composer, changed, defaults);
    }

    /** {@link #subtitle}: muted text. */
    public static final void TextMuted(String text, long color, g1.r_2 modifier, u0.p_2 composer, int changed,
            int defaults) {
        subtitle(text, color, modifier, composer, changed, defaults);
    }

    /** {@link #subtitle}: a paragraph of a page. */
    public static final void bodyText(String text, long color, g1.r_2 modifier, u0.p_2 composer, int changed,
            int defaults) {
        subtitle(text, color, modifier, composer, changed, defaults);
    }

    /** {@link #keyValueRow} under the name the data screens use. */
    public static final void KeyValueRow(String key, String value, long valueColor, String description,
            u0.p_2 composer, int changed, int defaults) {
        // defaults keeps keyValueRow's meaning: bit 4 gives the textPrimary value color, bit 8 a
        // null description. The three other names below forward the same way.
        keyValueRow(key, value, valueColor, description, composer, changed, defaults);
    }

    /** {@link #keyValueRow}: a label and its value. */
    public static final void InfoRow(String key, String value, long valueColor, String description, u0.p_2 composer,
            int changed, int defaults) {
        keyValueRow(key, value, valueColor, description, composer, changed, defaults);
    }

    /** {@link #keyValueRow}: a label and its value. */
    public static final void LabelValueRow(String key, String value, long valueColor, String description,
            u0.p_2 composer, int changed, int defaults) {
        keyValueRow(key, value, valueColor, description, composer, changed, defaults);
    }

    /** {@link #keyValueRow}: a label and its value. */
    public static final void valueRow(String key, String value, long valueColor, String description, u0.p_2 composer,
            int changed, int defaults) {
        keyValueRow(key, value, valueColor, description, composer, changed, defaults);
    }

    /** {@link #pillButton}: a link out of a card. */
    public static final void LinkButton(String text, l8.a_2 onClick, g1.r_2 modifier, long contentColor,
            boolean enabled, u0.p_2 composer, int changed, int defaults) {
        // defaults keeps pillButton's meaning: 4 modifier, 8 content color, 0x10 enabled.
        pillButton(text, onClick, modifier, contentColor, enabled, composer, changed, defaults);
    }

    /** {@link #pillButton}: one option of a list. */
    public static final void OptionRow(String text, l8.a_2 onClick, g1.r_2 modifier, long contentColor,
            boolean enabled, u0.p_2 composer, int changed, int defaults) {
        pillButton(text, onClick, modifier, contentColor, enabled, composer, changed, defaults);
    }

    /** {@link #actionButton}: a page's main button. */
    public static final void primaryButton(String text, kotlin.jvm.functions.Function0 onClick, g1.r_2 modifier,
            long containerColor, long contentColor, boolean enabled, u0.p_2 composer, int changed, int defaults) {
        // A Function0 that already is an l8.a_2 is cast and passed as is. Any other Function0 is
        // wrapped in a method reference to its invoke, so actionButton receives a new wrapper
        // object on each call in that case.
        l8.a_2 click = onClick instanceof l8.a_2 ? (l8.a_2) onClick : onClick::invoke;
        actionButton(text, click, modifier, containerColor, contentColor, enabled, composer, changed, defaults);
    }

    /** {@link #metricCard}: one value of a dashboard. */
    public static final void MetricTile(String title, String value, String unit, g1.r_2 modifier, String subtitle,
            boolean highlighted, long accentColor, l8.e_2 icon, int maxLines, l8.a_2 onClick, String clickLabel,
            String footer, u0.p_2 composer, int changed, int defaults) {
        // Forwards both masks unchanged, including the defaults bits 0x10 to 0x800 that pick
        // metricCard's optional values.
        metricCard(title, value, unit, modifier, subtitle, highlighted, accentColor, icon, maxLines, onClick,
                clickLabel, footer, composer, changed, defaults);
    }

    /** {@link #metricCard}: one value of a dashboard. */
    public static final void StatTile(String title, String value, String unit, g1.r_2 modifier, String subtitle,
            boolean highlighted, long accentColor, l8.e_2 icon, int maxLines, l8.a_2 onClick, String clickLabel,
            String footer, u0.p_2 composer, int changed, int defaults) {
        metricCard(title, value, unit, modifier, subtitle, highlighted, accentColor, icon, maxLines, onClick,
                clickLabel, footer, composer, changed, defaults);
    }

    /** {@link #cardContainer}: a card around content. */
    public static final void Card(g1.r_2 modifier, long color, c1.g_2 content, u0.p_2 composer, int changed,
            int defaults) {
        // defaults bit 1 gives g1.o.a as modifier and bit 2 gives AppColors.surface() as color, as
        // in cardContainer.
        cardContainer(modifier, color, content, composer, changed, defaults);
    }

    /** {@link #cardContainer}: a section's card. */
    public static final void SectionCard(g1.r_2 modifier, long color, c1.g_2 content, u0.p_2 composer, int changed,
            int defaults) {
        cardContainer(modifier, color, content, composer, changed, defaults);
    }

    /** {@link #cardContainer}: a card around content. */
    public static final void card(g1.r_2 modifier, long color, c1.g_2 content, u0.p_2 composer, int changed,
            int defaults) {
        cardContainer(modifier, color, content, composer, changed, defaults);
    }

    /** {@link #caption}: a section's title. */
    public static final void SectionTitle(int changed, long color, String text, u0.p_2 composer) {
        // As with caption, the color is replaced on the filling branch, whatever value is passed.
        caption(changed, color, text, composer);
    }

    /** {@link #caption}: a section's header. */
    public static final void sectionHeader(int changed, long color, String text, u0.p_2 composer) {
        caption(changed, color, text, composer);
    }

    /** {@link #sectionPanel}: a spaced column of a page. */
    public static final void section(float spacing, int changed, c1.g_2 content, g1.r_2 modifier, u0.p_2 composer) {
        // Forwards to sectionPanel, so the spacing passed here is set to 8 on the drawing branch.
        sectionPanel(spacing, changed, content, modifier, composer);
    }

    /** {@link #colorDot}: the dot of a status. */
    public static final void StatusIndicator(long color, g1.r_2 modifier, u0.p_2 composer, int changed) {
        // Forwards to colorDot, so the modifier passed here is replaced by g1.o.a on the drawing
        // branch.
        colorDot(color, modifier, composer, changed);
    }

    /** {@link #colorDot}: the dot of a status. */
    public static final void statusIndicator(long color, g1.r_2 modifier, u0.p_2 composer, int changed) {
        colorDot(color, modifier, composer, changed);
    }

    /** {@link #styledText}: text that shrinks to fit. */
    public static final void autoSizeText(String text, long fontSize, g1.r_2 modifier, long color,
            u2.k_2 fontWeight, long minFontSize, q2.p0_2 style, int textAlign, int maxLines, u0.p_2 composer,
            int changed, int defaults) {
        // Both masks follow styledText's layout, so defaults bit 0x20 still makes the minimum size
        // 70% of fontSize.
        styledText(text, fontSize, modifier, color, fontWeight, minFontSize, style, textAlign, maxLines, composer,
                changed, defaults);
    }

    static {
        u2.k_2 color = u2.k_2.i;
        defaultTextStyle = new q2.p0_2(0L, 0L, color, 0L, 0, 0L, 0, 16777147);
        // Everything but the 16 is left at its zero or null argument; the last argument is the
        // mask passed to the q2.p0_2 constructor.
        COMPACT_STYLE = new q2.p0_2(0L, 0L, null, 0L, 0, g6.n0_2.d(16), 0, 0xFFFFFF & ~0x20000);
        // A space matches only right after a digit and before one to four characters that are
        // letters, "%" or "°", where no further letter follows. Examples: "12 kn", "25 %" and "3
        // Bft" match; "12 knots" does not, because every run of one to four letters in "knots" is
        // followed by another letter.
        unitSpaceRegex = new u8.f_2("(?<=\\d) (?=[%\\p{L}\u00b0]{1,4}(?![\\p{L}]))");
    }
}
