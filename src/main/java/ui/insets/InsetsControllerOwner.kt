package ui.insets

/** Marks an owner of a window insets controller, as the lifecycle observer that reapplies system bars sees it. */
interface InsetsControllerOwner
