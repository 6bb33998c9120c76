package app.format

import app.subscription.cancel.SubCancelReason

/**
 * A value's text in a joined list; [kind] names the value's type. Kind 18, the one the tree uses:
 * a cancel reason, as analytics names it.
 */
class FormatLambda(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = (value as SubCancelReason).analyticsValue
}
