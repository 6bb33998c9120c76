package app.model3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import support.SerializationSupport;

@Serializable
public final class ConfigWrapper {
    @NotNull
    public static final ConfigSerializer Companion = new ConfigSerializer();
    public static final KSerializer[] childSerializers = {SettingsType.Companion.serializer(), null, ProfileType.Companion.serializer()};
    public final SettingsType settings;
    public final String name;
    public final ProfileType profile;

    /**
     * Bits 1, 2 and 4 mark settings, name and profile as present in the input.
     */
    public ConfigWrapper(int seenFields, SettingsType settings, String name, ProfileType profile) {
        // seenFields flags the decoded properties; only the name is required
        if (2 != (seenFields & 2)) {
            SerializationSupport.throwMissingFieldException(seenFields, 2, ConfigSerializerImpl.descriptor);
            throw null;
        }
        // Absent settings or profile fall back to Unknown rather than staying null.
        this.settings = (seenFields & 1) == 0 ? SettingsType.Unknown : settings;
        this.name = name;
        if ((seenFields & 4) == 0) {
            this.profile = ProfileType.Unknown;
        } else {
            this.profile = profile;
        }
    }
}
