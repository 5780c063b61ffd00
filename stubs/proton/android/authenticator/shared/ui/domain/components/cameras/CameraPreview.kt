// Stand-in for the device camera (preview and frame analysis): frames are image files' bytes, sent by the start command and the tests.
package proton.android.authenticator.shared.ui.domain.components.cameras

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableSharedFlow

object Camera {

    val frames = MutableSharedFlow<ByteArray>(extraBufferCapacity = 1)

    fun send(frame: ByteArray) {
        frames.tryEmit(frame)
    }

}

@Composable
fun CameraPreview(onFrame: (ByteArray) -> Unit, modifier: Modifier = Modifier) {
    val currentOnFrame by rememberUpdatedState(onFrame)

    LaunchedEffect(Unit) { Camera.frames.collect { currentOnFrame(it) } }

    Box(modifier = modifier.background(Color.Black))
}
