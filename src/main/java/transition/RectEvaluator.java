/*
 * Moves each edge of a Rect linearly from start to end for an animator.
 */
package transition;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
  @Override
  public final Object evaluate(final float fraction,
                               final Object startValue,
                               final Object endValue) {
    final Rect start = (Rect) startValue;
    final Rect end = (Rect) endValue;

    // Scales each edge's delta and truncates toward zero. With left going from 0 to 10 at fraction
    // 0.55, left is 5. Each call returns a new Rect.
    final int left = start.left + (int) ((end.left - start.left) * fraction);
    final int top = start.top + (int) ((end.top - start.top) * fraction);
    final int right = start.right + (int) ((end.right - start.right) * fraction);
    final int bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);

    return new Rect(left, top, right, bottom);
  }
}
