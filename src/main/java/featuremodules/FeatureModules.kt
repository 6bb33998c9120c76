package featuremodules

import app.di3.DependencyModule

// The fifty feature modules that the root Koin module (app.ui4.SwitchLambda's case 27) includes.
// The tree holds no content for them: it names each only as `FeatureModuleNN.module`, read
// after the declaration lambda that would fill it (binding.ValueBinding, tables.TableKey...), whose
// cases it does not hold either. Each is an empty module, as Koin's module() makes one.

/** Feature module 01 of the root module's includes. */
object FeatureModule01 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 02 of the root module's includes. */
object FeatureModule02 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 03 of the root module's includes. */
object FeatureModule03 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 04 of the root module's includes. */
object FeatureModule04 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 05 of the root module's includes. */
object FeatureModule05 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 06 of the root module's includes. */
object FeatureModule06 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 07 of the root module's includes. */
object FeatureModule07 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 08 of the root module's includes. */
object FeatureModule08 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 09 of the root module's includes. */
object FeatureModule09 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 10 of the root module's includes. */
object FeatureModule10 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 11 of the root module's includes. */
object FeatureModule11 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 12 of the root module's includes. */
object FeatureModule12 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 13 of the root module's includes. */
object FeatureModule13 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 14 of the root module's includes. */
object FeatureModule14 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 15 of the root module's includes. */
object FeatureModule15 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 16 of the root module's includes. */
object FeatureModule16 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 17 of the root module's includes. */
object FeatureModule17 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 18 of the root module's includes. */
object FeatureModule18 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 19 of the root module's includes. */
object FeatureModule19 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 20 of the root module's includes. */
object FeatureModule20 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 21 of the root module's includes. */
object FeatureModule21 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 22 of the root module's includes. */
object FeatureModule22 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 23 of the root module's includes. */
object FeatureModule23 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 24 of the root module's includes. */
object FeatureModule24 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 25 of the root module's includes. */
object FeatureModule25 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 26 of the root module's includes. */
object FeatureModule26 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 27 of the root module's includes. */
object FeatureModule27 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 28 of the root module's includes. */
object FeatureModule28 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 29 of the root module's includes. */
object FeatureModule29 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 30 of the root module's includes. */
object FeatureModule30 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 31 of the root module's includes. */
object FeatureModule31 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 32 of the root module's includes. */
object FeatureModule32 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 33 of the root module's includes. */
object FeatureModule33 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 34 of the root module's includes. */
object FeatureModule34 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 35 of the root module's includes. */
object FeatureModule35 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 36 of the root module's includes. */
object FeatureModule36 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 37 of the root module's includes. */
object FeatureModule37 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 38 of the root module's includes. */
object FeatureModule38 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 39 of the root module's includes. */
object FeatureModule39 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 40 of the root module's includes. */
object FeatureModule40 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 41 of the root module's includes. */
object FeatureModule41 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 42 of the root module's includes. */
object FeatureModule42 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 43 of the root module's includes. */
object FeatureModule43 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 44 of the root module's includes. */
object FeatureModule44 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 45 of the root module's includes. */
object FeatureModule45 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 46 of the root module's includes. */
object FeatureModule46 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 47 of the root module's includes. */
object FeatureModule47 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 48 of the root module's includes. */
object FeatureModule48 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 49 of the root module's includes. */
object FeatureModule49 {
    @JvmField
    val module = DependencyModule(false)
}

/** Feature module 50 of the root module's includes. */
object FeatureModule50 {
    @JvmField
    val module = DependencyModule(false)
}
