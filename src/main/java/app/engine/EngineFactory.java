/*
 * Builds an HttpEngine from a configuration function given to create.
 */
package app.engine;

import kotlin.jvm.functions.Function1;

public interface EngineFactory {
    HttpEngine create(Function1 configure);
}
