/*
 * Walks a view group's children by position and reads the live child count at each step.
 */
package viewgroup

import android.view.View
import android.view.ViewGroup

/** The children of [viewGroup] in order; removing one goes through the group. */
class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < viewGroup.childCount

    override fun next(): View = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    /**
     * Stepping index back means the next call returns the child that moved into the removed slot.
     */
    override fun remove() = viewGroup.removeViewAt(--index)
}
