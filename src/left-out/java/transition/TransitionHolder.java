package transition;

import android.view.View;

import callbacks.EndCallback;

import com.yandex.div.core.view2.Div2View;

/**
 * Holder stored under the transition tag of a scene root.
 */
public final class TransitionHolder {

  /**
   * Div view whose transition tag must point back to this holder.
   */
  public Div2View divView;

  /**
   * runTransition never reads this field. It checks divView instead.
   */
  public View view;

  /**
   * Scheduled action to be run when a new transition is started (if any).
   */
  public EndCallback onEndAction;
}
