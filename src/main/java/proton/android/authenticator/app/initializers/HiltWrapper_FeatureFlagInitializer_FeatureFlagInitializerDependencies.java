/*
 * Re-exposes FeatureFlagInitializer's dependency interface unchanged and declares nothing of its
 * own.
 */
package proton.android.authenticator.app.initializers;

public interface HiltWrapper_FeatureFlagInitializer_FeatureFlagInitializerDependencies extends FeatureFlagInitializer.FeatureFlagInitializerDependencies {
}
