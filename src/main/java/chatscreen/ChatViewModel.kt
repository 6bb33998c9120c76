package chatscreen

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.chat.repository.OneToOneChatRepository
import app.chatsettings.OneToOneChatSettingsProvider
import app.state3.StateMarker
import ph.UnitSystemConverter
import profile.sync.PlanQualityLoader
import profile.sync.ProfileSettingsProvider

/**
 * The one-to-one chat screen's view model as app.di's CompositionContext builds it (case 21), over the chat's
 * repository and settings, the profile, the support ticket sender and the measurement system; nothing in the tree
 * shows it (the chat runs on the Intercom screens).
 */
class ChatViewModel(
    val oneToOneChatRepository: OneToOneChatRepository,
    val oneToOneChatSettingsProvider: OneToOneChatSettingsProvider,
    val subscribeProfileUseCase: ProfileSettingsProvider,
    val supportTicketSender: StateMarker,
    val subscribeMeasurementSystemUseCase: PlanQualityLoader,
    val unitSystemConverter: UnitSystemConverter,
    val analytics: Analytics,
) : ViewModel()
