package app.navigation;

public abstract class ExtensionRegistry {
    public static final f1.d_2 keyA = new f1.d_2(GetCompletedWorkoutsCountForReviewUseCase.instance, false, -1340814338);
    public static final f1.d_2 keyB = new f1.d_2(GetLaunchCountForReviewUseCase.instance, false, -218535139);
    public static final f1.d_2 keyC = new f1.d_2(FlowContinuation.instance, false, 2026023259);
    public static final f1.d_2 keyD = new f1.d_2(DefinitionModuleKeys.instance, false, -1146664838);
    public static final f1.d_2 keyE = new f1.d_2(EmptyRouteContent.instance, false, -24385639);
    public static final f1.d_2 keyF = new f1.d_2(PreviewRouteContent.instance, false, 209709362);
    public static final f1.d_2 keyG = new f1.d_2(EmailArgComposable.instance, false, 1331988561);
}
