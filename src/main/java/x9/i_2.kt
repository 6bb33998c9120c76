package x9

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.workout.WorkoutPlayViewModel
import home.composeIn
import onboarding.WorkoutReport
import player.PlayerScreenArguments
import resources.LocalDialogDismiss
import theme.AppTheme

/**
 * The player screen's composable bodies (app.player.PlayerScreenContent), drawn in a scope (the composable lambda
 * of the scope, the composer and the changed mask), by [kind]: 11 the report dialog's content, the workout report
 * over the view model and the player's arguments ([first], [second]), which its Send and Cancel close; 12 the
 * loading overlay, a spinner over the player with its close ([second]).
 */
@Suppress("ClassName")
class i_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            if (kind == 11) {
                val colors = AppTheme.colors
                Box(Modifier.background(colors.background, RoundedCornerShape(16.dp)).padding(16.dp)) {
                    WorkoutReport(first as WorkoutPlayViewModel, second as PlayerScreenArguments, LocalDialogDismiss.current)
                }
            } else {
                scope as AnimatedVisibilityScope
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
                    IconButton(second as () -> Unit, Modifier.align(Alignment.TopStart).padding(8.dp)) {
                        Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                    }
                }
            }
        }
        return Unit
    }
}
