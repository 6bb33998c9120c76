/*
 * Keeps a SnapshotStateList of the interactions that are currently active, fed one Interaction at
 * a time through emit. Each start event (hover Enter, Focus, Press, drag Start) is added. Each end
 * event removes the start object it carries, so a Release or Cancel undoes its Press. kind chooses
 * which families are tracked, and any other event type leaves the list unchanged. The list comes
 * from the constructor, so holders of the same list see every change made here.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class InteractionCollector implements FlowCollector {
    /**
     * 0 or 1 track hover, focus and press; 2 tracks those plus drag; any other value tracks press
     * and drag only.
     */
    public final int kind;
    /**
     * Mutated in place; adds and removes go straight to this shared snapshot list.
     */
    public final SnapshotStateList list;

    public InteractionCollector(SnapshotStateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    public final Object handleInteraction(Interaction interaction, Continuation continuation) {
        switch (kind) {
            case 0, 1 -> {
                if (interaction instanceof HoverInteraction.Enter) {
                    this.list.add(interaction);
                } else if (interaction instanceof HoverInteraction.Exit) {
                    // Removal goes by the Enter object the Exit refers to. If that object is
                    // absent, for example after a second Exit for the same Enter, List.remove
                    // leaves the list unchanged.
                    this.list.remove(((HoverInteraction.Exit) interaction).getEnter());
                } else if (interaction instanceof FocusInteraction.Focus) {
                    this.list.add(interaction);
                } else if (interaction instanceof FocusInteraction.Unfocus) {
                    this.list.remove(((FocusInteraction.Unfocus) interaction).getFocus());
                } else if (interaction instanceof PressInteraction.Press) {
                    this.list.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    // Release and Cancel both remove the same Press, so whichever of them arrives
                    // first ends the press.
                    this.list.remove(((PressInteraction.Release) interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    this.list.remove(((PressInteraction.Cancel) interaction).getPress());
                }
            }

            // Adds drag Start, Stop and Cancel on top of the hover, focus and press handling of
            // kinds 0 and 1.
            case 2 -> {
                if (interaction instanceof HoverInteraction.Enter) {
                    this.list.add(interaction);
                } else if (interaction instanceof HoverInteraction.Exit) {
                    this.list.remove(((HoverInteraction.Exit) interaction).getEnter());
                } else if (interaction instanceof FocusInteraction.Focus) {
                    this.list.add(interaction);
                } else if (interaction instanceof FocusInteraction.Unfocus) {
                    this.list.remove(((FocusInteraction.Unfocus) interaction).getFocus());
                } else if (interaction instanceof PressInteraction.Press) {
                    this.list.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    this.list.remove(((PressInteraction.Release) interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    this.list.remove(((PressInteraction.Cancel) interaction).getPress());
                } else if (interaction instanceof DragInteraction.Start) {
                    this.list.add(interaction);
                } else if (interaction instanceof DragInteraction.Stop) {
                    this.list.remove(((DragInteraction.Stop) interaction).getStart());
                } else if (interaction instanceof DragInteraction.Cancel) {
                    this.list.remove(((DragInteraction.Cancel) interaction).getStart());
                }
            }

            // Hover and focus events fall through unhandled here, so they never enter the list for
            // these kinds.
            default -> {
                if (interaction instanceof PressInteraction.Press) {
                    this.list.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    this.list.remove(((PressInteraction.Release) interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    this.list.remove(((PressInteraction.Cancel) interaction).getPress());
                } else if (interaction instanceof DragInteraction.Start) {
                    this.list.add(interaction);
                } else if (interaction instanceof DragInteraction.Stop) {
                    this.list.remove(((DragInteraction.Stop) interaction).getStart());
                } else if (interaction instanceof DragInteraction.Cancel) {
                    this.list.remove(((DragInteraction.Cancel) interaction).getStart());
                }
            }
        }

        // Returns Unit.INSTANCE directly, without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return switch (kind) {
            case 0, 1, 2 -> handleInteraction((Interaction) value, continuation);
            default -> handleInteraction((Interaction) value, continuation);
        };
    }
}
