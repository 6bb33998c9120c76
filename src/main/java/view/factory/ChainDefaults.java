package view.factory;

import android.view.View;

import interceptors.InterceptorCall;

/**
 * The chain's last step: when no interceptor made the view, the input's fallback factory makes it.
 * The result is named after the made view's class, or after the tag when none was made.
 */
public final class ChainDefaults implements ViewInterceptor {
    @Override
    public InflateResult intercept(ViewFactoryInput input) {
        InflateInput request = ((InterceptorCall) input).input;
        View view = request.fallbackFactory.onCreateView(request.parent, request.name, request.context, request.attrs);
        String name = view != null ? view.getClass().getName() : request.name;
        return new InflateResult(view, name, request.context, request.attrs);
    }
}
