/*
 * Variant of the model that carries a single int position, set at construction.
 */
package app.state6;

public final class Index extends CheckRegistrationEmailResponseApiModel {
    public final int position;

    public Index(int position) {
        this.position = position;
    }
}
