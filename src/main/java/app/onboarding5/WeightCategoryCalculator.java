/*
 * Turns a BMI and a signed integer offset into a TargetWeightState, or null when no case applies.
 * invoke copies both values into a fresh instance bound to the same view model and runs
 * invokeSuspend at once, which never suspends. Below a BMI of 18.5 the result is a healthy weight
 * range computed from the view model's current height; otherwise only the offset's sign and size
 * pick the result class.
 */
package app.onboarding5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;
import paywall.UnitConversions;
import bmi.result.HealthyRangeResult;
import bmi.result.MorbidObesityResult;
import bmi.result.ObesityResult;
import bmi.result.OverweightResult;
import bmi.result.SevereObesityResult;
import bmi.result.TargetWeightState;
import bmi.result.UnderweightResult;
import app.units2.FloatValue;
import app.units2.Lb;

/** Suspend lambda mapping a BMI and a weight offset to a target weight state. */
public final class WeightCategoryCalculator extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	public float bmi;
	public int offset;
	public final OnboardingViewModel calculator;

	public WeightCategoryCalculator(OnboardingViewModel onboardingViewModel, Continuation continuation) {
		super(3, continuation);
		this.calculator = onboardingViewModel;
	}

	/**
	 * Expects a boxed float, a boxed int and a Continuation, in that order.
	 */
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		float bmi = ((Number) obj).floatValue();
		int offset = ((Number) obj2).intValue();
		Continuation continuation = (Continuation)obj3;
		OnboardingViewModel onboardingViewModel = this.calculator;
		WeightCategoryCalculator weightCategoryCalculator = new WeightCategoryCalculator(onboardingViewModel, continuation);
		weightCategoryCalculator.bmi = bmi;
		weightCategoryCalculator.offset = offset;
		return weightCategoryCalculator.invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		float bmi = this.bmi;
		int offset = this.offset;
		OnboardingViewModel onboardingViewModel = this.calculator;
		TargetWeightState targetWeightState = null;
		onboardingViewModel.getClass();
		// The range bounds are 18.5 and 24.9 times the squared height in metres, each rounded up
		// to one decimal. For 170 cm: 1.7² = 2.89, giving 53.465 → 53.5 and 71.961 → 72.0. The
		// pound equivalents from UnitConversions.convertToSp are rounded up the same way.
		if (bmi < 18.5f) {
			float intValue = ((Number) onboardingViewModel.getHeightCmFlow().getValue()).floatValue();
			float pow = (float) Math.pow(intValue / 100.0f, 2.0d);
			float f = 18.5f * pow;
			float f2 = 24.9f * pow;
			float f3 = (float) Math.ceil(f * 10.0f);
			Lb minPounds = UnitConversions.convertToSp(new FloatValue(f));
			Lb maxPounds = UnitConversions.convertToSp(new FloatValue(f2));
			targetWeightState = new HealthyRangeResult(bmi, f3 / 10.0f, ((float) Math.ceil(f2 * 10.0f)) / 10.0f, ((float) Math.ceil(minPounds.value * 10.0f)) / 10.0f, ((float) Math.ceil(maxPounds.value * 10.0f)) / 10.0f);
		} else {
			// A positive offset of 5 or more, and an offset of exactly 0, match no case and leave
			// the result null.
			if (offset > 0) {
				if (1 <= offset && offset < 5) {
					targetWeightState = new OverweightResult(offset);
				}
			} else if (offset < 0) {
				// Negative offsets map by magnitude: 1–4 underweight, 5–9 obesity, 10–19 severe
				// obesity, 20 or more morbid obesity.
				int abs = Math.abs(offset);
				if (!(1 <= abs && abs < 5)) {
					targetWeightState = (!(5 <= abs && abs < 10)) ? (10 <= abs && abs < 20) ? new SevereObesityResult(abs) : new MorbidObesityResult(abs) : new ObesityResult(abs);
				} else {
					targetWeightState = new UnderweightResult(abs);
				}
			}
		}
		// Callers must handle null.
		return targetWeightState;
	}

}
