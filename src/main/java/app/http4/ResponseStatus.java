package app.http4;

import io.ktor.util.StringValuesBuilderImpl;

/**
 * Mutable values builder with case-insensitive names; the int is the base constructor's initial size.
 */
public final class ResponseStatus extends StringValuesBuilderImpl implements ContentTypeContainer {
    public ResponseStatus(int i) {
        super(true, i);
    }
}
