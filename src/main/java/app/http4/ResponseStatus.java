package app.http4;

import io.ktor.util.StringValuesBuilderImpl;

/**
 * Mutable values builder; the int is passed unchanged to the base constructor.
 */
public final class ResponseStatus extends StringValuesBuilderImpl implements ContentTypeContainer {
    public ResponseStatus(int i) {
        super(i);
    }
}
