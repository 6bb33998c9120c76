/*
 * Renders a method descriptor as a readable signature and caches it in a soft-referenced
 * three-slot array, one slot per format. formatSignature assumes the instance is a
 * MethodDescriptor and always uses SignatureFormat.FULL, which owns slot 0. The garbage collector
 * may clear the cache, after which it is rebuilt on demand. If creating the cache throws, the
 * static flag turns caching off for every instance.
 */
package app.reflect;

import java.lang.ref.SoftReference;
import java.lang.reflect.Modifier;

import marker.api.Marker;

public abstract class MethodDescription implements Marker {
   public static boolean cacheEnabled = true;
   public int modifiers;
   public String methodName;
   public String declaringName;
   public Class declaringClass;
   public SoftReference cache;

   public final String formatSignature() {
      SignatureFormat format = SignatureFormat.FULL;
      String signature;
      if(cacheEnabled) {
         SoftReference holder = this.cache;
         // The first call only creates the cache array here; the signature is still built below
         // and stored afterwards.
         if(holder == null) {
            try {
               this.cache = new SoftReference(new String[3]);
            } catch (Throwable e) {
               cacheEnabled = false;
            }

            signature = null;
         } else {
            int slot = format.cacheSlot;
            // get() returns null once the collector has cleared the array, which forces a rebuild.
            String[] cached = (String[])holder.get();
            if(cached != null) {
               signature = cached[slot];
            } else {
               signature = null;
            }
         }
      } else {
         signature = null;
      }

      if(signature == null) {
         // Any subclass other than MethodDescriptor fails this cast with ClassCastException.
         MethodDescriptor descriptor = (MethodDescriptor)this;
         StringBuffer buffer = new StringBuffer();
         int mods = descriptor.modifiers;
         if(mods == -1) {
            throw new NullPointerException();
         }

         String prefix = "";
         if(format.showModifiers) {
            String modifierText = Modifier.toString(mods);
            if(modifierText.length() != 0) {
               prefix = modifierText.concat(" ");
            }
         }

         buffer.append(prefix);
         if(format.showParams) {
            Class returnType = descriptor.returnType;
            // FULL passes qualified = true as stripPackage, so return and parameter types lose
            // their package. For example, List.add prints as "boolean java.util.List.add(Object)".
            buffer.append(SignatureFormat.formatName(returnType, returnType == null ? null : returnType.getName(), format.qualified));
         }

         if(format.showParams) {
            buffer.append(" ");
         }

         Class declaring = descriptor.declaringClass;
         // The declaring name is filled in lazily from the class and kept on the descriptor for
         // later calls.
         if(descriptor.declaringName == null && descriptor.declaringClass != null) {
            descriptor.declaringName = descriptor.declaringClass.getName();
         }

         // simpleNames is false for FULL, so the declaring class keeps its full package name.
         buffer.append(SignatureFormat.formatName(declaring, descriptor.declaringName, format.simpleNames));
         buffer.append(".");
         buffer.append(descriptor.methodName);
         Class[] parameterTypes = descriptor.parameterTypes;
         // Without showParams, the parameters collapse to "()" or "(..)". FULL shows them in full.
         if(!format.showParams) {
            if(parameterTypes.length == 0) {
               buffer.append("()");
            } else {
               buffer.append("(..)");
            }
         } else {
            buffer.append("(");
            for(int i = 0; i < parameterTypes.length; ++i) {
               if(i > 0) {
                  buffer.append(", ");
               }

               Class parameterType = parameterTypes[i];
               buffer.append(SignatureFormat.formatName(parameterType, parameterType == null ? null : parameterType.getName(), format.qualified));
            }
            buffer.append(")");
         }

         signature = buffer.toString();
      }

      if(cacheEnabled) {
         // When caching is still enabled, the holder is non-null here because it was created above
         // or on an earlier call.
         SoftReference holder = this.cache;
         int slot = format.cacheSlot;
         String[] cached = (String[])holder.get();
         // The array is recreated if the collector cleared it between the read above and this
         // write.
         if(cached == null) {
            cached = new String[3];
            this.cache = new SoftReference(cached);
         }

         cached[slot] = signature;
      }

      return signature;
   }

   /**
    * toString delegates to formatSignature, so printing a descriptor can fill its cache.
    */
   public final String toString() {
      return this.formatSignature();
   }
}
