package backend

/**
 * The backend stand-in's content file (part of [BackendServer]): a few workouts with their
 * exercises, active rests, phase insights and recipes with their ingredients, from which the
 * server makes each user's fitness and meal plans. Each workout's video is served by the server at
 * [videoPath].
 */
object BackendContent {
    class Exercise(val name: String, val seconds: Int, val restSeconds: Int = 15)

    class Workout(
        val key: String, val name: String,
        /** BelreBexType: ESSENTIAL, YOGA, PILATES, WALL_PILATES, CHAIR_YOGA, SOMATIC, INDOOR_WALKING. */
        val planType: String,
        /** WorkoutType tags: STRENGTH, HIIT, YOGA, ... */
        val workoutTypes: List<String>,
        val fitnessLevel: String,
        /** PurposeApiModel: MAIN or RESTORATIVE. */
        val purpose: String,
        val calories: Int,
        /** Body quality points: strength, flexibility, endurance, coordination. */
        val points: List<Int>,
        /** Equipment, muscle group and target muscles, as WorkoutApiModel names them. */
        val equipment: List<String>, val muscleGroup: String, val targetMuscles: List<String>,
        val exercises: List<Exercise>,
    ) {
        val durationSeconds: Int get() = exercises.sumOf { it.seconds + it.restSeconds }
        val videoPath: String get() = "/media/workouts/$key.mp4"
    }

    class Ingredient(val id: String, val name: String, val category: String, val amount: Float, val unit: String)

    class Recipe(
        val id: String,
        val name: String,
        /** MealTime values this recipe is served at: BREAKFAST, SNACK_1, LUNCH, SNACK_2, DINNER. */
        val mealTimes: List<String>,
        /** The most restrictive MealStyle it fits: OMNIVORE, VEGETARIAN or VEGAN. */
        val mealStyle: String,
        /** Restrictions it meets: LACTOSE_FREE, GLUTEN_FREE. */
        val meets: List<String>,
        val calories: Float,
        /** carbs, fats, proteins in grams. */
        val macros: List<Float>,
        val steps: List<String>,
        val ingredients: List<Ingredient>,
    )

    private fun ex(vararg pairs: Pair<String, Int>) = pairs.map { Exercise(it.first, it.second) }

    val workouts = listOf(
        Workout("full-body-start", "Full body start", "ESSENTIAL", listOf("STRENGTH", "CIRCUITS"), "BEGINNER", "MAIN", 180,
            listOf(6, 2, 4, 2), listOf("YOGA_MAT"), "FULL_BODY", listOf("GLUTES", "CORE"),
            ex("Squats" to 40, "Knee push-ups" to 30, "Glute bridge" to 40, "Plank" to 30)),
        Workout("cardio-burst", "Cardio burst", "ESSENTIAL", listOf("HIIT", "CARDIO"), "INTERMEDIATE", "MAIN", 240,
            listOf(3, 1, 7, 3), emptyList(), "FULL_BODY", listOf("LEGS"),
            ex("Jumping jacks" to 40, "High knees" to 30, "Skaters" to 40, "Burpees" to 30)),
        Workout("dumbbell-upper", "Dumbbell upper body", "ESSENTIAL", listOf("STRENGTH"), "ADVANCED", "MAIN", 220,
            listOf(8, 1, 3, 2), listOf("DUMBBELLS"), "UPPER_BODY", listOf("SHOULDERS", "ARMS"),
            ex("Shoulder press" to 45, "Bent-over row" to 45, "Biceps curl" to 40, "Triceps kickback" to 40)),
        Workout("morning-flow", "Morning yoga flow", "YOGA", listOf("YOGA"), "BEGINNER", "MAIN", 120,
            listOf(2, 7, 2, 4), listOf("YOGA_MAT"), "FULL_BODY", listOf("BACK", "HIPS"),
            ex("Sun salutation" to 60, "Warrior II" to 45, "Triangle" to 45, "Child's pose" to 40)),
        Workout("core-pilates", "Core pilates", "PILATES", listOf("PILATES"), "BEGINNER", "MAIN", 150,
            listOf(5, 4, 2, 4), listOf("YOGA_MAT"), "CORE", listOf("ABS"),
            ex("Hundred" to 45, "Roll up" to 40, "Single leg stretch" to 40, "Swimming" to 30)),
        Workout("gentle-stretch", "Gentle stretch", "ESSENTIAL", listOf("YOGA"), "BEGINNER", "RESTORATIVE", 60,
            listOf(1, 6, 1, 2), listOf("YOGA_MAT"), "FULL_BODY", listOf("BACK"),
            ex("Cat-cow" to 40, "Hip opener" to 45, "Forward fold" to 40)),
    )

    /** Active rests for the days without a workout: id, name, description. */
    val activeRests = listOf(
        Triple("walk", "Easy walk", "A 20 minute walk at a pace you can talk at."),
        Triple("breathing", "Breathing break", "Five minutes of slow breathing, four counts in and six out."),
    )

    /** One insight for each of the plan's four segments (cycle phases). */
    val insights = listOf(
        "Rest matters now: lighter sessions help your body recover.",
        "Energy is rising: a good time for strength work.",
        "You are at your strongest: try the harder sessions.",
        "Ease off a little and keep moving with gentler workouts.",
    )

    private fun ing(id: String, name: String, category: String, amount: Float, unit: String) =
        Ingredient(id, name, category, amount, unit)

    val recipes = listOf(
        Recipe("oat-bowl", "Oat bowl with berries", listOf("BREAKFAST"), "VEGAN", listOf("LACTOSE_FREE"), 380f,
            listOf(58f, 10f, 12f), listOf("Cook the oats in the oat milk.", "Top with berries and seeds."),
            listOf(ing("oats", "Oats", "GRAINS_BREAD", 60f, "GRAM"), ing("oat-milk", "Oat milk", "DAIRY_EGGS", 200f, "ML"),
                ing("berries", "Berries", "FRUITS", 80f, "GRAM"), ing("chia", "Chia seeds", "CANNED_DRIED_GOODS", 1f, "TABLE_SPOON"))),
        Recipe("egg-toast", "Eggs on toast", listOf("BREAKFAST"), "VEGETARIAN", emptyList(), 420f,
            listOf(30f, 20f, 24f), listOf("Toast the bread.", "Scramble the eggs with butter and season."),
            listOf(ing("eggs", "Eggs", "DAIRY_EGGS", 2f, "INTEGER_PIECE"), ing("bread", "Wholegrain bread", "GRAINS_BREAD", 2f, "SLICE"),
                ing("butter", "Butter", "DAIRY_EGGS", 10f, "GRAM"))),
        Recipe("chicken-salad", "Chicken salad", listOf("LUNCH", "DINNER"), "OMNIVORE", listOf("LACTOSE_FREE", "GLUTEN_FREE"), 510f,
            listOf(20f, 24f, 45f), listOf("Grill the chicken.", "Slice it over the leaves, tomatoes and olive oil."),
            listOf(ing("chicken", "Chicken breast", "MEAT", 150f, "GRAM"), ing("lettuce", "Lettuce", "VEGETABLES", 100f, "GRAM"),
                ing("tomato", "Tomato", "VEGETABLES", 1f, "PIECE"), ing("olive-oil", "Olive oil", "FATS_VINEGARS", 1f, "TABLE_SPOON"))),
        Recipe("lentil-soup", "Red lentil soup", listOf("LUNCH", "DINNER"), "VEGAN", listOf("LACTOSE_FREE", "GLUTEN_FREE"), 430f,
            listOf(62f, 8f, 22f), listOf("Fry the onion and carrot.", "Add lentils and water, simmer 20 minutes, blend."),
            listOf(ing("lentils", "Red lentils", "CANNED_DRIED_GOODS", 80f, "GRAM"), ing("onion", "Onion", "VEGETABLES", 1f, "PIECE"),
                ing("carrot", "Carrot", "VEGETABLES", 1f, "PIECE"), ing("olive-oil", "Olive oil", "FATS_VINEGARS", 1f, "TABLE_SPOON"))),
        Recipe("salmon-rice", "Salmon with rice", listOf("DINNER", "LUNCH"), "OMNIVORE", listOf("LACTOSE_FREE", "GLUTEN_FREE"), 620f,
            listOf(60f, 22f, 38f), listOf("Cook the rice.", "Bake the salmon 15 minutes.", "Serve with steamed broccoli."),
            listOf(ing("salmon", "Salmon fillet", "FISH_SEAFOOD", 140f, "GRAM"), ing("rice", "Rice", "GRAINS_BREAD", 70f, "GRAM"),
                ing("broccoli", "Broccoli", "VEGETABLES", 120f, "GRAM"))),
        Recipe("veggie-pasta", "Vegetable pasta", listOf("DINNER", "LUNCH"), "VEGETARIAN", emptyList(), 580f,
            listOf(80f, 16f, 20f), listOf("Boil the pasta.", "Toss with courgette, tomato and parmesan."),
            listOf(ing("pasta", "Pasta", "GRAINS_BREAD", 90f, "GRAM"), ing("courgette", "Courgette", "VEGETABLES", 1f, "PIECE"),
                ing("tomato", "Tomato", "VEGETABLES", 1f, "PIECE"), ing("parmesan", "Parmesan", "DAIRY_EGGS", 20f, "GRAM"))),
        Recipe("apple-nuts", "Apple with almonds", listOf("SNACK_1", "SNACK_2"), "VEGAN", listOf("LACTOSE_FREE", "GLUTEN_FREE"), 210f,
            listOf(25f, 10f, 5f), listOf("Slice the apple and serve with the almonds."),
            listOf(ing("apple", "Apple", "FRUITS", 1f, "PIECE"), ing("almonds", "Almonds", "CANNED_DRIED_GOODS", 20f, "GRAM"))),
        Recipe("yogurt-cup", "Yogurt with honey", listOf("SNACK_1", "SNACK_2"), "VEGETARIAN", listOf("GLUTEN_FREE"), 180f,
            listOf(20f, 5f, 12f), listOf("Stir the honey into the yogurt."),
            listOf(ing("yogurt", "Greek yogurt", "DAIRY_EGGS", 150f, "GRAM"), ing("honey", "Honey", "CONDIMENTS_SPICES", 1f, "SPOON"))),
    )

    /** A product on sale (ProductApiModel); [group] is the product group it is listed in. */
    class Product(
        val id: String,
        val name: String,
        /** ProductTypeApiModel: FITNESS_PLAN, MEAL_PLAN, CONSULTATIONS. */
        val type: String,
        /** DurationUnitApiModel (DAY, WEEK, MONTH, YEAR, LIFETIME) and amount. */
        val unit: String,
        val amount: Int,
        /** ChargeTypeApiModel: SUBSCRIPTION or ONE_TIME_PAYMENT. */
        val chargeType: String,
        val price: Double,
        val discountPercent: Int?,
        val default: Boolean,
        val group: Int,
    )

    /** Group 1 is the paywall's fitness plan offers, group 2 the meal plan upsell, group 3 the consultation. */
    val products = listOf(
        Product("fitness_plan_1_week", "1 week", "FITNESS_PLAN", "WEEK", 1, "SUBSCRIPTION", 6.99, null, false, 1),
        Product("fitness_plan_1_month", "1 month", "FITNESS_PLAN", "MONTH", 1, "SUBSCRIPTION", 19.99, null, true, 1),
        Product("fitness_plan_3_months", "3 months", "FITNESS_PLAN", "MONTH", 3, "SUBSCRIPTION", 39.99, 33, false, 1),
        Product("meal_plan_lifetime", "Meal plan", "MEAL_PLAN", "LIFETIME", 1, "ONE_TIME_PAYMENT", 9.99, null, true, 2),
        Product("consultation_1", "Consultation", "CONSULTATIONS", "LIFETIME", 1, "ONE_TIME_PAYMENT", 29.99, null, true, 3),
    )
}
