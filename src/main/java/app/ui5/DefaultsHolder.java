package app.ui5;

import app.support3.EmptyContext;
import app.support3.ProvidedValue;

public abstract class DefaultsHolder {
    /**
     * One shared instance, created when the class initializes.
     */
    public static final ProvidedValue defaultProvider = new ProvidedValue(EmptyContext.INSTANCE, BooleanAnswerType.providerDefault);
}
