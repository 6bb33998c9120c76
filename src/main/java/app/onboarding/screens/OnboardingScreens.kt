package app.onboarding.screens

import ac0.BackableStep
import ac0.QuestionStep
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.animation.AnimatedVisibilityContentFn
import app.profile.model.DietaryRestriction
import events.dispatch.Choice
import home.composeIn

/**
 * The dietary restrictions step (app.ui.composables.ComposeScreenLambda's case 0): each restriction toggles in or
 * out of [selected] through [onToggle], Next running [onNext]; back runs [onBack] when there is one.
 */
@Suppress("UNUSED_PARAMETER")
fun RestrictionTypesScreen(
    padding: PaddingValues,
    selected: List<*>,
    onToggle: (Any?) -> Unit,
    onNext: () -> Unit,
    onBack: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = BackableStep(composer, onBack) {
    QuestionStep(padding, "Any dietary restrictions?", true, onNext) {
        (DietaryRestriction.entries - DietaryRestriction.Unknown).forEach { Choice(it.name, it in selected) { onToggle(it) } }
    }
}

/**
 * A screen's top bar (ComposeScreenLambda's case 5) in [modifier] inside [padding], on the [shape]'s white when one is
 * given: a back arrow running [onBack] when there is one, over the [content] slot (shown as an animated visibility's).
 */
@Suppress("UNUSED_PARAMETER")
fun ActionBar(
    modifier: Modifier?,
    padding: PaddingValues?,
    shape: l0.b_2?,
    onBack: (() -> Unit)?,
    content: AnimatedVisibilityContentFn,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    val base = (modifier ?: Modifier).padding(padding ?: PaddingValues())
    Column(if (shape != null) base.background(Color.White, shape) else base) {
        if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        AnimatedVisibility(true) { content.invoke(this, currentComposer, 0) }
    }
}
