/*
 * Holds one static composition local whose default value comes from
 * LocalNavigatorDefault.INSTANCE.
 */
package app.cache.release;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ReleaseHolder {
	public static final StaticProvidableCompositionLocal defaultHandler =
			new StaticProvidableCompositionLocal(LocalNavigatorDefault.INSTANCE);
}
