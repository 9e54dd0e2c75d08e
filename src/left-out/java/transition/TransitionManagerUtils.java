/*
 * Runs delayed transitions on view groups. beginDelayedTransition puts a root into sceneRoots,
 * pauses transitions already running there and captures start values. A PreDrawStarter then waits
 * for the next pre-draw to capture end values and play. Running transitions per root sit in a
 * thread-local, weakly held map from getRunningTransitions, and each played transition removes
 * itself when it ends. endTransitions or a detach drops the pending root, and the pre-draw step
 * plays only if the root is still listed. A TransitionHolder stored in the root's tag lets
 * runTransition fire a scheduled end action.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import collection.CompactMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TransitionManagerUtils {
    // View tag id under which a TransitionHolder is stored
    private static final int TRANSITION = 2131362667;

    /**
     * Cloned whenever beginDelayedTransition receives null, so this shared instance is not played
     * directly.
     */
    public static final AutoTransition defaultTransition = new AutoTransition();

    /**
     * Each thread holds its own map, reached through a WeakReference. If that map is collected,
     * getRunningTransitions builds a fresh empty one.
     */
    public static final ThreadLocal<WeakReference<CompactMap<ViewGroup, ArrayList<Transition>>>> runningTransitions =
            new ThreadLocal<>();


    /**
     * Roots whose delayed transition waits for the next pre-draw. Being listed blocks a second
     * begin on the same root and decides whether onPreDraw plays.
     */
    public static final ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

    /**
     * Starts delayed transition by capturing values in the given container. Changes applied
     * to the layout of the given container will be animated with respect to given
     * {@link Transition}. You should call it just before you mutate the layout. It does nothing
     * if it's already called for given container or the container is not laid out yet.
     *
     * @param window       Root of the layout hierarchy to animate.
     * @param transition The transition to play. If null, {@link AutoTransition} will be used.
     * @see #endTransitions(ViewGroup)
     * @see #runTransition(ViewGroup, Transition)
     * @see ViewTreeObserver#addOnPreDrawListener(ViewTreeObserver.OnPreDrawListener)
     */
    public static void beginDelayedTransition(final ViewGroup window,
                                              Transition transition) {
        final ArrayList<ViewGroup> viewGroupsArray = sceneRoots;
        // Returns early for a root that is already pending or not yet laid out, so at most one
        // delayed transition is queued per root.
        if (viewGroupsArray.contains(window) || !window.isLaidOut()) return;
        viewGroupsArray.add(window);

        // Plays a clone rather than the passed-in object or the shared default.
        transition = transition != null ? transition.clone() : defaultTransition.clone();
        // Pauses the transitions already running on this root and captures start values before the
        // caller mutates the layout.
        runTransition(window, transition);
        // Clears the holder after runTransition had its chance to run the end action, so a later
        // runTransition on this root finds no holder.
        window.setTag(TRANSITION, null);
        if (transition != null) {
            final PreDrawStarter starter = new PreDrawStarter();
            starter.transition = transition;
            starter.sceneRoot = window;
            // The attach listener lets a detach before the next frame cancel the pending start.
            // The pre-draw listener plays it once the changed layout is ready to draw.
            window.addOnAttachStateChangeListener(starter);
            window.getViewTreeObserver().addOnPreDrawListener(starter);
        }
    }

    /**
     * Carries one pending transition to the next frame. Both fields must be set before it is
     * registered.
     */
    public static final class PreDrawStarter implements ViewTreeObserver.OnPreDrawListener,
            View.OnAttachStateChangeListener {
        public ViewGroup sceneRoot;
        public Transition transition;

        @Override
        public final boolean onPreDraw() {
            final ViewGroup sceneRoot = this.sceneRoot;
            final ViewTreeObserver observer = sceneRoot.getViewTreeObserver();
            // Unregisters from both sources first, so this runs at most once per begin.
            observer.removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);

            // If endTransitions or a detach already removed the root, the transition is dropped.
            // Returning true lets the frame draw in either case.
            if (!sceneRoots.remove(sceneRoot)) {
                return true;
            }

            // Add to running list, handle end to remove it
            final CompactMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                    getRunningTransitions();
            ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);

            ArrayList<Transition> previousRunningTransitions = null;

            // Snapshots transitions already running so they can be resumed after the new one is
            // registered. The copy is not touched when end listeners edit the live list.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            final Transition transition = this.transition;
            currentTransitions.add(transition);

            // When the transition ends, removes it from its root's list in the map captured here
            // and unregisters itself, so it fires once.
            transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    final ViewGroup sceneRoot1 =
                            PreDrawStarter.this.sceneRoot;
                    ArrayList<Transition> currentTransitions1 =
                            runningTransitions.get(sceneRoot1);
                    currentTransitions1.remove(transition);
                    transition.removeListener(this);
                }
            });

            // Capture current values
            transition.captureValues(sceneRoot, false);

            // End values were captured just above with false. Transitions paused by runTransition
            // at begin now resume, then the new transition plays.
            if (previousRunningTransitions != null) {
                for (Transition runningTransition : previousRunningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }
            transition.playTransition(sceneRoot);

            return true;
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            // A detach before the pre-draw unregisters the starter and drops the pending root. It
            // resumes whatever runTransition paused and clears the captured values of the
            // transition that never played.
            final ViewGroup sceneRoot = this.sceneRoot;
            final ViewTreeObserver observer = sceneRoot.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);

            sceneRoots.remove(sceneRoot);
            final ArrayList<Transition> currentTransitions =
                    getRunningTransitions().get(sceneRoot);
            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (Transition runningTransition : currentTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }
            transition.clearValues(true);
        }
    }

    /**
     * Ends all pending and ongoing transitions on the specified scene root.
     *
     * @param sceneRoot The root of the View hierarchy to end the transition on.
     * @see #beginDelayedTransition(ViewGroup, Transition)
     */
    public static void endTransitions(ViewGroup sceneRoot) {
        // Removing the root first makes any pending PreDrawStarter skip playing.
        sceneRoots.remove(sceneRoot);
        ArrayList<Transition> runningTransitions =
                getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && !runningTransitions.isEmpty()) {
            // Walks a copy from the end, most recent first, because forceToEnd may fire end
            // listeners that remove entries from the live list.
            ArrayList<Transition> copy = new ArrayList<>(runningTransitions);
            for (int i = copy.size() - 1; i >= 0; i--) {
                Transition transition = copy.get(i);
                transition.forceToEnd(sceneRoot);
            }
        }
    }

    public static CompactMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        // Creates the map lazily. The first call on a thread stores and returns a new empty map,
        // and later calls return that same map while it stays reachable.
        WeakReference<CompactMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
                TransitionManagerUtils.runningTransitions.get();
        if (runningTransitions != null) {
            CompactMap<ViewGroup, ArrayList<Transition>> transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        CompactMap<ViewGroup, ArrayList<Transition>> transitions =
                new CompactMap<>();
        TransitionManagerUtils.runningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }

    /**
     * Pauses every transition running on the root and captures start values when transition is
     * non-null. It then runs the holder's end action if the root's holder still matches the one on
     * its div view.
     */
    public static void runTransition(ViewGroup sceneRoot, Transition transition) {
        CompactMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                getRunningTransitions();
        ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0) {
            for (Transition aTransition : currentTransitions) {
                aTransition.pause(sceneRoot);
            }
        }
        // Capture current values
        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }

        final TransitionHolder holder = (TransitionHolder) sceneRoot.getTag(TRANSITION);

        if (holder != null) {

            final View view = holder.divView;
            final TransitionHolder savedHolder = (TransitionHolder) view.getTag(TRANSITION);

            // Identity check: the end action runs only while the div view's tag points back to
            // this same holder, so a stale holder left on the root does nothing.
            if (savedHolder == holder) {

                final callbacks.EndCallback onEndAction = holder.onEndAction;
                if (onEndAction != null) {
                    onEndAction.run();
                }
            }
        }
    }
}
