package app.http4;

import collections.flow.ValuesBuilderBase;

/**
 * Mutable values builder; the int is passed unchanged to the base constructor.
 */
public final class ResponseStatus extends ValuesBuilderBase implements ContentTypeContainer {
    public ResponseStatus(int i) {
        super(i);
    }
}
