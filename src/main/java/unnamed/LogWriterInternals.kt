package unnamed

import java.io.OutputStream

// Plain stand-ins for the pieces of the ML Kit log writer (JsonLogWriter) that are not the
// transport: the batch it writes, its envelope and the encoder stream, and its lazy sender.

/** Takes batches of log events. */
interface LogSink {
    fun writeLog(batch: LogBatch)
}

/** What a log writer is set up with. */
class LogConfig

/** A batch: its payload and the change record it came with. */
class LogBatch(@JvmField val payload: Any?, @JvmField val changes: Any?)

/** A batch's payload and the snapshot of its changes. */
class LogPayload {
    @JvmField var snapshot: ChangeSnapshot? = null
}

class ChangeSnapshot(@JvmField val changes: ChangeList)

/** What is encoded for a batch, as UTF-8 text. */
class LogEnvelope @Throws(java.io.UnsupportedEncodingException::class) constructor(@JvmField val payload: LogPayload)

/** Where the encoders write: the stream and the encoders by class. */
class EncoderStream(@JvmField val output: OutputStream, @JvmField val objectEncoders: Map<*, *>, @JvmField val valueEncoders: Map<*, *>)

/** Firebase's Lazy: makes its value on first use. */
class LazyProvider(private val factory: Provider2) {
    private val value by lazy { factory.invoke() }

    fun get(): Any? = value
}

/** Makes the log writer's sender: kind 0 sends JSON, 1 protocol buffers. */
class SenderFactoryLambda(private val factory: SenderFactory, private val kind: Byte) : Provider2 {
    override fun invoke(): Any = factory.newSender("FIREBASE_ML_LOG_SDK", PayloadEncoding(if (kind == 0.toByte()) "json" else "proto"),
        PayloadTransformer { it as ByteArray })
}
