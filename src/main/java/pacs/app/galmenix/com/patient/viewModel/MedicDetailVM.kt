/*
 * Loads a medical record, shows it as a list of cell entities, routes new photos or videos into a
 * photo cell and a shared uploader, and saves the record back. loadDetail must run first: it sets
 * the record ID, and both the cell list and the record that save collects from come from
 * detailDC.mData. The edit state resolved on load decides whether cells are built as editable and
 * whether save reads edited fields or only photo lists. The instance registers as an upload
 * listener when created and unregisters only in release, so release must be called when the screen
 * is done.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import android.content.Intent

import app.galmenix.com.hhsdk.model.HHCaseImageModel
import app.galmenix.com.hhsdk.utils.HHDateUtils

import com.google.common.collect.Lists

import pacs.app.galmenix.com.media.HHFamilyUploader
import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.media.image.HHImageCompress
import pacs.app.galmenix.com.patient.data.model.CanUpdateState
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.data.model.MedicRecordData
import pacs.app.galmenix.com.patient.entity.FollowCellEntity
import pacs.app.galmenix.com.patient.entity.InputCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellType
import pacs.app.galmenix.com.patient.entity.MedicTextType
import pacs.app.galmenix.com.patient.entity.PartCellEntity
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity
import pacs.app.galmenix.com.patient.entity.SelectDateEntity
import pacs.app.galmenix.com.patient.widget.PhotoType
import pacs.app.galmenix.com.uikit.HHUIViewModel

class MedicDetailVM(context: Context) : HHUIViewModel(context), HHUploadListener {

    private val detailDC: MedicDetailDC by lazy {
        MedicDetailDC(context)
    }

    private val editDC: EditMedicDC by lazy {
        EditMedicDC(context)
    }

    /**
     * Created on first use by getImageCompress and reused for every later compression.
     */
    private var imageCompress: HHImageCompress? = null

    var mRecordId: String? = null

    /**
     * Cleared and refilled on each successful load; list returns this same mutable list, not a
     * copy.
     */
    private val cells = arrayListOf<MedicCellEntity>()
    val list: MutableList<MedicCellEntity>
        get() = cells

    /**
     * Compared by findPhotoCell with each photo cell's photoType type, so callers set it before
     * delivering media, deletions or upload results that should reach a given photo cell.
     */
    var mEditPhotoType = -1

    var mCanUpdateState = CanUpdateState.Complete

    init {
        HHFamilyUploader.i.uploader?.addListener(this)
    }

    private fun getImageCompress(): HHImageCompress? {
        if (imageCompress == null) {
            imageCompress = HHImageCompress(mContext)
        }
        return imageCompress
    }

    /**
     * Returns the first PHOTO cell whose type equals mEditPhotoType, or null, in which case
     * deletions, new paths and upload results are dropped for the cell list.
     */
    private fun findPhotoCell(): MedicCellEntity? {
        for (entity in cells) {
            if (entity.itemType == MedicCellType.PHOTO.value) {
                val item = entity as? PhotoCellEntity
                if (item?.vm?.photoType?.type == mEditPhotoType) {
                    return entity
                }
            }
        }
        return null

    }

    fun deleteMedia(images: ArrayList<String>) {
        findPhotoCell()?.removeContent(images)
    }

    /**
     * An index at or past the end yields null instead of throwing.
     */
    operator fun get(index: Int): MedicCellEntity? {
        if (index < cells.size) {
            return cells[index]
        }
        return null
    }

    fun loadDetail(recordId: String, callback: ((Boolean) -> Unit)?) {
        this.mRecordId = recordId
        // On failure the cells are left as they were and the error is shown before the callback
        // runs.
        detailDC.loadDetail(recordId) { s, m ->
            if (s) {
                refreshEntities(detailDC.mData)
                callback?.invoke(true)
            } else {
                errorTips(m)
                callback?.invoke(false)
            }
        }
    }

    private fun resolveCanUpdateState(data: MedicData?) {
        // Complete is used when there is no record
        val type = data?.medicRecord?.canUpdateState ?: CanUpdateState.Complete.type
        // A type matching none of the three states leaves mCanUpdateState at its previous value.
        if (type == CanUpdateState.Complete.type) {
            mCanUpdateState = CanUpdateState.Complete
        } else if (type == CanUpdateState.CanEdit.type) {
            mCanUpdateState = CanUpdateState.CanEdit
        } else if (type == CanUpdateState.OnlyPhoto.type) {
            mCanUpdateState = CanUpdateState.OnlyPhoto
        }
    }

    private fun refreshEntities(data: MedicData?) {
        resolveCanUpdateState(data)
        // Only CanEdit builds the editable set; Complete and OnlyPhoto both pass true to
        // baseEntity.
        if (mCanUpdateState == CanUpdateState.CanEdit) {
            //基础Entity CanEdit
            buildEntities(false, data)
        } else {
            // 基础Entity
            buildEntities(true, data)
        }
    }

    private fun buildEntities(isPhotoEntity: Boolean, data: MedicData?) {
        cells.clear()
        cells.addAll(MedicEntityFactory.baseEntity(mContext, isPhotoEntity, data))
    }

    /**
     * Results from the shared uploader go to whichever photo cell matches mEditPhotoType when they
     * arrive, not when the upload started.
     */
    override fun onFail(error: String?, path: String?) {
        findPhotoCell()?.setError(path)
    }

    override fun onProgress(progress: Int, path: String?) {
    }

    override fun onSuccess(response: HHUploadResponse?) {
        findPhotoCell()?.updateContent(response)
    }

    fun receiverData(data: Intent) {
        // A missing picker flag counts as false, meaning the files came from the camera.
        val results = data.getStringArrayListExtra("io.memfis19.annca.camera_video_file_path")
        val isPicker = data.getBooleanExtra("picker", false)

        // 1.分为视频和照片，视频不需要图片压缩
        if (results != null && results.isNotEmpty() && HHCaseImageModel.isVideo(results[0])) {
            //视频
            showProgress()
            updatePhotoPaths(results)
            dismissProgress()
        } else {
            // Camera captures have their originals deleted after compression, while picked files
            // are kept.
            getImageCompress()?.setDelAfterCompress(!isPicker)
            getImageCompress()?.compress(results, object : HHImageCompress.HHImageCompressListener {
                override fun onError(error: String) {
                    errorTips(error)
                }

                override fun onSuccess(paths: ArrayList<String>) {
                    updatePhotoPaths(paths)
                }
            })
        }
    }

    /**
     * Each local path serves as both thumbnail and full URL so the cell can show the file before
     * its upload finishes.
     */
    private fun toImageModels(paths: ArrayList<String>): ArrayList<HHCaseImageModel> {
        val items = Lists.newArrayList<HHCaseImageModel>()
        paths.forEach { p ->
            val item = HHCaseImageModel().apply {
                smallImage = p
                imageurl = p
            }
            items.add(item)
        }
        return items
    }

    /**
     * The cell shows the local paths first, then the upload starts; onSuccess and onFail later
     * update the same matching cell.
     */
    private fun updatePhotoPaths(paths: ArrayList<String>) {
        findPhotoCell()?.apply {
            updateContent(toImageModels(paths))
        }
        HHFamilyUploader.i.uploader?.upload(paths)

    }

    fun release() {
        HHFamilyUploader.i.uploader?.removeListener(this)
    }

    /*
    遍历Entity 设置photeCEll entity的照片信息
     */
    private fun collectRecord(): MedicRecordData? {
        // Writes into the loaded record object itself, keeping its text fields and replacing only
        // the part IDs, photo lists and timestamp.
        val record = detailDC.mData?.medicRecord
        record?.operationPartIdList = detailDC.mData?.medicRecord?.partIds()

        // 照片Entity
        record?.beforeOperationDicomList = collectPhotoUrls(PhotoType.Before)
        record?.intraOperationDicomList = collectPhotoUrls(PhotoType.In)
        record?.afterOperationDicomList = collectPhotoUrls(PhotoType.After)
        // The timestamp is recomputed only when operationTime is present, via
        // HHDateUtils.cnTimeStr2Long.
        record?.operationTime?.let {
            record.operationTimeStamp = HHDateUtils.cnTimeStr2Long(it)
        }
        return record
    }

    private fun collectEditedRecord(): MedicRecordData? {
        val record = detailDC.mData?.medicRecord

        // Copies each editable cell's value onto the loaded record; INPUT cells of other text
        // types are ignored.
        for (entity in cells) {
            when (entity.itemType) {
                MedicCellType.INPUT.value -> {
                    val item = entity as? InputCellEntity
                    when (item?.type) {
                        MedicTextType.MainSuit -> {
                            record?.mainSuit = item?.content
                        }
                        MedicTextType.Diagnosis -> {
                            record?.diagnose = item?.content
                        }
                        MedicTextType.Sign -> {
                            record?.specialFeature = item?.content
                        }
                        else -> {
                        }
                    }
                }
                MedicCellType.FOLLOW.value -> {
                    val item = entity as? FollowCellEntity
                    // A FOLLOW cell without content saves as 0.
                    record?.isFollow = item?.content?.toInt() ?: 0
                }
                MedicCellType.PART.value -> {
                    val item = entity as? PartCellEntity
                    record?.operationPartIdList = item?.content
                }
                MedicCellType.DATE.value -> {
                    val item = entity as? SelectDateEntity
                    // A DATE cell without content saves a timestamp of 0.
                    record?.operationTimeStamp = item?.content?.toLong() ?: 0L
                }
            }
        }

        record?.beforeOperationDicomList = collectPhotoUrls(PhotoType.Before)
        record?.intraOperationDicomList = collectPhotoUrls(PhotoType.In)
        record?.afterOperationDicomList = collectPhotoUrls(PhotoType.After)

        return record
    }

    /**
     * Only the first photo cell of the given type counts; with none, null is returned and
     * overwrites that photo list on the record.
     */
    private fun collectPhotoUrls(type: PhotoType): List<String>? {
        val entities = arrayListOf<MedicCellEntity>()
        for (entity in cells) {
            if (entity.itemType == MedicCellType.PHOTO.value &&
                ((entity as? PhotoCellEntity)?.vm?.photoType == type)
            ) {
                entities.add(entity)
            }
        }

        return if (entities.isNotEmpty()) {
            val item = entities[0] as? PhotoCellEntity
            item?.vm?.imagesUrls
        } else {
            null
        }
    }

    fun save(callback: ((Boolean) -> Unit)?) {
        // Uses the same state resolved at load, so a CanEdit record saves edited fields while
        // other states save only photos and parts.
        val data = if (mCanUpdateState == CanUpdateState.CanEdit) {
            collectEditedRecord()
        } else {
            collectRecord()
        }
        // With no loaded record, nothing is sent and the callback is never invoked.
        if (data != null) {
            editDC.save(data) { s, m ->
                if (s) {
                    callback?.invoke(true)
                } else {
                    // Here the callback runs before the error is shown, the reverse of
                    // loadDetail's order.
                    callback?.invoke(false)
                    errorTips(m)
                }
            }
        }
    }

}
