/*
 * ActionRecord's Companion. serializer() returns ActionRecordSerializer.INSTANCE, whose descriptor
 * ActionRecord's constructor uses when it reports missing fields.
 */
package payload.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ActionRecordSerializer.INSTANCE;
    }
}
