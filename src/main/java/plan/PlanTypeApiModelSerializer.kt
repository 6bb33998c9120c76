/*
 * Converts PlanTypeApiModel to and from kotlinx.serialization formats, using four string elements
 * of which only description is optional and nullable. Decoding collects elements in any order into
 * locals and marks each one seen in a bit mask. It checks the required bits before building the
 * model. Encoding always writes analyticName, name and type, and writes description only when
 * needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package plan

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PlanTypeApiModelSerializer : GeneratedSerializer<PlanTypeApiModel> {
  public override val descriptor: SerialDescriptor

  init {
    val serialDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.config.api.model.PlanTypeApiModel",
            PlanTypeApiModelSerializer, 4)
    serialDescriptor.addElement("analyticName", false)
    serialDescriptor.addElement("name", false)
    // true marks description as optional, matching its default of null in the model.
    serialDescriptor.addElement("description", true)
    serialDescriptor.addElement("type", false)
    this.descriptor = serialDescriptor
  }

  /**
   * The order must match the descriptor's elements. deserialize and serialize call the same
   * serializers directly rather than reading this array.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(),
      String.serializer().nullable, String.serializer())

  public override fun deserialize(decoder: Decoder): PlanTypeApiModel {
    var elementIndex: Int
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local: Boolean = true
    var i: Int = 0
    while (local) {
      elementIndex = composite.decodeElementIndex(descriptor)
      if (elementIndex == -1) local = false
      else  if (elementIndex == 0) {
        local0 = composite.decodeStringElement(descriptor, 0)
        i = i or 1
      }
      else  if (elementIndex == 1) {
        local1 = composite.decodeStringElement(descriptor, 1)
        i = i or 2
      }
      else  if (elementIndex == 2) {
        // This accepts an explicit null, so a null description and an absent one both leave local2
        // null.
        local2 =
                composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
        i = i or 4
      }
      else  if (elementIndex == 3) {
        local3 = composite.decodeStringElement(descriptor, 3)
        i = i or 8
      }
      else  throw UnknownFieldException(elementIndex)
    }
    composite.endStructure(descriptor)
    // Every field except the optional description is required
    if (11 != (i and 11)) {
      throwMissingFieldException(i, 11, descriptor)
    }
    // local2 needs no cast, because a missing description stays null, which is the model's
    // default.
    return PlanTypeApiModel((local0 as String), (local1 as String), local2, (local3 as String))
  }

  public override fun serialize(encoder: Encoder, `value`: PlanTypeApiModel): Unit {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.analyticName)
    output.encodeStringElement(descriptor, 1, value.name)
    // A null description is left out unless the format asks for defaults to be encoded. A non-null
    // description is always written.
    if ((output.shouldEncodeElementDefault(descriptor, 2) || value.description != null)) {
      output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
    }
    output.encodeStringElement(descriptor, 3, value.type)
    output.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
