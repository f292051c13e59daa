/*
 * Shows one medical record, picked by the "recordId" extra, as either an editable list or a
 * read-only detail list, chosen by the edit state the view model reports after loading. onCreate
 * runs initView before initData, so the recycler's layout and the EventBus registration are in
 * place before the load starts. A tap on a photo cell stores the cell's photo type on the view
 * model, checks storage and camera permissions, then launches the camera. Camera results, EventBus
 * events and the submit button all go through the view model, and onDestroy unregisters from
 * EventBus and releases the view model.
 */
package pacs.app.galmenix.com.patient

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import io.github.memfis19.annca.Annca
import io.github.memfis19.annca.internal.configuration.AnncaConfiguration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType
import pacs.app.galmenix.com.databinding.ActivityPatientWriteMedicLayoutBinding
import pacs.app.galmenix.com.patient.adapter.DetailAdapter
import pacs.app.galmenix.com.patient.adapter.WriteAdapter
import pacs.app.galmenix.com.patient.data.model.CanUpdateState
import pacs.app.galmenix.com.patient.entity.MedicCellType
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity
import pacs.app.galmenix.com.patient.viewModel.MedicDetailVM
import pacs.app.galmenix.com.patient.widget.MedicSpace
import pacs.app.galmenix.com.uikit.HHBindActivity

class MedicDetailAct : HHBindActivity() {
    /**
     * Set in onCreate and null until then, which is why every use goes through a ?. chain.
     */
    private var binding: ActivityPatientWriteMedicLayoutBinding? = null

    /**
     * Both adapters share this handler, so select_photo taps in either mode reach onSelectPhoto
     * with the adapter position.
     */
    private fun bindItemChildClick(adapter: BaseMultiItemQuickAdapter<*, *>) {
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.select_photo)
                onSelectPhoto(position)
        }
    }

    /**
     * Runs only after loadDetail reports success, so the edit state and vm.list are filled. Only
     * CanEdit gets the editable list; every other state gets the read-only list and a bottom bar
     * check.
     */
    private fun setupContent() {
        if (vm.mCanUpdateState == CanUpdateState.CanEdit) {
            setTitle("填写病历")
            setupWriteList()
        } else {
            setTitle("病历详情")
            setupDetailList()
            updateBottomBarVisibility()
        }
    }

    private fun setupDetailList() {
        val adapter = DetailAdapter(vm.list)
        // Only rows whose itemType equals EVALUATE react to a plain tap, by opening the evaluation
        // screen for this record.
        adapter.setOnItemClickListener { _, _, position ->
            val data = vm[position]?.itemType
            if (data == MedicCellType.EVALUATE.value)
                EvaluateAct.evaluate(this, vm.mRecordId)
        }
        bindItemChildClick(adapter)
        binding?.recycler?.adapter = adapter
    }

    /**
     * Reached after the permission flow, but CAMERA is checked again here, and a denial shows the
     * camera permission alert instead of launching.
     */
    private fun openCamera() {
        // 368 is the request code checked in onActivityResult
        AnncaConfiguration.Builder(this@MedicDetailAct, 368).let {
            it.setMediaQuality(14)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                Annca(it.build()).launchCamera()
            else
                HHAppUtils.Permission.alert(this, R.string.hh_permission_camera)
        }
    }

    private fun setupWriteList() {
        val adapter = WriteAdapter(vm.list)
        bindItemChildClick(adapter)
        binding?.recycler?.adapter = adapter
    }

    /**
     * The bar is hidden only for Complete, and any other state shows it. This is called only from
     * the read-only branch, so edit mode never changes it here.
     */
    private fun updateBottomBarVisibility() {
        val state = vm.mCanUpdateState
        binding?.bottomLayout?.visibility = if (state != CanUpdateState.Complete) View.VISIBLE else View.GONE
    }

    /**
     * Cells that are not PHOTO are ignored. The photo type falls back to -1 when the entity's vm
     * or photoType is null, and it is stored before the camera flow begins.
     */
    private fun onSelectPhoto(position: Int) {
        val it = vm[position]
        if (it?.itemType == MedicCellType.PHOTO.value) {
            val type = ((it as PhotoCellEntity).vm?.photoType?.type
                    ?: -1)
            vm.mEditPhotoType = type
            requestCameraPermissions()
        }
    }

    /**
     * Created on first access with this activity, which happens in initData through loadDetail.
     */
    private val vm: MedicDetailVM by lazy { MedicDetailVM(this) }

    override fun initData() {
        val recordId = intent.getStringExtra("recordId")
        // A missing or empty id shows a toast and finishes before any progress is shown.
        if (TextUtils.isEmpty(recordId)) {
            showToast("病历id不可为空")
            finish()
            return
        }

        showProgress()
        // TextUtils.isEmpty does not smart-cast, so the null check is repeated here for the
        // compiler.
        if (recordId != null) {
            // Progress is dismissed whatever the result, but content is built only on success, so
            // a failed load leaves the list without an adapter.
            vm.loadDetail(recordId) {
                dismissProgress()
                if (it) setupContent()
            }
        }
    }

    override fun initView() {
        setTitle("")
        // Paired with the unregister in onDestroy, so this activity receives HHCreateEvent only
        // while it is alive.
        EventBus.getDefault().register(this)
        setupToolbar(binding?.toolbarLayout?.toolbar)
        binding?.recycler?.addItemDecoration(MedicSpace(this))
        binding?.recycler?.layoutManager = LinearLayoutManager(this)

        binding?.submit?.setOnClickListener {
            showProgress()

            // The screen closes only when saving succeeds, and a failure keeps it open with the
            // progress dismissed.
            vm.save {
                dismissProgress()
                if (it)
                    finish()
            }
        }
    }

    /**
     * Only permissions not yet granted are requested. For example, with storage granted and camera
     * denied, only CAMERA is requested, and with none missing the camera opens at once.
     */
    private fun requestCameraPermissions() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val selectedPermissions: MutableList<String> = arrayListOf()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                selectedPermissions.add(permissions[i])
            }
        }

        if (selectedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this@MedicDetailAct, selectedPermissions.toTypedArray(),
                    1003)
        } else openCamera()
    }

    /**
     * Delivered on the main thread. A record event overwrites the photo type with the event's
     * index, delMedia hands the event's paths to the view model, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: HHCreateEvent) {
        when (event.type) {
            HHCreateEventType.record -> {
                vm.mEditPhotoType = event.index
            }
            HHCreateEventType.delMedia -> {
                vm.deleteMedia(event.paths)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results for the camera request code are passed to the view model, and
        // null data is dropped.
        if (resultCode == Activity.RESULT_OK && requestCode == 368) {
            data?.let { vm.receiverData(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_write_medic_layout)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        vm.release()
    }

    /**
     * Any denied entry shows the alert and stops. An empty grantResults passes the loop and
     * reaches openCamera, which checks CAMERA again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1003) {
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    HHAppUtils.Permission.alert(this, R.string.hh_permission_camera)
                    return
                }
            }
            openCamera()
        }
    }

    companion object {
        /**
         * recordId may be null, in which case initData shows its toast and finishes.
         */
        fun detail(context: Context, recordId: String?) {
            val intent = Intent(context, MedicDetailAct::class.java)
            intent.putExtra("recordId", recordId)
            context.startActivity(intent)
        }
    }

}
