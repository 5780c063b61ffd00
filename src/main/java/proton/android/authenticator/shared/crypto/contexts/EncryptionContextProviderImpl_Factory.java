/*
 * Creates EncryptionContextProviderImpl objects for Dagger from a Context, a KeyStoreCrypto and
 * AppDispatchers. Each get() call reads all three providers and passes the values, in constructor
 * order, to newInstance.
 */
package proton.android.authenticator.shared.crypto.contexts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.proton.core.crypto.common.keystore.KeyStoreCrypto;

import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers;

public final class EncryptionContextProviderImpl_Factory implements Factory<EncryptionContextProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyStoreCrypto> keyStoreCryptoProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public EncryptionContextProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStoreCrypto> keyStoreCryptoProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreCryptoProvider = keyStoreCryptoProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public EncryptionContextProviderImpl get() {
    // Every call makes a new EncryptionContextProviderImpl from fresh provider results; this class
    // keeps no single shared instance.
    return newInstance(contextProvider.get(), keyStoreCryptoProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public static EncryptionContextProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStoreCrypto> keyStoreCryptoProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new EncryptionContextProviderImpl_Factory(contextProvider, keyStoreCryptoProvider, appDispatchersProvider);
  }

  /**
   * Lets callers that already hold the three values build the object without providers; the
   * parameter order must follow the constructor.
   */
  public static EncryptionContextProviderImpl newInstance(Context context,
      KeyStoreCrypto keyStoreCrypto, AppDispatchers appDispatchers) {
    return new EncryptionContextProviderImpl(context, keyStoreCrypto, appDispatchers);
  }
}
