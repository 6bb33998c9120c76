/*
 * Serializable holder of four required strings (label, description, icon and link), whose
 * Companion is a CredentialsCompanion. The constructor checks the seen-field bit mask before
 * assigning any field.
 */
package app.intercom.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class RecipeResponse {

    @NotNull
    public static final CredentialsCompanion Companion = new CredentialsCompanion();

    public final String label;

    public final String description;

    public final String icon;

    public final String link;

    public RecipeResponse(int seen, String label, String description, String icon, String link) {
        // All four low bits (mask 15) must be set: a seen of 7 lacks bit 3 and throws with
        // IntercomAuthInfoApiModelSerializer's descriptor, while 15 or 31 passes.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, IntercomAuthInfoApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.link = link;
    }
}
