/*
 * Reads a PickerMediaParameter from the intent, lists image paths from MediaStore in a
 * three-column grid, and on a tap returns that one item through PickerMediaContract.resultIntent
 * with the caller's request code. loadMedia() is the single place that checks the read permission.
 * It toggles btn_permission and fills the adapter, and it runs from onCreate and again after any
 * answer to REQUEST_PERMISSION, whether granted or not.
 */
package select.media.plug

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtatra.king.alarmclock.R
import kotlinx.android.synthetic.main.activity_picker_media.*

/**
 * Lists the device's pictures, newest first, and returns the one tapped. Without the permission to
 * read them it shows a button that asks for it.
 */
class PickerMediaActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_PERMISSION = 1001

        /**
         * On API 33 and later, images need READ_MEDIA_IMAGES; older versions use
         * READ_EXTERNAL_STORAGE.
         */
        fun readPermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private lateinit var parameter: PickerMediaParameter
    private val adapter = MediaAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picker_media)
        // A missing extra, or one of another type, falls back to a picture request with request
        // code 0.
        parameter = intent.getSerializableExtra(PickerMediaContract.PARAMETER) as? PickerMediaParameter
            ?: PickerMediaParameter().picture()
        title = parameter.mediaName
        topBar.run {
            setTitle("选择" + parameter.mediaName)
            addLeftBackImageButton().setOnClickListener { onBackPressed() }
        }
        btn_permission.setOnClickListener(PermissionClickListener(this))
        rv_media.layoutManager = GridLayoutManager(this, 3)
        rv_media.adapter = adapter
        adapter.setEmptyView(R.layout.empty_view)
        // The single tapped item is wrapped in a list because the contract carries results as a
        // list.
        adapter.setOnItemClickListener { _, _, position ->
            setResult(
                Activity.RESULT_OK,
                PickerMediaContract.resultIntent(parameter.requestCode, listOf(adapter.getItem(position)))
            )
            finish()
        }
        loadMedia()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission is re-checked instead of reading grantResults, so a denial simply leaves
        // the button showing.
        if (requestCode == REQUEST_PERMISSION) loadMedia()
    }

    private fun loadMedia() {
        val granted = checkSelfPermission(readPermission()) == PackageManager.PERMISSION_GRANTED
        btn_permission.visibility = if (granted) View.GONE else View.VISIBLE
        if (!granted) return
        val media = mutableListOf<MediaModel>()
        // Column 0 is DATA, the only column in the projection. A null cursor leaves the list
        // empty, and the adapter then shows its empty view.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) media.add(MediaModel(cursor.getString(0)))
        }
        adapter.setNewInstance(media)
    }

    private class MediaAdapter : BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_picker_media) {
        override fun convert(holder: BaseViewHolder, item: MediaModel) {
            Glide.with(holder.itemView).load(item.path).into(holder.getView<ImageView>(R.id.iv_media))
        }
    }
}
