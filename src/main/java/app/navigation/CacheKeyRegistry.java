package app.navigation;

public abstract class CacheKeyRegistry {
    public static final f1.d_2 keyA = new f1.d_2(DefaultRouteContent.instance, false, 1892213425);
    public static final f1.d_2 keyB = new f1.d_2(FallbackRouteContent.instance, false, 541803315);
    public static final f1.d_2 keyC = new f1.d_2(ProductGroupSourceComposable.instance, false, 745157576);
}
