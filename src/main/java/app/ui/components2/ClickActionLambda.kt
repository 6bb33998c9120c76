/*
 * Click callback that, for kinds 0 and 1, calls onClick only when enabled is true and onClick is
 * non-null.
 */
package app.ui.components2

public class ClickActionLambda(
  val enabled: Boolean,
  val onClick: (() -> Unit)?,
  val kind: Int) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> { if (enabled) onClick?.invoke() }
      1 -> { if (enabled && onClick != null) onClick.invoke() }
      else -> { if (!enabled) onClick?.invoke() }
    }
  }
}
