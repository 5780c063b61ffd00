// Stand-in for the account library's FeatureFlagOverrider: a type only; nothing here calls it.
package me.proton.core.featureflag.domain

interface FeatureFlagOverrider
