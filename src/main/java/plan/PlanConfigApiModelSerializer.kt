/*
 * Converts PlanConfigApiModel to and from kotlinx.serialization formats. The descriptor built in
 * init names the three list elements. deserialize and serialize address those elements by index,
 * using the list serializers shared from the model's companion, so the indexes, the addElement
 * order and childSerializers must stay aligned. Decoding accepts elements in any order and throws
 * on unknown or missing ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package plan

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PlanConfigApiModelSerializer : GeneratedSerializer<PlanConfigApiModel> {
  public override val descriptor: SerialDescriptor

  init {
    val serialDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.config.api.model.PlanConfigApiModel",
            PlanConfigApiModelSerializer, 3)
    // false marks each element as required, so a payload must carry all three lists.
    serialDescriptor.addElement("belreBexTypes", false)
    serialDescriptor.addElement("goals", false)
    serialDescriptor.addElement("workoutTypes", false)
    this.descriptor = serialDescriptor
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers: Array<KSerializer<*>> =
            PlanConfigApiModel.Companion.childSerializers
    return arrayOf(childSerializers[0], childSerializers[1], childSerializers[2])
  }

  public override fun deserialize(decoder: Decoder): PlanConfigApiModel {
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers: Array<KSerializer<*>> =
            PlanConfigApiModel.Companion.childSerializers
    var local0: Any? = null
    var local1: Any? = null
    var local2: Any? = null
    var flag: Boolean = true
    // A bit mask of fields seen: bit 1 is belreBexTypes, bit 2 is goals, bit 4 is workoutTypes.
    var index: Int = 0
    while (flag) {
      // Returns the index of the next element in the input, in whatever order the input holds
      // them, or -1 once none remain.
      val elementIndex: Int = composite.decodeElementIndex(descriptor)
      if (elementIndex == -1) flag = false
      else  if (elementIndex == 0) {
        index = index or 1
        // The value decoded so far is passed as the previous value for this element.
        local0 =
                composite.decodeSerializableElement(descriptor, 0, (childSerializers[0] as DeserializationStrategy<Any?>), local0)
      }
      else  if (elementIndex == 1) {
        index = index or 2
        local1 =
                composite.decodeSerializableElement(descriptor, 1, (childSerializers[1] as DeserializationStrategy<Any?>), local1)
      }
      else  if (elementIndex == 2) {
        index = index or 4
        local2 =
                composite.decodeSerializableElement(descriptor, 2, (childSerializers[2] as DeserializationStrategy<Any?>), local2)
      }
      else  throw UnknownFieldException(elementIndex)
    }
    composite.endStructure(descriptor)
    // All three fields are required
    if (7 != (index and 7)) {
      throwMissingFieldException(index, 7, descriptor)
    }
    // These casts see no unset local, because the mask check above has made sure each one was
    // assigned by a decode.
    return PlanConfigApiModel((local0 as MutableList<PlanTypeApiModel>), (local1 as MutableList<PlanTypeApiModel>), (local2 as MutableList<PlanTypeApiModel>))
  }

  /**
   * Writes all three lists every time, in element order, and skips nothing because no property has
   * a default.
   */
  public override fun serialize(encoder: Encoder, `value`: PlanConfigApiModel): Unit {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    val childSerializers: Array<KSerializer<*>> =
            PlanConfigApiModel.Companion.childSerializers
    val serialDesc: SerialDescriptor = descriptor
    output.encodeSerializableElement(serialDesc, 0, childSerializers[0] as SerializationStrategy<Any?>,
         value.belreBexTypes)
    output.encodeSerializableElement(serialDesc, 1, childSerializers[1] as SerializationStrategy<Any?>,
         value.goals)
    output.encodeSerializableElement(serialDesc, 2, childSerializers[2] as SerializationStrategy<Any?>,
         value.workoutTypes)
    output.endStructure(descriptor)
  }

  /**
   * Empty because the model has no type parameters.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
