package app.quiz.sync

import androidx.compose.foundation.interaction.Interaction

/** An interaction that [ServiceHolder] publishes: a start, or an event that ends one. */
interface InteractionEvent : Interaction

/** A started press, BatchCollector's default kind; [ContentWrapperEvent] and [ItemEvent] end it. */
class ColorModel : InteractionEvent

/** A started hover, BatchCollector's kind 1; [DragStartEvent] ends it. */
class IsCustomRateUsQuizEnabled : InteractionEvent

/** A started focus, BatchCollector's kind 0; [SourceWrapper] ends it. */
class GetLaunchCountForReviewUseCase : InteractionEvent
