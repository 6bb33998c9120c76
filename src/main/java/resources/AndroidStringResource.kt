package resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/**
 * An Android string resource read in the compiled form of a composable, with the composition's
 * Composer handed in (as app.sylalio.measurepicker's wheel contents call it): the text of [id] in the
 * composition's context.
 */
@OptIn(InternalComposeApi::class)
fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
