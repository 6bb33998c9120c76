package app.sylalio.measurepicker;

/**
 * Shared lambda wrappers for the other four wheel items, each with its own fixed key.
 */
public abstract class WheelTextLambdasB {
    public static final f1.d_2 lambdaE = new f1.d_2(WheelTextItemE.Instance, false, 1296715234);
    public static final f1.d_2 lambdaF = new f1.d_2(WheelTextItemF.Instance, false, -705596095);
    public static final f1.d_2 lambdaG = new f1.d_2(WheelTextItemG.Instance, false, 1545381529);
    public static final f1.d_2 lambdaH = new f1.d_2(WheelTextItemH.Instance, false, 1469542968);
}
