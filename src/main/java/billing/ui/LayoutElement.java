/*
 * Memberless abstract base; FixedSpacer and WeightSpacer both extend it.
 */
package billing.ui;

public abstract class LayoutElement {
}
