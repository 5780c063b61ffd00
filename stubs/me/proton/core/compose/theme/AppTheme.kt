// Stand-in for the account library's compose theme hook: wraps the library's screens in the app's theme.
package me.proton.core.compose.theme

import androidx.compose.runtime.Composable

fun interface AppTheme {
    @Composable
    operator fun invoke(content: @Composable () -> Unit)
}
