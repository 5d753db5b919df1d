/*
 * Robolectric tests of MainActivity's wiring. onCreate registers a permission launcher with the
 * helper from newContainer and sets a ComposeView. Permission requests go through the activity's
 * result callback and back to the helper, and the launcher is dropped on destroy. A screenshot
 * extra changes the build flags only in a debuggable app, and the system bars follow day and night
 * mode. tearDown resets the shared ChatStore and BuildFlags, so one test's changes to them don't
 * carry into the next.
 */
package com.dorlaza.meshchat

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContent
import unnamed.BuildFlags
import unnamed.ComposeView
import unnamed.Permission
import unnamed.PermissionResult
import unnamed.PermissionStatus.DENIED
import unnamed.PermissionStatus.GRANTED
import unnamed.PermissionsHelper
import unnamed.ChatStore
import unnamed.newContainer
import unnamed.ResultLauncher
import unnamed.ViewTreeLifecycleOwner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var helper: PermissionsHelper
    private val cameraAndMicrophone = setOf(Permission.Camera, Permission.Microphone)

    @Before
    fun setUp() {
        // Each test gets a new container; the tests expect the activity to attach itself to this
        // same helper, which the assertions on helper.activity and helper.controller rely on.
        helper = newContainer().permissionsHandler.value as PermissionsHelper
    }

    @After
    fun tearDown() {
        ChatStore.instance = null
        BuildFlags.loggingEnabled = false
        BuildFlags.chatsDirectory = "chats"
    }

    /**
     * With Unconfined, requestPermissions runs inline up to its first suspension, so the launcher
     * has fired by the time request returns and the shadow can read lastRequestedPermission.
     */
    private fun request() = CoroutineScope(Dispatchers.Unconfined).async { helper.requestPermissions(cameraAndMicrophone) }

    private fun <T> Deferred<T>.answer(): T {
        // Completion is checked before await, so an answer that never arrived fails the test
        // instead of blocking runBlocking.
        assertTrue(isCompleted)
        return runBlocking { await() }
    }

    @Test
    fun createRegistersThePermissionLauncherAndSetsTheContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertSame(activity, helper.activity)
        // The assertion expects the registry key of the first launcher that the activity
        // registers.
        assertEquals("activity_rq#0", (helper.controller as ResultLauncher).key)
        assertTrue(activity.resultRegistry.lifecycleContainers.containsKey("activity_rq#0"))
        // The content frame's first child must be the ComposeView that holds the app's shared
        // content block and has the activity as its lifecycle owner.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertSame(AppContent.content, view.content)
        assertSame(activity, ViewTreeLifecycleOwner.get(view))
    }

    @Test
    fun aPermissionRequestGoesThroughTheLauncherAndItsAnswerReachesTheHelper() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val result = request()
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(CAMERA, RECORD_AUDIO), asked.requestedPermissions)
        // The codes map in request order: camera granted, microphone denied, with the second
        // PermissionResult field false for both.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        val expected = mapOf(Permission.Camera to PermissionResult(GRANTED, false), Permission.Microphone to PermissionResult(DENIED, false))
        assertEquals(expected, result.answer())
    }

    @Test
    fun anAnswerWaitsWhileStoppedAndAnInterruptedOneFallsBackOnHeldPermissions() {
        // Camera is granted beforehand so the fallback can be seen: camera comes back GRANTED and
        // microphone DENIED.
        shadowOf(app).grantPermissions(CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val result = request()
        controller.pause().stop()
        // Empty arrays stand for an interrupted request; while the activity is stopped the answer
        // is held, so the deferred stays incomplete until start.
        controller.get().onRequestPermissionsResult(shadowOf(controller.get()).lastRequestedPermission.requestCode, arrayOf(), intArrayOf())
        assertFalse(result.isCompleted)
        controller.start()
        assertEquals(listOf(GRANTED, DENIED), result.answer().values.map { it.status })
    }

    @Test
    fun destroyDropsTheLauncherAndWithoutAContainerNothingIsSet() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The launcher is taken before destroy so that calling the dropped launcher can be shown
        // to throw.
        val launcher = helper.controller!!
        controller.pause().stop().destroy()
        assertNull(helper.activity)
        assertNull(helper.controller)
        assertThrows(IllegalStateException::class.java) { launcher.launch(arrayOf(CAMERA)) }
        // With no controller left, a new request must throw; if it suspended instead, runBlocking
        // would hang the test.
        assertThrows(IllegalStateException::class.java) { runBlocking { helper.requestPermissions(cameraAndMicrophone) } }

        ChatStore.instance = null
        // With ChatStore cleared, onCreate leaves the content frame with no children.
        val bare = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals(0, bare.findViewById<ViewGroup>(android.R.id.content)!!.childCount)
    }

    @Test
    fun theScreenshotExtraIsHonouredOnlyInADebuggableBuild() {
        val intent = Intent(app, MainActivity::class.java).putExtra("screenshot", "peers")
        // FLAG_DEBUGGABLE is cleared first, so the extra must be ignored: logging stays off and
        // the chats directory keeps its default.
        app.applicationInfo.flags = app.applicationInfo.flags and FLAG_DEBUGGABLE.inv()
        Robolectric.buildActivity(MainActivity::class.java, intent).create()
        assertFalse(BuildFlags.loggingEnabled)
        assertEquals("chats", BuildFlags.chatsDirectory)

        // The same intent with the flag set turns logging on and makes the extra's value the chats
        // directory.
        app.applicationInfo.flags = app.applicationInfo.flags or FLAG_DEBUGGABLE
        Robolectric.buildActivity(MainActivity::class.java, intent).create()
        assertTrue(BuildFlags.loggingEnabled)
        assertEquals("peers", BuildFlags.chatsDirectory)
    }

    @Test
    fun barsAreLightInDayModeAndDarkAtNightWithTheWindowUnderTheCutout() {
        // Only the two light-bar bits are compared; every other appearance bit is masked off.
        val lightBars = APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS
        val day = Robolectric.buildActivity(MainActivity::class.java).create().get().window
        assertEquals(lightBars, day.insetsController!!.systemBarsAppearance and lightBars)
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, day.attributes.layoutInDisplayCutoutMode)
        assertFalse(day.isStatusBarContrastEnforced)
        assertTrue(day.isNavigationBarContrastEnforced)

        // The night qualifier affects activities built after it, so the night window must have
        // both light bits cleared.
        RuntimeEnvironment.setQualifiers("+night")
        val night = Robolectric.buildActivity(MainActivity::class.java).create().get().window
        assertEquals(0, night.insetsController!!.systemBarsAppearance and lightBars)
    }
}
