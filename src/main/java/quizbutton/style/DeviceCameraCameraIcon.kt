package quizbutton.style

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The icon of the quiz's icon buttons ([QuizButtonStyleDefaults.iconStyles]): a placeholder shape. */
@OptIn(InternalResourceApi::class)
internal val DeviceCameraCameraIcon = DrawableResource(
    "drawable:device_camera_camera_icon",
    setOf(ResourceItem(emptySet(), "composeResources/resources/drawable/device_camera_camera_icon.xml", -1L, -1L)),
)
