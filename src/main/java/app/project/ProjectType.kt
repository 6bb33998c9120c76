package app.project

/** The product a quiz file is made for, which picks its look. */
enum class ProjectType { Sylalio, SylalioLight, MadMuscles, Unimeal }
