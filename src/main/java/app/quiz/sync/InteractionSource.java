package app.quiz.sync;

/**
 * Adds no members to InteractionProvider. ServiceHolder implements it.
 */
public interface InteractionSource extends InteractionProvider {
}
