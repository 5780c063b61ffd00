package proton.android.authenticator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.shared.ui.domain.components.cameras.Camera
import proton.android.authenticator.testing.LocalDocumentsProvider
import proton.android.authenticator.testing.answerPicker

/**
 * The start command (`./start [actions-file]`): starts the app under Robolectric from the launcher intent, runs the
 * typed actions of the file one by one and prints the texts on screen after each. Not a test of its own: surefire
 * runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: Activity

    private lateinit var scenario: ActivityScenario<Activity>

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Android creates the manifest's providers at start (androidx.startup's runs the initializers); Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        scenario = ActivityScenario.launch<Activity>(launch).onActivity { activity = it }
        show("start")
        val file = System.getProperty("actions")?.takeIf { it.isNotBlank() }?.let(::File)
        file?.readLines()?.map(String::trim)?.filter { it.isNotEmpty() && !it.startsWith("#") }?.forEach { line ->
            run(line.substringBefore(' '), line.substringAfter(' ', ""))
            show(line)
        }
    }

    private fun run(action: String, argument: String) {
        when (action) {
            "tap" -> compose.onAllNodes(hasText(argument) or hasContentDescription(argument)).onFirst().performClick()
            "type" -> argument.split(" = ", limit = 2).let { (label, text) ->
                compose.onAllNodes(hasSetTextAction() and (hasText(label, substring = true) or hasContentDescription(label)))
                    .onFirst().performTextReplacement(text)
            }
            "menu" -> compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(argument) and hasClickAction()))
                .onFirst().performClick()
            "back" -> compose.runOnUiThread { (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
            "wait" -> compose.mainClock.advanceTimeBy(argument.toLong())
            "pick" -> answerDocument(activity, File(argument)).also { repeat(PICK_STEPS) { compose.waitForIdle(); Thread.sleep(100) } }
            "camera" -> Camera.send(File(argument).readBytes()).also { repeat(FRAME_STEPS) { compose.waitForIdle(); Thread.sleep(100) } }
            "permission" -> answerPermission(argument == "grant")
            "background" -> scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            "biometric" -> (activity.application as AuthenticatorApplication).graph.biometricPrompter
                .answer(mapOf("succeed" to true, "fail" to false).getValue(argument))
            "folder" -> {
                LocalDocumentsProvider.register()
                activity.answerPicker(LocalDocumentsProvider.treeUri(File(argument).absoluteFile))
            }
            "screenshot" -> File(argument).outputStream().use {
                val view = activity.window.decorView
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    .also { bitmap -> view.draw(android.graphics.Canvas(bitmap)) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            else -> error("unknown action: $action")
        }
    }

    // Answers the pending runtime permission request, granting or denying all it asks for.
    private fun answerPermission(grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no pending permission request")
        val permissions = request.requestedPermissions
        shadowOf(activity.application).run { if (grant) grantPermissions(*permissions) else denyPermissions(*permissions) }
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
    }

    private fun show(step: String) {
        // Work off the main thread (settings, storage) posts its results back in hops: let a few of them land.
        repeat(SETTLE_ROUNDS) { Thread.sleep(SETTLE_MILLIS); compose.waitForIdle() }
        println("== $step")
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { root ->
            fun visit(node: androidx.compose.ui.semantics.SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("  [${it.text}]") }
                node.children.forEach(::visit)
            }
            visit(root)
        }
    }

    private companion object {
        const val SETTLE_ROUNDS = 5
        const val SETTLE_MILLIS = 60L

        // Steps of 100 ms given to the picked file's import, which runs off the main thread.
        const val PICK_STEPS = 10

        // Steps of 100 ms given to the frame's decoding and saving, which run off the main thread.
        const val FRAME_STEPS = 10
    }

}
