package select.media.plug

import androidx.core.app.ActivityCompat
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * Asks for the permission to read pictures; the activity lists them once it is granted.
 */
class PermissionGrantListener(private val activity: PickerMediaActivity) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(PickerMediaActivity.readPermission()),
            PickerMediaActivity.REQUEST_PERMISSION
        )
    }
}
