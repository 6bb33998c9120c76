package invocation;

import app.reflect.MethodDescriptor;
import app.support2.InvocationInfo;

/**
 * The static part of an invocation point: its number in its MemberLookup's creation order, the method
 * it is in and where in the source it stands.
 */
public final class Invocation {
    public final int id;
    public final MethodDescriptor descriptor;
    public final InvocationInfo location;

    public Invocation(int id, MethodDescriptor descriptor, InvocationInfo location) {
        this.id = id;
        this.descriptor = descriptor;
        this.location = location;
    }
}
