/*
 * Writes each pending text from the shared view model into the editor, then clears it.
 */
package observers

import androidx.lifecycle.Observer
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment

/** Inserts the text at the editor's cursor as it is: the text watcher is off meanwhile, so it is not mapped again. */
class ComposeStateObserver(val fragment: ComposeFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val input = fragment.binding?.textInput ?: return
        // Null is the value this observer sets after inserting, so that second call stops here.
        if (value == null) return
        val editable = input.text ?: return
        input.removeTextChangedListener(fragment.textWatcher)
        // With no selection these read -1 and are clamped to 0, so the text goes at the start.
        val start = maxOf(input.selectionStart, 0)
        val end = maxOf(input.selectionEnd, 0)
        // Ordering the two ends handles a backward selection: start 5 and end 2 replace the range
        // 2 to 5, and equal ends simply insert.
        editable.replace(minOf(start, end), maxOf(start, end), value)
        input.addTextChangedListener(fragment.textWatcher)
        // consumed: a new view of the editor does not insert it again
        fragment.viewModel.state.value = null
    }
}
