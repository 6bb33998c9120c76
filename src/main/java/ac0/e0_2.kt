package ac0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import app.audio.music.MusicTrackResolver
import app.player.PlayerClickAction
import app.player.RewindSlider
import app.sylalio.android.R
import home.composeIn
import player.PlayerState
import player.PlayerStateImpl
import playercontract.PlayerUiConfig
import playerstate.RewindStopped
import playerstate.Rewinding
import theme.AppTheme

/** The app's composables under their minified grab-bag name, in the compiled form their restart lambdas call. */
@Suppress("ClassName")
object e0_2 {
    /**
     * The player's overlay (app.player.PlayerComposableLambda's case 0): while [visible], on [modifier], the music
     * switch, drawn when the video carries both the music and the plain variant of the language's audio
     * (MusicTrackResolver's picks; a tap plays the other one through app.player.PlayerClickAction, which reports
     * [onMusicSwitched] and whether the music now plays to [onMusicClick]), Full screen while [showFullScreen]
     * ([onFullScreenClick]), the name of the [exercise] being played, and the rewind slider over [playerState]'s video,
     * which reports each drag as Rewinding and the release as RewindStopped to [onRewindState].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        playerState: PlayerState,
        showFullScreen: Boolean,
        visible: Boolean,
        modifier: Modifier?,
        exercise: PlayerUiConfig?,
        onRewindState: Function1<*, *>,
        onFullScreenClick: Function0<*>,
        onMusicClick: Function1<*, *>,
        onMusicSwitched: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        if (!visible) return@composeIn
        val colors = AppTheme.colors
        val impl = playerState as? PlayerStateImpl
        val tracks = impl?.trackGroups?.value.orEmpty()
        val music = remember(tracks) { MusicTrackResolver.findTrack(tracks, true) }
        val plain = remember(tracks) { MusicTrackResolver.findTrack(tracks, false) }
        val selected = remember(impl) {
            derivedStateOf {
                impl?.trackGroups?.value
                impl?.player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_AUDIO && it.isSelected }?.mediaTrackGroup
            }
        }
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                if (music != null && plain != null) {
                    val switch = PlayerClickAction(onMusicSwitched, music, plain, onMusicClick as Function1<Any?, *>, playerState, selected)
                    Text(
                        if (selected.value == music) "Music on" else "Music off",
                        color = colors.accent,
                        modifier = Modifier.clickable { switch() }.padding(4.dp).testTag("music_switch"),
                    )
                }
                if (showFullScreen) {
                    Text("Full screen", color = colors.accent, modifier = Modifier.clickable { onFullScreenClick() }.padding(4.dp))
                }
            }
            exercise?.let { Text(it.exercise.name, color = colors.text.primary) }
            val duration = impl?.duration?.longValue ?: 0L
            if (duration > 0) {
                val onRewind = onRewindState as Function1<Any?, *>
                RewindSlider(
                    (impl?.position?.longValue ?: 0L).toFloat() / duration,
                    { onRewind(Rewinding((it * duration).toLong())) },
                    { onRewind(RewindStopped) },
                    {},
                    Modifier,
                    currentComposer,
                    0,
                    0,
                )
            }
        }
    }

    /**
     * The rate-us popup's contact step (app.player.AnimatedContentLambda's): a field for the e-mail the feedback is
     * answered at, starting from [email], marked with the error text while [isError] (an edit runs [onEdit], which
     * clears it); Send hands the e-mail to [onSend].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u0(email: String?, isError: Boolean, onEdit: Function0<*>, onSend: Function1<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) {
            var value by remember { mutableStateOf(email.orEmpty()) }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.rate_pop_up_contact_title), Modifier.padding(bottom = 12.dp))
                OutlinedTextField(
                    value,
                    { value = it; onEdit() },
                    Modifier.fillMaxWidth().testTag("rate_us_email"),
                    isError = isError,
                    supportingText = { if (isError) Text(stringResource(R.string.rate_pop_up_email_error)) },
                )
                Button(onClick = { (onSend as Function1<Any?, *>)(value) }) { Text(stringResource(R.string.rate_pop_up_send)) }
            }
        }

    /**
     * A top bar's back button (the back drawable), a tap running [onClick]: the content of
     * app.ui.workout.ActionButtonSlot's kind 0, a slot that draws this one call with its click (a guess: the
     * slot's other kinds draw the back and close icons beside it).
     */
    @JvmStatic
    fun E0(onClick: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        IconButton(onClick = { onClick.invoke() }, modifier = Modifier.testTag("BackButton")) {
            Icon(painterResource(R.drawable.ic_back), null)
        }
    }
}
