/*
 * Full-screen QA menu built from a Scaffold: the top app bar shows a fixed title and a back button
 * that calls the caller's onDismissed, and the body is handed to QaMenuContent with the screen's
 * view model and the Scaffold's inner padding.
 */
package proton.android.authenticator.features.qa.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.qa.presentation.QaMenuViewModel

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QaMenuMasterScreen(
    onDismissed: () -> Unit
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model rather than creating a new one.
    val viewModel: QaMenuViewModel = hiltViewModel()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = "QA Menu") },
                navigationIcon = {
                    IconButton(
                        onClick = onDismissed
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        QaMenuContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            viewModel = viewModel
        )
    }
}
