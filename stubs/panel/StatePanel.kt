// Stand-in for the ad SDK debug panel's state: a holder of an immutable state.
package panel

class StatePanel {
  data class State(val debugEnabled: Boolean = false)

  class StateHolder {
    var state = State()
      private set

    fun update(newState: State) {
      state = newState
    }
  }

  val stateHolder = StateHolder()
}
