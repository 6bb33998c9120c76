/*
 * Maps an integer index to one drawable resource descriptor and hands it out through a no-argument
 * function, so a caller can hold one supplier per image and build the descriptor only when it is
 * invoked. Each call to invoke constructs a DrawableResource whose id has the form drawable:<name>
 * and whose item set lists the file paths under the composeResources tree that can serve it. All
 * entries but one carry a single item with no qualifiers; only index 16 lists per-density
 * variants. The result is typed Any, so callers cast it back to DrawableResource before using it
 * with the resource APIs.
 */
package app.compose.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Builds the drawable resource selected by [index].
 */
@InternalResourceApi
class ResourceSupplier(val index: Int) : () -> Any {
    /**
     * Nothing is cached: each call builds a new DrawableResource and a new item set from the
     * constants in the matching branch, so two calls with the same index give two separate
     * objects.
     */
    override fun invoke(): Any {
        // index is fixed at construction, so a given supplier always takes the same branch; 0
        // through 28 have explicit branches and every other Int, including negatives and anything
        // from 29 up, falls to the final else branch, which yields drawable:right_arrow. Example:
        // ResourceSupplier(-1)() and ResourceSupplier(40)() both return the right_arrow
        // descriptor.
        when (index) {
            // Index 0: the id is drawable: plus the file name without its extension, here for
            // ha_prelanding_graph_loss.webp, and the empty qualifier set leaves this single item
            // unrestricted by density or any other qualifier. The trailing -1L pair fills the
            // item's offset and size arguments and is the same in every item that follows.
            0 -> return DrawableResource(
                "drawable:ha_prelanding_graph_loss",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_prelanding_graph_loss.webp",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 1: a single unqualified webp item whose id and file name differ from index 2
            // only in gain versus loss, so swapping these two indices swaps the graphs callers
            // get.
            1 -> return DrawableResource(
                "drawable:ha_quiz_graph_gain",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_quiz_graph_gain.webp",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 2: shares the ha_quiz_graph prefix with index 1, while index 0 uses
            // ha_prelanding_graph, so the three graphs come from three distinct files.
            2 -> return DrawableResource(
                "drawable:ha_quiz_graph_loss",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_quiz_graph_loss.webp",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 3: one webp item without qualifiers, so the same file is returned whatever the
            // screen density.
            3 -> return DrawableResource(
                "drawable:ha_result_image",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_result_image.webp",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 4: the first entry backed by an xml file; the id drops the .xml extension just
            // as the webp entries drop theirs.
            4 -> return DrawableResource(
                "drawable:ha_selector_off",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_selector_off.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 5: the on state paired with index 4; both paths sit in the same drawable
            // folder and differ only in the off or on suffix.
            5 -> return DrawableResource(
                "drawable:ha_selector_on",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_selector_on.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 6: chevron_left; index 17 holds chevron_right and index 28 a separate
            // chevrone_left entry, each with its own id and file.
            6 -> return DrawableResource(
                "drawable:chevron_left",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/chevron_left.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 7: ha_target_area as webp; index 25 has mm_target_area, a different file in
            // png format.
            7 -> return DrawableResource(
                "drawable:ha_target_area",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_target_area.webp",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 8: half_way_background, a webp with one item and an empty qualifier set.
            8 -> return DrawableResource(
                "drawable:half_way_background",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/half_way_background.webp",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 9: ic_current_phase; indices 9 through 15 form the ic_ group, and all of them
            // except index 12 point to xml files.
            9 -> return DrawableResource(
                "drawable:ic_current_phase",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ic_current_phase.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 10: ic_favourite_workouts, xml, a single item with an empty qualifier set.
            10 -> return DrawableResource(
                "drawable:ic_favourite_workouts",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ic_favourite_workouts.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 11: ic_info, xml; the drawable: id prefix matches the drawable folder in the
            // path.
            11 -> return DrawableResource(
                "drawable:ic_info",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ic_info.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 12: the only png among the ic_ entries, so this icon comes from a raster file
            // while its neighbours are xml.
            12 -> return DrawableResource(
                "drawable:ic_push_notification",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ic_push_notification.png",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 13: ic_realistic_goal, xml, one unqualified item.
            13 -> return DrawableResource(
                "drawable:ic_realistic_goal",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ic_realistic_goal.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 14: ic_review_star, which is a different resource from review_stars at index
            // 27, with its own id and file.
            14 -> return DrawableResource(
                "drawable:ic_review_star",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ic_review_star.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 15: ic_workout_schedule, the last ic_ entry; xml, one unqualified item.
            15 -> return DrawableResource(
                "drawable:ic_workout_schedule",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ic_workout_schedule.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 16: the only resource with several items, one per density from LDPI to
            // XXXHDPI, each in its matching drawable-<density> folder, and all six share one id so
            // the resource library chooses among them by screen density. No item here has an empty
            // qualifier set, so every file served for this id comes from a density folder.
            16 -> return DrawableResource(
                "drawable:img_ha_prelanding",
                setOf(
                    ResourceItem(
                        setOf(DensityQualifier.HDPI),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable-hdpi/img_ha_prelanding.webp",
                        -1L,
                        -1L
                    ),
                    ResourceItem(
                        setOf(DensityQualifier.LDPI),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable-ldpi/img_ha_prelanding.webp",
                        -1L,
                        -1L
                    ),
                    ResourceItem(
                        setOf(DensityQualifier.MDPI),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable-mdpi/img_ha_prelanding.webp",
                        -1L,
                        -1L
                    ),
                    ResourceItem(
                        setOf(DensityQualifier.XHDPI),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable-xhdpi/img_ha_prelanding.webp",
                        -1L,
                        -1L
                    ),
                    ResourceItem(
                        setOf(DensityQualifier.XXHDPI),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable-xxhdpi/img_ha_prelanding.webp",
                        -1L,
                        -1L
                    ),
                    ResourceItem(
                        setOf(DensityQualifier.XXXHDPI),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable-xxxhdpi/img_ha_prelanding.webp",
                        -1L,
                        -1L
                    ),
                )
            )
            // Index 17: chevron_right, the right-pointing counterpart of index 6; xml, single
            // unqualified item.
            17 -> return DrawableResource(
                "drawable:chevron_right",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/chevron_right.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 18: lose_weight_graph as webp, a file separate from the ha_ graphs at indices
            // 0 to 2.
            18 -> return DrawableResource(
                "drawable:lose_weight_graph",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/lose_weight_graph.webp",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 19: mm_app_icon, xml; indices 19 through 25 form the mm_ group.
            19 -> return DrawableResource(
                "drawable:mm_app_icon",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/mm_app_icon.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 20: mm_checkbox_off; its on state is index 21.
            20 -> return DrawableResource(
                "drawable:mm_checkbox_off",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/mm_checkbox_off.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 21: mm_checkbox_on, xml, one unqualified item.
            21 -> return DrawableResource(
                "drawable:mm_checkbox_on",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/mm_checkbox_on.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 22: mm_indicator_shape, xml, one unqualified item.
            22 -> return DrawableResource(
                "drawable:mm_indicator_shape",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/mm_indicator_shape.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 23: mm_selector_off, separate from ha_selector_off at index 4, with its own id
            // and file.
            23 -> return DrawableResource(
                "drawable:mm_selector_off",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/mm_selector_off.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 24: mm_selector_on, pairing with index 23 as index 5 pairs with index 4.
            24 -> return DrawableResource(
                "drawable:mm_selector_on",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/mm_selector_on.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 25: mm_target_area is a png, while ha_target_area at index 7 is webp.
            25 -> return DrawableResource(
                "drawable:mm_target_area",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/mm_target_area.png",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 26: review_avatart, xml, one unqualified item.
            26 -> return DrawableResource(
                "drawable:review_avatart",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/review_avatart.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 27: review_stars, xml; index 14 holds the separate ic_review_star.
            27 -> return DrawableResource(
                "drawable:review_stars",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/review_stars.xml",
                        -1L,
                        -1L
                    )
                )
            )
            // Index 28: the last explicit branch; a new resource needs its own index added before
            // the else branch, because every index from 29 up already returns right_arrow.
            28 -> return DrawableResource(
                "drawable:chevrone_left",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/chevrone_left.xml",
                        -1L,
                        -1L
                    )
                )
            )
            else -> return DrawableResource(
                "drawable:right_arrow",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/right_arrow.xml",
                        -1L,
                        -1L
                    )
                )
            )
        }
    }
}
