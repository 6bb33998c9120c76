/*
 * Deserialized model with three required fields (root, info and body) and two optional ones (extra
 * and sidebar). The constructor takes a bitmask of the fields seen in the input. Bits 1, 2 and 4
 * must all be set, or it throws a missing-field exception that uses the
 * CurrentRegistrationDataApiModelSerializer descriptor. Bit 8 gates extra and bit 16 gates
 * sidebar.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.serial.extra.PlanCategory;

@Serializable
public final class Document {
    @NotNull
    public static final DocumentCompanion Companion = new DocumentCompanion();
    /**
     * Only the first field, root, has an explicit serializer here. The null slots mark fields with
     * no entry in this array.
     */
    public static final KSerializer[] childSerializers = {PlanCategory.Companion.serializer(), null, null, null, null};
    public final PlanSettings body;
    public final Metrics extra;
    public final PageInfo info;
    public final ListBlock sidebar;
    public final PlanCategory root;

    public Document(int i, PlanCategory planCategory, PageInfo pageInfo, PlanSettings planSettings, Metrics metrics, ListBlock listBlock) {
        // For example, mask 11 (bits 1, 2 and 8) fails because bit 4 is missing. Mask 15 passes
        // with extra set and sidebar null.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, CurrentRegistrationDataApiModelSerializer.INSTANCE.getDescriptor());
            // This line is unreachable, since throwMissingFieldException always throws. It keeps
            // control from falling through.
            throw null;
        }
        this.root = planCategory;
        this.info = pageInfo;
        this.body = planSettings;
        // Optional fields stay null when absent from the seen-fields mask.
        if ((i & 8) == 0) {
            this.extra = null;
        } else {
            this.extra = metrics;
        }
        if ((i & 16) == 0) {
            this.sidebar = null;
        } else {
            this.sidebar = listBlock;
        }
    }
}
