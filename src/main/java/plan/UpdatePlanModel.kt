package plan

import profile.api.UpdateProfileModel

/** The plan's pending update (the profile's update model, whose unset fields are null). */
typealias UpdatePlanModel = UpdateProfileModel

/** The plan's pending workout types, null while none were picked (workoutTypes). */
val UpdatePlanModel.items: List<String>?
    get() = workoutTypes
