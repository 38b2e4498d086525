/*
 * Animates the window's status bar color from an origin color through one or more target colors.
 * It wraps a ValueAnimator that blends ARGB values, and an update listener added at construction
 * writes each blended value to the status bar. The window is looked up once, so if none is found
 * the animation still runs but changes nothing. Progress is read and set as a fraction through
 * ValueAnimatorCompat, and the other methods pass straight through to the animator.
 */
package se.synenia.media.reader.base.ui.animation

import android.animation.ValueAnimator
import android.content.Context
import se.synenia.media.reader.base.generic.extension.getWindow

class StatusBarColorAnimator(
    context: Context,
    val originColor: Int,
    vararg targetColors: Int
) {
    companion object {
        @JvmStatic
        fun getCurrentStatusBarColor(ctx: Context): Int? = ctx.getWindow()?.statusBarColor

        @JvmStatic
        fun ofArgb(context: Context, currentColor: Int, vararg targetColors: Int) =
            StatusBarColorAnimator(context, currentColor, *targetColors)
    }

    /**
     * Looked up once here; a null window turns every update into a no-op.
     */
    private val window = context.getWindow()

    /**
     * ofArgb blends each color channel separately, so the animated value is always an Int color.
     */
    private val animator: ValueAnimator = ValueAnimator.ofArgb(originColor, *targetColors)

    var currentFraction: Float
        get() = ValueAnimatorCompat.getCurrentFraction(animator)
        set(value) {
            ValueAnimatorCompat.setCurrentFraction(animator, value)
        }
    var duration: Long
        get() = animator.duration
        set(value) {
            animator.duration = value
        }

    init {
        // Added before any caller's listener, so the status bar color is set first on each frame.
        animator.addUpdateListener(::onAnimationUpdate)
    }

    private fun onAnimationUpdate(it: ValueAnimator) {
        // The cast holds because ofArgb only produces Int values.
        window?.statusBarColor = it.animatedValue as Int
    }

    @Suppress("unused")
    fun addUpdateListener(listener: ValueAnimator.AnimatorUpdateListener) {
        animator.addUpdateListener(listener)
    }

    @Suppress("unused")
    fun cancel() {
        animator.cancel()
    }

    @Suppress("unused")
    fun end() {
        animator.end()
    }

    @Suppress("unused")
    fun pause() {
        animator.pause()
    }

    @Suppress("unused")
    fun removeAllUpdateListeners() {
        animator.removeAllUpdateListeners()
    }

    @Suppress("unused")
    fun removeUpdateListener(listener: ValueAnimator.AnimatorUpdateListener) {
        animator.removeUpdateListener(listener)
    }

    fun start() {
        animator.start()
    }
}
