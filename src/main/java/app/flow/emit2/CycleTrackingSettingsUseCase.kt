package app.flow.emit2

import ki.CycleRepository

/**
 * Subscribes to the cycle tracking settings; like its neighbours in this package it holds only its
 * CycleRepository.
 */
class CycleTrackingSettingsUseCase constructor(
    val cycleRepository: CycleRepository,
)
