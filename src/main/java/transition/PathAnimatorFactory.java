package transition;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public final class PathAnimatorFactory {
  /**
   * Gets animator that animates property using given animation path
   *
   * @param target   target animated object
   * @param property property to animate along specified path
   * @param path     animation path
   * @param <T>      type of animated object
   * @param <V>      type of animated property
   * @return animator that animates property along specified path
   */
  public static <T, V> ObjectAnimator createPathAnimator(final T target,
                                                         final Property<T, V> property,
                                                         final Path path) {

    // With a null converter the path yields PointF values, so the property must accept PointF
    // whatever V is declared as.
    return ObjectAnimator.ofObject(target, property, null, path);
  }
}
