// Stand-in for the account library's EnvironmentConfigFieldProvider: a type only; nothing here calls it.
package me.proton.core.configuration.entity

interface EnvironmentConfigFieldProvider
