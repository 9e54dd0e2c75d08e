package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the main screen's fragments. */
class FontViewModel : ViewModel() {
    /** Text to insert into the editor at its cursor; null once inserted. */
    val state = MutableLiveData<String?>()

    /** The last saved text: the saved texts have changed. */
    val decorations = MutableLiveData<String>()
}
