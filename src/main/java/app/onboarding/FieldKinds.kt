package app.onboarding

/*
 * The six fields that PlaceholderField.entries lists, in that order. No question asks for them yet, so
 * their decode stays PlaceholderField's unimplemented one; each is read under its own key.
 */
private class PlaceholderKind(key: String) : PlaceholderField(TextAnswerType, key)

object FieldKindA { val FIELD_A: PlaceholderField = PlaceholderKind("field_a") }
object FieldKindB { val FIELD_B: PlaceholderField = PlaceholderKind("field_b") }
object FieldKindC { val FIELD_C: PlaceholderField = PlaceholderKind("field_c") }
object FieldKindD { val FIELD_D: PlaceholderField = PlaceholderKind("field_d") }
object FieldKindE { val FIELD_E: PlaceholderField = PlaceholderKind("field_e") }
object FieldKindF { val FIELD_F: PlaceholderField = PlaceholderKind("field_f") }
