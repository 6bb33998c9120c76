/*
 * Stateless error whose single shared INSTANCE always gives the same int-expected message.
 */
package app.validation;

public final class ExpectedIntError implements ValidationError {

    public static final ExpectedIntError INSTANCE = new ExpectedIntError();

    @Override
    public final String describe() {
        return "expected an Int value";
    }
}
