package transition;

/**
 * Empty implementation of the {@link Transition.Listener} callbacks so that subclasses of
 * {@link TransitionListenerAdapter} need not override all of them. This allows them
 * to implement only the method(s) they are interested in.
 */
public class TransitionListenerAdapter implements Transition.Listener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
