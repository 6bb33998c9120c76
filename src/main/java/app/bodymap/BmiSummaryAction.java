/*
 * Coroutine body that, when both height and weight are present, computes a BMI and reports it
 * through the onResult callback as a "bmiRange" selection. If a goal weight is also present, it
 * then reports a second "mealGoal" selection that compares the current weight with the goal. The
 * callback therefore receives zero, one or two SelectionResult values per run. No step suspends,
 * so the whole body completes in a single invokeSuspend pass.
 */
package app.bodymap;

import selection.SelectionResult;

import app.quiz.condition.StringConditionValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.units.DewPointResult;
import app.units.Height;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import y60.BillingComposablesKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class BmiSummaryAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Double height;
   public final Double weight;
   public final Function1 onResult;
   public final Double goalWeight;

   public BmiSummaryAction(Double height, Double weight, Function1 onResult, Double goalWeight, Continuation completion) {
      super(2, completion);
      this.height = height;
      this.weight = weight;
      this.onResult = onResult;
      this.goalWeight = goalWeight;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Double height = this.height;
      Double weight = this.weight;
      Function1 onResult = this.onResult;
      Double goalWeight = this.goalWeight;
      return new BmiSummaryAction(height, weight, onResult, goalWeight, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BmiSummaryAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Double height = this.height;
      // A null height or weight ends the run with no callback at all, and the goal weight is then
      // ignored even when it is set.
      if (height != null) {
         Double weight = this.weight;
         if (weight != null) {
            float bmi = BillingComposablesKt.calculateBmi(new DewPointResult(weight), new Height(height));
            String empty = "";
            EmptyList noItems = EmptyList.INSTANCE;
            double bmiValue = bmi;
            // The bands use the float BMI widened to double: below 18.5 is "underweight", 18.5
            // through 24.9 inclusive is "normal", and everything else is "overweight", including
            // values that fall just above 24.9, such as 24.95.
            SelectionResult bmiResult = new SelectionResult(empty, null, null, "bmiRange", noItems, new StringConditionValue(empty, bmiValue < 18.5 ? "underweight" : 18.5 <= bmiValue && bmiValue <= 24.9 ? "normal" : "overweight", ""), null, true);
            Function1 onResult = this.onResult;
            onResult.invoke(bmiResult);
            Double goalWeight = this.goalWeight;
            if (goalWeight != null) {
               double weightValue = weight.doubleValue();
               double goalValue = goalWeight.doubleValue();
               // The sign of weight minus goal picks the label: 80 against 75 gives 5 > 0, so
               // "loseWeight". Equal values give "stayInWeight", and 70 against 75 gives
               // "gainWeight". Equality is exact on doubles, so 75.0 against 75.0000001 counts as
               // gain.
               SelectionResult goalResult = new SelectionResult(empty, null, null, "mealGoal", noItems, new StringConditionValue(empty, weightValue - goalValue > 0.0 ? "loseWeight" : weightValue == goalValue ? "stayInWeight" : "gainWeight", ""), null, true);
               // The BMI result is always delivered before this goal result, so a callback that
               // sees "mealGoal" has already received "bmiRange".
               onResult.invoke(goalResult);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
