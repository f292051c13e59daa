/*
 * Fetches one module's find-home data from the network, keeps the latest response in memory, and
 * turns the entries matching a module type into an adapter. Call loadData and wait for its success
 * callback first; calling createAdapter before then gives an empty adapter.
 */
package pacs.app.galmenix.com.find.vm

import android.content.Context
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch
import pacs.app.galmenix.com.find.adapter.FindHomeAdapter
import pacs.app.galmenix.com.find.data.FindHomeConfig
import pacs.app.galmenix.com.find.data.FindHomeData
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.find.entity.EntityCreate
import pacs.app.galmenix.com.find.entity.FindItemEntity
import pacs.app.galmenix.com.uikit.HHUIViewModel

class FindHomeVM(context: Context?) : HHUIViewModel(context) {
    private var data: FindHomeData? = null

    fun loadData(type: ModuleType, callback: ((success: Boolean, error: String?) -> Unit)?) {
        HHNetFetch.request(context, FindHomeConfig(type.value), { data: FindHomeData? ->
            this.data = data
            callback?.invoke(true, null)
        }, { e -> callback?.invoke(false, HHNetErrorHelper.getMessage(e)) })
    }

    fun createAdapter(type: ModuleType): FindHomeAdapter {
        val list: MutableList<FindItemEntity> = ArrayList()
        // This skips entries whose moduleType differs from type.value, and drops any entry that
        // EntityCreate.create returns null for.
        data?.list?.filter { info -> info.moduleType == type.value }?.forEach { info ->
            EntityCreate.create(info)?.let { list.add(it) }
        }
        return FindHomeAdapter(list)
    }
}
