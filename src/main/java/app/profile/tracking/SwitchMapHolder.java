/*
 * At class load, builds three int tables sized to the value counts of MeasurementSystem, FillStyle
 * and OptionKind, and writes each slot i as i plus 1.
 */
package app.profile.tracking;

import options.OptionKind;

import preferences.MeasurementSystem;

import style.FillStyle;

// Ordinal lookup tables for enum switches; only the last table is published.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$preferences$MeasurementSystem;

    static {
        // A NoSuchFieldError caught in any block leaves only that block's slot at 0 and does not
        // stop the writes after it.
        int[] measurementSystems = new int[MeasurementSystem.values().length];
        try {
            measurementSystems[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MeasurementSystem metric = MeasurementSystem.Metric;
            measurementSystems[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Only NoSuchFieldError is caught, so each enum must have at least as many values as the
        // highest slot written plus one. That means two for MeasurementSystem, three for FillStyle
        // and five for OptionKind; otherwise ArrayIndexOutOfBoundsException escapes class
        // initialization.
        int[] fillStyles = new int[FillStyle.values().length];
        try {
            fillStyles[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FillStyle solid = FillStyle.Solid;
            fillStyles[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FillStyle solid = FillStyle.Solid;
            fillStyles[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] optionKinds = new int[OptionKind.values().length];
        try {
            optionKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            v80.b_2 entries = OptionKind.entries;
            optionKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            v80.b_2 entries = OptionKind.entries;
            optionKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            v80.b_2 entries = OptionKind.entries;
            optionKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            v80.b_2 entries = OptionKind.entries;
            optionKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$preferences$MeasurementSystem = optionKinds;
    }
}
