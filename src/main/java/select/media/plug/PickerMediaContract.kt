/*
 * Carries a PickerMediaParameter into PickerMediaActivity and turns what it returns into a
 * PickerMediaResult. resultIntent builds the intent the activity sends back, using the same
 * private keys that parseResult reads.
 */
package select.media.plug

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * isPicker is false when the picker closed without a choice.
 */
class PickerMediaResult(val isPicker: Boolean, val requestCode: Int, val resultData: List<MediaModel>)

class PickerMediaContract : ActivityResultContract<PickerMediaParameter, PickerMediaResult>() {

    override fun createIntent(context: Context, input: PickerMediaParameter): Intent =
        Intent(context, PickerMediaActivity::class.java).putExtra(PARAMETER, input)

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): PickerMediaResult {
        // With no intent, data is null and the request code falls back to 0. Any result other than
        // RESULT_OK, or an empty list, is reported as isPicker false with an empty list.
        val data = intent?.getSerializableExtra(RESULT_DATA) as? List<MediaModel>
        val requestCode = intent?.getIntExtra(REQUEST_CODE, 0) ?: 0
        return if (resultCode == Activity.RESULT_OK && !data.isNullOrEmpty()) {
            PickerMediaResult(true, requestCode, data)
        } else {
            PickerMediaResult(false, requestCode, emptyList())
        }
    }

    companion object {
        const val PARAMETER = "picker_media_parameter"
        private const val REQUEST_CODE = "picker_media_request_code"
        private const val RESULT_DATA = "picker_media_result_data"

        /**
         * The data is copied into an ArrayList because putExtra needs a Serializable value, and
         * the List interface is not one.
         */
        @JvmStatic
        fun resultIntent(requestCode: Int, data: List<MediaModel>): Intent =
            Intent().putExtra(REQUEST_CODE, requestCode).putExtra(RESULT_DATA, ArrayList(data))
    }
}
