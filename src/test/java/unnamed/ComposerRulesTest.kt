/*
 * Drives ComposerImpl directly with composables hand-written in the shape of compiled ones: start
 * a group, decide to run or skip, remember a value, register a restart block. Each test sets
 * content, writes a SnapshotState, idles the main looper so recomposition runs, then checks the
 * runs log, one "name=value" per execution, and the identity of remembered objects. The cases are
 * recomposition limited to the group that read the state, keyed movable groups keeping their slots
 * when reordered, and a wrapper's slot being removed when its replace group leaves.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The composer's rules, on composables written as the compiled ones are. */
@RunWith(RobolectricTestRunner::class)
class ComposerRulesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own composer and an empty runs
     * log.
     */
    private val composer = ComposerImpl(ListFactory(), null)
    private val runs = mutableListOf<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A restartable composable that remembers an object and reads a state. */
    private fun reader(name: String, state: ColorProvider, remembered: MutableList<Any>, c: Any, changed: Int) {
        val composer = c as ComposerImpl
        // The name's hash is the group key, so "a" and "b" open distinct groups.
        composer.startRestartGroup(name.hashCode())
        // The restart block below calls back with bit 0 of changed set, so a restart can decide
        // differently here than the first call with 0.
        if (composer.shouldExecute(changed and 1, composer.changed(name))) {
            var held = composer.rememberedValue()
            // EMPTY marks a slot with no value yet; only then is an object made and stored, so
            // later runs get the same object back.
            if (held === ComposerEmpty.EMPTY) {
                held = Any()
                composer.updateRememberedValue(held)
            }
            // Appended on every run so tests can compare identities across runs.
            remembered += held
            runs += name + "=" + state.value
        } else {
            // When skipped, the group's slots are kept by jumping past them.
            composer.skipToGroupEnd()
        }
        // endRestartGroup can return null, hence the safe call; the block recalls reader with the
        // same arguments, and the composer uses it to rerun this group alone.
        composer.endRestartGroup()?.block = Function2<Any, Any, Any> { c2, _ -> reader(name, state, remembered, c2, changed or 1) }
    }

    @Test
    fun aStateWriteRecomposesTheGroupThatReadItAloneAndItKeepsItsRememberedValue() {
        val a = SnapshotState(1)
        val b = SnapshotState(1)
        val kept = mutableListOf<Any>()
        composer.setContent { c, _ ->
            reader("a", a, kept, c!!, 0)
            reader("b", b, mutableListOf(), c!!, 0)
        }
        a.value = 2
        idle()
        // Only "a" reran: the log has "a=2" but no second "b" entry.
        assertEquals(listOf("a=1", "b=1", "a=2"), runs)
        assertSame(kept[0], kept[1])
    }

    @Test
    fun itemsMovedInAKeyedGroupKeepTheirRememberedValues() {
        val order = SnapshotState(listOf("x", "y"))
        val byItem = mutableMapOf<String, MutableList<Any>>()
        composer.setContent(RestartableLambda(1, true, Function2<Any, Any, Any> { c, _ ->
            val composer = c as ComposerImpl
            @Suppress("UNCHECKED_CAST")
            for (item in order.value as List<String>) {
                // Keyed by item, so after the reorder to y, x each item meets its old group
                // instead of the one at its old position.
                composer.startMovableGroup(7, item)
                reader(item, SnapshotState(0), byItem.getOrPut(item) { mutableListOf() }, composer, 1)
                composer.endMovableGroup()
            }
            Unit
        }))
        order.value = listOf("y", "x")
        idle()
        // The outer lambda read order, so it reran whole; each item ran again once, and its
        // remembered object matches its first run.
        assertEquals(listOf("x=0", "y=0", "y=0", "x=0"), runs)
        assertSame(byItem["x"]!![0], byItem["x"]!![1])
        assertSame(byItem["y"]!![0], byItem["y"]!![1])
    }

    @Test
    fun aDisposableEffectIsDisposedWhenItsGroupLeaves() {
        val shown = SnapshotState(true)
        val wrapper = ComposableWrapper(null, emptyMap<Any, Any>(), ValueCache(null))
        composer.setContent(RestartableLambda(2, true, Function2<Any, Any, Any> { c, _ ->
            val composer = c as ComposerImpl
            // The key changes with the branch, so flipping shown replaces this group and its
            // contents leave composition.
            composer.startReplaceGroup(if (shown.value == true) 1 else 2)
            if (shown.value == true) {
                wrapper.Content("chat", RestartableLambda(3, true, Function2<Any, Any, Any> { _, _ -> Unit }), composer, 0)
            }
            composer.end(false)
            Unit
        }))
        // While in composition, Content holds a "chat" entry in the wrapper's cache slots; once
        // the group leaves, the entry is gone.
        assertTrue(wrapper.weakCache.slots.contains("chat"))
        shown.value = false
        idle()
        assertTrue(!wrapper.weakCache.slots.contains("chat"))
    }
}
