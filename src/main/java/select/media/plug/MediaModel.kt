package select.media.plug

import java.io.Serializable

/**
 * A picked file on the device.
 */
class MediaModel(val path: String) : Serializable
