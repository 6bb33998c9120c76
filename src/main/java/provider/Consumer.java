/*
 * Declares a callback that receives a ValueProvider through its single accept method.
 */
package provider;

public interface Consumer {
    void accept(ValueProvider valueProvider);
}
