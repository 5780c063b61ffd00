package proton.android.authenticator.navigation.domain.graphs.settings

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import proton.android.authenticator.features.imports.completion.ui.ImportsCompletionScreen
import proton.android.authenticator.features.imports.errors.ui.ImportsErrorScreen
import proton.android.authenticator.features.imports.menus.ui.ImportsMenuScreen
import proton.android.authenticator.features.imports.onboarding.ui.ImportsOnboardingScreen
import proton.android.authenticator.features.imports.options.ui.ImportsOptionsScreen
import proton.android.authenticator.features.imports.passwords.ui.ImportsPasswordScreen
import proton.android.authenticator.features.imports.permissions.ui.ImportsPermissionsScreen
import proton.android.authenticator.features.imports.scan.ui.ImportsScanScreen
import proton.android.authenticator.features.logs.master.ui.LogsMasterScreen
import proton.android.authenticator.features.qa.ui.QaMenuMasterScreen
import proton.android.authenticator.features.settings.master.ui.SettingsMasterScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand
import proton.android.authenticator.navigation.domain.graphs.qa.QaMenuNavigationDestination
import proton.android.authenticator.navigation.domain.graphs.sync.SyncDisableNavigationDestination
import proton.android.authenticator.navigation.domain.graphs.sync.SyncNavigationDestination

/**
 * Registers the settings graph and, on the outer builder, the import permission screen. Every
 * route change and external intent goes through onNavigate, so this file never touches the
 * NavController itself.
 */
fun NavGraphBuilder.settingsNavigationGraph(
    snackbarHostState: SnackbarHostState,
    onNavigate: (navigationCommand: NavigationCommand) -> Unit
) {
    // Navigating to SettingsNavigationDestination opens SettingsMasterNavigationDestination, which
    // is the start destination.
    navigation<SettingsNavigationDestination>(
        startDestination = SettingsMasterNavigationDestination
    ) {
        composable<SettingsMasterNavigationDestination> {
            // LocalContext.current can only be read during composition. It is captured here so the
            // click lambdas below, which run outside composition, can pass it to the URL and store
            // commands.
            val context = LocalContext.current
            // The how-to link and the help link both map to NavigateToUrl. Only the url passed by
            // the screen differs.
            SettingsMasterScreen(
                snackbarHostState = snackbarHostState,
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
                // BackupsNavigationDestination is not declared yet.
                onNavigateToBackups = {},
                onNavigateToCloudSync = { onNavigate(NavigationCommand.NavigateTo(destination = SyncNavigationDestination)) },
                onNavigateToCloudSyncDisable = { onNavigate(NavigationCommand.NavigateTo(destination = SyncDisableNavigationDestination)) },
                onNavigateToImports = {
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportOptionsNavigationDestination
                        )
                    )
                },
                // ExportsNavigationDestination is not declared yet.
                onNavigateToExports = {},
                onNavigateToUrl = { howToUrl ->
                    onNavigate(
                        NavigationCommand.NavigateToUrl(
                            url = howToUrl,
                            context = context
                        )
                    )
                },
                onNavigateToHelp = { feedbackUrl ->
                    onNavigate(
                        NavigationCommand.NavigateToUrl(
                            url = feedbackUrl,
                            context = context
                        )
                    )
                },
                onNavigateToViewLogs = {
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsViewLogsNavigationDestination
                        )
                    )
                },
                onNavigateToAppStore = { appPackageName, appUrl, buildFlavorType ->
                    onNavigate(
                        NavigationCommand.NavigateToPlayStore(
                            packageName = appPackageName,
                            context = context,
                            url = appUrl,
                            buildFlavorType = buildFlavorType
                        )
                    )
                },
                onNavigateToQaMenu = {
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = QaMenuNavigationDestination
                        )
                    )
                }
            )
        }
        // Finishing pops back to the settings master, non-inclusive. The import steps stacked
        // above it (options, onboarding, menu, scan, password) are removed and the master screen
        // remains.
        dialog<SettingsImportCompletionNavigationDestination> {
            // The completion callback takes no id, while the destination itself is built with one
            // by every caller.
            ImportsCompletionScreen(
                onNavigateToImportComplete = {
                    onNavigate(
                        NavigationCommand.PopupTo(
                            destination = SettingsMasterNavigationDestination,
                            inclusive = false
                        )
                    )
                }
            )
        }
        // Unlike completion, this only navigates up, so dismissing it returns to whatever screen
        // is directly beneath the dialog.
        dialog<SettingsImportErrorNavigationDestination> {
            ImportsErrorScreen(
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) }
            )
        }
        // This is the popup target that the menu, scan and permission screens pass when they leave
        // the import flow.
        composable<SettingsImportOptionsNavigationDestination> {
            // The id chosen here is passed to onboarding and then carried through every later
            // import step.
            ImportsOptionsScreen(
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToOnboarding = { id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportOnboardingNavigationDestination(id)
                        )
                    )
                }
            )
        }
        // The same id received from the options screen is forwarded to the menu, password,
        // completion and error destinations. Password also carries the uri chosen at this step.
        composable<SettingsImportOnboardingNavigationDestination> {
            // Read during composition because the URL lambda runs outside it and needs a Context
            // for NavigateToUrl.
            val context = LocalContext.current
            ImportsOnboardingScreen(
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToImportMenu = { id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportMenuNavigationDestination(id)
                        )
                    )
                },
                onNavigateToUrl = { url ->
                    onNavigate(
                        NavigationCommand.NavigateToUrl(
                            url = url,
                            context = context
                        )
                    )
                },
                onNavigateToImportPassword = { uri, id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportPasswordNavigationDestination(
                                uri = uri,
                                importType = id
                            )
                        )
                    )
                },
                onNavigateToImportComplete = { id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportCompletionNavigationDestination(id)
                        )
                    )
                },
                onNavigateToImportError = { id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportErrorNavigationDestination(id)
                        )
                    )
                }
            )
        }
        // Reached with a plain NavigateTo from onboarding and with the options popup from the menu
        // and scan screens. Its own results always use plain NavigateTo.
        composable<SettingsImportPasswordNavigationDestination> {
            ImportsPasswordScreen(
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToImportComplete = { id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportCompletionNavigationDestination(id)
                        )
                    )
                },
                onNavigateToImportError = { id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportErrorNavigationDestination(id)
                        )
                    )
                }
            )
        }
        composable<SettingsViewLogsNavigationDestination> {
            // Captured in composition for ShareFileViaEmail, which receives the logs file uri
            // produced by the logs screen.
            val context = LocalContext.current
            LogsMasterScreen(
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToSupport = { logsFileUri ->
                    onNavigate(
                        NavigationCommand.ShareFileViaEmail(
                            logsFileUri = logsFileUri,
                            context = context
                        )
                    )
                }
            )
        }
        // Back pops to the settings master, non-inclusive, rather than navigating up, so the
        // master screen stays and whatever is stacked above it is removed.
        composable<QaMenuNavigationDestination> {
            QaMenuMasterScreen(
                onDismissed = {
                    onNavigate(
                        NavigationCommand.PopupTo(
                            destination = SettingsMasterNavigationDestination,
                            inclusive = false
                        )
                    )
                }
            )
        }
        // Completion, error and password results use NavigateToWithPopup with the options
        // destination as popup target. Scan uses plain NavigateTo, so this sheet stays on the
        // stack beneath the scanner.
        bottomSheet<SettingsImportMenuNavigationDestination> {
            ImportsMenuScreen(
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToImportComplete = { id ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = SettingsImportCompletionNavigationDestination(id),
                            popUpToRoute = SettingsImportOptionsNavigationDestination
                        )
                    )
                },
                onNavigateToImportError = { id ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = SettingsImportErrorNavigationDestination(id),
                            popUpToRoute = SettingsImportOptionsNavigationDestination
                        )
                    )
                },
                onNavigateToImportPassword = { uri, id ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = SettingsImportPasswordNavigationDestination(
                                uri = uri,
                                importType = id
                            ),
                            popUpToRoute = SettingsImportOptionsNavigationDestination
                        )
                    )
                },
                onNavigateToImportScan = { id ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = SettingsImportScanNavigationDestination(id)
                        )
                    )
                }
            )
        }
        // Every outcome, including the permissions route, goes through NavigateToWithPopup with
        // the options destination, the same as the menu sheet's results.
        composable<SettingsImportScanNavigationDestination> {
            ImportsScanScreen(
                onCloseClick = { onNavigate(NavigationCommand.NavigateUp) },
                onCompleted = { id ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = SettingsImportCompletionNavigationDestination(id),
                            popUpToRoute = SettingsImportOptionsNavigationDestination
                        )
                    )
                },
                onFailed = { id ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = SettingsImportErrorNavigationDestination(id),
                            popUpToRoute = SettingsImportOptionsNavigationDestination
                        )
                    )
                },
                onPasswordRequired = { uri, id ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = SettingsImportPasswordNavigationDestination(
                                uri = uri,
                                importType = id
                            ),
                            popUpToRoute = SettingsImportOptionsNavigationDestination
                        )
                    )
                },
                onPermissionRequired = { id ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = SettingsImportPermissionNavigationDestination(id),
                            popUpToRoute = SettingsImportOptionsNavigationDestination
                        )
                    )
                }
            )
        }
    }
    // This screen is declared on the outer builder, outside the nested settings graph, so it is a
    // sibling of that graph rather than a member. Its completion and error routes, and the scan
    // route with the options popup, all target destinations inside the nested graph.
    composable<SettingsImportPermissionNavigationDestination> {
        // Captured in composition. NavigateToAppSettings needs a Context, and the settings lambda
        // is invoked from a click handler outside composition.
        val context = LocalContext.current
        ImportsPermissionsScreen(
            onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
            onNavigateToImportComplete = { id ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = SettingsImportCompletionNavigationDestination(id)
                    )
                )
            },
            onNavigateToImportError = { id ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = SettingsImportErrorNavigationDestination(id)
                    )
                )
            },
            onNavigateToSettings = {
                onNavigate(
                    NavigationCommand.NavigateToAppSettings(
                        context = context
                    )
                )
            },
            onNavigateToImportScan = { id ->
                onNavigate(
                    NavigationCommand.NavigateToWithPopup(
                        destination = SettingsImportScanNavigationDestination(id),
                        popUpToRoute = SettingsImportOptionsNavigationDestination
                    )
                )
            }
        )
    }
}
