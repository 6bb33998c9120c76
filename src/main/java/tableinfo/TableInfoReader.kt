package tableinfo

/**
 * A Koin module-declaration lambda of R8's: app.ui4.SwitchLambda's case 27 builds one
 * before each of some feature modules it reads (featuremodules). The tree holds no body for it,
 * so it declares nothing.
 */
class TableInfoReader
