// Stand-in for the account library's FeatureFlagLocalDataSource: a type only; nothing here calls it.
package me.proton.core.featureflag.domain.repository

interface FeatureFlagLocalDataSource
