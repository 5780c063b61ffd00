// Stand-in for the account library's FeatureFlagWorkerManager: a type only; nothing here calls it.
package me.proton.core.featureflag.domain

interface FeatureFlagWorkerManager
