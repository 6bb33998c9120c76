/*
 * Supplies functions that give each item's key and content type; the type defaults to
 * DefaultContentType.INSTANCE.
 */
package app.lazylayout;

import kotlin.jvm.functions.Function1;

public interface LazyItemKeyProvider {
    Function1 getKey();

    default Function1 getType() {
        return DefaultContentType.INSTANCE;
    }
}
