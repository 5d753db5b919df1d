package unnamed

/** Starts the database, prepares the syncer and then starts it. */
suspend fun runAppStartup() {
    // Fails fast with an IllegalStateException when init has not run.
    val container = AppContainer.instance
        ?: error("AppContainer not initialized. Call AppContainer.init() first.")
    container.getDatabase().start()
    Syncer.prepare(container.syncer)
    container.getSyncer().start()
}

/** Shuts down the syncer, then stops the database. */
suspend fun runAppShutdown(container: AppContainer) {
    // Reverses the startup order: syncer first, database last.
    container.getSyncer().shutdown()
    container.getDatabase().stop()
}
