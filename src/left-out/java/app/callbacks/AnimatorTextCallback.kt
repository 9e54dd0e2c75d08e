package app.callbacks

import android.animation.Animator

/**
 * Callback whose work is picked by [kind]: 0 stores a text layout result in the captured
 * holder, 1 adds a restyled copy of the node's current layout result to a list,
 * anything else cancels the captured animator.
 */
class AnimatorTextCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(args: Any?): Any? {
        return when (kind) {
            0 -> { // stores the layout result in the holder's state, if there is a holder
                val result = args as I0.e0_2
                // A null holder skips the store, but a target of any other type still throws.
                val holder = target as L.G_2?
                if (holder != null) {
                    holder.a.value = result
                }
                Unit
            }
            1 -> { // adds a copy of the current layout result with the node's style and an unspecified color
                @Suppress("UNCHECKED_CAST")
                val it = args as MutableList<Any?>
                val node = target as androidx.compose.foundation.text.modifiers.b_2
                val n = node.t1().n
                // The returned flag tells the caller whether a copy was added. With no current
                // result it is false and the list is left unchanged.
                val replace = n != null
                if (replace) {
                    val unused = n!!.a
                    val unused1 = unused.a
                    val unused2 = unused.c
                    val unused3 = unused.d
                    val unused4 = unused.e
                    val unused5 = unused.f
                    val unused6 = unused.g
                    val unused7 = unused.h
                    val unused8 = unused.i
                    val unused9 = unused.j
                    // Every input field except the second is copied as is. Only the style is
                    // rebuilt, from node.q with color h0.C_2.h.
                    val newLayoutInput = I0.d0_2(
                        unused1,
                        I0.h0_2.c(node.q, h0.C_2.h, 0L, null, null, null, null, 0L, null, 0L, null, null, 0, 0, 0L, 16777214),
                        unused2,
                        unused3,
                        unused4,
                        unused5,
                        unused6,
                        unused7,
                        unused8,
                        unused9
                    )
                    // Both interval values come from n unchanged, so the copy differs from the
                    // current result only in styling.
                    val newIntervals = n.b
                    val newRemIntervals = n.c
                    val newResult = I0.e0_2(newLayoutInput, newIntervals, newRemIntervals)
                    it.add(newResult)
                }
                replace
            }
            else -> { // cancels the animator
                val animator = target as Animator
                animator.cancel()
                Unit
            }
        }
    }
}
