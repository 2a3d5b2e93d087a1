/*
 * Shows a QMUI message dialog explaining the storage and photo permission before any request,
 * offering a cancel action and a grant action that receives the same activity.
 */
package select.media.plug

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class PermissionClickListener(private val activity: PickerMediaActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        QMUIDialog.MessageDialogBuilder(activity)
            .setTitle("使用该功能需要以下权限：")
            .setMessage("存储权限/照片权限说明:用于在选择本地" + activity.title + "场景中读取和写入相册和文件内容")
            .addAction("取消", PermissionCancelListener)
            .addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE, PermissionGrantListener(activity))
            .show()
    }
}
