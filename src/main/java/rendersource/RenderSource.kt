package rendersource

/** The password session repository's interface, which DefinitionFactory3 gives the restore token's use case (case 0). */
typealias RenderSource = app.render.Renderer
