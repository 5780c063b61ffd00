package proton.android.authenticator

import android.app.Activity
import android.content.Intent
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
        // Android creates the manifest's providers at start (androidx.startup's runs the initializers); Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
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

}
