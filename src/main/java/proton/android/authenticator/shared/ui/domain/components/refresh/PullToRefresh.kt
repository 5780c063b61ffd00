/*
 * Thin wrapper over Material 3 PullToRefreshBox. The caller owns isRefreshing and must set it back
 * to false after onRefresh's work ends, or the indicator keeps showing.
 */
package proton.android.authenticator.shared.ui.domain.components.refresh

import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
        content()
    }
}
