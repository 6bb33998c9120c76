/*
 * Holds one composable's arguments so invoke can call that composable again with a supplied
 * Composer. Each typed constructor fixes caseIndex and spreads its parameters over modifier, flag
 * and three generic capture fields. The general constructor instead takes caseIndex directly.
 * invoke casts the captures back in the order that case expects, so a constructor and its invoke
 * branch must change together. The file-level suppression lets Kotlin reference members it would
 * otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mealplan

import app.http4.CommonRows
import app.rings.PointsPercentage
import d9.BillingItemRows
import e0.ContentScope
import androidx.compose.foundation.layout.PaddingValues
import app.billing2.MealPlanPromptModel
import app.billing2.MealPlanPromptScreen
import billing.ui.BillingItem
import gw.Paddings
import app.compose.animation.ContentBlock
import androidx.compose.ui.Modifier
import jc.QuizState
import app.analytics.events.ScreenSource
import androidx.compose.ui.graphics.Brush
import app.billing.ui.TopBars
import app.compose.lambdas.PhaseChips
import s3.PointsIntroScreen
import t20.ScreenScaffolds
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Restart lambda shared by several composables; caseIndex selects which one is invoked again.
class ScreenLambda : Function2<Any?, Any?, Any?> {
   /**
    * Selects the invoke branch. Cases 0 and 3 have no typed constructor and come only from the
    * general one, and any value other than 0 to 8 falls to ScreenScaffold.
    */
   @JvmField val caseIndex: Int
   /**
    * Typed as Any? because case 3 stores a ScreenSource here instead of a Modifier.
    */
   @JvmField val modifier: Any?
   @JvmField val firstCapture: Any?
   @JvmField val secondCapture: Any?
   @JvmField val flag: Boolean
   /**
    * The meaning of each capture depends on caseIndex; for example, firstCapture is a click
    * handler in case 1 but a QuizState in case 4.
    */
   @JvmField val thirdCapture: Any?
   @JvmField val changedFlags: Int
   /**
    * Passed unchanged as the composable's default-argument mask on every call.
    */
   @JvmField val defaultFlags: Int

   /**
    * Overload resolution on argument types picks the case; here a Modifier, BillingItem, Map,
    * Boolean and Paddings give case 8. The parameter order mirrors BillingItemRow's own.
    */
   constructor(
      modifier: Modifier,
      item: BillingItem,
      billingItems: Map<*, *>,
      flag: Boolean,
      paddings: Paddings,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 8
      this.modifier = modifier
      this.firstCapture = item
      this.secondCapture = billingItems
      this.flag = flag
      this.thirdCapture = paddings
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Case 1 for InfoRow. It differs from the case 6 constructor only in its second String versus a
    * second lambda, which is enough to tell the overloads apart.
    */
   constructor(
      modifier: Modifier,
      title: String,
      value: String,
      flag: Boolean,
      onClick: Function0<Unit>,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 1
      this.modifier = modifier
      this.secondCapture = title
      this.thirdCapture = value
      this.flag = flag
      this.firstCapture = onClick
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Case 6 for NamedTopBar: the back handler goes to firstCapture and the feedback handler to
    * thirdCapture.
    */
   constructor(
      modifier: Modifier,
      name: String,
      flag: Boolean,
      onBackClick: Function0<Unit>,
      onFeedbackClick: Function0<Unit>,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 6
      this.modifier = modifier
      this.secondCapture = name
      this.flag = flag
      this.firstCapture = onBackClick
      this.thirdCapture = onFeedbackClick
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Builds case 9, which invoke handles in its else branch as ScreenScaffold.
    */
   constructor(
      modifier: Modifier,
      topBar: Function2<Any?, Any?, Unit>,
      flag: Boolean,
      bottomBar: Function2<Any?, Any?, Unit>,
      content: ContentBlock,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 9
      this.modifier = modifier
      this.firstCapture = topBar
      this.flag = flag
      this.secondCapture = bottomBar
      this.thirdCapture = content
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Case 2 for PaddedContent; the parameters follow that composable's order.
    */
   constructor(
      modifier: Modifier,
      flag: Boolean,
      onClick: Function0<Unit>,
      paddingValues: PaddingValues,
      content: ContentBlock,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 2
      this.modifier = modifier
      this.flag = flag
      this.firstCapture = onClick
      this.secondCapture = paddingValues
      this.thirdCapture = content
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Takes caseIndex explicitly and is the only way to build cases 0 and 3. The caller must store
    * values of the types that branch casts to, or invoke throws ClassCastException.
    */
   constructor(
      firstCapture: Any?,
      secondCapture: Any?,
      thirdCapture: Any?,
      flag: Boolean,
      modifier: Any?,
      changedFlags: Int,
      defaultFlags: Int,
      caseIndex: Int
   ) {
      this.caseIndex = caseIndex
      this.firstCapture = firstCapture
      this.secondCapture = secondCapture
      this.thirdCapture = thirdCapture
      this.flag = flag
      this.modifier = modifier
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Case 5 for PhaseChip. Here modifier comes fourth and the brush goes to firstCapture, matching
    * PhaseChip's argument order.
    */
   constructor(
      phaseName: String,
      flag: Boolean,
      backgroundBrush: Brush,
      modifier: Modifier,
      onClick: Function0<Unit>,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 5
      this.secondCapture = phaseName
      this.flag = flag
      this.firstCapture = backgroundBrush
      this.modifier = modifier
      this.thirdCapture = onClick
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Case 4 for QuizPrompt, with the quiz state first and the modifier last.
    */
   constructor(
      quizState: QuizState,
      flag: Boolean,
      onContinueClick: Function0<Unit>,
      onCloseClick: Function0<Unit>,
      modifier: Modifier,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 4
      this.firstCapture = quizState
      this.flag = flag
      this.secondCapture = onContinueClick
      this.thirdCapture = onCloseClick
      this.modifier = modifier
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * Case 7 for PointsIntro; it is the only constructor that takes the flag first.
    */
   constructor(
      flag: Boolean,
      pointsPercentage: PointsPercentage,
      onScreenShown: Function0<Unit>,
      onGotItClick: Function0<Unit>,
      modifier: Modifier,
      changedFlags: Int,
      defaultFlags: Int
   ) {
      this.caseIndex = 7
      this.flag = flag
      this.firstCapture = pointsPercentage
      this.secondCapture = onScreenShown
      this.thirdCapture = onGotItClick
      this.modifier = modifier
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   /**
    * p1 is the Composer and p2 is ignored. Each call ORs 1 into changedFlags before
    * updateChangedFlags, which sets the lowest bit that Compose uses to force the call. For
    * example, 0b110 becomes 0b111.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      val changed = changedFlags
      when (caseIndex) {
         // SectionRow takes a ContentScope receiver from firstCapture plus title-like and
         // value-like Strings.
         0 -> {
            CommonRows.SectionRow(
               firstCapture as ContentScope,
               secondCapture as String,
               thirdCapture as String,
               flag,
               modifier as Modifier,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         1 -> {
            CommonRows.InfoRow(
               modifier as Modifier,
               secondCapture as String,
               thirdCapture as String,
               flag,
               firstCapture as Function0<Unit>,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         2 -> {
            CommonRows.PaddedContent(
               modifier as Modifier,
               flag,
               firstCapture as Function0<Unit>,
               secondCapture as PaddingValues,
               thirdCapture as ContentBlock,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         // The modifier slot is cast to ScreenSource here, so the general constructor must store a
         // ScreenSource in modifier for case 3. The third capture is a one-argument handler.
         3 -> {
            MealPlanPromptScreen.MealPlanPrompt(
               firstCapture as MealPlanPromptModel,
               secondCapture as Function0<Unit>,
               thirdCapture as Function1<Any?, Unit>,
               flag,
               modifier as ScreenSource,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         4 -> {
            CommonRows.QuizPrompt(
               firstCapture as QuizState,
               flag,
               secondCapture as Function0<Unit>,
               thirdCapture as Function0<Unit>,
               modifier as Modifier,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         // The casts follow the case 5 constructor's mapping: secondCapture holds the phase name
         // and thirdCapture the click handler.
         5 -> {
            PhaseChips.PhaseChip(
               secondCapture as String,
               flag,
               firstCapture as Brush,
               modifier as Modifier,
               thirdCapture as Function0<Unit>,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         6 -> {
            TopBars.NamedTopBar(
               modifier as Modifier,
               secondCapture as String,
               flag,
               firstCapture as Function0<Unit>,
               thirdCapture as Function0<Unit>,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         7 -> {
            PointsIntroScreen.PointsIntro(
               flag,
               firstCapture as PointsPercentage,
               secondCapture as Function0<Unit>,
               thirdCapture as Function0<Unit>,
               modifier as Modifier,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         // secondCapture must be a Map; its key and value types are not checked by the cast.
         8 -> {
            BillingItemRows.BillingItemRow(
               modifier as Modifier,
               firstCapture as BillingItem,
               secondCapture as Map<*, *>,
               flag,
               thirdCapture as Paddings,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }

         else -> {
            // Handles case 9 and any index not listed above. In both cases the captures must be
            // the scaffold's two bar lambdas and content.
            ScreenScaffolds.ScreenScaffold(
               modifier as Modifier,
               firstCapture as Function2<Any?, Any?, Unit>,
               flag,
               secondCapture as Function2<Any?, Any?, Unit>,
               thirdCapture as ContentBlock,
               p1 as Composer,
               updateChangedFlags(changed or 1),
               defaultFlags
            )
         }
      }
      // Returning Unit lets the restart lambda satisfy Function2<Any?, Any?, Any?>.
      return Unit
   }
}
