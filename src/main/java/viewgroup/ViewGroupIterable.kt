package viewgroup

import android.view.View
import android.view.ViewGroup

/** Sequence over the direct child views of [viewGroup]. */
class ViewGroupIterable(@JvmField val viewGroup: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> {
        // Each call returns a new iterator, so the sequence can be traversed more than once.
        return ViewGroupIterator(viewGroup)
    }
}
