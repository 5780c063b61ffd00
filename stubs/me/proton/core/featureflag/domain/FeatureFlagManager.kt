// Stand-in for the account library's FeatureFlagManager: a type only; nothing here calls it.
package me.proton.core.featureflag.domain

interface FeatureFlagManager
