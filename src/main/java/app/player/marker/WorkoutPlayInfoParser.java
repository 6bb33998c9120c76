/*
 * Empty interface that declares no members, so any class can implement it.
 */
package app.player.marker;

public interface WorkoutPlayInfoParser {
}
