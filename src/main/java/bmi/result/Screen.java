package bmi.result;

/**
 * A screen of a quiz section (QuizSection's screens); nothing calls a member of it.
 */
public interface Screen {
}
