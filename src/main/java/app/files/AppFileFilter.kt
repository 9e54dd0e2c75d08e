package app.files

import text.StringUtil
import java.io.File
import java.io.FilenameFilter

// Accepts file names by one of several fixed rules, chosen by kind.
class AppFileFilter(val kind: Int) : FilenameFilter {
    /**
     * Only name is checked; a null name throws NullPointerException in every kind.
     */
    override fun accept(file: File?, name: String?): Boolean =
        when (kind) {
            0 -> name!!.startsWith(".ae")
            1 -> name!!.startsWith("event") && !name.endsWith("_")
            else -> StringUtil.endsWith(name!!, ".log")
        }
}
