// Stand-in for the minified class s70.l1_2, for the Java copies of coil 2's memory caches in app/image/cache
// (NullCache, SizedCache): only B(bitmap), coil's internal Bitmap.allocationByteCountCompat, whose file class
// coil.util.-Bitmaps Java cannot name. It hands on to coil.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s70

import android.graphics.Bitmap
import coil.util.allocationByteCountCompat

object l1_2 {
    @JvmStatic
    fun B(bitmap: Bitmap): Int = bitmap.allocationByteCountCompat
}
