package transition;

import android.graphics.Path;

/**
 * Object to build animation path
 */
public abstract class PathProvider {
  /**
   * Creates animation path from [startX, startY] to [endX, endY].
   *
   * @param startX start x coordinate
   * @param startY start y coordinate
   * @param endX   end x coordinate
   * @param endY   end y coordinate
   * @return animation path
   */
  public abstract Path createPath(final float startX, final float startY,
                                  final float endX, final float endY);
}
