/*
 * Single-method contract mapping a ViewFactoryInput to an InflateResult.
 */
package view.factory;

public interface  ViewInterceptor {
    InflateResult intercept(ViewFactoryInput input);
}
