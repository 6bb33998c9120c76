package com.app.designsystem.serialization

/** The design system's themes: the app's dark one and its light one. */
enum class Theme { SYLALIO, SYLALIO_LIGHT }
