package units

import android.content.res.Resources

/** Density-independent pixels to pixels, with the system density. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
