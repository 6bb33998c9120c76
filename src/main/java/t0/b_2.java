/*
 * Holds one shared f1.d_2, built once at class load from a.e, false and a fixed integer.
 */
package t0;

public abstract class b_2 {
    public static final f1.d_2 a_3;

    static {
        a policy = a.e;
        a_3 = new f1.d_2(policy, false, -1578637197);
    }
}
