/*
 * Hilt module that binds one AppTheme for the whole app; its content lambda wraps whatever it
 * receives in the Theme composable, which follows the system dark setting.
 */
package proton.android.authenticator.shared.ui.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import me.proton.core.compose.theme.AppTheme
import proton.android.authenticator.shared.ui.domain.theme.Theme

@Module
@InstallIn(SingletonComponent::class)
object SharedUiModule {

    @Provides
    @JvmName("provideAppTheme\$ui_release")
    internal fun provideAppTheme(): AppTheme = AppTheme { content -> Theme(content = content) }

}
