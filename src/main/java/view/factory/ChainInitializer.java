package view.factory;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of InterceptorChain's lazy holder: the chain's default last step.
 */
public final class ChainInitializer implements Function0<ChainDefaults> {
    public static final ChainInitializer INSTANCE = new ChainInitializer();

    private ChainInitializer() {
    }

    @Override
    public ChainDefaults invoke() {
        return new ChainDefaults();
    }
}
