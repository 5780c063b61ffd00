// Stand-in for the account library's ObservabilityManager: a type only; nothing here calls it.
package me.proton.core.observability.domain

interface ObservabilityManager
