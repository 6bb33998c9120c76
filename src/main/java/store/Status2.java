package store;

/**
 * Abstract root with no members; Ended, and through it Pending and UserCanceled, derive from it.
 */
public abstract class Status2 {
}
