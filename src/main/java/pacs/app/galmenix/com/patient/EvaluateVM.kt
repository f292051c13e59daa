/*
 * Holds the record id, stage id and mode for EvaluateAct. It fetches either the record's stage
 * list or one stage's paper list into data and routes row taps. Both fetches report true even when
 * the response has no list; on a network error they report false and show an error tip. A tapped
 * paper opens its URL in the browser. A tapped stage opens a new EvaluateAct for that stage,
 * unless the stage carries a notice, which is shown instead. isPaperList, bindMedicId and
 * bindStageId must be set before load.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.text.TextUtils
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch
import pacs.app.galmenix.com.browser.HHBrowser
import pacs.app.galmenix.com.patient.data.PaperListConfig
import pacs.app.galmenix.com.patient.data.StageListConfig
import pacs.app.galmenix.com.patient.data.model.StageItemData
import pacs.app.galmenix.com.patient.data.model.StageListData
import pacs.app.galmenix.com.uikit.HHUIViewModel

class EvaluateVM(context: Context) : HHUIViewModel(context) {
    var isPaperList = false
    val data = mutableListOf<StageItemData>()
    private var medicId: String? = null
    private var stageId = -1

    private fun loadData(callback: ((Boolean) -> Unit)?) {
        // With a null medicId nothing is requested and the callback is never invoked; EvaluateAct
        // checks the id before it calls load.
        medicId?.apply {
            HHNetFetch.request(mContext, StageListConfig(this),
                { res: StageListData? ->
                    res?.list?.also {
                        // Results are added to what data already holds, not put in its place.
                        data.addAll(it)
                    }
                    callback?.invoke(true)
                },
                {
                    callback?.invoke(false)
                    errorTips(HHNetErrorHelper.getMessage(it))
                })
        }
    }

    private fun loadPaperList(callback: ((Boolean) -> Unit)?) {
        medicId?.apply {
            HHNetFetch.request(mContext, PaperListConfig(this, stageId),
                { res: StageListData? ->
                    res?.list?.also {
                        data.addAll(it)
                    }
                    callback?.invoke(true)
                },
                {
                    callback?.invoke(false)
                    errorTips(HHNetErrorHelper.getMessage(it))
                })
        }
    }

    fun bindMedicId(id: String?) {
        medicId = id
    }

    fun onItemClick(position: Int) {
        val item = getStageItem(position)
        item?.apply {
            if(isPaperList) {
                HHBrowser.web(mContext, jumpUrl, name)
            }else {
                if(TextUtils.isEmpty(notice)) {
                    // The tapped stage's own id becomes the new screen's stageId, and its name
                    // becomes the title.
                    EvaluateAct.stage(mContext, this@EvaluateVM.medicId, id, name)
                }else {
                    errorTips(notice)
                }
            }
        }
    }

    private fun getStageItem(position: Int):StageItemData? {
        // With 3 items, position 3 gives 4 > 3, so the method returns null instead of indexing
        // past the end.
        if(position  + 1 > data.size) return null
        return data[position]
    }

    fun load(callback: ((Boolean) -> Unit)?) {
        if(isPaperList) {
            loadPaperList(callback)
        }else {
            loadData(callback)
        }
    }

    fun bindStageId(stageId: Int) {
        this.stageId = stageId
    }

}
