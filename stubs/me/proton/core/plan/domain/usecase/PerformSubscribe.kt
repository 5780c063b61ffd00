// Stand-in for the account library's PerformSubscribe: a type only; nothing here calls it.
package me.proton.core.plan.domain.usecase

interface PerformSubscribe
