package app.quiz.sync;

/**
 * Adds no members to Compose's InteractionSource. ServiceHolder implements it.
 */
public interface InteractionSource extends androidx.compose.foundation.interaction.InteractionSource {
}
