// Stand-in for the generated injector of the account library's ProtonMetadataInput, which has nothing to inject.
package me.proton.core.challenge.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ProtonMetadataInput_GeneratedInjector {
  void injectProtonMetadataInput(ProtonMetadataInput protonMetadataInput);
}
