package branding

/** The product whose look a screen takes; the quiz's [app.project.ProjectType]. */
typealias ProjectType = app.project.ProjectType
