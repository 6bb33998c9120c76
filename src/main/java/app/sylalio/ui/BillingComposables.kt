package app.sylalio.ui

import app.di3.DependencyModule

/**
 * Koin's module(): a new module, not created at start, filled by its declaration block
 * (app.defaults3.DefaultValues builds its module through it).
 */
fun createModule(moduleDeclaration: (DependencyModule) -> Unit): DependencyModule {
    val module = DependencyModule(false)
    moduleDeclaration(module)
    return module
}
