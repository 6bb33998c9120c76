package projects

/** The product a quiz file is made for, as the quiz screen names it: app.project.ProjectType. */
typealias ProjectType = app.project.ProjectType
