/*
 * Switches the window's rotation animation between the standard rotation and a quieter one. Both
 * public calls go through one helper that changes the window's layout attributes.
 */
package se.synenia.media.reader.base.ui.animation

import android.content.Context
import android.os.Build
import android.view.WindowManager
import se.synenia.media.reader.base.generic.extension.getWindow

class WindowRotationCompat private constructor() {
    companion object{
        /**
         * Does nothing when no window is found. The changed attributes must be assigned back to
         * the window for the new animation to apply.
         */
        private fun setWindowRotationAnimation(context: Context, rotationAnimation: Int) {
            context.getWindow()?.also {
                val attr = it.attributes
                attr.rotationAnimation = rotationAnimation
                it.attributes = attr
            }
        }

        @JvmStatic
        fun disableSystemRotationAnimation(context: Context) {
            // The seamless mode needs API 26, so older versions fall back to a crossfade.
            val rotationAnimation = when {
                Build.VERSION.SDK_INT >= 26 -> WindowManager.LayoutParams.ROTATION_ANIMATION_SEAMLESS
                else -> WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE
            }
            setWindowRotationAnimation(context, rotationAnimation)
        }

        @JvmStatic
        fun enableSystemRotationAnimation(context: Context) {
            setWindowRotationAnimation(context, WindowManager.LayoutParams.ROTATION_ANIMATION_ROTATE)
        }
    }
}
