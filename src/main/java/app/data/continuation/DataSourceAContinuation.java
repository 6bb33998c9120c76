/*
 * Resumes MealPlanRepositoryImpl.fetchRecipe. The delivered value goes to result, label gets its
 * sign bit set, and the call is repeated with a null first argument and this frame.
 */
package app.data.continuation;

public final class DataSourceAContinuation extends zc0.c_2 {

    public int label;

    public final MealPlanRepositoryImpl source;

    public Object result;

    public DataSourceAContinuation(MealPlanRepositoryImpl source, xc0.a continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.fetchRecipe(null, this);
    }
}
