/*
 * Builds the polymorphic serializer for the sealed ContentSerializableModel hierarchy by pairing
 * each concrete content model with its serializer. SealedClassSerializer matches the two arrays by
 * position, so the i-th class is written and read by the i-th serializer. On input it picks a
 * subclass by the serial name in that serializer's descriptor, for example "Calendar" for
 * CalendarSerializer. The long serialName string is the base name that the polymorphic descriptor
 * carries.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.content.serializable.ContentSerializableModelVariant1 as ContentItemSerializableModel
import app.content.serializable.ContentSerializerVariant1 as ContentItemSerializer
import app.content.serializable.ContentSerializerVariant6 as SelectorSerializer
import app.content.serializable.ContentSerializerVariant8 as SpacerSerializer
import app.content.serializable.ContentSerializerVariant9 as TextSerializer
import app.content.serializable.ContentSerializerVariant12 as ListLayoutSerializer

public object ContentSerializers {

    /**
     * Each call builds a new serializer instance. Both arrays hold sixteen entries, and the
     * constructor requires equal lengths, so a class added to one array needs its serializer at
     * the same position in the other.
     */
    public fun serializer(): KSerializer<ContentSerializableModel> = SealedClassSerializer(
        serialName = "apps.amo.quiz.feature.serialization.impl.models.content.ContentSerializableModel",
        baseClass = ContentSerializableModel::class,
        subclasses =
            arrayOf(
                ButtonSerializableModel ::class,
                CalendarSerializableModel ::class,
                ContentItemSerializableModel ::class,
                DividerSerializableModel ::class,
                HeightPickerSerializableModel ::class,
                LabelSerializableModel ::class,
                NumberPickerSerializableModel ::class,
                SelectorSerializableModel ::class,
                SliderSerializableModel ::class,
                SpacerSerializableModel ::class,
                TextFieldSerializableModel ::class,
                TextSerializableModel ::class,
                WeightPickerSerializableModel ::class,
                ImageSerializableModel ::class,
                ListLayoutSerializableModel ::class,
                RowLayoutSerializableModel ::class
            ),
        subclassSerializers =
            arrayOf(
                ButtonSerializer ,
                CalendarSerializer ,
                ContentItemSerializer ,
                DividerSerializer ,
                HeightPickerSerializer ,
                LabelSerializer ,
                NumberPickerSerializer ,
                SelectorSerializer ,
                SliderSerializer ,
                SpacerSerializer ,
                TextFieldSerializer ,
                TextSerializer ,
                WeightPickerSerializer ,
                ImageSerializer ,
                ListLayoutSerializer ,
                RowLayoutSerializer 
            )
    )
}
