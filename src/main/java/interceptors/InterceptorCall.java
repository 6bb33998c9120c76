package interceptors;

import java.util.List;

import view.factory.InflateInput;
import view.factory.InflateResult;
import view.factory.ViewFactoryInput;
import view.factory.ViewInterceptor;

/**
 * One step of the view inflation chain: hands the input to the interceptor at its index, which
 * may proceed to the next one through the call it is given.
 */
public final class InterceptorCall implements ViewFactoryInput {
    private final List<ViewInterceptor> interceptors;
    private final int index;
    public final InflateInput input;

    public InterceptorCall(List interceptors, int index, InflateInput input) {
        this.interceptors = interceptors;
        this.index = index;
        this.input = input;
    }

    public InflateResult proceed(InflateInput input) {
        if (index >= interceptors.size()) {
            throw new AssertionError("no interceptors added to the chain");
        }
        return interceptors.get(index).intercept(new InterceptorCall(interceptors, index + 1, input));
    }
}
