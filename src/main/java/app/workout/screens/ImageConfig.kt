package app.workout.screens

import app.keys.ImageOptions
import data.cache.InterceptorRegistry
import logging.Logger
import registry.ComponentRegistry

/**
 * Configuration used when executing image requests.
 */
class ImageConfig(
    val logger: Logger,
    val defaultOptions: ImageOptions,
    val componentRegistry: ComponentRegistry,
    val interceptors: InterceptorRegistry,
)
