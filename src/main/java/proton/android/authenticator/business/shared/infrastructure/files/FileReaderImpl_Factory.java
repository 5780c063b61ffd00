/*
 * Supplies FileReaderImpl objects built from an AppDispatchers instance, a ContentResolver and a
 * Context, each taken from its own provider. The providers are captured by the constructor or by
 * the static create method and consulted only in get, so every get call resolves all three and
 * constructs a new reader.
 */
package proton.android.authenticator.business.shared.infrastructure.files;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers;

public final class FileReaderImpl_Factory implements Factory<FileReaderImpl> {
    private final Provider<AppDispatchers> appDispatchersProvider;
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<Context> contextProvider;

    public FileReaderImpl_Factory(Provider<AppDispatchers> appDispatchersProvider, Provider<ContentResolver> contentResolverProvider, Provider<Context> contextProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public FileReaderImpl get() {
        return newInstance(this.appDispatchersProvider.get(), this.contentResolverProvider.get(), this.contextProvider.get());
    }

    public static FileReaderImpl_Factory create(Provider<AppDispatchers> appDispatchersProvider, Provider<ContentResolver> contentResolverProvider, Provider<Context> contextProvider) {
        return new FileReaderImpl_Factory(appDispatchersProvider, contentResolverProvider, contextProvider);
    }

    /**
     * Bypasses the providers for callers that already hold the dependencies; the ContentResolver
     * is passed separately from the Context rather than taken from it here.
     */
    public static FileReaderImpl newInstance(AppDispatchers appDispatchers, ContentResolver contentResolver, Context context) {
        return new FileReaderImpl(appDispatchers, contentResolver, context);
    }
}
