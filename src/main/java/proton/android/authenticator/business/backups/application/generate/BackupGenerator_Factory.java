/*
 * Assembles BackupGenerator objects from nine providers: an Android Context, AppDispatchers, an
 * AuthenticatorMobileClientInterface, an EncryptionContextProvider, a DirectoryReader, a
 * FileDeleter, a FileWriter, a BackupRepository and a TimeProvider. The constructor and create
 * only store the providers. get resolves all nine and passes them through newInstance in the order
 * of the BackupGenerator constructor parameters, so each get call yields a separate generator.
 */
package proton.android.authenticator.business.backups.application.generate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.business.backups.domain.BackupRepository;
import proton.android.authenticator.business.shared.domain.infrastructure.directories.DirectoryReader;
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileDeleter;
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileWriter;
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface;
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers;
import proton.android.authenticator.shared.common.domain.providers.TimeProvider;
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider;

public final class BackupGenerator_Factory implements Factory<BackupGenerator> {
    /**
     * The fields are declared in alphabetical order, but the constructor, create and newInstance
     * all take their arguments in BackupGenerator constructor order, starting with the Context. A
     * new dependency has to be placed consistently in all three signatures.
     */
    private final Provider<AppDispatchers> appDispatchersProvider;
    private final Provider<AuthenticatorMobileClientInterface> authenticatorClientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DirectoryReader> directoryReaderProvider;
    /**
     * This field holds a Provider wrapping an EncryptionContextProvider, and so does timeProvider
     * below; calling get on it returns the EncryptionContextProvider that the generator receives.
     */
    private final Provider<EncryptionContextProvider> encryptionContextProvider;
    private final Provider<FileDeleter> fileDeleterProvider;
    private final Provider<FileWriter> fileWriterProvider;
    private final Provider<BackupRepository> repositoryProvider;
    private final Provider<TimeProvider> timeProvider;

    /**
     * The nine Provider types all differ, so swapping two arguments fails to compile instead of
     * wiring the wrong dependency; no argument is checked for null.
     */
    public BackupGenerator_Factory(Provider<Context> contextProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<AuthenticatorMobileClientInterface> authenticatorClientProvider, Provider<EncryptionContextProvider> encryptionContextProvider, Provider<DirectoryReader> directoryReaderProvider, Provider<FileDeleter> fileDeleterProvider, Provider<FileWriter> fileWriterProvider, Provider<BackupRepository> repositoryProvider, Provider<TimeProvider> timeProvider) {
        this.contextProvider = contextProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.authenticatorClientProvider = authenticatorClientProvider;
        this.encryptionContextProvider = encryptionContextProvider;
        this.directoryReaderProvider = directoryReaderProvider;
        this.fileDeleterProvider = fileDeleterProvider;
        this.fileWriterProvider = fileWriterProvider;
        this.repositoryProvider = repositoryProvider;
        this.timeProvider = timeProvider;
    }

    @Override // javax.inject.Provider
    public BackupGenerator get() {
        // Resolves the providers left to right on each call, so a provider that throws stops
        // construction before BackupGenerator is created and before any later provider is asked.
        return newInstance(this.contextProvider.get(), this.appDispatchersProvider.get(), this.authenticatorClientProvider.get(), this.encryptionContextProvider.get(), this.directoryReaderProvider.get(), this.fileDeleterProvider.get(), this.fileWriterProvider.get(), this.repositoryProvider.get(), this.timeProvider.get());
    }

    public static BackupGenerator_Factory create(Provider<Context> contextProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<AuthenticatorMobileClientInterface> authenticatorClientProvider, Provider<EncryptionContextProvider> encryptionContextProvider, Provider<DirectoryReader> directoryReaderProvider, Provider<FileDeleter> fileDeleterProvider, Provider<FileWriter> fileWriterProvider, Provider<BackupRepository> repositoryProvider, Provider<TimeProvider> timeProvider) {
        return new BackupGenerator_Factory(contextProvider, appDispatchersProvider, authenticatorClientProvider, encryptionContextProvider, directoryReaderProvider, fileDeleterProvider, fileWriterProvider, repositoryProvider, timeProvider);
    }

    /**
     * Takes already-resolved dependencies for callers outside the provider path and forwards them
     * positionally, so the parameter order must match the BackupGenerator constructor exactly.
     */
    public static BackupGenerator newInstance(Context context, AppDispatchers appDispatchers, AuthenticatorMobileClientInterface authenticatorMobileClientInterface, EncryptionContextProvider encryptionContextProvider, DirectoryReader directoryReader, FileDeleter fileDeleter, FileWriter fileWriter, BackupRepository backupRepository, TimeProvider timeProvider) {
        return new BackupGenerator(context, appDispatchers, authenticatorMobileClientInterface, encryptionContextProvider, directoryReader, fileDeleter, fileWriter, backupRepository, timeProvider);
    }
}
