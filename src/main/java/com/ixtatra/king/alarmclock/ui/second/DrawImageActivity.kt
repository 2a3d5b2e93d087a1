/*
 * Opens an image from a file path and lets the user paint on it or place a text sticker, then
 * merges that overlay into a new bitmap that becomes the main image. Glide loads the file into
 * mBitmap, and the undo controller is told about each new main bitmap. A bottom tab sets mMode and
 * slides in the matching panel. On confirm, a worker thread asks loadCompose for a mutable copy of
 * mBitmap and the inverse display matrix, draws the overlay, and returns to the UI thread to swap
 * the result in. Saving needs storage permission and runs in adCloseCallBack, which writes a PNG
 * and records its path in a MyModel.
 */
package com.ixtatra.king.alarmclock.ui.second

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.ixtatra.king.alarmclock.R
import com.ixtatra.king.alarmclock.ad.AdActivity
import com.ixtatra.king.alarmclock.adapter.ColorAdapter
import com.ixtatra.king.alarmclock.adapter.EditImageTabAdapter
import com.ixtatra.king.alarmclock.adapter.GraffitiColorAdapter
import com.ixtatra.king.alarmclock.adapter.TypefaceAdapter
import com.ixtatra.king.alarmclock.model.MyModel
import com.ixtatra.king.alarmclock.util.ImageUtils
import com.ixtatra.king.alarmclock.util.MyPermissionsUtils
import com.ixtatra.king.alarmclock.util.RedoUndoController
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_draw_image.*
import org.jetbrains.anko.startActivity
import select.media.plug.PickerMediaContract
import select.media.plug.PickerMediaParameter

class DrawImageActivity : AdActivity() {
    companion object {
        /**
         * Intent extra read in initBottomTab to open a panel at start; if it is absent, the mode
         * is MODE_NONE.
         */
        public const val MODE_INDEX = "mode_index"

        /**
         * MODE_PAINT and MODE_TEXT equal a bottom tab position plus one, so their values must
         * follow the icon order in initBottomTab. No tab produces MODE_BG; it reaches mMode only
         * through the intent extra.
         */
        public const val MODE_NONE = 0
        public const val MODE_PAINT = 1
        public const val MODE_TEXT = 2
        public const val MODE_BG = 3

        private const val FILE_PATH = "file_path"

        /**
         * A null context makes this do nothing. No MODE_INDEX is passed, so an activity started
         * here opens with MODE_NONE.
         */
        fun show(context: Context?, path: String) {
            context?.startActivity<DrawImageActivity>(FILE_PATH to path)
        }
    }

    /**
     * Replaced by the picker's result when the user chooses a different background image.
     */
    private var mPath = ""
    /**
     * Set by the tabs and reset by hideOp; doOnBackPressed branches on it.
     */
    private var mMode = MODE_NONE

    /**
     * Must exist before loadImage, because the Glide callback calls switchMainBit. onDestroy
     * checks isInitialized because init can finish before creating it.
     */
    private lateinit var mRedoUndoController: RedoUndoController

    /**
     * Registered at the end of init and null until then, so launch sites call it with ?.
     */
    var pickerMedia: ActivityResultLauncher<PickerMediaParameter>? = null

    /**
     * Last composed result, written on the worker thread and read inside runOnUiThread.
     */
    var mCurrentBitmap: Bitmap? = null
    /**
     * Every composition copies this, and saving writes it. It stays unset until the first Glide
     * load completes.
     */
    lateinit var mBitmap: Bitmap


    override fun getContentViewId(): Int {
        return R.layout.activity_draw_image
    }

    override fun init() {
        // A missing extra becomes "", so the single emptiness check handles both cases.
        mPath = intent.getStringExtra(FILE_PATH) ?: ""
        if (mPath.isNullOrEmpty()) {
            finish()
            return
        }
        initTopBar()
        mRedoUndoController = RedoUndoController(this, redo_undo_panel)
        loadImage()
        initBottomTab()


        // Both launch sites use requestCode 1. The first picked item's path replaces mPath, and
        // the image is loaded again, which also registers it with the undo controller.
        pickerMedia = registerForActivityResult(PickerMediaContract()) { result ->
            if (result.isPicker) {
                if (result.requestCode == 1) {
                    mPath = result.resultData[0].path
                    loadImage()
                }
            }
        }
    }


    /**
     * Glide decodes off the main thread and delivers onResourceReady on it. The controller
     * receives mBitmap, the reference setImageBitmap has just stored, not Glide's own bitmap.
     */
    private fun loadImage() {
        Glide.with(this)
            .asBitmap()
            .load(mPath)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    setImageBitmap(bitmap)
                    mRedoUndoController.switchMainBit(mBitmap)
                }

                // Nothing to release here; the activity keeps its own mBitmap reference.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun initTopBar() {


        topBar.run {
            setTitle("绘画")
            addLeftBackImageButton().setOnClickListener { onBackPressed() }
            addRightImageButton(R.mipmap.draw_complete, R.id.top_bar_right_image).run {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // With permission granted, this only shows the ad; the save itself happens in
                // adCloseCallBack. Without it, the dialog opens the permission settings page, and
                // nothing retries the save, so the user must tap again.
                setOnClickListener {
                    if (XXPermissions.isGranted(
                            mContext,
                            Permission.WRITE_EXTERNAL_STORAGE,
                        )
                    ) {
                        showVideoAd()
                    } else {
                        QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle("使用该功能需要以下权限：")
                            .setMessage("存储权限/照片权限说明:用于在保存绘画作品场景中读取和写入相册和文件内容")
                            .addAction("取消") { dialog, _ -> dialog.dismiss() }
                            .addAction(
                                0,
                                "授权",
                                QMUIDialogAction.ACTION_PROP_NEGATIVE
                            ) { dialog, _ ->
                                XXPermissions.startPermissionActivity(
                                    mContext,
                                    Permission.WRITE_EXTERNAL_STORAGE
                                )
                                dialog.dismiss()
                            }.show()
                    }
                }
            }
        }


    }

    private fun initBottomTab() {
        // Icon order fixes the mode numbers: index 0 gives MODE_PAINT and index 1 gives MODE_TEXT.
        val data = mutableListOf<Int>().apply {
            add(R.mipmap.draw_edit_image_graffiti)
            add(R.mipmap.draw_edit_image_text)
        }
        val tabAdapter = EditImageTabAdapter(data)
        tabAdapter.setOnItemClickListener { _, _, position ->
            mMode = position + 1
            showOp(mMode)
        }
        recycler_edit_image_tab.layoutManager = GridLayoutManager(this, 2)
        recycler_edit_image_tab.adapter = tabAdapter

        // The panel listeners must be in place before showOp can open a panel.
        initOp()
        mMode = intent.getIntExtra(MODE_INDEX, MODE_NONE)

        // Posted so the initial panel opens after init returns and the view is attached.
        image_edit.post {
            showOp(mMode)
        }
        // Opens the picker flow without changing mMode.
        qib_add.setOnClickListener {
            showOp(MODE_BG)
        }
    }

    private fun initOp() {
        initGraffiti()
        initText()
    }


    /**
     * MODE_NONE and unknown values do nothing. For MODE_BG, either storage permission is enough to
     * launch the picker. Otherwise the dialog's grant action asks for MANAGE_EXTERNAL_STORAGE and
     * passes a callback that launches the picker.
     */
    private fun showOp(mode: Int) {
        when (mode) {
            MODE_PAINT -> {
                paint_panel.visibility = View.VISIBLE
                showOp(cl_graffiti)
            }
            MODE_TEXT -> {
                text_sticker_panel.visibility = View.VISIBLE
                showOp(cl_text)
            }

            MODE_BG -> {
                if (XXPermissions.isGranted(
                        mContext,
                        Permission.MANAGE_EXTERNAL_STORAGE
                    ) || XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    pickerMedia?.launch(PickerMediaParameter().picture().requestCode(1))
                } else {
                    QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在选取本地图片作画场景中读取和写入相册和文件内容")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
                            MyPermissionsUtils.requestPermissionsTurn(mActivity, {
                                pickerMedia?.launch(PickerMediaParameter().picture().requestCode(1))
                            }, Permission.MANAGE_EXTERNAL_STORAGE)
                            dialog.dismiss()
                        }.show()
                }
            }
        }
    }

    /**
     * Resetting the view to mBitmap discards any preview left from an earlier panel. Before the
     * first image has loaded there is none, and the load shows the image itself.
     */
    private fun showOp(view: View) {
        if (::mBitmap.isInitialized) image_edit.setImageBitmap(mBitmap)
        // Freezes the display matrix while a panel is open, because loadCompose reads that matrix
        // at confirm time to place the overlay on the image.
        image_edit.setScaleEnabled(false)
        // Turned off here and back on in hideOp, so undo and redo are unavailable while a panel is
        // open.
        mRedoUndoController.updateEnabled(false)
        QMUIViewHelper.slideIn(view, 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
    }

    /**
     * Reverses showOp and resets mMode so a later back press takes the exit path. Callers hide
     * their own overlay view: graffiti close sets paint_panel to GONE, and resetText hides the
     * text panel.
     */
    fun hideOp(view: View) {
        mMode = MODE_NONE
        image_edit.visibility = View.VISIBLE

        image_edit.setScaleEnabled(true)
        mRedoUndoController.updateEnabled(true)
        QMUIViewHelper.slideOut(view, 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
    }

    private fun initGraffiti() {
        seekbar_graffiti.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The width is applied only on release, and only to whichever tool, pen or eraser, is
            // active.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (paint_panel.isEraser) {
                    // The slider starts at a width of 10, so progress 0 gives 10f and progress 30
                    // gives 40f. The pen and eraser buttons below subtract the same 10, and all
                    // three places must stay in step.
                    paint_panel.eraserWidth = seekbar_graffiti.progress.toFloat() + 10f
                } else {
                    paint_panel.paintWidth = seekbar_graffiti.progress.toFloat() + 10f
                }
            }
        })

        val colorAdapter = GraffitiColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (colorAdapter.updateCheckPosition(position)) {
                paint_panel.setColor(colorAdapter.getItem(position).toInt())
            }
        }

        recycler_graffiti_color.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recycler_graffiti_color.adapter = colorAdapter
        (recycler_graffiti_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The pen starts selected. Both tool buttons ignore clicks when already selected.
        // Switching tools moves the slider to that tool's stored width; for example, paintWidth 25
        // gives progress 15.
        qib_graffiti_p.run {
            isSelected = true
            setOnClickListener {
                if (!isSelected) {
                    isSelected = true
                    qib_graffiti_p.setImageResource(R.mipmap.draw_graffiti_p_s)
                    qib_graffiti_e.isSelected = false
                    qib_graffiti_e.setImageResource(R.mipmap.draw_graffiti_e)
                    paint_panel.isEraser = false
                    seekbar_graffiti.progress = paint_panel.paintWidth.toInt() - 10
                }
            }
        }
        qib_graffiti_e.run {
            setOnClickListener {
                if (!isSelected) {
                    qib_graffiti_p.isSelected = false
                    qib_graffiti_p.setImageResource(R.mipmap.draw_graffiti_p)
                    qib_graffiti_e.isSelected = true
                    qib_graffiti_e.setImageResource(R.mipmap.draw_graffiti_e_s)

                    paint_panel.isEraser = true
                    seekbar_graffiti.progress = paint_panel.eraserWidth.toInt() - 10
                }
            }
        }

        // Leaves without composing, so mBitmap stays unchanged.
        qib_graffiti_close.setOnClickListener {
            paint_panel.visibility = View.GONE
            hideOp(cl_graffiti)
        }
        qib_graffiti_sure.setOnClickListener {
            doGraffiti()
        }
    }

    /**
     * Only the scale and translation entries of the inverse matrix are used; skew and rotation are
     * ignored, and the translation is truncated to Int. For example, an image shown at scale 0.5
     * with offset (100,40) gives an inverse with scale 2 and translation (-200,-80). A paint pixel
     * at view point (300,140) then lands at image point (400,200).
     */
    private fun doGraffiti() {
        showLoadingC("正在创作...")

        thread {
            loadCompose { canvas, m, resultBit ->
                val values = FloatArray(9)
                m.getValues(values)
                val transX = values[2].toInt()
                val transY = values[5].toInt()
                val scaleX = values[0]
                val scaleY = values[4]
                canvas.save()
                canvas.translate(transX.toFloat(), transY.toFloat())
                canvas.scale(scaleX, scaleY)
                // The paint layer's pixels are treated as view coordinates and mapped through the
                // transform above.
                if (paint_panel.paintBit != null)
                    canvas.drawBitmap(
                        paint_panel.paintBit!!,
                        0F,
                        0F,
                        null
                    )
                canvas.restore()
                mCurrentBitmap = resultBit
                // View and bitmap changes go back to the UI thread. changeMainBitmap also pushes
                // an undo step.
                runOnUiThread {
                    hideLoading()
                    changeMainBitmap(mCurrentBitmap, true)
                    paint_panel.visibility = View.GONE
                    hideOp(cl_graffiti)
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, which is a worker thread in both callers. copy()
     * always returns a new mutable ARGB_8888 bitmap, so drawing never touches mBitmap, and doNext
     * draws directly into that copy.
     */
    fun loadCompose(doNext: (Canvas, Matrix, Bitmap) -> Unit) {
        val m = image_edit.imageViewMatrix
        val resultBit = Bitmap.createBitmap(mBitmap).copy(Bitmap.Config.ARGB_8888, true)

        val cv = Canvas(resultBit)
        val values = FloatArray(9)
        m.getValues(values)
        // 取显示矩阵的逆矩阵，把视图坐标映射回原图坐标
        val inverse = Matrix()
        inverse.setValues(Matrix3(values).inverseMatrix().values)
        doNext(cv, inverse, resultBit)
    }

    private fun initText() {
        // Index 0 is the default-font label, and the other entries are asset paths
        // "typeface/<name>". If assets.list returns null, only the default remains.
        val typefaceList = mutableListOf<String>()
        typefaceList.add("默认字体")
        assets.list("typeface")?.forEach {
            typefaceList.add("typeface/$it")
        }
        val typefaceAdapter = TypefaceAdapter(typefaceList)
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            if (typefaceAdapter.updateCheckPosition(position)) {
                text_sticker_panel.setTypeface(typefaceAdapter.getTypeface(position))
            }
        }

        recycler_text_typeface.layoutManager = LinearLayoutManager(this)
        recycler_text_typeface.adapter = typefaceAdapter
        (recycler_text_typeface.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        val colorAdapter = ColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (colorAdapter.updateCheckPosition(position)) {
                text_sticker_panel.setTextColor(colorAdapter.getItem(position).toInt())
            }
        }
        // The text colours are laid out in 8 columns.
        recycler_text_color.layoutManager = GridLayoutManager(this, 8)
        recycler_text_color.adapter = colorAdapter
        (recycler_text_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The font and colour tabs are mutually exclusive. Each switch repaints both tabs'
        // gradients and swaps which list is visible; INVISIBLE keeps the hidden list's layout
        // space.
        qtv_text_typeface.run {
            isSelected = true
            setTextColor(this)
            setOnClickListener {
                if (!isSelected) {
                    isSelected = true
                    qtv_text_color.isSelected = false
                    setTextColor(qtv_text_typeface)
                    setTextColor(qtv_text_color)
                    recycler_text_typeface.visibility = View.VISIBLE
                    recycler_text_color.visibility = View.INVISIBLE
                }
            }
        }

        qtv_text_color.setOnClickListener {
            if (!qtv_text_color.isSelected) {
                qtv_text_typeface.isSelected = false
                qtv_text_color.isSelected = true
                setTextColor(qtv_text_typeface)
                setTextColor(qtv_text_color)
                recycler_text_typeface.visibility = View.INVISIBLE
                recycler_text_color.visibility = View.VISIBLE
            }
        }

        // Discards the sticker and shows mBitmap again, dropping any preview.
        qib_text_close.setOnClickListener {
            resetText()
            image_edit.setImageBitmap(mBitmap)
        }


        qib_text_sure.setOnClickListener {
            applyText()
        }


        // Every edit is copied into the sticker as the user types.
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                text_sticker_panel.setText(et_content.text.toString())
            }
        })
        // Same placeholder that resetText restores.
        text_sticker_panel.setText("输入文字")
        text_sticker_panel.setEditText(et_content)
    }

    private fun setTextColor(textView: TextView) {
        // Selected tabs get a vertical purple-to-pink gradient across the view height. Unselected
        // tabs get a flat white gradient.
        val linearGradient = if (textView.isSelected) {
            LinearGradient(
                0f, 0f, 0f, textView.height.toFloat(),
                intArrayOf(Color.parseColor("#6330EA"), Color.parseColor("#DA44B9")),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, 0f, 0f, textView.height.toFloat(),
                intArrayOf(Color.WHITE, Color.WHITE), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        }

        // The gradient uses the view height at call time, so a view that has not been laid out
        // gets a zero-height gradient.
        textView.paint.shader = linearGradient
    }


    /**
     * Used both on cancel and after applyText. Setting et_content fires the TextWatcher, so the
     * sticker shows the placeholder again.
     */
    fun resetText() {
        hideOp(cl_text)
        text_sticker_panel.clearTextContent()
        text_sticker_panel.resetView()
        et_content.setText("输入文字")
        text_sticker_panel.visibility = View.GONE
    }

    /**
     * Uses the same inverse-matrix mapping as doGraffiti. The sticker is drawn from its own
     * view-space position, scale and rotation.
     */
    private fun applyText() {
        showLoadingC("")
        thread {
            loadCompose { canvas, m, resultBit ->
                val values = FloatArray(9)
                m.getValues(values)
                val transX = values[2].toInt()
                val transY = values[5].toInt()
                val scaleX = values[0]
                val scaleY = values[4]
                canvas.save()
                canvas.translate(transX.toFloat(), transY.toFloat())
                canvas.scale(scaleX, scaleY)
                text_sticker_panel.drawText(
                    canvas,
                    text_sticker_panel.layout_x,
                    text_sticker_panel.layout_y,
                    text_sticker_panel.mScale,
                    text_sticker_panel.mRotateAngle
                )
                canvas.restore()
                mCurrentBitmap = resultBit
                runOnUiThread {
                    hideLoading()
                    // The sticker is reset before the composed bitmap is swapped in.
                    resetText()
                    changeMainBitmap(mCurrentBitmap, true)
                }
            }
        }
    }

    /**
     * FIT_TO_SCREEN resets any zoom, so after each swap the display matrix is back to the
     * fit-to-screen matrix.
     */
    private fun setImageBitmap(bitmap: Bitmap) {
        mBitmap = Bitmap.createBitmap(bitmap)
        image_edit.setImageBitmap(mBitmap)
        image_edit.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
    }

    /**
     * Null results and the bitmap already shown are ignored. Composed results always come from
     * copy() as new objects, so they pass the check. When requested, the undo push happens before
     * the display changes.
     */
    fun changeMainBitmap(newBit: Bitmap?, needPushUndoStack: Boolean) {
        if (newBit == null) return
        if (mBitmap != newBit) {
            if (needPushUndoStack) mRedoUndoController.switchMainBit(newBit)
            setImageBitmap(newBit)
        }
    }

    /**
     * Saving is deferred until the ad closes. The PNG is written on a worker thread, then the path
     * is stored in a new MyModel record and the activity finishes.
     */
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        topBar.post {
            showLoadingC("正在保存...")
            thread {
                val path = ImageUtils.saveBitmapPNG(this,mBitmap)
                runOnUiThread {
                    hideLoading()
                    MyModel().run {
                        setImg(path)
                        save()
                    }
                    showToast("保存成功！可在系统相册查看~")
                    finish()
                }

            }

        }
    }

    /**
     * With no panel open, a visible undo or redo button is taken as a sign of unsaved edits and
     * triggers the confirm dialog. A panel mode instead uses that panel's close button, which
     * resets mMode, so the next back press exits.
     */
    override fun doOnBackPressed() {
        when (mMode) {
            // MODE_BG opens only the picker, no panel, so back then leaves as with no mode.
            MODE_NONE, MODE_BG -> {
                if (undo_btn.visibility == View.VISIBLE || redo_btn.visibility == View.VISIBLE) {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("绘画作品还未保存,确认退出吗？")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            super.doOnBackPressed()
                        }.show()
                } else {
                    super.doOnBackPressed()
                }
            }
            MODE_PAINT -> {
                qib_graffiti_close.performClick()
            }
            MODE_TEXT -> {
                qib_text_close.performClick()
            }
        }
    }

    override fun onDestroy() {
        // The controller may be unset if init finished because of an empty path.
        if (::mRedoUndoController.isInitialized) mRedoUndoController.onDestroy()
        super.onDestroy()
    }
}
