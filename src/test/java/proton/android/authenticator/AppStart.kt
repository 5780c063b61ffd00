package proton.android.authenticator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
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
            "tap" -> reveal(hasText(argument) or hasContentDescription(argument)).performClick()
            // The line comes trimmed: "LABEL =" types an empty text.
            "type" -> argument.split(" =", limit = 2).let { (label, text) ->
                reveal(hasSetTextAction() and (hasText(label, substring = true) or hasContentDescription(label)))
                    .performTextReplacement(text.removePrefix(" "))
            }
            "menu" -> reveal(hasText(argument) and hasClickAction()).let {
                compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(argument) and hasClickAction())).onFirst().performClick()
            }
            "drag" -> argument.split(" = ", limit = 2).let { (text, other) -> drag(text, other) }
            "icon" -> compose.onAllNodes(bareControl).let { controls ->
                val order = controls.fetchSemanticsNodes().withIndex()
                    .sortedWith(compareBy({ it.value.boundsInWindow.top }, { it.value.boundsInWindow.left }))
                controls[order[argument.toInt() - 1].index].performClick()
            }
            "refresh" -> compose.onAllNodes(hasScrollToNodeAction()).onFirst().performTouchInput { swipeDown() }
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

    // Brings the first node that matches into view, as a user scrolls to it: lazy lists are scrolled until one has
    // composed it, then the containers around it until it shows.
    private fun reveal(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        lists.fetchSemanticsNodes().indices.forEach { index ->
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) runCatching { lists[index].performScrollToNode(matcher) }
        }
        return compose.onAllNodes(matcher).onFirst().also { node -> runCatching { node.performScrollTo() } }
    }

    // Long-presses the home entry showing TEXT, moves it onto OTHER's place in small steps and releases it.
    private fun drag(text: String, other: String) {
        val entry = reveal(hasText(text) and hasClickAction())
        val to = reveal(hasText(other) and hasClickAction()).fetchSemanticsNode().boundsInRoot.center
        val from = entry.fetchSemanticsNode().boundsInRoot.center
        entry.performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(LONG_PRESS_MILLIS)
        repeat(DRAG_STEPS) {
            entry.performTouchInput { moveBy(Offset(0f, (to.y - from.y) / DRAG_STEPS)) }
            compose.mainClock.advanceTimeBy(DRAG_STEP_MILLIS)
        }
        entry.performTouchInput { up() }
    }

    // Answers the pending runtime permission request, granting or denying all it asks for, through the activity's
    // own result dispatch, which also ends Android's pending request.
    private fun answerPermission(grant: Boolean) {
        val shadow = shadowOf(activity)
        val permissions = (shadow.lastRequestedPermission ?: error("no pending permission request")).requestedPermissions
        shadowOf(activity.application).run { if (grant) grantPermissions(*permissions) else denyPermissions(*permissions) }
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val request = shadow.nextStartedActivityForResult ?: error("no pending permission request")
        shadow.receiveResult(
            request.intent,
            Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, IntArray(permissions.size) { result })
        )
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
        // A clickable control that shows no text and has no description, such as an icon button.
        val bareControl = SemanticsMatcher("clickable, without text or description") { node ->
            SemanticsActions.OnClick in node.config &&
                listOf(SemanticsProperties.Text, SemanticsProperties.EditableText, SemanticsProperties.ContentDescription)
                    .none { it in node.config }
        }

        const val SETTLE_ROUNDS = 5
        const val SETTLE_MILLIS = 60L

        // Steps of 100 ms given to the picked file's import, which runs off the main thread.
        const val PICK_STEPS = 10

        // Steps of 100 ms given to the frame's decoding and saving, which run off the main thread.
        const val FRAME_STEPS = 10

        // A drag: held past the long press, then moved in steps.
        const val LONG_PRESS_MILLIS = 1_000L
        const val DRAG_STEPS = 10
        const val DRAG_STEP_MILLIS = 50L

        // What Android's permission screen answers with.
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }

}
