package app.sylalio.measurepicker;

/**
 * Shared lambda wrappers for the first four wheel items; each key is a fixed, distinct constant.
 */
public abstract class WheelTextLambdas {
    public static final f1.d_2 lambdaA = new f1.d_2(WheelTextItemA.Instance, false, 1497421982);
    public static final f1.d_2 lambdaB = new f1.d_2(WheelTextItemB.Instance, false, -1571879521);
    public static final f1.d_2 lambdaC = new f1.d_2(WheelTextItemC.Instance, false, 370742087);
    public static final f1.d_2 lambdaD = new f1.d_2(WheelTextItemD.Instance, false, 1414530056);
}
