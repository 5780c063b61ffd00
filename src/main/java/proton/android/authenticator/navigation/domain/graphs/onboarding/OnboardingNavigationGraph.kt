/*
 * Builds the onboarding flow as a nested navigation graph of typed destinations: the intro, the
 * import choice, a shared import sub-flow and the biometrics step, plus one permission destination
 * added beside that graph. Each destination hosts a screen and turns the screen's callbacks into
 * NavigationCommand values passed to the caller's onNavigate, so nothing here touches a
 * NavController directly. Import data travels forward as destination arguments: import type, file
 * uri, entry count and error status. It moves from the options step through the import onboarding,
 * menu or scan and the optional password and permission steps to a completion or error dialog. The
 * flow ends on the biometrics step, which leaves for Home.
 */
package proton.android.authenticator.navigation.domain.graphs.onboarding

import androidx.compose.material.navigation.bottomSheet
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
import proton.android.authenticator.features.onboarding.biometrics.ui.OnboardingBiometricsScreen
import proton.android.authenticator.features.onboarding.imports.ui.OnboardingImportScreen
import proton.android.authenticator.features.onboarding.master.ui.OnboardingMasterScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand
import proton.android.authenticator.navigation.domain.graphs.home.HomeNavigationDestination

/**
 * onNavigate is the only outlet for every transition below. Whoever builds the NavHost must carry
 * out each NavigationCommand, including the popUpToRoute values that decide which steps stay on
 * the back stack.
 */
fun NavGraphBuilder.onboardingNavigationGraph(onNavigate: (NavigationCommand) -> Unit) {
    // The nested graph is itself a route, OnboardingNavigationDestination, which the biometrics
    // step names as its pop target when leaving for Home; entering the graph lands on the master
    // screen first.
    navigation<OnboardingNavigationDestination>(
        startDestination = OnboardingMasterNavigationDestination
    ) {
        // First step. Its single callback moves forward with a plain NavigateTo, so the master
        // screen stays beneath the import choice screen on the back stack.
        composable<OnboardingMasterNavigationDestination> {
            OnboardingMasterScreen(
                onNavigateToOnboardingAuthenticator = {
                    onNavigate(NavigationCommand.NavigateTo(OnboardingImportNavigationDestination))
                }
            )
        }
        // The skip path leads to the biometrics step. In this graph Home is reached only from the
        // biometrics screen.
        composable<OnboardingImportNavigationDestination> {
            // Both choices are plain forward moves. Only the options path leads into the shared
            // import screens registered below.
            OnboardingImportScreen(
                onNavigateToOnboardingImportOptions = {
                    onNavigate(NavigationCommand.NavigateTo(OnboardingImportOptionsNavigationDestination))
                },
                onNavigateToOnboardingBiometrics = {
                    onNavigate(NavigationCommand.NavigateTo(OnboardingBiometricsNavigationDestination))
                }
            )
        }
        // Shown as a dialog over whichever step reported success. Finishing names
        // OnboardingImportNavigationDestination as popUpToRoute, which asks for the import
        // sub-flow above the import choice screen to be cut away before the biometrics step opens.
        // Whatever path the import took, success converges here and then on biometrics.
        dialog<OnboardingImportCompletionNavigationDestination> {
            ImportsCompletionScreen(
                onNavigateToImportComplete = {
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingBiometricsNavigationDestination,
                            popUpToRoute = OnboardingImportNavigationDestination
                        )
                    )
                }
            )
        }
        // Dismissing only sends NavigateUp, so the user returns to whatever is left beneath the
        // dialog. That depends on how the failing screen opened it: a plain NavigateTo from the
        // import onboarding or permission screen keeps that screen underneath. A popUpToRoute from
        // the password, menu or scan screen asks for the stack to be cut back to the named route
        // first.
        dialog<OnboardingImportErrorNavigationDestination> {
            ImportsErrorScreen(
                onNavigateBack = {
                    onNavigate(NavigationCommand.NavigateUp)
                }
            )
        }
        // The importOption picked here is written into the next route as importType. The
        // onboarding, menu, scan, password and permission routes after it carry the same value
        // forward in their own arguments.
        composable<OnboardingImportOptionsNavigationDestination> {
            ImportsOptionsScreen(
                onNavigateBack = {
                    onNavigate(NavigationCommand.NavigateUp)
                },
                onNavigateToOnboarding = { importOption ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = OnboardingImportOnboardingNavigationDestination(
                                importType = importOption
                            )
                        )
                    )
                }
            )
        }
        composable<OnboardingImportOnboardingNavigationDestination> {
            // The context is read during composition because the callbacks below run later from
            // clicks, where composition locals cannot be read. The captured context is the one
            // NavigateToUrl receives.
            val context = LocalContext.current
            // This screen can branch to the menu sheet, an external url, the password step, or
            // straight to completion or error. Its completion and error moves use plain
            // NavigateTo, so this screen stays under the resulting dialog.
            ImportsOnboardingScreen(
                onNavigateBack = {
                    onNavigate(NavigationCommand.NavigateUp)
                },
                onNavigateToImportMenu = { importOption ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = OnboardingImportMenuNavigationDestination(
                                importType = importOption
                            )
                        )
                    )
                },
                onNavigateToUrl = { uri ->
                    onNavigate(
                        NavigationCommand.NavigateToUrl(
                            url = uri,
                            context = context
                        )
                    )
                },
                onNavigateToImportPassword = { uri, importType ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = OnboardingImportPasswordNavigationDestination(
                                uri = uri,
                                importType = importType
                            )
                        )
                    )
                },
                onNavigateToImportComplete = { numberOfEntries ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = OnboardingImportCompletionNavigationDestination(
                                numberOfEntries = numberOfEntries
                            )
                        )
                    )
                },
                onNavigateToImportError = { errorStatus ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = OnboardingImportErrorNavigationDestination(
                                errorStatus = errorStatus
                            )
                        )
                    )
                }
            )
        }
        // Reached from the import onboarding, menu and scan screens with the file uri and import
        // type in its route. Success is a plain NavigateTo, but failure names
        // OnboardingImportNavigationDestination as popUpToRoute. The request therefore cuts the
        // stack back to the import choice screen rather than leaving the password form under the
        // error dialog.
        composable<OnboardingImportPasswordNavigationDestination> {
            ImportsPasswordScreen(
                onNavigateBack = {
                    onNavigate(NavigationCommand.NavigateUp)
                },
                onNavigateToImportComplete = { numberOfImportedEntries ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = OnboardingImportCompletionNavigationDestination(
                                numberOfEntries = numberOfImportedEntries
                            )
                        )
                    )
                },
                onNavigateToImportError = { importStatus ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportErrorNavigationDestination(
                                errorStatus = importStatus
                            ),
                            popUpToRoute = OnboardingImportNavigationDestination
                        )
                    )
                }
            )
        }
        // Both buttons send the identical command: go to Home with the whole onboarding graph
        // route as popUpToRoute, asking for the onboarding steps to be removed from beneath Home.
        // Any biometric setup itself is left to the screen; this callback only navigates.
        composable<OnboardingBiometricsNavigationDestination> {
            OnboardingBiometricsScreen(
                onCloseButtonClick = {
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = HomeNavigationDestination,
                            popUpToRoute = OnboardingNavigationDestination
                        )
                    )
                },
                onEnableBiometricsButtonClick = {
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = HomeNavigationDestination,
                            popUpToRoute = OnboardingNavigationDestination
                        )
                    )
                }
            )
        }

        // Hosted as a bottom sheet. Its completion, error and password moves all name
        // OnboardingImportOptionsNavigationDestination as popUpToRoute, asking for the sheet and
        // the import onboarding step under it to go. The move to scan is a plain NavigateTo that
        // keeps the sheet beneath the camera screen.
        bottomSheet<OnboardingImportMenuNavigationDestination> {
            ImportsMenuScreen(
                onNavigateBack = {
                    onNavigate(NavigationCommand.NavigateUp)
                },
                onNavigateToImportComplete = { importedEntries ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportCompletionNavigationDestination(
                                numberOfEntries = importedEntries
                            ),
                            popUpToRoute = OnboardingImportOptionsNavigationDestination
                        )
                    )
                },
                onNavigateToImportError = { status ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportErrorNavigationDestination(
                                errorStatus = status
                            ),
                            popUpToRoute = OnboardingImportOptionsNavigationDestination
                        )
                    )
                },
                onNavigateToImportPassword = { uri, importType ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportPasswordNavigationDestination(
                                uri = uri,
                                importType = importType
                            ),
                            popUpToRoute = OnboardingImportOptionsNavigationDestination
                        )
                    )
                },
                onNavigateToImportScan = { option ->
                    onNavigate(
                        NavigationCommand.NavigateTo(
                            destination = OnboardingImportScanNavigationDestination(
                                importType = option
                            )
                        )
                    )
                }
            )
        }

        // Mirrors the menu sheet for completion, failure and password, cutting back to import
        // options. A missing permission cuts further, to the import choice screen. For example,
        // with choice → options → onboarding → menu → scan on the stack, a permission request
        // names the choice screen. That leaves options, onboarding, menu and scan all above the
        // pop target before the permission step opens.
        composable<OnboardingImportScanNavigationDestination> {
            ImportsScanScreen(
                onCloseClick = {
                    onNavigate(NavigationCommand.NavigateUp)
                },
                onCompleted = { importedEntries ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportCompletionNavigationDestination(
                                numberOfEntries = importedEntries
                            ),
                            popUpToRoute = OnboardingImportOptionsNavigationDestination
                        )
                    )
                },
                onFailed = { status ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportErrorNavigationDestination(
                                errorStatus = status
                            ),
                            popUpToRoute = OnboardingImportOptionsNavigationDestination
                        )
                    )
                },
                onPasswordRequired = { uri, importType ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportPasswordNavigationDestination(
                                uri = uri,
                                importType = importType
                            ),
                            popUpToRoute = OnboardingImportOptionsNavigationDestination
                        )
                    )
                },
                onPermissionRequired = { option ->
                    onNavigate(
                        NavigationCommand.NavigateToWithPopup(
                            destination = OnboardingImportPermissionNavigationDestination(
                                importType = option
                            ),
                            popUpToRoute = OnboardingImportNavigationDestination
                        )
                    )
                }
            )
        }
    }

    // Registered on the outer NavGraphBuilder after the nested navigation block has closed, so
    // this route is a sibling of the onboarding graph, not a child. Completion and error here are
    // plain NavigateTo moves. The way back to scanning again names the import choice screen as
    // popUpToRoute, the same target the scan screen used when it sent the user here.
    composable<OnboardingImportPermissionNavigationDestination> {
        // Captured during composition for the same reason as on the import onboarding screen;
        // NavigateToAppSettings needs it and runs from a click.
        val context = LocalContext.current
        ImportsPermissionsScreen(
            onNavigateBack = {
                onNavigate(NavigationCommand.NavigateUp)
            },
            onNavigateToImportComplete = { importedEntries ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = OnboardingImportCompletionNavigationDestination(
                            numberOfEntries = importedEntries
                        )
                    )
                )
            },
            onNavigateToImportError = { status ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = OnboardingImportErrorNavigationDestination(
                            errorStatus = status
                        )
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
            onNavigateToImportScan = { option ->
                onNavigate(
                    NavigationCommand.NavigateToWithPopup(
                        destination = OnboardingImportScanNavigationDestination(
                            importType = option
                        ),
                        popUpToRoute = OnboardingImportNavigationDestination
                    )
                )
            }
        )
    }
}
