/*
 * Draws the selected wheel-picker entry: a String with height and width constraints of 12 and 48,
 * wrapped to its content height and centred vertically. It uses the theme's H4 style and primary
 * text colour. It follows Compose's changed-flags protocol, so an unchanged entry is skipped when
 * the composer allows skipping.
 */
package app.picker2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;
import app.compose.animation.ComposableContent;
import app.compose.resources.KeyFactory;
import app.quiz.theme.QuizColors;
import app.theme3.ButtonTheme;
import typography.QuizTypography;

public final class PickerSelectedComposable implements ComposableContent {
    public static final PickerSelectedComposable Instance = new PickerSelectedComposable();

    @Override
    public Object invoke(Object receiver, Object item, Object composerArg, Object changedArg) {

        var scope = (BoxScope) receiver;
        var text = (String) item;
        var composer = (Composer) composerArg;
        // Combines the caller's changed flags with the receiver and text arguments; bits 0x70
        // carry the state of the text.
        int changed = KeyFactory.changedFlags((Number) changedArg, scope, "$this$WheelPicker", text, "it");

        // When the caller gives no information about the text, it is compared with the stored
        // value: 0x20 marks it changed and 0x10 unchanged.
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(text) ? 0x20 : 0x10;
        }

        // Drawing is skipped only when the masked flags equal 0x90 and the composer is skipping.
        // For example, a changed value of 0x20 masks to 0, not 0x90, so the text is drawn again.
        if (((changed & 0x2D1) != 0x90) || !composer.getSkipping()) {
            var padded = androidx.compose.foundation.layout.c_2.heightIn(Modifier.Companion, 12, 0.0F, 2);
            var sized = androidx.compose.foundation.layout.c_2.widthIn(padded, 48, 0.0F, 2);
            var modifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(sized, Alignment.Companion.getCenterVertically(), false);
            var style = ((QuizTypography) composer.consume(ButtonTheme.LocalTypography)).getH4();

            // (changed >> 3 & 14) moves the text flags into the slot for the callee's first
            // argument, and ORing 48 adds fixed flags for the modifier argument.
            v0.m6_2.b(text, modifier, ((QuizColors) composer.consume(ButtonTheme.LocalColors)).textPrimary, 0L, null, null, null, 0L, null,
                    x0.ComposeHelpers.textAlign(3), 0L, 0, false, 0, 0, null,
                    style, composer, (changed >> 3 & 14) | 48, 0, 65016);
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

}
