/*
 * Hilt module that wires anonymous data into the singleton component. The domain repository is
 * bound to the user-settings-backed one, and the query and command handlers join the shared
 * handler maps, each keyed by the class of the message it handles.
 */
package proton.android.authenticator.business.anonymous.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import proton.android.authenticator.business.anonymous.data.application.find.FindAnonymousDataQuery
import proton.android.authenticator.business.anonymous.data.application.find.FindAnonymousDataQueryHandler
import proton.android.authenticator.business.anonymous.data.application.update.UpdateAnonymousDataCommand
import proton.android.authenticator.business.anonymous.data.application.update.UpdateAnonymousDataCommandHandler
import proton.android.authenticator.business.anonymous.data.domain.AnonymousDataRepository
import proton.android.authenticator.business.anonymous.data.infrastructure.CoreAnonymousDataRepository
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BusinessAnonymousDataModule {

    /**
     * A single repository instance serves the whole app component.
     */
    @[Binds Singleton]
    internal abstract fun bindAnonymousDataRepository(impl: CoreAnonymousDataRepository): AnonymousDataRepository

    /**
     * ClassKey files this handler under FindAnonymousDataQuery, so a lookup in the QueryHandler
     * map by that class finds it. Dagger allows each key only once per map.
     */
    @[Binds IntoMap ClassKey(FindAnonymousDataQuery::class)]
    internal abstract fun bindFindAnonymousDataQueryHandler(impl: FindAnonymousDataQueryHandler): QueryHandler<*, *>

    /**
     * The update command uses the same keying, but in the CommandHandler map.
     */
    @[Binds IntoMap ClassKey(UpdateAnonymousDataCommand::class)]
    internal abstract fun bindUpdateAnonymousDataCommandHandler(impl: UpdateAnonymousDataCommandHandler): CommandHandler<*, *, *>

}
