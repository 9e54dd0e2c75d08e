package transition;

import actions.EndAction;

/**
 * Transition listener to perform action on transition end and nothing more
 */
public final class TransitionEndAction implements Transition.Listener {
  /**
   * Only onTransitionEnd runs the action. Start, cancel, pause and resume are empty, so cancelling
   * on its own never runs it.
   */
  public final EndAction action;

  /**
   * @param action action to be performed on transition end
   */
  public TransitionEndAction(final EndAction action) {
    this.action = action;
  }

  @Override
  public final void onTransitionEnd(final Transition transition) {
    // Runs once for each end notification, so a transition that ends twice runs the action twice.
    action.run();
  }

  @Override
  public final void onTransitionStart(final Transition transition) {
    //do nothing
  }

  @Override
  public final void onTransitionCancel(final Transition transition) {
    //do nothing
  }

  @Override
  public final void onTransitionPause(final Transition transition) {
    //do nothing
  }

  @Override
  public final void onTransitionResume(final Transition transition) {
    //do nothing
  }
}
