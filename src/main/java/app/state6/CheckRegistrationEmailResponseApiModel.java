package app.state6;

/**
 * The common parent of the positions Starts, Index and Thanks; they add all their members
 * themselves, so it declares none.
 */
public abstract class CheckRegistrationEmailResponseApiModel {
}
