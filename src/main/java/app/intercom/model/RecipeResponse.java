package app.intercom.model;

import org.jetbrains.annotations.NotNull;

@ne0.i_2
public final class RecipeResponse {

    @NotNull
    public static final CredentialsCompanion Companion = new CredentialsCompanion();

    public final String label;

    public final String description;

    public final String icon;

    public final String link;

    public RecipeResponse(int seen, String label, String description, String icon, String link) {
        // All four low bits (15 = 0b1111) must be set, so every one of the four fields is
        // required; any missing bit stops construction.
        if (15 != (seen & 15)) {
            y60.b_2.v1(seen, 15, IntercomAuthInfoApiModelSerializer.descriptor);
            throw null;
        }
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.link = link;
    }
}
