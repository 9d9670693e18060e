/*
 * Applies a numeric font weight to a TextView's current typeface, building a weighted typeface on
 * API 28 and later and falling back to normal or bold style on older versions.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import kotlin.jvm.JvmStatic

object FontWeightHelper {

    const val WEIGHT_NORMAL = 400
    const val WEIGHT_MEDIUM = 500
    const val WEIGHT_SEMI_BOLD = 600
    const val WEIGHT_BOLD = 700

    @JvmStatic
    fun setWeight(textView: TextView, weight: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The weight is clamped to 1..1000, so 1200 becomes 1000, and false requests a
            // non-italic face.
            val typeface = Typeface.create(textView.typeface, weight.coerceIn(1, 1000), false)
            textView.typeface = typeface
        } else {
            // Older platforms only offer normal or bold, so any other weight becomes bold
            if (weight == WEIGHT_NORMAL) {
                textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
                // Clearing the paint's fake-bold flag means weight 400 renders without synthetic
                // emboldening.
                textView.paint.isFakeBoldText = false
            } else {
                textView.typeface = Typeface.create(textView.typeface, Typeface.BOLD)
            }
        }
    }
}
