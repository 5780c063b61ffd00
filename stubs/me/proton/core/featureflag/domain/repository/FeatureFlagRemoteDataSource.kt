// Stand-in for the account library's FeatureFlagRemoteDataSource: a type only; nothing here calls it.
package me.proton.core.featureflag.domain.repository

interface FeatureFlagRemoteDataSource
