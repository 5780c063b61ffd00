// Stand-in for androidx.compose.material:material-navigation (not served on Maven Central): a bottom-sheet navigator
// that shows the top sheet destination in a material3 ModalBottomSheet.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType

@Navigator.Name("bottomSheet")
class BottomSheetNavigator : Navigator<BottomSheetNavigator.Destination>() {

    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** Shows the top sheet entry of the back stack; a dismissal pops it. */
    @Composable
    fun Sheet() {
        if (!isAttached) return
        val backStack by state.backStack.collectAsState()
        val entry = backStack.lastOrNull() ?: return
        val saveableStateHolder = rememberSaveableStateHolder()
        ModalBottomSheet(
            onDismissRequest = { popBackStack(entry, false) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ) {
            entry.LocalOwnersProvider(saveableStateHolder) {
                (entry.destination as Destination).content(this, entry)
            }
        }
    }

}

class BottomSheetNavigatorDestinationBuilder(
    private val sheetNavigator: BottomSheetNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) : NavDestinationBuilder<BottomSheetNavigator.Destination>(sheetNavigator, route, typeMap) {
    override fun instantiateDestination() = BottomSheetNavigator.Destination(sheetNavigator, content)
}

inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    noinline content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) {
    destination(BottomSheetNavigatorDestinationBuilder(provider[BottomSheetNavigator::class], T::class, typeMap, content))
}
