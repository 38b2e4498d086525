/*
 * Reads and sets a ValueAnimator's progress as a fraction of its duration, with a fallback for
 * older platform versions.
 */
package se.synenia.media.reader.base.ui.animation

import android.animation.ValueAnimator
import android.os.Build

class ValueAnimatorCompat private constructor() {
    companion object {
        @JvmStatic
        fun getCurrentFraction(animator: ValueAnimator): Float {
            val duration = animator.duration
            // For example, 150 ms played of 300 gives 0.5; a zero duration gives 0 instead of
            // dividing by zero.
            return when {
                duration > 0 -> animator.currentPlayTime.toFloat() / duration
                else -> 0f
            }
        }

        @JvmStatic
        fun setCurrentFraction(animator: ValueAnimator, fraction: Float) {
            when {
                // Before API 22 the fraction becomes a play time, for example 0.5 of 300 ms gives
                // 150 ms.
                Build.VERSION.SDK_INT >= 22 -> animator.setCurrentFraction(fraction)
                else -> animator.currentPlayTime = (animator.duration * fraction).toLong()
            }
        }
    }
}
