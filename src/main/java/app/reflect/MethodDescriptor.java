/*
 * Adds parameter, exception and return types to the inherited method description fields.
 */
package app.reflect;

public final class MethodDescriptor extends MethodDescription {
   public Class[] parameterTypes;
   public Class[] exceptionTypes;
   public Class returnType;
}
