package elements

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.model.element.ImageElement
import coil.compose.AsyncImage
import home.composeIn

/**
 * A quiz screen's image element, in the compiled form its restart lambda
 * (app.cancellation.ComposableLambdaWrapper's kind 22) calls: the image of its URL, its corners
 * rounded by its radius where it gives one.
 */
fun renderImageElement(modifier: Modifier?, element: ImageElement, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) {
        AsyncImage(element.imageUrl, null, (modifier ?: Modifier).clip(RoundedCornerShape((element.imageCornerRadius ?: 0).dp)))
    }
