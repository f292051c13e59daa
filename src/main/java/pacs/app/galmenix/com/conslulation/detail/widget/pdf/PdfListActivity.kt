/*
 * Opens a case's PDF attachments. forwardPdfList opens a single file straight away through
 * HHPdfReader; for any other size it starts this activity and passes the list as the serializable
 * "fileList" extra. onCreate calls initViews first, so the binding and recycler exist before
 * initAdapter copies the extra into list and attaches PdfListAdapter. A tapped row indexes back
 * into list to open that file.
 */
package pacs.app.galmenix.com.conslulation.detail.widget.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.galmenix.com.hhsdk.model.HHCaseImageModel
import com.chad.library.adapter.base.BaseQuickAdapter
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityPdfListBinding
import pacs.app.galmenix.com.pdf.reader.HHPdfReader
import pacs.app.galmenix.com.uikit.HHBindActivity

class PdfListActivity : HHBindActivity() {        //PdfListActivity 继承了 HHBindActivity
    var binding: ActivityPdfListBinding? = null
    /**
     * Filled only in initAdapter and given to the adapter as its data, so row positions match
     * indexes here.
     */
    val list: ArrayList<HHCaseImageModel> = ArrayList()

    companion object{
        fun forwardPdfList(context: Context, list: ArrayList<HHCaseImageModel>) {
            // An empty list also takes the else branch and opens this screen with no rows.
            if (list.size == 1) {   //只有一个文件时直接打开
                read(context, list[0].imageurl, list[0].imagedesc)
            } else {
                val intent = Intent(context, PdfListActivity::class.java)
                intent.putExtra("fileList", list)
                context.startActivity(intent)
            }
        }

        // Cuts at the last "?", so "x/r.pdf?a=1?b=2" becomes "x/r.pdf?a=1"; a url with no "?" is
        // passed unchanged.
        fun read(context: Context, url: String, title: String?) {     //打开前去掉 url 中 "?" 之后的参数
            HHPdfReader.read(context, url.substringBeforeLast("?"), title)
        }

        // i is the adapter position, which is valid in list because the adapter was built from
        // that same list.
        private fun onItemClick(act: PdfListActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            //PdfListActivity的点击事件
            read(act, act.list[i].imageurl,
                act.list[i].imagedesc)
        }
    }

    private fun initViews() {
        binding = DataBindingUtil.setContentView<ActivityPdfListBinding>(this, R.layout.activity_pdf_list)
        binding?.let { setupToolbar(it.toolbarLayout.toolbar) }
        val linearLayoutManager = LinearLayoutManager(this)
        binding?.recycler?.addItemDecoration(
            DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL)
        )
        binding?.recycler?.layoutManager = linearLayoutManager
    }

    private fun initAdapter() {
        // A missing extra or a non-list value leaves list empty; entries of any other type are
        // skipped.
        val fileList = intent.getSerializableExtra("fileList")
        (fileList as? ArrayList<*>)?.forEach {
            if (it is HHCaseImageModel) {
                list.add(it)
            }
        }
        val adapter = PdfListAdapter()
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, view, i -> onItemClick(this, adapter, view, i) }
        binding?.recycler?.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {        //生命周期/回调 - Activity 启动
        super.onCreate(savedInstanceState)
        initViews()
        initAdapter()
    }
}
