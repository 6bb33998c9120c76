/*
 * Configuration flag with a default value and an optional ValueSupplier. resolve returns an
 * override if one is given, the default if StringResources.instance is null, and the cached value
 * on the main thread. Off the main thread it refreshes cachedValue for every flag in
 * ComposeEffects.flags from each flag's supplier, then returns a fresh value from this flag's own
 * supplier. The static LOCK guards the cached values shared across all flags.
 */
package app.codec;

import java.util.List;

import resources.StringResources;
import util.ThreadUtil;

public final class FlagValue
{
    /**
     * Shared by every FlagValue to guard reads and writes of cachedValue across instances.
     */
    public static final Object LOCK = new Object();
    public final Object defaultValue;
    public final String name;
    public final ValueSupplier supplier;
    public final Object lock;
    /**
     * Volatile so a value written during a worker refresh is seen by main-thread reads. Null means
     * not yet cached, or that the supplier was absent or failed.
     */
    public volatile Object cachedValue;

    public FlagValue(String name, Object defaultValue, ValueSupplier supplier)
    {
        lock = new Object();
        cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object resolve(Object override)
    {
        // The empty block only waits for any current holder of this instance's lock; nothing runs
        // inside it.
        synchronized (lock)
        {
        }
        if (override != null)
        {
            return override;
        }
        if (StringResources.instance == null)
        {
            return defaultValue;
        }
        // On the main thread only the cached value is used
        synchronized (LOCK)
        {
            if (ThreadUtil.isMainThread())
            {
                // Before any refresh cachedValue is null, so the main thread gets defaultValue.
                return this.cachedValue == null ? defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached values of all registered flags
        try
        {
            for (FlagValue flag : (List<FlagValue>) ComposeEffects.flags)
            {
                // The outer handler catches only SecurityException, so this IllegalStateException
                // propagates out of resolve.
                if (ThreadUtil.isMainThread())
                {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                // If a supplier is absent or throws IllegalStateException, that flag's cache is
                // set to null. A SecurityException ends the whole refresh, so later flags keep
                // their old values.
                Object val = null;
                try
                {
                    ValueSupplier flagSupplier = flag.supplier;
                    if (flagSupplier != null)
                    {
                        val = flagSupplier.get();
                    }
                }
                catch (IllegalStateException ignored)
                {
                }

                synchronized (LOCK)
                {
                    flag.cachedValue = val;
                }
            }
        }
        catch (SecurityException ignored)
        {
        }

        ValueSupplier ownSupplier = this.supplier;
        if (ownSupplier == null)
        {
            return defaultValue;
        }
        try
        {
            // The supplier is called again rather than reading the cache just filled. Either
            // exception falls back to the default.
            return ownSupplier.get();
        }
        catch (SecurityException ignored)
        {
            return this.defaultValue;
        }
        catch (IllegalStateException ignored)
        {
            return this.defaultValue;
        }
    }
}
