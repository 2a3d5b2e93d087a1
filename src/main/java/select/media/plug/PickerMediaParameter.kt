package select.media.plug

import java.io.Serializable

/**
 * What the picker is asked for: the kind of media, named in its title, and the request code that
 * comes back with the result.
 */
class PickerMediaParameter : Serializable {
    var mediaName = ""
        private set
    var requestCode = 0
        private set

    fun picture() = apply { mediaName = "图片" }

    fun requestCode(code: Int) = apply { requestCode = code }
}
