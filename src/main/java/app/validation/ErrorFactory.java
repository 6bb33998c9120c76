/*
 * Base class holding a nullable limit and a name for subclasses that build ValidationError
 * instances.
 */
package app.validation;

public abstract class ErrorFactory {
    public final Integer limit;

    public final String name;

    public ErrorFactory(Integer limit, String name) {
        this.limit = limit;
        this.name = name;
    }

    public abstract ValidationError createError(ValueSupplier valueSupplier, String str);
}
