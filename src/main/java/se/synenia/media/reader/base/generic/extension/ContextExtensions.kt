/*
 * Two Context helpers: one builds an activity PendingIntent with the mutability flag the running
 * API level allows, and one finds the Window of the Activity behind a possibly wrapped context.
 */
package se.synenia.media.reader.base.generic.extension

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.Window

fun getActivity(context: Context, requestCode: Int, intent: Intent, flags: Int, isMutable: Boolean): PendingIntent {
    // FLAG_IMMUTABLE exists from API 23, FLAG_MUTABLE from API 31 (where one of the two is required).
    val mutability = when {
        isMutable && Build.VERSION.SDK_INT >= 31 -> PendingIntent.FLAG_MUTABLE
        // Example: isMutable true on API 30 matches neither branch and adds 0, leaving the
        // platform default.
        !isMutable && Build.VERSION.SDK_INT >= 23 -> PendingIntent.FLAG_IMMUTABLE
        else -> 0
    }
    return PendingIntent.getActivity(context, requestCode, intent, flags or mutability)
}

fun Context.getWindow(): Window? {
    var context: Context? = this
    // Follows baseContext links; the first Activity found supplies its window, and a context that
    // is no ContextWrapper ends the walk with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context.window
        context = context.baseContext
    }
    return null
}
