/*
 * Shows an image passed in by path and lets the user draw over it, then hands a path back through
 * the activity result. onCreate wires close, undo, colour and save, loads the image into the
 * editor view's source, and builds the PhotoEditor only when the layout has that view. Saving
 * writes a new file and returns its path, while closing returns the original path unchanged. The
 * result code is always RESULT_OK, with the path under the extra hh.edit.photo.path whenever one
 * exists.
 */
package pacs.app.galmenix.com.ocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.databinding.ActivityEditPhotoLayoutBinding
import pacs.app.galmenix.com.media.photoeditor.PhotoEditor
import pacs.app.galmenix.com.media.photoeditor.shape.ShapeBuilder
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.utils.HHImageLoader
import pacs.app.galmenix.com.utils.HImageUtils

class EditPhotoAct : HHBindActivity() {
    private var binding: ActivityEditPhotoLayoutBinding? = null
    private var photoEditor: PhotoEditor? = null
    private var imagePath: String? = null

    companion object {
        fun start(context: Activity, path: String?) {
            val i = Intent(context, EditPhotoAct::class.java)
            path?.also {
                i.putExtra("path", it)
            }
            // The caller reads the result in onActivityResult by matching request code 122223.
            context.startActivityForResult(i, 122223)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_photo_layout)
        binding?.apply {
            closeImage?.setOnClickListener {
                finishWithPath(imagePath)
            }
            undoButton?.setOnClickListener {
                this@EditPhotoAct.photoEditor?.undo()
            }
            colorGroup?.setOnCheckedChangeListener { _, _ ->
                applyShapeColor()
            }
            saveButton?.setOnClickListener {
                saveEditedPhoto()
            }
        }
        loadImage()
        // If the layout has no photoEditor view, the editor is never built and undo, save and
        // colour changes do nothing, because photoEditor stays null.
        binding?.photoEditor?.also {
            initEditor()
        }
        binding?.editParent?.openForEdit()
    }

    private fun saveEditedPhoto() {
        val path = HImageUtils.createImagePath(this)
        // Saving goes ahead only when the storage permission check returns true; otherwise the tap
        // has no visible effect here.
        if (HHAppUtils.Permission.storage(this)) {
            showProgress()
            photoEditor?.saveAsFile(path, object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                    dismissProgress()
                    // Returns the path created above, not the path reported to the callback.
                    finishWithPath(path)
                }

                override fun onFailure(exception: Exception) {
                    dismissProgress()
                    // On failure the screen stays open, so the user can try saving again.
                    showToast("图片报错失败:${exception.message}")
                }
            })
        }
    }

    private fun initEditor() {
        val builder = PhotoEditor.Builder(this, binding?.photoEditor)
        photoEditor = builder.build()
        // Brush mode is on from the start, so the user can draw at once with the default shape.
        photoEditor?.setBrushDrawingMode(true)
        val shape = ShapeBuilder()
        photoEditor?.setShape(shape)
    }

    private fun loadImage() {
        imagePath = intent.getStringExtra("path")
        HHImageLoader.commonLoad(imagePath, binding?.photoEditor?.source, R.drawable.hh_loading_icon)
    }

    private fun applyShapeColor() {
        binding?.colorGroup?.also {
            val color = it.checkColor
            // Each colour change replaces the shape with a fresh builder that carries only the
            // colour, so any other shape settings go back to the builder's defaults.
            photoEditor?.setShape(ShapeBuilder().withShapeColor(color))
        }
    }

    private fun finishWithPath(path: String?) {
        val i = Intent()
        path?.also {
            i.putExtra("hh.edit.photo.path", it)
        }
        setResult(Activity.RESULT_OK, i)
        finish()
    }
}
