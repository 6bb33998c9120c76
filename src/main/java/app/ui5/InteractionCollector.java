package app.ui5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.quiz.sync.ContentWrapperEvent;
import app.quiz.sync.DragStartEvent;
import app.quiz.sync.EnterEvent;
import app.quiz.sync.FocusEvent;
import app.quiz.sync.InteractionEvent;
import app.quiz.sync.ItemEvent;
import app.quiz.sync.PressEvent;
import app.quiz.sync.SourceWrapper;
import app.quiz.sync.StartEvent;
import app.quiz.sync.StopEvent;
import app.quiz.sync.UnfocusEvent;
import app.snapshot.StateList;

/**
 * list holds the interactions that have started and not yet ended. kind selects which families of
 * interaction are tracked.
 */
public final class InteractionCollector implements FlowCollector {
    public final int kind;
    public final StateList list;

    public InteractionCollector(StateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    /**
     * Start events are added. End events remove the start instance they carry, so removal only
     * works if that same object was added earlier. Events outside the kind's families are ignored.
     */
    public final Object handleInteraction(InteractionEvent interaction, Continuation continuation) {
        switch (kind) {
            // Kinds 0 and 1 track the enter, focus and press families.
            case 0, 1 -> {
                if (interaction instanceof EnterEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof DragStartEvent) {
                    this.list.remove(((DragStartEvent) interaction).dragStart);
                } else if (interaction instanceof FocusEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof UnfocusEvent) {
                    this.list.remove(((UnfocusEvent) interaction).focus);
                } else if (interaction instanceof PressEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof ContentWrapperEvent) {
                    this.list.remove(((ContentWrapperEvent) interaction).content);
                } else if (interaction instanceof ItemEvent) {
                    this.list.remove(((ItemEvent) interaction).item);
                }
            }

            // Kind 2 tracks everything kinds 0 and 1 do, plus the start and stop family.
            case 2 -> {
                if (interaction instanceof EnterEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof DragStartEvent) {
                    this.list.remove(((DragStartEvent) interaction).dragStart);
                } else if (interaction instanceof FocusEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof UnfocusEvent) {
                    this.list.remove(((UnfocusEvent) interaction).focus);
                } else if (interaction instanceof PressEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof ContentWrapperEvent) {
                    this.list.remove(((ContentWrapperEvent) interaction).content);
                } else if (interaction instanceof ItemEvent) {
                    this.list.remove(((ItemEvent) interaction).item);
                } else if (interaction instanceof StartEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof StopEvent) {
                    this.list.remove(((StopEvent) interaction).start);
                } else if (interaction instanceof SourceWrapper) {
                    this.list.remove(((SourceWrapper) interaction).source);
                }
            }

            // Any other kind tracks only the press and start families.
            default -> {
                if (interaction instanceof PressEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof ContentWrapperEvent) {
                    this.list.remove(((ContentWrapperEvent) interaction).content);
                } else if (interaction instanceof ItemEvent) {
                    this.list.remove(((ItemEvent) interaction).item);
                } else if (interaction instanceof StartEvent) {
                    this.list.add(interaction);
                } else if (interaction instanceof StopEvent) {
                    this.list.remove(((StopEvent) interaction).start);
                } else if (interaction instanceof SourceWrapper) {
                    this.list.remove(((SourceWrapper) interaction).source);
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return switch (kind) {
            case 0, 1, 2 -> handleInteraction((InteractionEvent) value, continuation);
            default -> handleInteraction((InteractionEvent) value, continuation);
        };
    }
}
