/*
 * Builds reflective method descriptors from colon-separated type-name strings and wraps them in
 * numbered Invocation objects. describeMethod resolves each name through the declaring class's
 * loader via resolveClass, which checks primitive keywords first. createInvocation pairs a
 * descriptor with an InvocationInfo for this lookup's fixed class and name, plus a sequence number
 * that rises with each call. newInvocation and newInvocationWithArg then build MethodInvocation
 * objects with zero or one argument.
 */
package app.reflect;

import app.support2.InvocationInfo;

import invocation.Invocation;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class MemberLookup {
   public final ClassLoader classLoader;
   public final Class declaringClass;
   public final String name;
   /**
    * This is the next id given out by createInvocation; it starts at 0 and rises by one per call.
    */
   public int sequence;
   public static final Object[] NO_ARGS;
   public static final Hashtable PRIMITIVE_TYPES = new Hashtable();

   public MemberLookup(Class declaringClass, String name) {
      this.name = name;
      this.declaringClass = declaringClass;
      this.sequence = 0;
      // getClassLoader returns null for bootstrap-loaded classes, and resolveClass handles that
      // case with the one-argument Class.forName.
      this.classLoader = declaringClass.getClassLoader();
   }

   public final MethodDescriptor describeMethod(String methodName, String declaringTypeName, String parameterTypeNames, String parameterNames, String returnTypeName) {
      ClassLoader loader = this.classLoader;
      Class declaring = resolveClass(loader, declaringTypeName);
      // Parsing hexadecimal "1" gives 1, which is the value of Modifier.PUBLIC.
      int modifiers = Integer.parseInt("1", 16);
      // Type names are split on colons, so "int:java.lang.String" yields int.class and
      // String.class. An empty string yields zero parameters.
      StringTokenizer typeTokens = new StringTokenizer(parameterTypeNames, ":");
      int typeCount = typeTokens.countTokens();
      Class[] parameterTypes = new Class[typeCount];
      int index = 0;

      for(int i = 0; i < typeCount; ++i) {
         parameterTypes[i] = resolveClass(loader, typeTokens.nextToken());
      }

      // parameter names are read but not kept
      StringTokenizer nameTokens = new StringTokenizer(parameterNames, ":");
      int nameCount = nameTokens.countTokens();
      String[] names = new String[nameCount];

      for(int i = 0; i < nameCount; ++i) {
         names[i] = nameTokens.nextToken();
      }

      // The exception list is tokenized from an empty string, so exceptionTypes is always an empty
      // array.
      StringTokenizer exceptionTokens = new StringTokenizer("", ":");
      int exceptionCount = exceptionTokens.countTokens();
      Class[] exceptionTypes = new Class[exceptionCount];

      while(index < exceptionCount) {
         exceptionTypes[index] = resolveClass(loader, exceptionTokens.nextToken());
         ++index;
      }

      Class returnType = resolveClass(loader, returnTypeName);
      MethodDescriptor descriptor = new MethodDescriptor();
      descriptor.modifiers = modifiers;
      descriptor.methodName = methodName;
      descriptor.declaringClass = declaring;
      descriptor.parameterTypes = parameterTypes;
      descriptor.exceptionTypes = exceptionTypes;
      descriptor.returnType = returnType;
      return descriptor;
   }

   /**
    * position goes into InvocationInfo together with the fixed value 12. Each call consumes one
    * sequence number, so the first Invocation gets 0 and the second gets 1.
    */
   public final Invocation createInvocation(MethodDescriptor descriptor, int position) {
      InvocationInfo info = new InvocationInfo(this.declaringClass, this.name, position, 12);
      return new Invocation(this.sequence++, descriptor, info);
   }

   public static Class resolveClass(ClassLoader loader, String typeName) {
      // The "*" wildcard resolves to null, which SignatureFormat.formatName later prints as
      // ANONYMOUS.
      if(typeName.equals("*")) {
         return null;
      }
      // The table is checked before loading because Class.forName rejects primitive keywords such
      // as "int".
      Class primitive = (Class)PRIMITIVE_TYPES.get(typeName);
      if(primitive != null) {
         return primitive;
      }
      try {
         if(loader == null) {
            return Class.forName(typeName);
         }
         // Passing false loads the class without running its static initializers.
         return Class.forName(typeName, false, loader);
      } catch (ClassNotFoundException e) {
         // unresolvable types are marked rather than reported
         return ClassNotFoundException.class;
      }
   }

   public static MethodInvocation newInvocation(Invocation invocation, Object thisObject, Object target) {
      // The shared NO_ARGS array avoids allocating an empty array on every call.
      return new MethodInvocation(invocation, thisObject, target, NO_ARGS);
   }

   public static MethodInvocation newInvocationWithArg(Invocation invocation, Object thisObject, Object target, Object argument) {
      Object[] arguments = new Object[]{argument};
      return new MethodInvocation(invocation, thisObject, target, arguments);
   }

   static {
      // These entries map the keyword names that Class.forName cannot load to their primitive
      // Class objects.
      PRIMITIVE_TYPES.put("void", Void.TYPE);
      PRIMITIVE_TYPES.put("boolean", Boolean.TYPE);
      PRIMITIVE_TYPES.put("byte", Byte.TYPE);
      PRIMITIVE_TYPES.put("char", Character.TYPE);
      PRIMITIVE_TYPES.put("short", Short.TYPE);
      PRIMITIVE_TYPES.put("int", Integer.TYPE);
      PRIMITIVE_TYPES.put("long", Long.TYPE);
      PRIMITIVE_TYPES.put("float", Float.TYPE);
      PRIMITIVE_TYPES.put("double", Double.TYPE);
      NO_ARGS = new Object[0];
   }
}
