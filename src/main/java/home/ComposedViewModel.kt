package home

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * A compiled-form screen's view model: [viewModel] as its caller gave it, or Koin's where [default]'s
 * [bit] marks the parameter defaulted or none was given.
 */
@Composable
inline fun <reified T : ViewModel> viewModelOrKoin(viewModel: T?, default: Int, bit: Int = 1): T =
    viewModel.takeIf { default and bit == 0 } ?: koinViewModel()
