// Stand-in for the ad SDK debug panel's actions: records the clicks.
package panel

class ActionsPanel {
  @JvmField val calls = mutableListOf<String>()

  fun onAdsCardClick() {
    calls += "onAdsCardClick"
  }

  fun onTerminateSessionClick() {
    calls += "onTerminateSessionClick"
  }
}
