package app.model4;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one primary continuation, its keys and a list of items; all fields are final.
 */
public final class ModelBundle {
    public final FlowContinuation primary;
    public final DefinitionModuleKeys secondary;
    public final List items;

    /**
     * Stores the given list itself, so later changes to it show through items.
     */
    public ModelBundle(FlowContinuation primary, DefinitionModuleKeys secondary, ArrayList items) {
        this.primary = primary;
        this.secondary = secondary;
        this.items = items;
    }
}
