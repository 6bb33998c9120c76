/*
 * Lays out and draws a horizontal progress track. ProgressIndicator resolves defaulted arguments
 * and clamps progress. It builds a modifier with padding, semantics and a TrackWidth by
 * TrackHeight size, then passes a cached TrackDrawState draw block with that modifier to
 * androidx.compose.foundation.a.b. drawTrackLine turns a progress fraction into a horizontal
 * segment that follows layout direction.
 */
package app.ui5;

import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicatorKt {

    /**
     * The height comes from SpacingValues.small and the width is a fixed 240; ProgressIndicator
     * uses both as the sized modifier's dimensions.
     */
    public static final float TrackHeight;
    public static final float TrackWidth;

    static {
        float smallSpacing = SpacingValues.small;
        TrackHeight = (float) SpacingValues.small;
        TrackWidth = (float) 240;
        new z.x_2(0.2F, 0.0F, 0.8F, 1.0F);
        new z.x_2(0.4F, 0.0F, 1.0F, 1.0F);
        new z.x_2(0.0F, 0.0F, 0.65F, 1.0F);
        new z.x_2(0.1F, 0.0F, 0.45F, 1.0F);
        new z.x_2(0.4F, 0.0F, 0.2F, 1.0F);
    }

    /**
     * $changed holds one 3-bit slot per parameter above bit 0: progress 0xe, modifier 0x70,
     * progressColor 0x380, trackColor 0x1c00 and strokeCap 0xe000. $default bits 1, 2, 4, 8 and
     * 0x10 mark the same parameters as defaulted.
     */
    public static final void ProgressIndicator(float progress, int strokeCap, int $changed, int $default, long progressColor, long trackColor, x0.n_2 $composer, j1.p_2 modifier) {
        x0.r_2 composer = (x0.r_2) $composer;
        composer.W(-531984864);
        int dirty;
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.d(progress) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        j1.p_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // A defaulted color or stroke cap records the slot's low value (128, 1024 or 8192) without
        // asking the composer.
        if (($changed & 0x380) == 0) {
            int changedBits;
            if (($default & 4) == 0 && composer.f(progressColor)) {
                changedBits = 256;
            } else {
                changedBits = 128;
            }
            dirty |= changedBits;
        }
        if (($changed & 0x1c00) == 0) {
            int changedBits;
            if (($default & 8) == 0 && composer.f(trackColor)) {
                changedBits = 2048;
            } else {
                changedBits = 1024;
            }
            dirty |= changedBits;
        }
        if ((0xe000 & $changed) == 0) {
            int changedBits;
            if (($default & 0x10) == 0 && composer.e(strokeCap)) {
                changedBits = 16384;
            } else {
                changedBits = 8192;
            }
            dirty |= changedBits;
        }
        // Skip when no parameter changed since the last composition
        if ((dirty & 0xb6db) == 9362 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            if (($changed & 1) != 0 && !composer.A()) {
                composer.P();
            } else {
                // Resolve default arguments
                if (modifierDefault != 0) {
                    currentModifier = j1.m_2.d;
                }
                // progressColor is resolved first because the default trackColor is derived from
                // it with 0.24 through p1.t_2.b.
                if (($default & 4) != 0) {
                    progressColor = mg0.k_2.k(composer).d();
                }
                if (($default & 8) != 0) {
                    trackColor = p1.t_2.b(progressColor, 0.24F);
                }
                if (($default & 0x10) != 0) {
                    strokeCap = 0;
                }
            }
            composer.u();
            // The clamped value feeds the semantics, the draw state and its cache check, while the
            // restart state still gets the raw progress.
            float coercedProgress = kotlin.ranges.f_2.i(progress, 0.0F, 1.0F);
            // The same 10 goes to VerticalPaddingLayout and to the padding call, so both use one
            // vertical inset.
            float verticalPadding = 10;
            j1.p_2 paddedModifier = androidx.compose.foundation.layout.a.y(k2.l_2.a(androidx.compose.ui.layout.a.h(currentModifier,
                    new VerticalPaddingLayout(verticalPadding)), true, IndicatorSemantics.properties), 0.0F, verticalPadding, 1);
            md0.b_2 progressRange = new md0.b_2(0.0F, 1.0F);
            j1.p_2 sizedModifier = androidx.compose.foundation.layout.c_2.n(k2.l_2.a(paddedModifier, true, new a0.k2_2(coercedProgress, progressRange, 0)), TrackWidth, TrackHeight);
            composer.V(-368649696);
            // Reuse the remembered draw block unless one of its inputs changed
            boolean invalid = composer.f(trackColor) | composer.e(strokeCap) | composer.d(coercedProgress) | composer.f(progressColor);
            Object drawBlock = composer.K();
            if (invalid || drawBlock == x0.m_2.d) {
                drawBlock = new TrackDrawState(coercedProgress, strokeCap, trackColor, progressColor);
                composer.h0(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.t(false);
            androidx.compose.foundation.a.b(sizedModifier, onDraw, composer, 0);
        }
        x0.x1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Captures raw progress, the caller's $changed and $default, and the possibly resolved
            // modifier and colors.
            endRestartGroup.d = new TrackModifierState(progress, strokeCap, $changed, $default, 0, progressColor, trackColor, currentModifier);
        }
    }

    /**
     * Example: width 200 and progress 0.25 give x from 0 to 50 left to right, or 150 to 200 right
     * to left, at half the height.
     */
    public static final void drawTrackLine(r1.g_2 $this$drawTrackLine, float progress, long color, float strokeWidth, int strokeCap) {
        float width = o1.f_2.f($this$drawTrackLine.g());
        float height = o1.f_2.d($this$drawTrackLine.g());
        float divisor = 2;
        float halfTrackHeight = height / divisor;
        int ltr;
        if ($this$drawTrackLine.getLayoutDirection() == z2.l_2.Ltr) {
            ltr = 1;
        } else {
            ltr = 0;
        }
        float startX = (ltr != 0 ? 0.0F : 1.0F - progress) * width;
        float endX = (ltr != 0 ? progress : 1.0F) * width;
        // The inset path runs only when p1.p0_2.e fails for strokeCap against 0 and height does
        // not exceed width; otherwise the line is drawn unclamped with cap 0.
        if (!p1.p0_2.e(strokeCap, 0) && !(height > width)) {
            // Keep the rounded caps inside the track bounds
            float strokeInset = strokeWidth / divisor;
            // Width 200 and strokeWidth 8 give an inset of 4, so the ends clamp to [4, 196] and
            // the 0 to 50 segment becomes 4 to 50.
            md0.b_2 insetRange = new md0.b_2(strokeInset, width - strokeInset);
            float coercedStartX = ((Number) kotlin.ranges.f_2.n(Float.valueOf(startX), insetRange)).floatValue();
            float coercedEndX = ((Number) kotlin.ranges.f_2.n(Float.valueOf(endX), insetRange)).floatValue();
            // On this path zero progress draws nothing, while the other branch still draws a
            // zero-length line.
            if (Math.abs(progress - 0.0F) > 0.0F) {
                r1.g_2.l0($this$drawTrackLine, color, x0.t_2.q(coercedStartX, halfTrackHeight), x0.t_2.q(coercedEndX, halfTrackHeight), strokeWidth, strokeCap, 480);
            }
        } else {
            r1.g_2.l0($this$drawTrackLine, color, x0.t_2.q(startX, halfTrackHeight), x0.t_2.q(endX, halfTrackHeight), strokeWidth, 0, 496);
        }
    }
}
