package app.settings4;

public abstract class Presets {
    /**
     * Built once when Presets is loaded and shared by every reader.
     */
    public static final LayoutNode defaults = new LayoutNode(PresetsContent.instance, false, 695500676);
}
