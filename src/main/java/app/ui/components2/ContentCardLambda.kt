/*
 * Stores the arguments for one of three composable calls in shared untyped fields and replays that
 * call when invoked with a composer and a change mask. Each public constructor fixes kind and
 * packs its arguments into value, name, extra, enabled and onClick. invoke then casts them back
 * according to kind, so what each field means depends on the kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.components2

import app.model.element.TextField
import composables.CalendarComposablesKt
import quiz.AnswerResolver
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import screens.CongratsScreenKt
import androidx.compose.ui.Modifier as Modifier2

/**
 * Composable lambda shared by three call sites, selected by [kind]:
 *
 *  * kind 0 → content card with image, title and subtitle
 *  * kind 1 → rest card with image url, date and workout name
 *  * kind 2 → text field with its selected values
 */
public class ContentCardLambda private constructor(
  val kind: Int,
  val modifier: Modifier2?,
  val value: Any?,
  val name: String?,
  val extra: Any?,
  val enabled: Boolean,
  val onClick: Function<*>,
  val changed: Int,
  val changed2: Int) : Function2<Any?, Any?, Unit> {

  public constructor(
    modifier: Modifier2?,
    image: Any,
    title: String,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
    changed: Int,
    changed2: Int) : this(0, modifier, image, title, subtitle, selected, onClick, changed, changed2)

  /**
   * The rest card stores workoutName in value, imageUrl in name, date in extra and clearPurchases
   * in enabled. Branch 1 of invoke reads them back using that same mapping.
   */
  public constructor(
    modifier: Modifier2?,
    imageUrl: String,
    date: String,
    workoutName: String,
    restCardPressed: () -> Unit,
    clearPurchases: Boolean,
    changed: Int,
    changed2: Int) : this(1, modifier, workoutName, imageUrl, date, clearPurchases, restCardPressed, changed, changed2)

  /**
   * The text field model becomes value, isLoading lands in name, selectedValues in extra and
   * needFix in enabled.
   */
  public constructor(
    modifier: Modifier2,
    textFieldModel: TextField,
    selectedValues: Map<String, Any>,
    onValueChanged: (Any?) -> Unit,
    needFix: Boolean,
    isLoading: String?,
    changed: Int,
    changed2: Int) : this(2, modifier, textFieldModel, isLoading, selectedValues, needFix, onValueChanged, changed, changed2)

  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        p1 as Composer; p2 as Int
        CalendarComposablesKt.renderContentCard(modifier, value, name, extra as String?, enabled, onClick as () -> Unit, p1, updateChangedFlags(changed or 0x01), changed2)
      }
      1 -> {
        p1 as Composer; p2 as Int
        CongratsScreenKt.renderRestCard(modifier, name, extra as String, value as String, onClick as () -> Unit, enabled, p1, updateChangedFlags(changed or 0x01), changed2)
      }
      else -> {
        p1 as Composer; p2 as Int
        // The cast to Map<String, Any> checks only for Map at runtime, so wrong key or value types
        // surface later, inside renderField.
        AnswerResolver.renderField(modifier, value as TextField, extra as Map<String, Any>, onClick as (Any?) -> Unit, enabled, name, p1, updateChangedFlags(changed or 0x01), changed2)
      }
    }
  }
}
