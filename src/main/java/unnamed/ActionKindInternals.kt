package unnamed

import android.content.res.Resources
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import java.io.IOException

// Plain stand-ins for the library types that MultiActionFunction's remaining kinds name: Kotlin's
// collection views, the activity-result registry's entries, coil's resource mapping and disk
// cache, Room's connection and statement, view-holder and lifecycle callbacks, and element
// predicates. Each hands on to the served package where there is one.

/** Kotlin's AbstractCollection, whose text shows itself as "(this Collection)". */
abstract class CollectionView<E> : java.util.AbstractCollection<E>()

/** Kotlin's AbstractMap, whose text shows itself as "(this Map)". */
abstract class MapOwner<K, V> : java.util.AbstractMap<K, V>()

/** Where a dispatched value goes, with the mode it is sent in. */
class Dispatcher(@JvmField val callback: kotlin.jvm.functions.Function2<Any?, Any?, Any?>)

class DispatchTarget

object DispatchModes {
    @JvmField val PRIMARY = "primary"
}

object Dispatches {
    /** The dispatcher paired with the mode it sends in. */
    @JvmStatic fun wrap(dispatcher: Dispatcher, mode: Any?) = ByteArrayPair(dispatcher, mode)
}

/** A value looked up in a [Source]. */
class Holder(@JvmField val value: Any?) {
    /** As a list of composables a builder fills (the peer screen's), empty until built. */
    constructor() : this(null)

    @JvmField val items = ArrayList<Any?>()

    /** Composes each built item with the scope. */
    fun render(scope: ScopeBox?, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int) = items.forEach { slot(it, composer) }
}

/**
 * Coil's resource int mapper: a resource id as an android.resource URI. The same holder keeps the
 * screens' network icons, each built from the catalog on first use.
 */
object NetworkIcons {
    @JvmStatic fun resolve(item: Item, resources: Resources): Any? {
        val id = item.payload as? Int ?: return null
        return "android.resource://${resources.getResourcePackageName(id)}/$id"
    }

    @JvmField var boltFill: IconVector? = null
    @JvmField var wifiOff: VectorIcon? = null
    @JvmField var cloud: VectorIcon? = null
    @JvmField var qrCode: ColorValue? = null
    private val offline by lazy { IconCatalog.registerIcon("CloudOff", 12, "") }
    private val power by lazy { IconCatalog.registerIcon("Power", 12, "") }
    private val scan by lazy { IconCatalog.registerIcon("Scan", 12, "") }

    @JvmStatic fun offlineIcon(): ColorValue = offline

    @JvmStatic fun powerIcon(): ColorValue = power

    @JvmStatic fun scanIcon(): ColorValue = scan

    /** The scan action's icon, as the tab rail shows it. */
    @JvmStatic fun scan(): Icon = scan

    private val cloudFallback by lazy { IconCatalog.registerIcon("Cloud", 12, "") }

    /** The cloud icon: the guide's where it has been built, else the catalog's of that name. */
    @JvmStatic fun cloudIcon(): ColorValue = cloud as? ColorValue ?: cloudFallback
}

/** A change of a stored record, by key. */
class UpdateEntry(@JvmField val record: Map.Entry<String?, Any?>)

/** Told of a failure. */
fun interface ErrorHandler {
    fun onError(error: Throwable)
}

/** Runs against a receiver that is dismissed afterwards. */
fun interface ScopeCallback {
    fun invoke(receiver: Receiver)
}

interface Receiver

interface Releasable {
    fun dismiss()
}

/** Room's connection as its generated code uses it (DatabaseConnection is one). */
interface DbConnection {
    fun prepare(sql: String): DbStatement
}

/** Room's statement (SqlStatement is one). */
interface DbStatement : SQLiteStatement

object ColumnIndexes {
    @JvmStatic fun getOrThrow(statement: DbStatement, name: String) = getColumnIndexOrThrow(statement, name)
}

/** A conversations row with its messages (Room's relation). */
class PeerWithMessages(@JvmField val peer: PeerRecord, @JvmField val messages: List<Any?>)

/** Emits state changes to a controller that refreshes. */
interface Emitter

class StateChange

interface Controller {
    fun refresh(flags: Int, force: Boolean, notify: Boolean)
}


object EmptyListHolder {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/** Told when a coroutine completes. */
fun interface Closer {
    fun onCompletion()
}

/** Coil's disk cache journal: a failed journal write marks the journal for a rebuild. */
object DiskCacheJournal {
    @JvmStatic fun onWriteError(cache: Any, error: IOException): Any? =
        cache.javaClass.getDeclaredField("hasJournalErrors").run {
            isAccessible = true
            setBoolean(cache, true)
            kotlin.Unit
        }
}

/** A callback without arguments. */
fun interface Action {
    fun invoke()
}

class Signal

/** Tests an element. */
fun interface NodePredicate {
    fun invoke(element: Any?): Any?
}

open class Element

open class Leaf : Element()
