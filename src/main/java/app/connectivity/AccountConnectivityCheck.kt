package app.connectivity

import app.connectivity.check.AccountStore

/** The account's connectivity check over the Ktor client, as DefinitionFactory2 builds it (its last case); nothing in the tree calls it. */
class AccountConnectivityCheck(val accountStore: AccountStore)
