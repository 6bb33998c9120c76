package homescreen

import androidx.lifecycle.ViewModel
import app.today.DayDataFetcher
import app.video.preview.VideoPreviewHolder
import navigation.NavigationRouter

/**
 * The home screen's view model as app.di's CompositionContext builds it (its last case), over the router, the
 * video preview and the day's data; nothing in the tree shows it (the home runs on app.home2.DashboardViewModel).
 */
class HomeViewModel(
    val navigationRouter: NavigationRouter,
    val fetchVideoPreviewUseCase: VideoPreviewHolder,
    val subscribeTodayInfoUseCase: DayDataFetcher,
) : ViewModel()
