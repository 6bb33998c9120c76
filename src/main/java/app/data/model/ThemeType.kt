package app.data.model

/** The app's colour theme, chosen by remote config ("light" or anything else for dark). */
enum class ThemeType { LIGHT, DARK }
