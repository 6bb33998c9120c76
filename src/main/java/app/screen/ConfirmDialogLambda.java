/*
 * Holds two callbacks, the changed flags of the first call and a kind code. When invoked with a
 * Composer and an Integer, it re-runs one composable chosen by kind: 0 runs LogoutDialog, 1
 * StartChatPrompt, 2 DeleteAccountDialog, 3 PromoBanner, and any other value InfoNotice. Each
 * branch first hands the Integer, both callbacks and two parameter labels to
 * CoachLayout.checkParameters. It then calls its composable with the same callbacks in the same
 * order, and with the stored flags, lowest bit set, passed through updateChangedFlags.
 */
package app.screen;

import coach.CoachLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import congrats.CongratsScreenKt;

import cursor.CursorUtil;

import format.ListFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shared.CalendarComposablesKt;

// Restart lambda shared by several two-callback composables; kind selects which one is recomposed.
public final class ConfirmDialogLambda implements Function2 {
    /**
     * Fixed at construction. Values 0 to 3 pick a named branch; every other value, negatives
     * included, reaches the default branch.
     */
    public final int kind;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Captured once, so every invoke, however many restarts happen, builds on the same base flags.
     */
    public final int changedFlags;

    public ConfirmDialogLambda(Function0 confirm, Function0 dismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.onConfirm = confirm;
        this.onDismiss = dismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object compRaw, Object flagsRaw) {
        switch (kind) {
            case 0: {
                Composer comp = (Composer) compRaw;
                Function0 confirm = onConfirm;
                Function0 dismiss = onDismiss;
                int changed = changedFlags;
                CoachLayout.checkParameters((Integer) flagsRaw, confirm, "$onPerformLogout", dismiss, "$onDismissRequest");
                // Example: changedFlags 6 gives 6 | 1 = 7, and 7 goes to updateChangedFlags; flags
                // whose lowest bit is already set pass through the OR unchanged.
                ListFormatter.LogoutDialog(confirm, dismiss, comp, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer comp = (Composer) compRaw;
                Function0 confirm = onConfirm;
                Function0 dismiss = onDismiss;
                int changed = changedFlags;
                CoachLayout.checkParameters((Integer) flagsRaw, confirm, "$onSkipClick", dismiss, "$onStartChatClick");
                CursorUtil.StartChatPrompt(confirm, dismiss, comp, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer comp = (Composer) compRaw;
                Function0 confirm = onConfirm;
                Function0 dismiss = onDismiss;
                int changed = changedFlags;
                CoachLayout.checkParameters((Integer) flagsRaw, confirm, "$onPerformDeleteAccount", dismiss, "$onDismissRequest");
                CalendarComposablesKt.DeleteAccountDialog(confirm, dismiss, comp, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer comp = (Composer) compRaw;
                Function0 confirm = onConfirm;
                Function0 dismiss = onDismiss;
                int changed = changedFlags;
                CoachLayout.checkParameters((Integer) flagsRaw, confirm, "$onBannerClick", dismiss, "$onButtonClick");
                CalendarComposablesKt.PromoBanner(confirm, dismiss, comp, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Example: kind 4 and kind 9 both land here and show InfoNotice.
            default: {
                Composer comp = (Composer) compRaw;
                Function0 confirm = onConfirm;
                Function0 dismiss = onDismiss;
                int changed = changedFlags;
                CoachLayout.checkParameters((Integer) flagsRaw, confirm, "$onInfoClick", dismiss, "$onCloseClick");
                CongratsScreenKt.InfoNotice(confirm, dismiss, comp, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }

        }
    }
}
