package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import com.dorlaza.meshchat.MainActivity
import com.dorlaza.meshchat.platform.MeshForegroundService
import kotlinx.coroutines.cancel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper's queued work (recompositions, state collections). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** MainActivity started as the app starts it, its root screen composed. */
fun startApp(intent: Intent? = null): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

/** The tree of the activity's ComposeView. */
fun MainActivity.root(): ListFactory = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

fun ListFactory.all(): List<ListFactory> = listOf(this) + children.flatMap { it.all() }

/** Clicks the innermost clickable node that shows [text]. */
fun ListFactory.click(text: String) {
    val node = all().filter { n -> n.elementNodes.any { it is ClickableNodeBase } && text in n.texts() }.minBy { it.texts().size }
    node.elementNodes.filterIsInstance<ClickableNodeBase>().first().onClick.invoke()
    idle()
}

/** The one editable text on screen. */
fun ListFactory.field(): TextInputNode = all().flatMap { it.elementNodes }.filterIsInstance<TextInputNode>().single()

/** Types [text] into the one editable text on screen. */
fun ListFactory.type(text: String) {
    field().onValueChange.invoke(text)
    idle()
}

/** Ends the app's container after a test: its scope cancelled, no container left, no drafts kept, no screen's back handler left. */
fun closeApp() {
    ChatStore.instance?.scope?.cancel()
    ChatStore.instance = null
    DraftStore.drafts.clear()
    BackHandlers.active.clear()
}

/** Clicks the clickable node that holds the catalog icon [name] (an action whose label the code hides). */
fun ListFactory.clickIcon(name: String) {
    val node = all().filter { n -> n.elementNodes.any { it is ClickableNodeBase } }
        .first { n -> n.all().any { it.elementNodes.any { e -> ((e as? IconElement)?.icon as? ColorValue)?.name == name } } }
    node.elementNodes.filterIsInstance<ClickableNodeBase>().first().onClick.invoke()
    idle()
}

/**
 * MainActivity started over [store] with the radio on and its mesh on at AA:00:00:00:00:01, its
 * mesh service created from the intent the app started, and Beto, a peer of its own, started in
 * its range. Needs the [LinkedGattServerShadow].
 */
fun startLinkedApp(store: ChatStore): Pair<MainActivity, TestPeer> {
    TestPeer.radioOn()
    store.getAutoSync().enabled.set(true)
    store.getService()
    GattRadio.register(GattRadio.RadioPeer("AA:00:00:00:00:01", store.connections.value as BleCentralDriver, store.pendingState.value as BlePeripheralDriver))
    val app = startApp()
    Robolectric.buildService(MeshForegroundService::class.java, shadowOf(app.application).nextStartedService).create().startCommand(0, 1)
    val beto = TestPeer("Beto", "AA:00:00:00:00:02").also { it.start() }
    GattRadio.bringInRange("AA:00:00:00:00:01", beto.address)
    return app to beto
}

/** The system's permission prompt, answered as the user answers it: its answer comes back as the activity's result, as the system gives it. */
fun MainActivity.answerPermissionRequest(granted: Boolean) {
    val request = shadowOf(this).lastRequestedPermission
    if (granted) shadowOf(application).grantPermissions(*request.requestedPermissions)
    val results = IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
    val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)
    shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
    idle()
}
