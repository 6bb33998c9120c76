package workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.parcel3.WorkoutDescriptionNavigationModel
import fitness.collect.WorkoutApiClient
import org.koin.compose.koinInject
import playinfo.TimeCodeTypeEnum
import playinfo.WorkoutPlayInfoApiModel
import theme.AppTheme
import app.workout.source.WorkoutSource
import app.workout8.PlayerScreenNavArgsWrapper
import exercise.WorkoutDetails
import home.analyticsInfo
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.log.Logger
import app.model.wrapper.VideoPreviewModel
import app.video.preview.VideoPreviewHolder
import onboarding.VideoView
import onboarding.rememberVideoPlayer

/**
 * The workout description (the main graph's route "workout_description", ComposableRoute's route 9):
 * the workout that [model] names, with its type, duration and calories, and its video's length and
 * exercises as fitness-plan/workout/{id} gives them; [onClose] leaves it.
 */
@Composable
fun WorkoutDescriptionScreen(
    modifier: Modifier?,
    model: WorkoutDescriptionNavigationModel,
    onClose: () -> Unit,
    onStart: ((PlayerScreenNavArgsWrapper) -> Unit)? = null,
) = DescriptionContent(
    modifier, model.workoutId, model.previewWorkoutId, model.workoutName, model.workoutTypeName, model.duration,
    model.calories, analyticsInfo(model, WorkoutSource.WorkoutDescription, false), onClose, onStart,
)

/**
 * The workout description in the compiled form app.navigation.ComposableRoute's route 9 calls it with an
 * explicit Composer: the workout [id]'s header ([title], [subtitle], [durationText] and the [details]'
 * calories) over its video preview and exercises, the preview of the workout that [playerArgs] (the
 * player's arguments) names; its Start opens the main graph's "player" with [playerArgs] under
 * "navigation_model" over the description, through the app's navigation requests (the route hands it no
 * step of its own; its handler, app.compose.lambdas.ClickActionLambda's case 16, opens
 * the player in place of the description, whose Close the player's would then skip).
 */
@Suppress("UNUSED_PARAMETER")
fun WorkoutDescriptionScreen(
    modifier: Modifier?, id: String, title: String, subtitle: String, imageUrl: String, videoUrl: String?,
    durationText: String, details: WorkoutDetails, playerArgs: PlayerScreenNavArgsWrapper, onClose: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = home.composeIn(composer) {
    val router = koinInject<navigation.NavigationRouter>()
    DescriptionContent(modifier, id, playerArgs.previewWorkoutId, title, subtitle, durationText, details.calories, playerArgs, onClose) { args ->
        router.navigate("player", androidx.core.os.bundleOf("navigation_model" to args))
    }
}

@Composable
private fun DescriptionContent(
    modifier: Modifier?,
    workoutId: String,
    previewWorkoutId: Int,
    title: String,
    subtitle: String,
    duration: String,
    calories: String,
    playerArgs: PlayerScreenNavArgsWrapper,
    onClose: () -> Unit,
    onStart: ((PlayerScreenNavArgsWrapper) -> Unit)?,
) {
    val api = koinInject<WorkoutApiClient>()
    val playInfo by produceState<Result<WorkoutPlayInfoApiModel>?>(null, workoutId) {
        value = runCatching { api.fetchPlayInfo(workoutId) }
    }
    // The video preview (the player's FetchVideoPreview use case): of the preview workout the model
    // names, else of this workout.
    val previews = koinInject<VideoPreviewHolder>()
    val preview by produceState<VideoPreviewModel?>(null, workoutId) {
        val id = previewWorkoutId.takeIf { it != Int.MIN_VALUE } ?: workoutId.toIntOrNull() ?: return@produceState
        value = runCatching { previews.videoPreviewRepository.fetchPlan(id) }.onFailure { Logger.error(it) { "no video preview of $id" } }.getOrNull()
    }
    val colors = AppTheme.colors
    Column(
        (modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("workout_description"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Close", color = colors.accent, modifier = Modifier.clickable(onClick = onClose).padding(4.dp))
        preview?.let { VideoPreview(it.workoutPlayInfo.videoUrl) }
        Text(title, color = colors.text.primary, fontWeight = FontWeight.Bold)
        // Start opens the player with the workout's player arguments.
        onStart?.let { start ->
            Text("Start", color = colors.accent, modifier = Modifier.clickable { start(playerArgs) }.padding(4.dp))
        }
        Text(subtitle, color = colors.text.secondary)
        Text("$duration · $calories", color = colors.text.secondary)
        playInfo?.onFailure { Text(it.message ?: "error", color = colors.text.secondary) }
        playInfo?.getOrNull()?.let { info ->
            Text("Video ${(info.durationInMilliseconds + 59_999) / 60_000} min", color = colors.text.primary)
            Text("Exercises", color = colors.text.primary, fontWeight = FontWeight.Bold)
            info.timeCodes.orEmpty().filter { it.type == TimeCodeTypeEnum.Exercise }.forEachIndexed { index, code ->
                Text("${index + 1}. ${code.name}", color = colors.text.primary)
            }
        }
    }
}

/** The preview's video, played muted over and over. */
@Composable
private fun VideoPreview(url: String) {
    val player = rememberVideoPlayer()
    LaunchedEffect(url) {
        player.volume = 0f
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }
    VideoView(player, Modifier.fillMaxWidth().height(200.dp).testTag("video_preview"))
}
