/*
 * Builds, on demand, one object chosen by an integer id: default IconSizes and BadgeStyle values,
 * Unit, and kotlinx.serialization serializers for quiz condition values, enums, colors, size
 * values and screen models. Each SerializerFactory holds a single id, and every invoke() call runs
 * the matching when branch and returns a newly built object; nothing is kept between calls. The
 * file-wide suppression lets the code reference declarations the compiler would otherwise reject
 * as not visible, such as those in kotlinx.serialization.internal. The serial-name strings passed
 * to the serializers are what encoded data carries and is matched against, so changing one breaks
 * decoding of data written with the old name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import badges.BadgeStyle
import app.quiz.conditions.SerializableBase as ConditionValueSerializableModel
import app.quiz.conditions.ConditionOperator as ConditionalOperatorSerializableModel
import app.quiz.conditions.DateConditionValueSerializable
import app.quiz.conditions.DateConditionValueSerializer
import app.quiz.conditions.HeightConditionValueSerializable
import app.quiz.conditions.HeightConditionValueSerializer
import app.quiz.conditions.IntegerConditionValueSerializable
import app.quiz.conditions.IntegerConditionValueSerializer
import app.quiz.conditions.WeightConditionValueSerializable as OtherConditionValueSerializable
import app.quiz.conditions.RecordConditionValueSerializer as OtherConditionValueSerializer
import app.quiz.conditions.StringConditionValueSerializable
import app.quiz.conditions.StringConditionValueSerializer
import app.content.serializable.ButtonActionType as ButtonActionTypeSerializableModel
import app.model.element.ButtonType as ButtonTypeSerializableModel
import app.content.serializable.ColorSerializableModel
import app.content.serializable.CustomColorSerializableModel
import app.content.serializable.CustomColorSerializer
import app.content.serializable.FontWeight as FontWeightSerializableModel
import app.content.serializable.ImageScale as ImageScaleSerializableModel
import app.content.serializable.PaletteColorSerializableModel
import app.content.serializable.PaletteColorSerializer
import app.model.element.ResultType as PlaceholderTypeSerializableModel
import app.content.serializable.SelectorType as SelectorTypeSerializableModel
import app.content.serializable.TextStyle as TextStyleSerializableModel
import icons.IconSizes
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import app.content.properties.Alignment as AlignmentSerializableModel
import app.content.properties.Px as FixedSizeValueSerializableModel
import app.content.properties.PxSerializer as FixedSizeValueSerializer
import app.content.properties.Percent as RelativeSizeValueSerializableModel
import app.content.properties.PercentSerializer as RelativeSizeValueSerializer
import app.content.properties.SizeValue as SizeValueSerializableModel
import app.screens.ConfigurableScreenSerializer
import app.screens.ConfigurableScreenSerializedModel
import app.screens.HAGenerate
import app.screens.HAGraph
import app.screens.HANotification
import app.screens.HAPhaseInfo
import app.screens.HAResult
import app.screens.HATargetArea
import app.screens.MMBmi
import app.screens.MMFinal
import app.screens.MMGenerate
import app.screens.MMHalfway
import app.screens.MMNotification
import app.screens.MMTargetArea
import app.screens.HealthCodes as ScreenSerializableModel
import app.screens.SpecificScreenSerializer
import app.screens.SpecificScreenSerializedModel
import app.screens.HealthStatus as SpecificScreenTypeSerializedModel
import app.screens.UMGenerate
import app.screens.UMNotification
import serialization.EnumSerializers

class SerializerFactory(@JvmField val id: Int) : Function0<Any?> {

    /**
     * The opt-in is required because the SealedClassSerializer constructor used below is marked
     * with InternalSerializationApi.
     */
    @OptIn(InternalSerializationApi::class)
    override public fun invoke(): Any? = when (id) {
        // Ids 0 and 1 return the same values that iconStyle and badgeStyle in QuizStyles.kt use as
        // their defaults: zero icon sizes and a default BadgeStyle.
        0 -> IconSizes(0f, 0f, 0f)
        1 -> BadgeStyle()
        // Ids 2, 3 and 4 all return Unit, so the caller gets no meaningful object for them.
        2 -> Unit
        3 -> Unit
        4 -> Unit
        // Each sealed serializer takes the base class's serial name, the subclasses and their
        // serializers as two arrays paired by index, and an empty array of class annotations. The
        // arrays must have the same length and order, because the i-th class is encoded with the
        // i-th serializer; when decoding, the subclass serializer is chosen by the serial name
        // found in the data. Here the fifth pair links OtherConditionValueSerializable with
        // OtherConditionValueSerializer.
        5 -> SealedClassSerializer(
            "apps.amo.quiz.feature.serialization.impl.models.conditions.ConditionValueSerializableModel",
            ConditionValueSerializableModel::class,
            arrayOf(
                DateConditionValueSerializable::class,
                HeightConditionValueSerializable::class,
                IntegerConditionValueSerializable::class,
                StringConditionValueSerializable::class,
                OtherConditionValueSerializable::class,
            ),
            arrayOf(
                DateConditionValueSerializer,
                HeightConditionValueSerializer,
                IntegerConditionValueSerializer,
                StringConditionValueSerializer,
                OtherConditionValueSerializer,
            ),
            emptyArray()
        )

        // Enum serializers are built through EnumSerializers.createEnumSerializer from the full
        // values() array and a fixed serial name; ids 6 to 15 all follow this pattern, each for a
        // different enum.
        6 -> EnumSerializers.createEnumSerializer(
            ConditionalOperatorSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.conditions.ConditionalOperatorSerializableModel"
        )

        // Covers the ButtonActionType enum under the ButtonActionTypeSerializableModel serial
        // name.
        7 -> EnumSerializers.createEnumSerializer(
            ButtonActionTypeSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.ButtonActionTypeSerializableModel"
        )

        // ButtonTypeSerializableModel here is the ButtonType enum from app.model.element, not from
        // app.content.serializable, where most of the other content enums come from.
        8 -> EnumSerializers.createEnumSerializer(
            ButtonTypeSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.ButtonTypeSerializableModel"
        )

        // A color is either a custom color or a palette color; the two serializers are matched to
        // the classes by position, as in id 5.
        9 -> SealedClassSerializer(
            "apps.amo.quiz.feature.serialization.impl.models.content.ColorSerializableModel",
            ColorSerializableModel::class,
            arrayOf(
                CustomColorSerializableModel::class,
                PaletteColorSerializableModel::class
            ),
            arrayOf(
                CustomColorSerializer,
                PaletteColorSerializer
            ),
            emptyArray()
        )

        // Serializes the FontWeight enum from app.content.serializable, which is a different type
        // from the Compose FontWeight used in QuizStyles.kt.
        10 -> EnumSerializers.createEnumSerializer(
            FontWeightSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.FontWeightSerializableModel"
        )

        // Serializes the ImageScale enum under the ImageScaleSerializableModel serial name.
        11 -> EnumSerializers.createEnumSerializer(
            ImageScaleSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.ImageScaleSerializableModel"
        )

        // Serializes the SelectorType enum under the SelectorTypeSerializableModel serial name.
        12 -> EnumSerializers.createEnumSerializer(
            SelectorTypeSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.SelectorTypeSerializableModel"
        )

        // TextStyleSerializableModel is the TextStyle enum from app.content.serializable, not the
        // Compose TextStyle class.
        13 -> EnumSerializers.createEnumSerializer(
            TextStyleSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.TextStyleSerializableModel"
        )

        // PlaceholderTypeSerializableModel is the ResultType enum from app.model.element; its
        // serial name is the nested path ending in PlaceholderTypeSerializableModel, and that full
        // string is what has to stay stable.
        14 -> EnumSerializers.createEnumSerializer(
            PlaceholderTypeSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.TextValueSerializableModel.PlaceholderSerializableModel.PlaceholderTypeSerializableModel"
        )

        // Serializes the Alignment enum from app.content.properties.
        15 -> EnumSerializers.createEnumSerializer(
            AlignmentSerializableModel.values(),
            "apps.amo.quiz.feature.serialization.impl.models.content.properties.AlignmentSerializableModel"
        )

        // A size value is either fixed (Px) or relative (Percent); the Px pair comes first in both
        // arrays and must stay aligned with its serializer.
        16 -> SealedClassSerializer(
            "apps.amo.quiz.feature.serialization.impl.models.content.properties.SizeValueSerializableModel",
            SizeValueSerializableModel::class,
            arrayOf(
                FixedSizeValueSerializableModel::class,
                RelativeSizeValueSerializableModel::class
            ),
            arrayOf(
                FixedSizeValueSerializer,
                RelativeSizeValueSerializer
            ),
            emptyArray()
        )

        // A screen is either configurable or specific; id 18 supplies the serializer for the
        // specific screen type, and ids 19 onward serialize its individual variants.
        17 -> SealedClassSerializer(
            "apps.amo.quiz.feature.serialization.impl.models.screen.ScreenSerializableModel",
            ScreenSerializableModel::class,
            arrayOf(
                ConfigurableScreenSerializedModel::class,
                SpecificScreenSerializedModel::class
            ),
            arrayOf(
                ConfigurableScreenSerializer,
                SpecificScreenSerializer
            ),
            emptyArray()
        )

        // Each specific screen type is represented by a single INSTANCE, so each subclass uses an
        // ObjectSerializer that writes no fields and decodes to that instance. The fourteen
        // classes and fourteen serializers line up by index, and their serial names must all
        // differ, since SealedClassSerializer rejects two subclasses with the same serial name.
        18 -> SealedClassSerializer(
            "apps.amo.quiz.feature.serialization.impl.models.screen.ScreenSerializableModel.SpecificScreenSerializedModel.SpecificScreenTypeSerializedModel",
            SpecificScreenTypeSerializedModel::class,
            arrayOf(
                HAGenerate::class,
                HAGraph::class,
                HANotification::class,
                HAPhaseInfo::class,
                HAResult::class,
                HATargetArea::class,
                MMBmi::class,
                MMFinal::class,
                MMGenerate::class,
                MMHalfway::class,
                MMNotification::class,
                MMTargetArea::class,
                UMGenerate::class,
                UMNotification::class,
            ),
            arrayOf(
                ObjectSerializer("HAGenerate", HAGenerate.INSTANCE, emptyArray()),
                ObjectSerializer("HAGraph", HAGraph.INSTANCE, emptyArray()),
                ObjectSerializer("HANotification", HANotification.INSTANCE, emptyArray()),
                ObjectSerializer("HAPhaseInfo", HAPhaseInfo.INSTANCE, emptyArray()),
                ObjectSerializer("HAResult", HAResult.INSTANCE, emptyArray()),
                ObjectSerializer("HATargetArea", HATargetArea.INSTANCE, emptyArray()),
                ObjectSerializer("MMBMI", MMBmi.INSTANCE, emptyArray()),
                ObjectSerializer("MMFinal", MMFinal.INSTANCE, emptyArray()),
                ObjectSerializer("MMGenerate", MMGenerate.INSTANCE, emptyArray()),
                ObjectSerializer("MMHalfway", MMHalfway.INSTANCE, emptyArray()),
                ObjectSerializer("MMNotification", MMNotification.INSTANCE, emptyArray()),
                ObjectSerializer("MMTargetArea", MMTargetArea.INSTANCE, emptyArray()),
                ObjectSerializer("UMGenerate", UMGenerate.INSTANCE, emptyArray()),
                ObjectSerializer("UMNotification", UMNotification.INSTANCE, emptyArray())
            ),
            emptyArray()
        )

        // Ids 19 to 28 and the else branch return standalone ObjectSerializers built exactly like
        // the matching entries in id 18, with the same serial names. If a name changes in one
        // place it must change in the other, or the two serializers would write different names
        // for the same object.
        19 -> ObjectSerializer("HAGenerate", HAGenerate.INSTANCE, emptyArray())
        20 -> ObjectSerializer("HAGraph", HAGraph.INSTANCE, emptyArray())
        21 -> ObjectSerializer("HANotification", HANotification.INSTANCE, emptyArray())
        22 -> ObjectSerializer("HAPhaseInfo", HAPhaseInfo.INSTANCE, emptyArray())
        23 -> ObjectSerializer("HAResult", HAResult.INSTANCE, emptyArray())
        24 -> ObjectSerializer("HATargetArea", HATargetArea.INSTANCE, emptyArray())
        // The serial name is "MMBMI" while the object is MMBmi; the string is what appears in
        // encoded data, and it matches the one used for MMBmi in id 18.
        25 -> ObjectSerializer("MMBMI", MMBmi.INSTANCE, emptyArray())
        26 -> ObjectSerializer("MMFinal", MMFinal.INSTANCE, emptyArray())
        27 -> ObjectSerializer("MMGenerate", MMGenerate.INSTANCE, emptyArray())
        // Id 28 is the last explicit case; any other id, such as 29 or -1, falls through to else
        // and gets the MMNotification serializer.
        28 -> ObjectSerializer("MMHalfway", MMHalfway.INSTANCE, emptyArray())
        else -> ObjectSerializer("MMNotification", MMNotification.INSTANCE, emptyArray())
    }
}
