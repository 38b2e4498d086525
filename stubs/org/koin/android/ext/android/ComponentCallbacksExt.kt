// Stand-in for koin-android's ComponentCallbacks extensions: get/inject from koin-core's global context.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> ComponentCallbacks.get(): T = GlobalContext.get().get()

inline fun <reified T : Any> ComponentCallbacks.inject(): Lazy<T> = lazy { get<T>() }
