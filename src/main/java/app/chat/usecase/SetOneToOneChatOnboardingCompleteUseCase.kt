package app.chat.usecase

import app.chat.repository.OneToOneChatRepository

/**
 * Marks the chat's onboarding done in its [repository] (app/analytics2's
 * setOnboardingCompleteCoroutine writes the flag through it).
 */
class SetOneToOneChatOnboardingCompleteUseCase(val repository: OneToOneChatRepository)
