/*
 * Deserialized record of a LocalDate header and two Integer sizes, all required. Failures are
 * reported with the RegistrationCycleDetailsApiModelSerializer descriptor.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.LocalDate;

@Serializable
public final class PageInfo {
    @NotNull
    public static final PageInfoCompanion Companion = new PageInfoCompanion();
    public final LocalDate header;
    public final Integer height;
    public final Integer width;

    public PageInfo(int i, LocalDate header, Integer width, Integer height) {
        // The constructor takes width before height. The mask must include bits 1, 2 and 4, so 7
        // passes and 3 throws.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, RegistrationCycleDetailsApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.header = header;
        this.width = width;
        this.height = height;
    }
}
