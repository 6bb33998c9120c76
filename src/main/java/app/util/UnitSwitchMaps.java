/*
 * Builds, once at class initialization, two int tables indexed by enum ordinal that map PeriodUnit
 * and MetricType positions to case numbers starting at 1. Each table is sized from the enum's
 * values() count and filled slot by slot, with each write in its own try block.
 */
package app.util;

import app.purchase.product.PeriodUnit;

import billing.ui.MetricType;

// ordinal-to-case tables for switches over PeriodUnit and MetricType
public abstract class UnitSwitchMaps {
    public static final int[] $SwitchMap$aw$PeriodUnit;
    public static final int[] $SwitchMap$fw$MetricType;

    static {
        // Slots 0 to 4 receive 1 to 5, so ordinal n maps to n+1; any slots beyond 4 keep the
        // default 0.
        int[] periodMap = new int[PeriodUnit.values().length];
        // Reading an enum constant that the loaded class lacks throws NoSuchFieldError; catching
        // it leaves that slot 0 instead of failing class initialization.
        try {
            PeriodUnit unit = PeriodUnit.Day;
            periodMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PeriodUnit unit = PeriodUnit.Day;
            periodMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PeriodUnit unit = PeriodUnit.Day;
            periodMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PeriodUnit unit = PeriodUnit.Day;
            periodMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PeriodUnit unit = PeriodUnit.Day;
            periodMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Published only after every write is done.
        $SwitchMap$aw$PeriodUnit = periodMap;
        // Same scheme over eleven slots: ordinal 10 maps to 11, and any later slots stay 0.
        int[] metricMap = new int[MetricType.values().length];
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            MetricType metric = MetricType.DurationAmount;
            metricMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fw$MetricType = metricMap;
    }
}
