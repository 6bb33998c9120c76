/*
 * Composable wrapper that calls a three-argument content lambda with a value built from the stored
 * padding, unless Compose lets it skip.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentHost implements Function2 {
	public final Function3 content;
	public final long padding;


	public ContentHost(Function3 content, long padding) {
		this.content = content;
		this.padding = padding;
	}

	public Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		// Skips only when (changed & 11) == 2, e.g. a mask of 2, and the composer is skipping;
		// otherwise content runs.
		if ((((Number) changedArg).intValue() & 11) == 2) {
			ComposerImpl composerImpl = (ComposerImpl) $composer;
			if (composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}

		// content receives 0 as its change mask.
		Integer changed = 0;
		content.invoke(x0.ComposeHelpers.size(this.padding), $composer, changed);
		return Unit.INSTANCE;
	}
}
