/*
 * Declares no methods; implementing it only gives a class this type.
 */
package app.quiz.result;

public interface Token {}
