/*
 * Declares one render entry point taking composable content, a two-argument function, a Composer
 * and an int.
 */
package app.core2;

import app.compose.animation.ComposableContent;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public interface Renderer {
    void render(ComposableContent composableContent, Function2 function2, Composer composer, int i);
}
