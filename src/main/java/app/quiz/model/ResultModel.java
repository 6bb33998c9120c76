/*
 * Marker interface with no members.
 */
package app.quiz.model;

public interface ResultModel {
}
