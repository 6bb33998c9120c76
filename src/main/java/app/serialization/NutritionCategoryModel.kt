/*
 * Serializes a NutritionItemModel as a ten-element structure and rebuilds it from decoded
 * elements. The descriptor indices tie each property to a wire name, and serialize, deserialize
 * and childSerializers all use the same index for the same property. Nested values go through
 * NutritionItemModel.serializers (slots 2 and 5) and QuantityModelSerializer (slot 4), and the
 * rest use built-in primitive serializers. Deserialize gathers elements in any order and marks
 * each one in a ten-bit seen mask. It then passes the mask with the values to the
 * NutritionItemModel constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.DoubleSerializer

object NutritionCategoryModel : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.product.api.models.ProductApiModel",
            this, 10
        ).apply {
            // Index mapping by position: 0 name as id, 1 brand as name, 2 unit as type, 3 calories
            // as discountPercent, 4 nutrition as duration, 5 category as chargeType, 6 organic as
            // default, 7 protein as ltvPrice, 8 sortOrder as position, 9 fat as price.
            addElement("id", false)
            addElement("name", false)
            // This is the only element marked optional, and the other nine are required in the
            // descriptor.
            addElement("type", true)
            addElement("discountPercent", false)
            addElement("duration", false)
            addElement("chargeType", false)
            addElement("default", false)
            addElement("ltvPrice", false)
            addElement("position", false)
            addElement("price", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        val sers = NutritionItemModel.serializers

        // Starts with StringSerializer in every slot and then sets each slot explicitly. Slot 3 is
        // nullable to match the nullable encoding of calories.
        return Array<KSerializer<*>>(10) { StringSerializer }.apply {
            set(0, StringSerializer)
            set(1, StringSerializer)
            set(2, sers[2])
            set(3, IntSerializer.nullable)
            set(4, QuantityModelSerializer)
            set(5, sers[5])
            set(6, BooleanSerializer)
            set(7, DoubleSerializer)
            set(8, IntSerializer)
            set(9, DoubleSerializer)
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // Any other type fails here with ClassCastException.
        value as NutritionItemModel
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        val writer = output
        writer.encodeStringElement(descr, 0, value.name)
        writer.encodeStringElement(descr, 1, value.brand)
        // unit is written when shouldEncodeElementDefault returns true or when it differs from UnitEnum.Unknown. Otherwise
        // the element is left out, and a reader ends with unit null and bit 2 clear.
        if (writer.shouldEncodeElementDefault(descr, 2) || value.unit != UnitEnum.Unknown) {
            writer.encodeSerializableElement(descr, 2, NutritionItemModel.serializers[2], value.unit)
        }

        // calories may be null, so it goes through the nullable encode path with IntSerializer,
        // which matches slot 3 of childSerializers.
        writer.encodeNullableSerializableElement(descr, 3, IntSerializer, value.calories)
        // nutrition is encoded as a nested structure by QuantityModelSerializer.
        writer.encodeSerializableElement(descr, 4, QuantityModelSerializer, value.nutrition)
        writer.encodeSerializableElement(descr, 5, NutritionItemModel.serializers[5], value.category)

        writer.encodeBooleanElement(descr, 6, value.organic)
        writer.encodeDoubleElement(descr, 7, value.protein)
        writer.encodeIntElement(descr, 8, value.sortOrder)
        writer.encodeDoubleElement(descr, 9, value.fat)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        var seen = 0
        var name: String? = null
        var brand: String? = null
        var organic = false
        // Object-typed fields start null and primitive ones start at false, 0 or 0.0. A missing
        // element therefore keeps its default, and only the seen bit shows that it was absent.
        var unit: UnitEnum? = null
        var category: ProductCategoryEnum? = null
        var protein = 0.0
        var sortOrder = 0
        var calories: Int? = null
        var fat = 0.0
        var nutrition: QuantityModel? = null
        val descr = this.descriptor
        val reader = decoder.beginStructure(descr)
        val locSerializers = NutritionItemModel.serializers
        reader.decodeSequentially()

        var index: Int
        while (true) {
            index = reader.decodeElementIndex(descr)
            // -1 is CompositeDecoder.DECODE_DONE. Elements may arrive in any order, and any index
            // outside 0–9 throws UnknownFieldException.
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    name = reader.decodeStringElement(descr, 0)
                    // Each index i sets bit 1 shl i. For example, reading name, brand and
                    // nutrition gives seen = 0b10011 = 19.
                    seen = seen or 0b1
                }

                1 -> {
                    brand = reader.decodeStringElement(descr, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    unit = reader.decodeSerializableElement(descr, 2, locSerializers[2], unit) as UnitEnum
                    seen = seen or 0b100
                }

                3 -> {
                    // Unlike the other object elements, this uses the nullable decode path, so an
                    // explicit null yields calories = null with bit 3 still set.
                    calories = reader.decodeNullableSerializableElement(
                        descr,
                        3,
                        IntSerializer, calories
                    ) as Int?
                    seen = seen or 0b1000
                }

                4 -> {
                    nutrition = reader.decodeSerializableElement(
                        descr,
                        4,
                        QuantityModelSerializer,
                        nutrition
                    ) as QuantityModel
                    seen = seen or 0b10000
                }

                5 -> {
                    category =
                        reader.decodeSerializableElement(descr, 5, locSerializers[5], category) as ProductCategoryEnum
                    seen = seen or 0b100000
                }

                6 -> {
                    organic = reader.decodeBooleanElement(descr, 6)
                    seen = seen or 0b1000000
                }

                7 -> {
                    protein = reader.decodeDoubleElement(descr, 7)

                    seen = seen or 0b10000000
                }

                8 -> {
                    sortOrder = reader.decodeIntElement(descr, 8)

                    seen = seen or 0b100000000
                }

                9 -> {
                    fat = reader.decodeDoubleElement(descr, 9)

                    seen = seen or 0b1000000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the decoder returns -1. An UnknownFieldException skips it,
        // and no model is built.
        reader.endStructure(descr)
        // The arguments after seen follow descriptor index order, 0 through 9.
        return NutritionItemModel(
            seen,
            name,
            brand,
            unit,
            calories,
            nutrition,
            category,
            organic,
            protein,
            sortOrder,
            fat
        )
    }
}
