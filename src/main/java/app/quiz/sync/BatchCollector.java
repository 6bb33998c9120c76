package app.quiz.sync;

import androidx.compose.foundation.interaction.Interaction;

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
    /**
     * The caller's list is used by reference and mutated in place, so the caller sees every add
     * and remove.
     */
    public final List interactions;
    public final MutableState hasInteractions;
    public final int kind;

    public BatchCollector(ArrayList interactions, MutableState hasInteractions, int kind) {
        this.kind = kind;
        this.interactions = interactions;
        this.hasInteractions = hasInteractions;
    }

    public final Object handleEvent(Interaction event, Continuation continuation) {
        int kind = this.kind;
        MutableState hasInteractions = this.hasInteractions;
        List interactions = this.interactions;
        // kind selects the event pair. 0 uses DefinitionModuleKeys and GetRateUsPopupTypeUseCase,
        // 1 uses IsCustomRateUsQuizEnabled and DragStartEvent, and any other value uses ColorModel
        // with two end events.
        switch (kind) {
            case 0:
                if (event instanceof DefinitionModuleKeys) {
                    interactions.add(event);
                } else if (event instanceof GetRateUsPopupTypeUseCase) {
                    // Removes the wrapped start event. List.remove drops only the first equal
                    // entry, and a missing entry leaves the list unchanged.
                    interactions.remove(((GetRateUsPopupTypeUseCase) event).event);
                }
                // Published after every event, including unrelated ones, so the flag always
                // matches the list.
                hasInteractions.setValue(!interactions.isEmpty());
                return Unit.INSTANCE;

            case 1:
                if (event instanceof IsCustomRateUsQuizEnabled) {
                    interactions.add(event);
                } else if (event instanceof DragStartEvent) {
                    interactions.remove(((DragStartEvent) event).dragStart);
                }
                hasInteractions.setValue(!interactions.isEmpty());
                return Unit.INSTANCE;

            default:
                if (event instanceof ColorModel) {
                    interactions.add(event);
                } else if (event instanceof ContentWrapperEvent) {
                    interactions.remove(((ContentWrapperEvent) event).content);
                } else if (event instanceof ItemEvent) {
                    interactions.remove(((ItemEvent) event).item);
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
