@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serialization

import app.workout.screens.i_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serial.codec.o_2
import app.state7.f1_2
import app.state7.g_2
import app.state7.h1_2
import app.state7.m0_2
import app.state7.t1_2
import app.state7.x_2

/**
 * Serializer for NutritionItemModel under the descriptor name below. Element indices 0–9 are
 * shared by the descriptor, childSerializers, serialize and deserialize, so reordering one means
 * reordering all four.
 */
object NutritionCategoryModel : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor =
        h1_2(
            "app.sylalio.feature.product.api.models.ProductApiModel",
            this, 10
        ).apply {
            k("id", false)
            k("name", false)
            // Index 2 is the only element registered with true, and it is also the only element
            // serialize may leave out.
            k("type", true)
            k("discountPercent", false)
            k("duration", false)
            k("chargeType", false)
            k("default", false)
            k("ltvPrice", false)
            k("position", false)
            k("price", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = f1_2.b

    override fun childSerializers(): Array<KSerializer<*>> {
        val sers = NutritionItemModel.serializers

        // Slot i holds the serializer for element i, and every slot from the initializer is
        // overwritten below. Slot 3 is nullable because calories is decoded with
        // decodeNullableSerializableElement.
        return Array(10) { t1_2.a }.apply {
            set(0, t1_2.a)
            set(1, t1_2.a)
            set(2, sers[2])
            set(3, m0_2.a.nullable)
            set(4, QuantityModelSerializer)
            set(5, sers[5])
            set(6, g_2.a)
            set(7, x_2.a)
            set(8, m0_2.a)
            set(9, x_2.a)
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // Throws ClassCastException for any value that is not a NutritionItemModel.
        value as NutritionItemModel
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        val writer = output as i_2
        writer.Z(descr, 0, value.name)
        writer.Z(descr, 1, value.brand)
        // unit is written when p returns true or when it differs from UnitEnum.Unknown. Otherwise
        // the element is left out, and a reader ends with unit null and bit 2 clear.
        if (writer.p(descr) || value.unit != UnitEnum.Unknown) {
            writer.Y(descr, 2, NutritionItemModel.serializers[2], value.unit)
        }

        writer.i(descr, 3, m0_2.a, value.calories)
        writer.Y(descr, 4, QuantityModelSerializer, value.nutrition)
        writer.Y(descr, 5, NutritionItemModel.serializers[5], value.category)

        writer.S(descr, 6, value.organic)
        // Elements 7 and 9 each take two calls: T with the index, then e with the double.
        writer.T(descr, 7)
        writer.e(value.protein)
        writer.W(8, value.sortOrder, descr)
        writer.T(descr, 9)
        writer.e(value.fat)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        // Bit i is set when element i is read, so all ten elements give 0b1111111111 = 1023.
        // Absent primitives keep the defaults below and leave their bit clear.
        var seen = 0
        var name: String? = null
        var brand: String? = null
        var organic = false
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
            // outside 0–9 throws o_2.
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    name = reader.decodeStringElement(descr, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    brand = reader.decodeStringElement(descr, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    // The current value is passed back in, so a repeated element is decoded with
                    // the earlier result as its old value.
                    unit = reader.decodeSerializableElement(descr, 2, locSerializers[2], unit) as UnitEnum
                    seen = seen or 0b100
                }

                3 -> {
                    calories = reader.decodeNullableSerializableElement(
                        descr,
                        3,
                        m0_2.a, calories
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

                else -> throw o_2(index)
            }
        }
        reader.endStructure(descr)
        return NutritionItemModel(
            seen = seen,
            name = name,
            brand = brand,
            unit = unit,
            calories = calories,
            nutrition = nutrition,
            category = category,
            organic = organic,
            protein = protein,
            sortOrder = sortOrder,
            fat = fat
        )
    }
}
