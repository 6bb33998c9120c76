package app.ui5;

public abstract class ProviderHolder {

    public static final x0.p0_2 provider;

    static {
        ProviderDefaults i_loladAnswer = ProviderDefaults.defaultValue;
        x0.q3_2 ctx = x0.q3_2.a;
        // Built once at class load from ProviderDefaults.defaultValue.
        provider = new x0.p0_2(ctx, i_loladAnswer);
    }
}
