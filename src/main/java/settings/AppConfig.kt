package settings

/** A definition of app.di's FactoryDefinition (case 18), always built with 0; nothing in the tree reads it. */
class AppConfig(val value: Int)
