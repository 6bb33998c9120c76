/*
 * Computes either a body mass index or a rounded percentage change from two float inputs, chosen
 * by the variant number fixed at construction. Callers reach it through invoke, which unboxes the
 * two numbers and hands them to calculateBmi. That method builds a fresh instance with the same
 * variant, stores the inputs in its fields and runs invokeSuspend on it at once. invokeSuspend
 * never suspends, so the result comes back synchronously as a Float or an Integer.
 */
package app.onboarding5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

/**
 * Suspend lambda: variants 0 and 1 compute a BMI from a height in centimetres and a weight,
 * the other variant the rounded percentage change from the first value to the second.
 */
public final class BmiCalculation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * Inputs copied in by calculateBmi before invokeSuspend reads them; in the percentage variant
	 * they act as the starting and ending values.
	 */
	public float height;
	public float weight;

	/**
	 * Selects the formula: 0 and 1 give the same BMI result, any other value gives the percentage.
	 */
	public final int variant;

	public BmiCalculation(int i, Continuation continuation) {
		super(3, continuation);
		this.variant = i;
	}

	/**
	 * Expects two boxed Numbers and a Continuation; each branch forwards to calculateBmi, which
	 * switches on the variant.
	 */
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch( this.variant ) {
			case 0: {
				return calculateBmi(((Number)obj).floatValue(), ((Number)obj2).floatValue(), (Continuation)obj3);
			}
			case 1: {
				return calculateBmi(((Number)obj).floatValue(), ((Number)obj2).floatValue(), (Continuation)obj3);
			}
			default: {
				return calculateBmi(((Number)obj).floatValue(), ((Number)obj2).floatValue(), (Continuation)obj3);
			}
		}
	}

	public final Object invokeSuspend(Object obj) {
		switch( this.variant ) {
			case 0: {
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// Height is in centimetres and is converted to metres before squaring; for example
				// 180 cm and 81 gives 81 / (1.8 * 1.8) = 25.0. A height of 0 yields Infinity, or
				// NaN when the weight is also 0.
				float f = this.height / 100.0F;
				return new Float(this.weight / (f * f));
			}
			case 1: {
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				float f2 = this.height / 100.0F;
				return new Float(this.weight / (f2 * f2));
			}
			default: {
				CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// For example 80 and 72 give (72 - 80) / 80 * 100 = -10. A starting value of 0
				// makes the quotient NaN or infinite; roundToInt throws on NaN and clamps
				// infinities to the Int range.
				return new Integer(MathKt.roundToInt((this.weight - this.height) / this.height * 100));
			}
		}
	}

	/**
	 * The default branch passes 2 explicitly, so every variant other than 0 and 1 computes the
	 * percentage.
	 */
	public final Number calculateBmi(float height, float weight, Continuation continuation) {
		switch( this.variant ) {
			case 0: {
				BmiCalculation bmiCalculation2 = new BmiCalculation(0, continuation);
				bmiCalculation2.height = height;
				bmiCalculation2.weight = weight;
				return (Number) bmiCalculation2.invokeSuspend(Unit.INSTANCE);
			}
			case 1: {
				BmiCalculation bmiCalculation3 = new BmiCalculation(1, continuation);
				bmiCalculation3.height = height;
				bmiCalculation3.weight = weight;
				return (Number) bmiCalculation3.invokeSuspend(Unit.INSTANCE);
			}
			default: {
				BmiCalculation bmiCalculation4 = new BmiCalculation(2, continuation);
				bmiCalculation4.height = height;
				bmiCalculation4.weight = weight;
				return (Number) bmiCalculation4.invokeSuspend(Unit.INSTANCE);
			}
		}
	}

}
