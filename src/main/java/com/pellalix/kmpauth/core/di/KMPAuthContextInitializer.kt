/*
 * At startup, stores the application context in AppContextHolder and registers LifecycleCallbacks,
 * but only when no context is held yet.
 */
package com.pellalix.kmpauth.core.di

import android.content.Context
import androidx.startup.Initializer
import unnamed.AppContextHolder
import unnamed.LifecycleCallbacks

internal class KMPAuthContextInitializer : Initializer<Unit> {
    override fun create(context: Context) {
            val appContext = context.applicationContext
        // Because of this check, later calls leave the first context and its callbacks in place.
        if (AppContextHolder.app == null) {
            AppContextHolder.app = appContext
            (appContext as? android.app.Application)?.registerActivityLifecycleCallbacks(
                LifecycleCallbacks()
            )
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
