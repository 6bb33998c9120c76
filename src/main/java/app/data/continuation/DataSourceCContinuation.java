/*
 * Resumes MealPlanRepositoryImpl.fetchRecipeList by storing the delivered value in result, setting
 * the sign bit of label, and passing this same frame back in.
 */
package app.data.continuation;

public final class DataSourceCContinuation extends zc0.c_2 {

    public int label;

    public final MealPlanRepositoryImpl source;

    public Object result;

    public DataSourceCContinuation(MealPlanRepositoryImpl source, xc0.a continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.fetchRecipeList(this);
    }
}
