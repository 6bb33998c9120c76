package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/**
 * Composable progress track plus the line-drawing helper it uses. The track is TrackWidth wide and
 * TrackHeight high.
 */
public abstract class ProgressIndicatorKt {

    public static final float TrackHeight;
    public static final float TrackWidth;

    static {
        float smallSpacing = SpacingValues.small;
        TrackHeight = (float) SpacingValues.small;
        TrackWidth = (float) 240;
        new androidx.compose.animation.core.CubicBezierEasing(0.2F, 0.0F, 0.8F, 1.0F);
        new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        new androidx.compose.animation.core.CubicBezierEasing(0.0F, 0.0F, 0.65F, 1.0F);
        new androidx.compose.animation.core.CubicBezierEasing(0.1F, 0.0F, 0.45F, 1.0F);
        new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    }

    /**
     * Progress outside 0..1 is clamped before drawing. $changed holds 3 bits per parameter. In
     * $default, bits 1, 2, 4, 8 and 0x10 mark progress, modifier, progressColor, trackColor and
     * strokeCap as omitted.
     */
    public static final void ProgressIndicator(float progress, int strokeCap, int $changed, int $default, long progressColor, long trackColor, Composer $composer, Modifier modifier) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-531984864);
        int dirty;
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Color slot, bits 7 to 9: 256 means changed and 128 means same. A defaulted color is
        // always counted as same here.
        if (($changed & 0x380) == 0) {
            int changedBits;
            if (($default & 4) == 0 && composer.changed(progressColor)) {
                changedBits = 256;
            } else {
                changedBits = 128;
            }
            dirty |= changedBits;
        }
        if (($changed & 0x1c00) == 0) {
            int changedBits;
            if (($default & 8) == 0 && composer.changed(trackColor)) {
                changedBits = 2048;
            } else {
                changedBits = 1024;
            }
            dirty |= changedBits;
        }
        if ((0xe000 & $changed) == 0) {
            int changedBits;
            if (($default & 0x10) == 0 && composer.changed(strokeCap)) {
                changedBits = 16384;
            } else {
                changedBits = 8192;
            }
            dirty |= changedBits;
        }
        // Skip when no parameter changed since the last composition
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Resolve default arguments
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    progressColor = x0.ComposeHelpers.colorsPrimary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, 6));
                }
                // Must come after progressColor is resolved, because the default track is
                // progressColor at 0.24 alpha.
                if (($default & 8) != 0) {
                    trackColor = x0.ComposeHelpers.colorWithAlpha(progressColor, 0.24F);
                }
                if (($default & 0x10) != 0) {
                    strokeCap = 0;
                }
            }
            composer.endDefaults();
            // For example, 1.3 becomes 1.0 and -0.2 becomes 0.0.
            float coercedProgress = kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F);
            float verticalPadding = 10;
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(k2.l_2.a(androidx.compose.ui.layout.LayoutModifierKt.layout(currentModifier,
                    new VerticalPaddingLayout(verticalPadding)), true, IndicatorSemantics.properties), x0.ComposeHelpers.paddingValues(0.0F, verticalPadding, 0.0F, verticalPadding));
            kotlin.ranges.ClosedFloatingPointRange progressRange = kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F);
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.ProgressSemanticsKt.progressSemantics(paddedModifier, coercedProgress, progressRange, 0), TrackWidth, TrackHeight);
            composer.startReplaceGroup(-368649696);
            // Reuse the remembered draw block unless one of its inputs changed
            boolean invalid = composer.changed(trackColor) | composer.changed(strokeCap) | composer.changed(coercedProgress) | composer.changed(progressColor);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new TrackDrawState(coercedProgress, strokeCap, trackColor, progressColor);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceGroup();
            androidx.compose.foundation.a.b(sizedModifier, onDraw, composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the caller's original progress and flags, so a recomposition
            // repeats the same call.
            endRestartGroup.updateScope(new TrackModifierState(progress, strokeCap, $changed, $default, 0, progressColor, trackColor, currentModifier));
        }
    }

    /**
     * Draws a horizontal line at half height. In right-to-left layouts it fills from the right
     * edge. At width 200 and progress 0.25, LTR spans 0 to 50 and RTL spans 150 to 200.
     */
    public static final void drawTrackLine(DrawScope $this$drawTrackLine, float progress, long color, float strokeWidth, int strokeCap) {
        float width = x0.ComposeHelpers.sizeWidth(x0.ComposeHelpers.drawScopeSize($this$drawTrackLine));
        float height = x0.ComposeHelpers.sizeHeight(x0.ComposeHelpers.drawScopeSize($this$drawTrackLine));
        float divisor = 2;
        float halfTrackHeight = height / divisor;
        int ltr;
        if ($this$drawTrackLine.getLayoutDirection() == LayoutDirection.Ltr) {
            ltr = 1;
        } else {
            ltr = 0;
        }
        float startX = (ltr != 0 ? 0.0F : 1.0F - progress) * width;
        float endX = (ltr != 0 ? progress : 1.0F) * width;
        if (!x0.ComposeHelpers.strokeCapEquals(strokeCap, 0) && !(height > width)) {
            // Keep the rounded caps inside the track bounds
            float strokeInset = strokeWidth / divisor;
            // With width 200 and stroke 4, the ends are held within 2 to 198.
            kotlin.ranges.ClosedFloatingPointRange insetRange = kotlin.ranges.RangesKt.rangeTo(strokeInset, width - strokeInset);
            float coercedStartX = ((Number) kotlin.ranges.RangesKt.coerceIn(Float.valueOf(startX), insetRange)).floatValue();
            float coercedEndX = ((Number) kotlin.ranges.RangesKt.coerceIn(Float.valueOf(endX), insetRange)).floatValue();
            // At zero progress both ends clamp to one point, where a cap would still paint a dot.
            if (Math.abs(progress - 0.0F) > 0.0F) {
                x0.ComposeHelpers.drawLine($this$drawTrackLine, color, OffsetKt.Offset(coercedStartX, halfTrackHeight), OffsetKt.Offset(coercedEndX, halfTrackHeight), strokeWidth, strokeCap);
            }
        } else {
            // Taller-than-wide tracks and cap 0 draw unclamped with cap 0.
            x0.ComposeHelpers.drawLine($this$drawTrackLine, color, OffsetKt.Offset(startX, halfTrackHeight), OffsetKt.Offset(endX, halfTrackHeight), strokeWidth, 0);
        }
    }
}
