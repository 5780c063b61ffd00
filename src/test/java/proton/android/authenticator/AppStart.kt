package proton.android.authenticator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import proton.android.authenticator.shared.ui.domain.components.cameras.Camera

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

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).onActivity { activity = it }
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
            "back" -> compose.runOnUiThread { (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
            "wait" -> compose.mainClock.advanceTimeBy(argument.toLong())
            "pick" -> answerDocument(File(argument))
            "camera" -> Camera.send(File(argument).readBytes()).also { repeat(FRAME_STEPS) { compose.waitForIdle(); Thread.sleep(100) } }
            "permission" -> answerPermission(argument == "grant")
            "screenshot" -> File(argument).outputStream().use {
                val view = activity.window.decorView
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    .also { bitmap -> view.draw(android.graphics.Canvas(bitmap)) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            else -> error("unknown action: $action")
        }
        compose.waitForIdle()
    }

    // Answers the pending document pick (or document create) with a local file.
    private fun answerDocument(file: File) {
        val shadow = shadowOf(activity)
        val request = shadow.nextStartedActivityForResult ?: error("no pending document request")
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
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
        compose.waitForIdle()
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
        // Steps of 100 ms given to the frame's decoding and saving, which run off the main thread.
        const val FRAME_STEPS = 10
    }

}
