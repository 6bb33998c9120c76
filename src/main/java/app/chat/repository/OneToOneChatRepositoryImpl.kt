package app.chat.repository

import app.chat.onboarding.OnboardingSettingsContract

/** The one-to-one chat's store. */
interface OneToOneChatRepository

/** The one-to-one chat's store over its settings: whether its onboarding is done ([settingsStore]). */
class OneToOneChatRepositoryImpl(val settingsStore: OnboardingSettingsContract) : OneToOneChatRepository
