package comments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The comment sheet's view model (screensui.CommentSheet): the comment as it is typed. */
class CommentSheetViewModel : ViewModel() {
    private val commentState = MutableStateFlow("")
    val comment = commentState.asStateFlow()

    fun onCommentChanged(text: String) {
        commentState.value = text
    }
}
