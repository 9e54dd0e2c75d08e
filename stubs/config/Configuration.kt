// Stand-in for the monetization library's configuration: the legal page URLs by key.
package config

class Configuration {
  private val values = mapOf(
    PRIVACY_URL to "https://example.com/privacy",
    TERMS_URL to "https://example.com/terms"
  )

  fun get(key: String): String = values[key] ?: ""

  companion object {
    const val PRIVACY_URL = "privacy_url"
    const val TERMS_URL = "terms_url"
  }
}
