package app.model.type

/** The kind of a specific quiz screen (app.screen2.SpecificScreenModel.type), which picks its layout. */
interface ActionBar
