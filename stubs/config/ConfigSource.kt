// Stand-in for the monetization library's remote-config sources.
package config

enum class ConfigSource(val id: String) {
  Default("default"),
  Firebase("firebase")
}
