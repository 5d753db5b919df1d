package unnamed

/**
 * Called when a job finishes; kind 1 cancels the writer's channel with the job's failure when the
 * channel is still open for writing.
 */
class CompletionListener(private val task: TaskHandle, private val kind: Byte) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        check(kind.toInt() == 1) { "CompletionListener kind $kind" }
        if (cause != null && !task.channel.isClosedForWrite) {
            task.channel.cancel(cause)
        }
    }
}
