package ir.dalrelio.resources.contracts

/**
 * A string key; its text is looked up when it is shown.
 */
data class MyStringResource(val key: String)
