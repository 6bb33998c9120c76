package q00

/** How a selectable item sets its choice: toggled ([Default]), always added, or always removed. */
enum class SelectionState {
    Default,
    Selected,
    Unselected,
}
