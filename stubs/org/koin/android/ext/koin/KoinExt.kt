// Stand-in for koin-android's KoinApplication extensions: the Android context as a Koin definition, and a
// Koin logger writing to android.util.Log.
package org.koin.android.ext.koin

import android.content.Context
import android.util.Log
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.logger.MESSAGE
import org.koin.dsl.module

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    koin.loadModules(listOf(module { single<Context> { androidContext } }))
    return this
}

fun KoinApplication.androidLogger(level: Level): KoinApplication = logger(object : Logger(level) {
    override fun display(level: Level, msg: MESSAGE) {
        val priority = when (level) {
            Level.DEBUG -> Log.DEBUG
            Level.INFO -> Log.INFO
            Level.WARNING -> Log.WARN
            else -> Log.ERROR
        }
        Log.println(priority, "[Koin]", msg)
    }
})
