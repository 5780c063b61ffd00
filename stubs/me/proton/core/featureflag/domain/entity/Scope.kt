// Stand-in for the account library's feature flag scope, stored by constant name.
package me.proton.core.featureflag.domain.entity

enum class Scope { Unknown, Local, User, Global, Unleash }
