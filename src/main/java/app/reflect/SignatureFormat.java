/*
 * Holds options for signature rendering, where each format owns one slot in MethodDescription's
 * cache. Despite its name, qualified is passed to formatName as stripPackage. The static block
 * builds three formats, but only FULL is kept in a field: slot 0, package-stripped parameter and
 * return types, a fully named declaring class and no modifiers.
 */
package app.reflect;

public final class SignatureFormat {
   public int cacheSlot;
   public boolean qualified = true;
   public boolean showModifiers;
   public boolean showParams = true;
   public boolean simpleNames;
   public static final SignatureFormat FULL;

   static {
      SignatureFormat shortFormat = new SignatureFormat();
      shortFormat.qualified = true;
      shortFormat.showParams = false;
      shortFormat.showModifiers = false;
      shortFormat.simpleNames = true;
      FULL = new SignatureFormat();
      FULL.qualified = true;
      FULL.showParams = true;
      FULL.showModifiers = false;
      FULL.simpleNames = false;
      shortFormat.cacheSlot = 1;
      SignatureFormat longFormat = new SignatureFormat();
      longFormat.qualified = false;
      longFormat.showParams = true;
      longFormat.showModifiers = true;
      longFormat.simpleNames = false;
      longFormat.cacheSlot = 2;
   }

   /**
    * A null type prints as ANONYMOUS, and arrays recurse on their component type and append "[]".
    * Nested classes turn "$" into ".", so java.util.Map$Entry prints as Map.Entry when stripping.
    */
   public static String formatName(Class type, String typeName, boolean stripPackage) {
      String result;
      if(type == null) {
         result = "ANONYMOUS";
      } else if(type.isArray()) {
         Class componentType = type.getComponentType();
         String componentName = componentType.getName();
         result = formatName(componentType, componentName, stripPackage) + "[]";
      } else {
         if(stripPackage) {
            int lastDot = typeName.lastIndexOf('.');
            if(lastDot != -1) {
               typeName = typeName.substring(lastDot + 1);
            }
         }

         result = typeName.replace('$', '.');
      }

      return result;
   }
}
