package store;

/**
 * Abstract subtype of Status2 with no members; Pending and UserCanceled extend it.
 */
public abstract class Ended extends Status2 {
}
