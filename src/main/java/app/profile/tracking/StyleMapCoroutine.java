/*
 * Combines a Profile and an UpdateProfileModel into screen state for one of three editors, chosen
 * by variant. Variant 0 builds slider state from current weight, variant 1 builds a
 * HeightScreenState, and any other value builds slider state from target weight. In every case a
 * value entered in the update model takes precedence over the value saved in the profile's
 * personal details, and the measurement system comes from
 * DalbeLioViewModel.resolveMeasurementSystem. invoke routes to start, which builds a fresh
 * instance of the same variant holding both inputs and runs it at once without suspending.
 */
package app.profile.tracking;

import app.height.HeightScreenState;

import common.DpConverter;

import kotlin.Unit;

import preferences.MeasurementSystem;
import preferences.PersonalDetailsPreferences;

import profile.api.Profile;
import profile.api.UpdateProfileModel;

import units.FeetInchesValue;

public final class StyleMapCoroutine extends zc0.i_2 implements hd0.c_2 {
    /**
     * The profile for this run, possibly null. Each read of its personal details is guarded,
     * either directly or, in the height branch, through savedHeight.
     */
    public Profile state;
    /**
     * The update for this run; every branch reads a field of it without a null check, so it must
     * be non-null.
     */
    public UpdateProfileModel props;
    /**
     * Fixed at construction: 0 selects current weight, 1 selects height, and any other value
     * selects target weight.
     */
    public final int variant;
    public final DalbeLioViewModel owner;

    public StyleMapCoroutine(DalbeLioViewModel dalbeLioViewModel, xc0.a continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.owner = dalbeLioViewModel;
    }

    /**
     * Each arm forwards to start with the same casts; start and invokeSuspend decide which editor
     * is built, not this switch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        switch (i) {
            case 0:
                return start((Profile) obj, (UpdateProfileModel) obj2, (xc0.a) obj3);
            case 1:
                return start((Profile) obj, (UpdateProfileModel) obj2, (xc0.a) obj3);
            default:
                return start((Profile) obj, (UpdateProfileModel) obj2, (xc0.a) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.variant;
        MeasurementSystem measurementSystem = null;
        Float enteredHeight = null;
        DalbeLioViewModel dalbeLioViewModel = this.owner;
        switch (i) {
            // Current-weight slider: buildSliderState receives, in order, the saved weight, the
            // chosen weight, the resolved system and the profile's saved system.
            case 0: {
                yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
                tc0.t_2.b(result);
                Profile profile = this.state;
                UpdateProfileModel updateProfileModel = this.props;
                dalbeLioViewModel.getClass();
                // Resolved from the profile and the update together; the profile's own saved
                // system is read separately below.
                MeasurementSystem measurementSystem2 = DalbeLioViewModel.resolveMeasurementSystem(profile, updateProfileModel);
                PersonalDetailsPreferences personalDetailsPreferences;
                Float savedWeight;
                if (profile != null && (personalDetailsPreferences = profile.personalDetailsPreferences) != null) {
                    savedWeight = personalDetailsPreferences.currentWeight;
                } else {
                    savedWeight = null;
                }
                // The entered weight takes precedence, and the saved weight fills in only when it
                // is null. For example, entered 68 with saved 70 gives 68, entered null with saved
                // 70 gives 70, and both null gives null.
                Float currentWeight = updateProfileModel.currentWeight;
                if (currentWeight == null) {
                    if (profile != null) {
                        PersonalDetailsPreferences details = profile.personalDetailsPreferences;
                        if (details != null) {
                            currentWeight = details.currentWeight;
                        } else {
                            currentWeight = null;
                        }
                    } else {
                        currentWeight = null;
                    }
                }
                // Stays null unless both the profile and its details exist, so buildSliderState
                // may receive a null saved system.
                if (profile != null) {
                    PersonalDetailsPreferences details = profile.personalDetailsPreferences;
                    if (details != null) {
                        measurementSystem = details.measurementSystem;
                    }
                }
                return DalbeLioViewModel.buildSliderState(savedWeight, currentWeight, measurementSystem2, measurementSystem);
            }
            case 1: {
                yc0.a coroutineSingletons2 = yc0.a.COROUTINE_SUSPENDED;
                tc0.t_2.b(result);
                Profile profile2 = this.state;
                UpdateProfileModel updateProfileModel2 = this.props;
                dalbeLioViewModel.getClass();
                MeasurementSystem measurementSystem3 = DalbeLioViewModel.resolveMeasurementSystem(profile2, updateProfileModel2);
                // Fallback used when neither the update nor the profile holds a height.
                float height = 165.0f;
                Float newHeight = updateProfileModel2.height;
                float floatValue;
                // floatValue becomes the entered height, else the saved height, else 165; for
                // example, entered null with saved 172 gives 172.
                if (newHeight != null) {
                    floatValue = newHeight;
                } else {
                    PersonalDetailsPreferences details;
                    Float storedHeight;
                    if (profile2 != null && (details = profile2.personalDetailsPreferences) != null) {
                        storedHeight = details.height;
                    } else {
                        storedHeight = null;
                    }
                    floatValue = storedHeight != null ? storedHeight.floatValue() : 165.0f;
                }
                // height repeats the same choice and feeds the feet-and-inches conversion, so
                // floatValue and height always hold the same number.
                if (newHeight != null) {
                    height = newHeight;
                } else {
                    PersonalDetailsPreferences details;
                    Float storedHeight;
                    if (profile2 != null && (details = profile2.personalDetailsPreferences) != null) {
                        storedHeight = details.height;
                    } else {
                        storedHeight = null;
                    }
                    if (storedHeight != null) {
                        height = storedHeight;
                    }
                }
                FeetInchesValue feetInchesValue = DpConverter.toFeetInches(height);
                PersonalDetailsPreferences savedDetails;
                Float savedHeight;
                if (profile2 != null && (savedDetails = profile2.personalDetailsPreferences) != null) {
                    savedHeight = savedDetails.height;
                } else {
                    savedHeight = null;
                }
                // enteredHeight makes the same choice but has no 165 fallback, so it is null when
                // neither source has a height.
                if (newHeight == null) {
                    if (profile2 != null) {
                        PersonalDetailsPreferences details = profile2.personalDetailsPreferences;
                        if (details != null) {
                            enteredHeight = details.height;
                        }
                    }
                } else {
                    enteredHeight = newHeight;
                }
                // changed is true when nothing is saved, when the resolved system differs from the
                // saved one, when no height is known, or when the two heights differ exactly. For
                // example, saved 170 with entered 170 in the saved system gives false, while
                // entered 171 gives true. The saved-system read runs only after savedHeight is
                // non-null, which means profile2 and its details both exist.
                boolean changed = savedHeight == null || measurementSystem3 != profile2.personalDetailsPreferences.measurementSystem || enteredHeight == null || savedHeight.floatValue() != enteredHeight.floatValue();
                // Only floatValue passes through jd0.c_2.b; the feet-and-inches value was built
                // from height.
                return new HeightScreenState(jd0.c_2.b(floatValue), feetInchesValue, measurementSystem3, changed);
            }
            // Target-weight slider: mirrors case 0 but reads targetWeight from both the update and
            // the profile.
            default: {
                yc0.a coroutineSingletons3 = yc0.a.COROUTINE_SUSPENDED;
                tc0.t_2.b(result);
                Profile profile3 = this.state;
                UpdateProfileModel updateProfileModel3 = this.props;
                dalbeLioViewModel.getClass();
                MeasurementSystem measurementSystem4 = DalbeLioViewModel.resolveMeasurementSystem(profile3, updateProfileModel3);
                PersonalDetailsPreferences personalDetailsPreferences;
                Float savedTargetWeight;
                if (profile3 != null && (personalDetailsPreferences = profile3.personalDetailsPreferences) != null) {
                    savedTargetWeight = personalDetailsPreferences.targetWeight;
                } else {
                    savedTargetWeight = null;
                }
                Float targetWeight = updateProfileModel3.targetWeight;
                if (targetWeight == null) {
                    if (profile3 != null) {
                        PersonalDetailsPreferences details = profile3.personalDetailsPreferences;
                        if (details != null) {
                            targetWeight = details.targetWeight;
                        } else {
                            targetWeight = null;
                        }
                    } else {
                        targetWeight = null;
                    }
                }
                if (profile3 != null) {
                    PersonalDetailsPreferences details = profile3.personalDetailsPreferences;
                    if (details != null) {
                        measurementSystem = details.measurementSystem;
                    }
                }
                return DalbeLioViewModel.buildSliderState(savedTargetWeight, targetWeight, measurementSystem4, measurementSystem);
            }
        }
    }

    /**
     * Builds a new instance on every call instead of filling this one, so separate calls never
     * share inputs. The new instance keeps variant 0 or 1 and turns any other value into 2.
     */
    public final Object start(Profile profile, UpdateProfileModel updateProfileModel, xc0.a continuation) {
        int i = this.variant;
        DalbeLioViewModel dalbeLioViewModel = this.owner;
        switch (i) {
            case 0: {
                StyleMapCoroutine styleMapCoroutine = new StyleMapCoroutine(dalbeLioViewModel, continuation, 0);
                styleMapCoroutine.state = profile;
                styleMapCoroutine.props = updateProfileModel;
                // invokeSuspend has no suspension point, so the built screen state is returned
                // straight to the caller.
                return styleMapCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                StyleMapCoroutine styleMapCoroutine2 = new StyleMapCoroutine(dalbeLioViewModel, continuation, 1);
                styleMapCoroutine2.state = profile;
                styleMapCoroutine2.props = updateProfileModel;
                return styleMapCoroutine2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                StyleMapCoroutine styleMapCoroutine3 = new StyleMapCoroutine(dalbeLioViewModel, continuation, 2);
                styleMapCoroutine3.state = profile;
                styleMapCoroutine3.props = updateProfileModel;
                return styleMapCoroutine3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
