package app.project

import kotlinx.serialization.Serializable

/** The product a quiz file is made for, which picks its look (the quiz file's "theme", by its name). */
@Serializable
enum class ProjectType { Sylalio, SylalioLight, MadMuscles, Unimeal }
