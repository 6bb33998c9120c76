/*
 * Flow collector that keeps the caller's list of one kind of interaction start event and mirrors
 * whether that list is non-empty into a MutableState. Each start event is added, each matching end
 * event removes the start it refers to, and the flag is rewritten after every event. The list is
 * the one passed in, not a copy, so the caller sees it change.
 */
package app.quiz.sync;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;

/**
 * Tracks the active interactions of one kind and publishes whether any are active.
 */
public final class BatchCollector implements FlowCollector {
    public final List interactions;
    public final MutableState hasInteractions;
    public final int kind;

    public BatchCollector(ArrayList interactions, MutableState hasInteractions, int kind) {
        this.kind = kind;
        this.interactions = interactions;
        this.hasInteractions = hasInteractions;
    }

    /**
     * Handles one event and returns Unit without suspending. For kind 2, Press A, Press B and
     * Release A leave [B] and true, then Cancel B leaves [] and false.
     */
    public final Object handleEvent(Interaction event, Continuation continuation) {
        int kind = this.kind;
        MutableState hasInteractions = this.hasInteractions;
        List interactions = this.interactions;
        // kind selects the event pair. 0 uses Focus and Unfocus, 1 uses hover Enter and Exit, and
        // any other value uses Press with its two end events, Release and Cancel.
        switch (kind) {
            case 0:
                if (event instanceof FocusInteraction.Focus) {
                    // Added with no duplicate check, so the same Focus added twice needs two
                    // Unfocus events to clear.
                    interactions.add(event);
                } else if (event instanceof FocusInteraction.Unfocus) {
                    // Removes the first equal start event. An end whose start is not in the list
                    // changes nothing.
                    interactions.remove(((FocusInteraction.Unfocus) event).getFocus());
                }
                // Set after every event, including ones of other kinds, which leave the list as it
                // was and write the same value again.
                hasInteractions.setValue(!interactions.isEmpty());
                return Unit.INSTANCE;

            case 1:
                if (event instanceof HoverInteraction.Enter) {
                    interactions.add(event);
                } else if (event instanceof HoverInteraction.Exit) {
                    interactions.remove(((HoverInteraction.Exit) event).getEnter());
                }
                hasInteractions.setValue(!interactions.isEmpty());
                return Unit.INSTANCE;

            default:
                if (event instanceof PressInteraction.Press) {
                    interactions.add(event);
                } else if (event instanceof PressInteraction.Release) {
                    interactions.remove(((PressInteraction.Release) event).getPress());
                } else if (event instanceof PressInteraction.Cancel) {
                    interactions.remove(((PressInteraction.Cancel) event).getPress());
                }
                hasInteractions.setValue(!interactions.isEmpty());
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every branch delegates identically, and handleEvent switches on kind itself. A value
        // that is not an Interaction fails the cast.
        switch (this.kind) {
            case 0: {
                return this.handleEvent((Interaction) value, continuation);
            }
            case 1: {
                return this.handleEvent((Interaction) value, continuation);
            }
            default: {
                return this.handleEvent((Interaction) value, continuation);
            }
        }
    }
}
