// Stand-in for the account library's CoroutineScopeProvider: a type only; nothing here calls it.
package me.proton.core.util.kotlin

interface CoroutineScopeProvider
