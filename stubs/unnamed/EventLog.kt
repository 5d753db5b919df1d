package unnamed

/** Stands in for the analytics service's event log: events go to the [Analytics] stand-in. */
object EventLog {
    @JvmStatic
    fun record(event: AnalyticsEvent, attributes: Map<String, Any?>) = Analytics.track(event, attributes)
}

/** No event attributes. */
val EmptyAttributes: Map<String, Any?> = emptyMap()
