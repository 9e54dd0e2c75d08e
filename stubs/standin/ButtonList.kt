// Shared by the stand-in screens of stubs/ (not a stand-in itself): their plain content, a vertical
// list with one button for each of the app's handlers that names the screen as its target.
package standin

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

fun buttonList(context: Context, buttons: List<Pair<String, View.OnClickListener>>): LinearLayout =
  LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    for ((label, listener) in buttons) addView(Button(context).apply { text = label; setOnClickListener(listener) })
  }
