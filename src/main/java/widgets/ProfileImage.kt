/*
 * Draws a 44 dp round avatar that shows the image Coil loads from the URL when one is given, else
 * the name's first letter in white.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The user's round avatar: the image at [imageUrl], or the first letter of [name] without one. */
@Composable
fun ProfileImage(imageUrl: String?, name: String, modifier: Modifier = Modifier) {
    // The circle's fill shows behind the image while it is still loading, and behind the letter.
    Box(modifier.size(44.dp).background(Color(0xFFE8A0BF), CircleShape), contentAlignment = Alignment.Center) {
        // An empty URL string is not null, so it still goes to AsyncImage instead of the letter.
        if (imageUrl != null) {
            AsyncImage(model = imageUrl, contentDescription = name, modifier = Modifier.size(44.dp))
        } else {
            // For example, "anna" gives "A"; an empty name gives "", so the circle shows no
            // letter.
            Text(text = name.take(1).uppercase(), color = Color.White)
        }
    }
}
