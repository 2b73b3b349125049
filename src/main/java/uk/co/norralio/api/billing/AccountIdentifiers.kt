package uk.co.norralio.api.billing

/** The app's ids of the account a purchase is made for. */
data class AccountIdentifiers(val obfuscatedAccountId: String?, val obfuscatedProfileId: String?)
