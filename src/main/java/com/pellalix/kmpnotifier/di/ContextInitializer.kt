/*
 * Hands the application context to AppContextStore at startup, with no dependency on other
 * initializers.
 */
package com.pellalix.kmpnotifier.di

import android.content.Context
import androidx.startup.Initializer
import unnamed.AppContextStore

internal class ContextInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        val appContext = context.applicationContext
        AppContextStore.setContext(appContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
