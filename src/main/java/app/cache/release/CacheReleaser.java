package app.cache.release;

import androidx.compose.runtime.DisposableEffectResult;
import cafe.adriel.voyager.navigator.Navigator;

import java.util.Collection;

/**
 * The action depends on kind: 0 disposes children, 1 detaches this entry from its parent's map,
 * and any other value disposes the entry itself.
 */
public final class CacheReleaser implements DisposableEffectResult {
	public final int kind;
	public final Navigator entry;

	public CacheReleaser(Navigator entry, int kind) {
		this.kind = kind;
		this.entry = entry;
	}

	@Override
	public final void dispose() {
		if (kind != 0) {
			if (kind == 1) {
				// Remove this navigator from its parent's children map
				Navigator parentState = entry.getParent();
				// A parent that keeps nested navigators also keeps this entry in its children map.
				if (parentState != null && parentState.getDisposeBehavior() != null && !parentState.getDisposeBehavior().getDisposeNestedNavigators())
					return;

				if (parentState != null && parentState.getChildren$voyager_navigator_release() != null) {
					parentState.getChildren$voyager_navigator_release().remove(entry.getKey());
				}
			} else { // Any other kind
				// Dispose navigator directly
				NavigatorSupport.INSTANCE.disposeNavigator(entry);
			}
		} else {
			// Kind 0: dispose the children of a root navigator, or of one that disposes nested navigators
			if (entry.getParent() == null || entry.getDisposeBehavior().getDisposeNestedNavigators()) {
				// Here children must be non-null, and a non-root entry must have a behavior.
				cafe.adriel.voyager.core.concurrent.ThreadSafeMap children = entry.getChildren$voyager_navigator_release();
				for (Navigator childState : (Collection<Navigator>) children.values()) {
					NavigatorEffectLambda.INSTANCE.disposeRecursively(childState);
				}
			}
		}
	}
}
