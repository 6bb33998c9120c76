/*
 * Holds a float amount and its MeasureUnit as a serializable value compared by both fields. The
 * constructor takes a bitmask of fields present in the input. Bit 0 must be set, or a
 * missing-field exception is raised with MeasureApiModelSerializer's descriptor. A clear bit 1
 * sets unit to MeasureUnit.Unknown, whatever unit argument was passed.
 */
package measure2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MeasureApiModel {
    @NotNull
    public static final MeasureApiModelSerializerProvider Companion = new MeasureApiModelSerializerProvider();

    /**
     * Index 0 (amount) has no child serializer entry; index 1 uses MeasureUnit's serializer.
     */
    public static final KSerializer[] $childSerializers = {null, MeasureUnit.Companion.serializer()};
    public final float amount;
    public final MeasureUnit unit;

    public MeasureApiModel(
        int seen,
        float amount,
        MeasureUnit unit
    ) {
        // Bit 0 (amount) is required; unit falls back to Unknown when absent
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MeasureApiModelSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns, which it does not; the throw
            // ends the branch for Java.
            throw null;
        }
        this.amount = amount;
        if ((seen & 2) == 0) {
            this.unit = MeasureUnit.Unknown;
        } else {
            this.unit = unit;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MeasureApiModel)) return false;
        MeasureApiModel otherModel = (MeasureApiModel) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.amount, otherModel.amount) == 0 && this.unit == otherModel.unit;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(amount) + hash(unit), using the same two fields as equals.
        int result = Float.hashCode(this.amount) * 31;
        return this.unit.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeasureApiModel(amount=");
        sb.append(this.amount);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(")");
        return sb.toString();
    }
}
