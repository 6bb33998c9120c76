package app.onboarding5;

import compose.LambdaWrapper;

/**
 *  Holds a shared composable lambda instance.
 */
public abstract class BmiUiDefaults {
	/**
	 * Created once when the class loads, so every caller shares this instance.
	 */
	public static final LambdaWrapper sharedCache = new LambdaWrapper(ConfigModuleKeys.INSTANCE, false, -743001715);

}
