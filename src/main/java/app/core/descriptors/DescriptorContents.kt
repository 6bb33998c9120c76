package app.core.descriptors

/*
 * The lambda singletons that this package's ComposableSingletons holders (CodecDescriptors,
 * DescriptorHolder, ErrorDescriptors) wrap in a composable lambda. The tree holds the holders
 * alone: no file reads the holders' fields or invokes the lambdas, and the lambdas' bodies are not in
 * the tree, so each singleton is its instance only.
 */

/** DescriptorHolder.primaryDescriptor's lambda. */
object PrimaryContent

/** DescriptorHolder.secondaryDescriptor's lambda. */
object SecondaryContent

/** CodecDescriptors.descriptor's lambda. */
object CheckRegistrationEmailResponseApiModel

/** ErrorDescriptors.descriptor's lambda. */
object DefinitionModuleKeys
