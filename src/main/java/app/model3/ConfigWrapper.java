/*
 * Builds a decoded product access record from a presence bitmask. The expiresAt bit must have been
 * seen, while productType and source fall back to UNKNOWN when their bits are clear. Decoded
 * values pass straight into the final fields.
 */
package app.model3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.remote.BootstrapResponse.ProductAccessItems.BootstrapProductSource;
import app.remote.BootstrapResponse.ProductAccessItems.BootstrapProductType;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConfigWrapper {
    @NotNull
    public static final ConfigSerializer Companion = new ConfigSerializer();
    /**
     * Indexed by property: 0 productType and 2 source get their type serializers, while 1
     * expiresAt has no entry.
     */
    public static final KSerializer[] childSerializers = {BootstrapProductType.Companion.serializer(), null, BootstrapProductSource.Companion.serializer()};
    public final BootstrapProductType productType;
    public final String expiresAt;
    public final BootstrapProductSource source;

    public ConfigWrapper(int seenFields, BootstrapProductType settings, String name, BootstrapProductSource profile) {
        // seenFields flags the decoded properties; only the name is required
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, ProductAccessApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For seenFields 2 (only bit 2 set), 2 & 1 = 0, so productType is UNKNOWN. Since 2 & 4 =
        // 0, source becomes UNKNOWN as well.
        this.productType = (seenFields & 1) == 0 ? BootstrapProductType.UNKNOWN : settings;
        this.expiresAt = name;
        if ((seenFields & 4) == 0) {
            this.source = BootstrapProductSource.UNKNOWN;
        } else {
            this.source = profile;
        }
    }
}
