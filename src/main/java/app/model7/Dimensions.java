/*
 * Serializable record of four integer measures (width, height, depth and margin), with a
 * constructor that rejects input missing any of them.
 */
package app.model7;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class Dimensions {
    @NotNull
    public static final ModelCompanion Companion = new ModelCompanion();
    public final int width;
    public final int height;
    public final int depth;
    public final int margin;

    public Dimensions(int seen0, int width, int height, int depth, int margin) {
        super();
        // Mask 0xF holds one presence bit per field. For example, a seen0 of 0x7 means margin was
        // absent, so the missing-field exception is thrown.
        if ((seen0 & 0xF) != 0xF) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0xF, BodyQualityPointsApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.margin = margin;
    }
}
