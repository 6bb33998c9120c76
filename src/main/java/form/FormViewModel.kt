package form

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A picker's options in order (the cycle length, period length and goals forms). */
class Selection<T>(private val items: List<T>) {
    fun items(): List<T> = items
}

/** An editable form as its screen shows it: whether it is being edited, and its options. */
data class FormState<T>(val isEditing: Boolean, val selection: Selection<T>)

/** A view model over one editable form, which starts from [initial]. */
abstract class FormViewModel<T>(initial: FormState<T>) : ViewModel() {
    val _formState = MutableStateFlow(initial)
}
