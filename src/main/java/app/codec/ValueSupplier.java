/*
 * Single-method source of a flag value, called by FlagValue to fill the cache and to return fresh
 * values.
 */
package app.codec;

public interface ValueSupplier
{
    public abstract Object get();
}
