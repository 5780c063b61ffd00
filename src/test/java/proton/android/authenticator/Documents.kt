package proton.android.authenticator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

/**
 * Answers the pending document pick (or document create) with a local file, as the device's document provider
 * would: the file is also described to the content resolver, which DocumentFile asks whether it exists and is a file.
 */
fun answerDocument(activity: Activity, file: File) {
    val uri = Uri.fromFile(file.absoluteFile)
    shadowOf(activity.contentResolver).setCursor(uri, DocumentCursor)
    val shadow = shadowOf(activity)
    val request = shadow.nextStartedActivityForResult ?: error("no pending document request")
    shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

// One row whose every column (document id, MIME type...) reads as a plain file's.
private object DocumentCursor : BaseCursor() {

    override fun getCount(): Int = 1

    override fun moveToFirst(): Boolean = true

    override fun isNull(columnIndex: Int): Boolean = false

    override fun getString(columnIndex: Int): String = "application/octet-stream"

    override fun close() = Unit

}
