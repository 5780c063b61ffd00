// Stand-in for the account library's PlansRepository: a type only; nothing here calls it.
package me.proton.core.plan.domain.repository

interface PlansRepository
