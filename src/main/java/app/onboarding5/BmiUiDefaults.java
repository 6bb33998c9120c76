package app.onboarding5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 *  Holds a shared composable lambda instance.
 */
public abstract class BmiUiDefaults {
	/**
	 * Created once when the class loads, so every caller shares this instance.
	 */
	public static final ComposableLambdaImpl sharedCache = new ComposableLambdaImpl(-743001715, false, ConfigModuleKeys.INSTANCE);

}
