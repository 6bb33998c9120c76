/*
 * Adds no members of its own, so implementers take on only what VideoPreviewApi declares.
 */
package fitness.events;

public abstract interface EventListener extends videopreviewapi.VideoPreviewApi {
}
