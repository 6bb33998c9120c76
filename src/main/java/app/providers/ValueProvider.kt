package app.providers

import app.di3.DependencyModule

/**
 * One of R8's merged Koin module-declaration lambdas, picked by its index: app.defaults3.DefaultValues
 * builds its module over case 1 (app.sylalio.ui.createModule). The tree holds none of its
 * cases' definitions, so, as binding.ValueBinding and the other declaration lambdas of the root
 * module, it declares nothing.
 */
class ValueProvider(@JvmField val index: Int) : (DependencyModule) -> Unit {

    override fun invoke(module: DependencyModule) {
    }
}
