/*
 * Checks under Robolectric that content set into MainActivity's ComposeView becomes a node tree
 * the test can search and act on. The content lambda reads a SnapshotState, passes it to a toggle
 * composable whose dispatch writes it back, and shows a text carrying a padding modifier. The test
 * flattens the tree, checks the text, its modifier and the toggle's flag, invokes the toggle's
 * click handler and idles the main looper so recomposition runs, then checks the tree again.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.unit.Dp
import com.dorlaza.meshchat.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tree that a ComposeView in the activity holds: nodes, texts, modifiers and handlers. */
@RunWith(RobolectricTestRunner::class)
class ComposeTreeTest {
    @After
    fun tearDown() {
        // The container lives in a shared field; resetting it keeps one test's container out of
        // the next.
        ChatStore.instance = null
    }

    /**
     * Pre-order flattening, each node before its children's subtrees: root with children a(b) and
     * c gives root, a, b, c.
     */
    private fun ListFactory.all(): List<ListFactory> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun aToggleFoundInTheTreeChangesTheStateThatTheTextReads() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // Read by the content lambda and written by the toggle's dispatch; it starts false, so the
        // first composition shows "cerrado".
        val open = SnapshotState(false)
        val padding = PaddingElement(Dp(4f), Dp(2f), Dp(4f), Dp(2f)) { }
        ComposeViewHelper.setComposeContent(activity, ComposableLambda(7, true, Function2<Any, Any, Any> { c, _ ->
            val expanded = open.value as Boolean
            ComposeHelpers2.toggleComposable(expanded, ActionDispatch(0, { open.value = it }, expanded), c as ComposeContext, 0)
            TextFieldBody(ProtocolState.DEFAULT, emptyMap<Any, Any>(), 0L, VisualTransform { it }, SnapshotState(null))
                .invoke(TextValue(if (expanded) "abierto" else "cerrado"), AnnotatedText.of(padding), c, 0)
        }))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

        // single fails if the tree holds no text node or more than one.
        val text = root.all().single { it.text != null }
        assertEquals("cerrado", text.text)
        assertEquals(padding, (text.modifier as AnnotatedText.Element).element)
        assertEquals(Dp(4f), (text.elementNodes.single() as PaddingNode).start)
        val toggle = root.all().flatMap { it.elementNodes }.filterIsInstance<ToggleElement>().single()
        assertFalse(toggle.on)

        // The click runs the dispatch lambda that writes open; idling applies the recomposition,
        // without which texts() would still give "cerrado".
        toggle.onClick.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("abierto"), root.texts())
        // The toggle is looked up again, so the check is made on the tree as recomposed.
        assertTrue(root.all().flatMap { it.elementNodes }.filterIsInstance<ToggleElement>().single().on)
    }
}
