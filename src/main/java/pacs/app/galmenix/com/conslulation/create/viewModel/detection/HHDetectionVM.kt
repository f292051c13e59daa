/*
 * Manages the detection groups of one form. loadData parses saved JSON and rebuilds groups,
 * addGroup and deleteGroup work at the end of the list, update routes picked tags to the group
 * that asked, and jsonResult serialises every group back. validateData requires each group to have
 * a part and tags.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.detection

import androidx.databinding.BaseObservable
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag
import pacs.app.galmenix.com.conslulation.model.HHImmunoItemModel
import pacs.app.galmenix.com.conslulation.model.HHImmunoModel

class HHDetectionVM :BaseObservable(){
    var mViewModels = ArrayList<HHDetectionGroupVM>()
    var mModel:HHImmunoModel? = null

    /**
     * Each saved immuno item becomes a group holding its part and a copy of its tags, in saved
     * order.
     */
    private fun rebuildGroups() {
        mViewModels.clear()
        mModel?.let {
            val map = it.immunos?.map {
                val vm = HHDetectionGroupVM()
                vm.updateData(it.tags)
                vm.mPart.set(it.part)
                return@map vm
            }
            map?.apply { mViewModels.addAll(this) }
        }
        // Always keep at least one group
        if (mViewModels.size == 0) {
            mViewModels.add(HHDetectionGroupVM())
        }
    }

    fun addGroup(): HHDetectionGroupVM {
        val vm = HHDetectionGroupVM()
        mViewModels.add(vm)
        return vm
    }

    /**
     * Only the last group is removed, and this can remove the final one, leaving none, even though
     * isShowDelete is false below two groups.
     */
    fun deleteGroup(): Boolean {
        if (mViewModels.isEmpty()) {
            return false
        }
        mViewModels.removeAt(mViewModels.size - 1)
        return true
    }

    fun isShowDelete(): Boolean {
        return mViewModels.size > 1
    }

    /**
     * Every group is written, including empty or invalid ones, and tags are the group's own
     * observable list.
     */
    fun jsonResult(): String? {
        val list = ArrayList<HHImmunoItemModel>()
        for (item in mViewModels) {
            val immunoModel = HHImmunoItemModel()
            immunoModel.part = item.mPart.get()
            immunoModel.tags = item.items
            list.add(immunoModel)
        }
        val immunoModel = HHImmunoModel()
        immunoModel.immunos = Lists.newArrayList(list)
        return Gson().toJson(immunoModel)
    }

    fun loadData(json: String?) {
        // Malformed JSON throws from Gson. A null or empty string yields a null model, which
        // leaves one empty group.
        mModel = Gson().fromJson(json, object : TypeToken<HHImmunoModel>() {}.type)
        rebuildGroups()
    }

    fun rows(): Int {
        return mViewModels.size
    }

    fun tags(index: Int): List<HHImmunoTag>? {
        return mViewModels.getOrNull(index)?.items
    }

    /**
     * Null items are ignored. Every group with mAddCurrent set gets the same tags, and updateData
     * clears the flag so later results skip it.
     */
    fun update(items: ArrayList<HHImmunoTag>?) {
        items?.apply {
            for (viewModel in mViewModels) {
                if (viewModel.mAddCurrent) {
                    viewModel.updateData(this)
                }
            }
        }
    }

    /**
     * Stops at the first invalid group; with no groups this returns true.
     */
    fun validateData(): Boolean {
        for (model in mViewModels) {
            if (!model.validate()) {
                return false
            }
        }
        return true
    }

    fun vm(row: Int): HHDetectionGroupVM? {
        return mViewModels.getOrNull(row)
    }
}
