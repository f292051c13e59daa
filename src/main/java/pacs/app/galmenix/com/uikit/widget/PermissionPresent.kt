/*
 * Builds and shows a bottom sheet that explains which permissions are about to be requested. Each
 * true flag makes its matching row in the inflated layout visible. The start button closes the
 * sheet and then calls the listener's onNext. Because the sheet is a FocusBottomSheet, tapping
 * outside it does not close it.
 */
package pacs.app.galmenix.com.uikit.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import pacs.app.galmenix.com.R

class PermissionPresent(private val context: Context,
                                                   private val camera: Boolean = false,
                                                   private val audio: Boolean = false,
                                                   private val location: Boolean,
                                                   private val storage: Boolean = false,
                                                   private val listener: OnPermissionListener? = null

) {
    /**
     * Set in build before createView runs; the start button's click handler reads it later to
     * dismiss the sheet.
     */
    private var sheet: FocusBottomSheet? = null
    private fun createView(): View {
        val layout = LayoutInflater.from(context).inflate(R.layout.hp_permission_des_dialog_layout, null);
        // Rows that are not flagged keep the visibility the layout gives them, because this code
        // only ever sets rows to VISIBLE.
        if (camera) {
            layout.findViewById<View>(R.id.permission_video).visibility = View.VISIBLE;
        }
        if (audio) {
            layout.findViewById<View>(R.id.permission_audio).visibility = View.VISIBLE;
        }
        if (location){
            layout.findViewById<View>(R.id.permission_location).visibility = View.VISIBLE;
        }
        if (storage){
            layout.findViewById<View>(R.id.permission_storage).visibility = View.VISIBLE;
        }
        layout.findViewById<Button>(R.id.start).setOnClickListener {
            sheet?.dismiss()
            listener?.onNext();
        };
        return layout;
    }

    fun build(): QMUIBottomSheet? {
        sheet = FocusBottomSheet(context);
        val view = createView()
        sheet?.addContentView(view)
        return sheet;
    }

    companion object {
        fun show(context: Context,
                 camera: Boolean = false,
                 audio: Boolean = false,
                 location: Boolean,
                 storage: Boolean = false,
                 listener: OnPermissionListener? = null) {
            // Builds and shows the sheet in one call; location has no default, so every caller
            // must pass it.
            PermissionPresent(context, camera, audio, location, storage, listener).build()?.show();
        }
    }
}
