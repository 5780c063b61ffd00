// Stand-in for the account library's GetCurrentSubscription: a type only; nothing here calls it.
package me.proton.core.plan.domain.usecase

interface GetCurrentSubscription
