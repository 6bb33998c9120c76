/*
 * KSerializer that also exposes arrays of child and type-parameter serializers.
 */
package app.state7;

import kotlinx.serialization.KSerializer;

public interface ParametricSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
