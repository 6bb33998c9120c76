package app.core.descriptors

import app.analytics.events.ContentModel
import app.billing.ui.ScreenComposables
import app.cards.WorkoutChipContent
import app.sylalio.android.R
import app.subscription.ClickSource
import app.theme.AppTypography
import app.theme.BaseColors
import app.theme.ThemeProvider
import app.workout.screens.WorkoutScreens
import app.workout5.ExerciseStatus
import app.workout5.Workout
import io.sentry.x_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import rd0.i0_2
import x0.m2_2
import x0.n3_2
import x0.r_2
import x0.t_2
import xd0.u_2

class WorkoutCardContent(
    val workout: Workout,
    val isUnlocked: Boolean,
    val enabled: Boolean,
    val cycleInfo: n3_2,
    val navigateToPaywall: Function0<Unit>,
    val startWorkoutPressed: Function2<Workout, ContentModel, Unit>,
    val navigateToWorkout: Function1<ClickSource, Unit>
) : hd0.c_2 {
    fun invoke(cardScope: e0.y_2, composer: x0.n_2, changed: Int) {
        // With 0x51 masked, 16 means no argument changed; when the composer can skip, the whole
        // card is skipped.
        if ((changed and 0x51) == 16 && (composer as r_2).B()) {
            (composer as r_2).P()
        } else {
            val modifier = j1.m_2.d
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val unlocked = this.isUnlocked
            val isEnabled = this.enabled
            val toPaywall = this.navigateToPaywall
            val pressed = this.startWorkoutPressed
            val toWorkout = this.navigateToWorkout
            val composerImpl = composer as r_2

            // Column holding the whole card
            composerImpl.V(-483455358)
            // The composer group keys opened here and below must be closed in the same order by
            // the later t(false) and u_2.A calls, or the slot table gets out of step.
            val columnPolicy = e0.c0_2.a(e0.o_2.c, j1.a.P, composerImpl)
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val nodeConstructor = e2.k_2.b
            val columnContent = androidx.compose.ui.layout.a.j(fullWidth)
            val hasApplier = composerImpl.a is x0.e_2
            // Layout nodes are only emitted when the composer applier is the expected kind, and
            // otherwise F() is called.
            if (!hasApplier) {
                kotlin.jvm.internal.p_2.F()
            }
            composerImpl.Y()
            // When inserting, a new node is created; otherwise the existing node is reused.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = e2.k_2.f
            i0_2.Z(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = e2.k_2.e
            i0_2.Z(composerImpl, columnLocals, setLocals)
            val setKeyHash = e2.k_2.i
            // The composite key hash is written only on insert or when it differs, which avoids
            // redundant updates.
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                u_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            x_2.v(0, columnContent, m2_2(composerImpl), composerImpl, 2058660585)

            // Box with the cycle header and the badge
            val aspectModifier = androidx.compose.foundation.layout.a.g(modifier, 1.515f)
            val cornerRadius = 20f
            val clippedModifier = androidx.compose.ui.draw.a.c(aspectModifier, l0.h_2.b(cornerRadius))
            composerImpl.V(733328855)
            val boxPolicy = e0.u_2.c(j1.a.d, false, composerImpl)
            composerImpl.V(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val boxContent = androidx.compose.ui.layout.a.j(clippedModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.p_2.F()
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            i0_2.Z(composerImpl, boxPolicy, setMeasurePolicy)
            i0_2.Z(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                u_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            x_2.v(0, boxContent, m2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a_3
            val currentWorkout = workout
            val imageUrl = currentWorkout.imageUrl
            WorkoutScreens.cycleInfoHeader(false, cycleInfo, imageUrl, composerImpl, 6)
            val localColors = ThemeProvider.LocalThemeColors
            val badgeColor = (composerImpl.m(localColors) as BaseColors).yellow.Shade12
            // The badge is aligned inside the box through the box scope.
            val badgeModifier = boxScope.a(modifier, j1.a.i)
            val spacing = 8f
            ScreenComposables.rememberPlaceholder(
                androidx.compose.foundation.layout.a.w(badgeModifier, spacing),
                badgeColor,
                null,
                df0.a.E(composerImpl, -2024280760, WorkoutChipContent(5, currentWorkout)),
                composerImpl,
                3072,
                4
            )
            // This closes the box's groups and node before the title is added to the column.
            u_2.A(composerImpl, false, true, false, false)

            // Workout title
            val workoutName = currentWorkout.name
            val titleStyle = (composerImpl.m(ThemeProvider.LocalThemeTypography) as AppTypography).title
            val topSpacing = 16f
            // Only the top padding of 16 is set; mask 13 leaves start, end and bottom at their
            // defaults.
            val titleModifier = androidx.compose.foundation.layout.a.A(modifier, 0.0f, topSpacing, 0.0f, 0.0f, 13)
            val titleColor = (composerImpl.m(localColors) as BaseColors).content.Shade1
            p20.d_2.n0(
                workoutName, titleModifier, titleColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 0, 65528
            )

            // Equipment chips
            val equipment = currentWorkout.equipment
            // Three distinct group keys keep the empty, known-items and nothing-to-show branches
            // apart, so switching between them replaces the slots.
            if (equipment.isEmpty()) {
                composerImpl.V(1488921925)
                androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.c_2.g(modifier, spacing),
                    composerImpl
                )
                val emptyChipColor = (composerImpl.m(localColors) as BaseColors).yellow.Shade16
                ScreenComposables.rememberPlaceholder(
                    null,
                    emptyChipColor,
                    null,
                    WorkoutCardSingletons.noEquipmentChip,
                    composerImpl,
                    3072,
                    5
                )
                composerImpl.t(false)
            } else if (equipment.any { it.type != ExerciseStatus.Unknown }) {
                composerImpl.V(1489589014)
                val verticalArrangement = e0.o_2.g(spacing)
                val horizontalArrangement = e0.o_2.g(spacing)
                val rowModifier = androidx.compose.foundation.layout.a.A(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                composerImpl.V(1098475987)
                // The spacing is 8 in both directions, and Int.MAX_VALUE puts no limit on the
                // number of items per line.
                val rowPolicy = e0.p0_2.c(horizontalArrangement, verticalArrangement, Int.MAX_VALUE, composerImpl)
                composerImpl.V(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowConstructor = e2.k_2.b
                val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.p_2.F()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.o(rowConstructor)
                } else {
                    composerImpl.k0()
                }
                i0_2.Z(composerImpl, rowPolicy, e2.k_2.f)
                i0_2.Z(composerImpl, rowLocals, e2.k_2.e)
                val rowSetKeyHash = e2.k_2.i
                if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                    u_2.u(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                x_2.v(0, rowContent, m2_2(composerImpl), composerImpl, 2058660585)
                val knownEquipment = equipment.filter { it.type != ExerciseStatus.Unknown }
                composerImpl.V(-845988821)
                // at most two chips are shown, the rest is summed up below
                for (item in knownEquipment.sortedWith(e2.p_2(14)).take(2)) {
                    val chipColor = (composerImpl.m(ThemeProvider.LocalThemeColors) as BaseColors).yellow.Shade16
                    ScreenComposables.rememberPlaceholder(
                        null,
                        chipColor,
                        null,
                        df0.a.E(composerImpl, -489966097, WorkoutChipContent(6, item)),
                        composerImpl,
                        3072,
                        5
                    )
                }
                composerImpl.t(false)
                // For example, five known items give a count of 3, while two or fewer give null
                // and hide the label.
                val moreCount = (knownEquipment.size - 2).takeIf { it > 0 }
                composerImpl.V(-845955374)
                if (moreCount != null) {
                    val moreText = q20.i_2.J0(R.string.equipment_more, arrayOf<Any>(moreCount), composerImpl)
                    val moreStyle = (composerImpl.m(ThemeProvider.LocalThemeTypography) as AppTypography).caption
                    val moreColor = (composerImpl.m(ThemeProvider.LocalThemeColors) as BaseColors).yellow.Shade3
                    val centerVertically = j1.a.N
                    p20.d_2.n0(
                        moreText, e0.u1_2.a.b(modifier, centerVertically), moreColor, 0L, null, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, moreStyle, composerImpl, 0, 0, 65528
                    )
                }
                // The flags close the flow row and its groups, after which two more groups are
                // ended for the branch and the row policy.
                u_2.A(composerImpl, false, false, true, false)
                composerImpl.t(false)
                composerImpl.t(false)
            } else {
                composerImpl.V(1491515819)
                composerImpl.t(false)
            }

            // Start / unlock button
            val buttonText = q20.i_2.I0(
                if (unlocked) R.string.start_button else R.string.today_workout_button_unlock_workout,
                composerImpl
            )
            // Only the unlocked state shows the play icon; the locked button has text only.
            val buttonIcon: Int? = if (unlocked) R.drawable.ic_play else null
            val buttonShape = androidx.compose.ui.draw.a.c(
                androidx.compose.foundation.layout.a.A(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    0.0f,
                    topSpacing,
                    0.0f,
                    0.0f,
                    13
                ),
                l0.h_2.b(cornerRadius)
            )
            val lockedColor = (composerImpl.m(ThemeProvider.LocalThemeColors) as BaseColors).yellow.Shade8
            // The test tag "StartWorkoutButton" lets UI tests find the button.
            val buttonModifier = t_2.C0(
                ScreenComposables.lockedOverlay(buttonShape, !unlocked, lockedColor),
                "StartWorkoutButton"
            )
            // The handler uses variant 1, so a press is reported as ClickSource.Button.
            ScreenComposables.primaryButton(
                buttonText,
                WorkoutCardClickAction(unlocked, toPaywall, isEnabled, pressed, currentWorkout, toWorkout, 1),
                buttonModifier,
                buttonIcon,
                false,
                false,
                isEnabled,
                0L,
                0L,
                0L,
                0L,
                composerImpl,
                0,
                0,
                1968
            )
            u_2.A(composerImpl, false, true, false, false)
        }
    }

    /**
     * The generic entry point unboxes its arguments; changed must be a Number.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as e0.y_2, composer as x0.n_2, (changed as Number).toInt())
        return Unit
    }
}
