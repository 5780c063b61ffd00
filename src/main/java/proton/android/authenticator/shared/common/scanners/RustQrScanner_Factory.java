/*
 * Builds RustQrScanner objects for Dagger: the factory holds three providers, and each get() call
 * pulls one value from every provider and hands them, in constructor order, to newInstance.
 */
package proton.android.authenticator.shared.common.scanners;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import proton.android.authenticator.commonrust.QrCodeScannerInterface;
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers;

public final class RustQrScanner_Factory implements Factory<RustQrScanner> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<QrCodeScannerInterface> qrCodeScannerProvider;

  public RustQrScanner_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<QrCodeScannerInterface> qrCodeScannerProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.qrCodeScannerProvider = qrCodeScannerProvider;
  }

  @Override
  public RustQrScanner get() {
    // All three providers are resolved again on every call, and newInstance always constructs a
    // new object, so this factory caches nothing itself.
    return newInstance(appDispatchersProvider.get(), contentResolverProvider.get(), qrCodeScannerProvider.get());
  }

  /**
   * Only wraps the given providers; no provider is resolved until get() is called.
   */
  public static RustQrScanner_Factory create(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<QrCodeScannerInterface> qrCodeScannerProvider) {
    return new RustQrScanner_Factory(appDispatchersProvider, contentResolverProvider, qrCodeScannerProvider);
  }

  /**
   * Builds directly from values already in hand, skipping the providers; the argument order has to
   * match the RustQrScanner constructor.
   */
  public static RustQrScanner newInstance(AppDispatchers appDispatchers,
      ContentResolver contentResolver, QrCodeScannerInterface qrCodeScanner) {
    return new RustQrScanner(appDispatchers, contentResolver, qrCodeScanner);
  }
}
