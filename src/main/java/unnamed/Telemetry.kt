package unnamed

import android.util.Log
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.driver.AndroidSQLiteDriver
import kotlin.coroutines.cancellation.CancellationException

/**
 * One class for three kinds of work, chosen by the constructor: kind 6 is the database's SQLite
 * driver (Android's SQLite through androidx.sqlite), kind 4 the mesh service's log, and kind 17
 * runs an export's [sections] in order.
 */
class Telemetry private constructor(
    private val kind: Int,
    @JvmField val container: ChatStore?,
    private val sections: List<Section>,
) : SQLiteDriver, ContentLambda {
    constructor(kind: Byte) : this(kind.toInt(), null, emptyList())

    constructor(container: ChatStore, kind: Byte) : this(kind.toInt(), container, emptyList())

    constructor(sections: List<Section>, kind: Int) : this(kind, null, sections)

    /** Kind 13 holds a platform drag event, kind 18 a key. */
    constructor(value: Any?, kind: Byte) : this(kind.toInt(), null, emptyList()) {
        this.value = value
    }

    @JvmField var value: Any? = null

    /** Kind 19, a lifecycle's: the coroutine scope it made, once made. */
    @JvmField val scopeRef = java.util.concurrent.atomic.AtomicReference<Any?>()

    private val driver by lazy { AndroidSQLiteDriver() }

    override fun open(fileName: String): SQLiteConnection = driver.open(fileName)

    /** Logs [message] under the mesh service's tag. */
    override fun invoke(message: Any?): Any? {
        Log.i("MeshService", message.toString())
        return kotlin.Unit
    }

    /**
     * Runs each section in order. A section that fails is noted and the export goes on with the
     * next; cancellation is passed on.
     */
    suspend fun execute(): ExportResult {
        val written = LinkedHashMap<String, Any?>()
        val failed = ArrayList<String>()
        for (section in sections) {
            try {
                val outcome = section.run()
                written[section.name] = outcome
                // A section that reports it could not finish counts as failed.
                if (outcome == false) failed += section.name
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("Export", "section ${section.name} failed: ${e.message}")
                failed += section.name
            }
        }
        return ExportResult(written, failed)
    }
}

/** What an export produced: what each section wrote, by name in order, and the sections that failed. */
class ExportResult(val sections: Map<String, Any?>, val failed: List<String>)

/** One section of an export: its [name] and the suspend body that produces it. */
class Section(val name: String, private val block: Any) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = (block as suspend () -> Any?).invoke()
}
