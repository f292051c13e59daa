/*
 * Takes a PDF from the intent's data URI, lets the user pick one consultation order, uploads the
 * file, and sends it to that order as a message. onCreate stops after a login check. Otherwise it
 * resolves the URI into localPdf, registers this activity with the shared uploader, and loads the
 * selectable orders. The send button shows progress and uploads localPdf.mPath. onSuccess then
 * combines the returned file key with the file's name and size as JSON, and HHPdfSender posts the
 * result.
 */
package pacs.app.galmenix.com.conslulation.pdf

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.model.HHCaseImageModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.io.File
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.dataController.HHConsListDataController
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel
import pacs.app.galmenix.com.conslulation.model.HHFileModel
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel
import pacs.app.galmenix.com.databinding.ActivitySelectOrderBinding
import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.media.HHUploader
import pacs.app.galmenix.com.pdf.reader.LocalPdf
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.user.HHLoginAct
import pacs.app.galmenix.com.utils.HFileUtils
import pacs.app.galmenix.com.utils.HHFilePathFromUri

class SelectOrderAct : HHBindActivity(), HHUploadListener {
    private lateinit var mBinding: ActivitySelectOrderBinding
    private val dataController = HHConsListDataController(this)
    private var adapter: SelectOrderAdapter? = null
    private val pdfSender by lazy { HHPdfSender(this) }
    private val localPdf by lazy { LocalPdf(this) }
    /**
     * Created with the main looper while the activity is built; it is used only for the delayed
     * login redirect.
     */
    private val handler = Handler()

    private fun loadOrders() {
        dataController.requestList { isSuccess, msg ->
            if (isSuccess) {
                // Request orders come first, then reply orders, in the adapter's row order.
                val orderList = buildOrderList(dataController.mData)
                setupAdapter(orderList)
            } else {
                showToast(msg)
            }
        }
    }

    private fun setupAdapter(list: List<HHConsListViewModel>) {
        adapter = SelectOrderAdapter()
        adapter?.setNewInstance(list.toMutableList())
        adapter?.setOnItemClickListener { adapter, view, position ->
            this.onItemClick(this, adapter, view, position)
        }
        mBinding.recycler.adapter = adapter
    }

    private fun buildOrderList(data: HHConsulationListModel?): List<HHConsListViewModel> {
        val list = arrayListOf<HHConsListViewModel>()
        data?.let {
            // Request orders are converted with false and reply orders with true.
            list.addAll(HHConsListViewModel.convertLists2VMS(it.requestOrderList, false))
            // MDT 会诊不在可选的已回复订单中
            val responseList = it.responseOrderList?.filter { order ->
                !order.isMdt
            }
            list.addAll(HHConsListViewModel.convertLists2VMS(responseList, true))
        }
        return list
    }

    private fun initViews() {
        // Upload results come back through onSuccess and onFail; onDestroy removes this listener.
        HHUploader.getUploader().addListener(this)
        setupToolbar(mBinding.toolbar)
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        mBinding.recycler.addItemDecoration(DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL))
        mBinding.sendButton.setOnClickListener {
            this.onSubmitClick(this, it)
        }
    }

    private fun handleIntent() {
        val uri = intent.data
        uri?.let {      //uri 为 null 时不执行
            Logger.e(it.toString())
            handlePdfUri(it)
        }
    }

    private fun handlePdfUri(uri: Uri) {        //取不到文件路径时复制文件内容
        val uriPath = HHFilePathFromUri.getFileAbsolutePath(this, uri)
        Logger.e("get pdf path ---->$uriPath")
        // TextUtils.isEmpty is true for null, so the !! in the else branch cannot throw.
        if (TextUtils.isEmpty(uriPath))
            localPdf.copy(this,uri)
        else
            localPdf.refresh(uriPath!!)

    }

    override fun onCreate(savedInstanceState: Bundle?) {        //生命周期/回调 - Activity 启动
        super.onCreate(savedInstanceState)
        // Set before the login check, so mBinding is initialised even on the early return.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_order)!!
        if (!HHAccount.getInstance(this).isLogin) {
            showToast(getString(R.string.hh_not_login))
            // The redirect runs one second after the toast appears.
            handler.postDelayed({
                this.gotoLogin()
            }, 1000)
            // Skips the intent, views and orders, so no upload listener is added and the send
            // button has no click handler.
            return
        }
        handleIntent()
        initViews()
        loadOrders()
    }

    override fun onDestroy() {      //生命周期/回调 - Activity 销毁
        super.onDestroy()
        HHUploader.getUploader().removeListener(this)
    }

    private fun gotoLogin(){
        // Closes this activity and the ones below it in the task before login opens.
        finishAffinity()
        startActivity(Intent(this, HHLoginAct::class.java))
    }

    private fun onItemClick(act: SelectOrderAct, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stores the selection that sendPdfMessage later reads through getSelectedOrderId.
        act.adapter?.setSelected(position)
    }

    override fun onSuccess(response: HHUploadResponse?) {       //上传成功
        response?.let {
            sendPdfMessage(it.file_key)
        }
    }

    override fun onProgress(progress: Int, path: String?){      //进度回调

    }

    override fun onFail(error: String?, path: String?) {        //失败
        dismissProgress()
        error?.let {
            showToast(it)
        }
    }

    /**
     * A missing path or a thrown error returns a null name and size 0, which showFileSize hides.
     */
    private fun buildFileModel(): HHFileModel {
        val model = HHFileModel()
        try {
            val pathStr = localPdf.mPath
            pathStr?.let {
                val pdfFile = File(it)
                model.name = pdfFile?.name
                val size = HFileUtils.getFileSize(pdfFile)
                // fileSize divides by 1024 again, so 3,145,728 is stored as 3072 and shown as
                // "3.00M".
                model.size = (size / 1024).toFloat()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return model
    }

    private fun uploadFile() {
        // Uploads only the current local file; the result arrives at this activity's listener
        // callbacks.
        HHUploader.getUploader().upload(Lists.newArrayList(localPdf.mPath))
    }

    private fun sendPdfMessage(fileKey: String) {
        // The let block yields null when no order is selected, when create returns null, or when
        // getConfig returns null; each of these cases ends at dismissProgress.
        adapter?.getSelectedOrderId()?.let {
            // The message content is the JSON of the file name and size, sent alongside the
            // uploaded key.
            val piccontent = Gson().toJson(buildFileModel())
            val pdfMessage = SendPdfMessage.create(this, it, piccontent)
            val image = HHCaseImageModel()
            // The uploaded file key is the only image entry in the message.
            image.s3key = fileKey
            val imageList = Lists.newArrayList(image)
            pdfMessage?.setmImagelist(imageList)
            pdfMessage?.getConfig(null)?.let { config ->
                pdfSender.send(config) { isSuccess, msg ->
                    if (isSuccess) {
                        dismissProgress()
                        showCenteredToast(getString(R.string.hh_send_file_success))
                        // The screen closes only after the message is accepted.
                        finish()
                    } else {
                        dismissProgress()
                        showToast(msg)
                    }
                }
            }
        } ?: dismissProgress()
    }

    private fun onSubmitClick(act: SelectOrderAct, view: View) {         //onSubmitClick 点击事件
        // Progress stays visible until onFail, a send result, or the missing-selection branch
        // dismisses it.
        act.showProgress()
        act.uploadFile()
    }
}
