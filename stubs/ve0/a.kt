// Stand-in for the minified library class ve0.a, for app.onboarding2.StateSelector (its selectors 9 and 10),
// the one file that names it: a state's value whose field d the selector hands out. No other file and no root
// of the short names tells which library class it is (ve0 stands between kotlinx.serialization's ue0 and
// okio's ze0), so it holds that field alone.
package ve0

class a(@JvmField val d: Any?)
