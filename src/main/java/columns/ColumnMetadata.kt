package columns

/**
 * One of R8's merged Koin module-declaration lambdas, picked by its index: app.ui4.SwitchLambda's case 27
 * builds one before each feature module it reads (featuremodules). The tree holds none of its
 * cases, so it declares nothing.
 */
class ColumnMetadata(@JvmField val index: Int)
