package logging

/**
 * The image loader's logger, handed to it with its options ([app.workout.screens.ImageConfig.logger]).
 */
interface Logger
