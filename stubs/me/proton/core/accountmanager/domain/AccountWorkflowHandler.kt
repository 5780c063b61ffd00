// Stand-in for the account library's AccountWorkflowHandler: a type only; nothing here calls it.
package me.proton.core.accountmanager.domain

interface AccountWorkflowHandler
