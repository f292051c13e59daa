/*
 * Holds one detection group: a part name and an observable list of immuno tags. Tapping add marks
 * this group as waiting and posts a detection event with its current tags keyed by id. The chosen
 * tags come back through updateData, which replaces the list and clears the mark.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.detection

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import org.greenrobot.eventbus.EventBus
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag

@SuppressLint("NewApi")
class HHDetectionGroupVM {
    var mPart = ObservableField<String>()
    var items = ObservableArrayList<HHImmunoTag>()

    /**
     * The flag is set before posting because HHDetectionVM.update uses it to pick the group that
     * receives the returned tags.
     */
    var mAddItemClick = View.OnClickListener {
        mAddCurrent = true
        val model = HHCreateEvent(HHCreateEventType.detection, collectTagMap())
        EventBus.getDefault().post(model)
    }

    var mAddCurrent = false

    private fun collectTagMap(): HashMap<String, HHImmunoTag> {
        val map = HashMap<String, HHImmunoTag>()
        // Tags with the same id collapse to the last one.
        for (item in items) map[item.id] = item
        return map
    }

    fun validate(): Boolean {
        if (TextUtils.isEmpty(mPart.get())) {
            return false
        }
        return items.size > 0
    }

    fun item(row: Int): HHImmunoTag? {
        return items.getOrNull(row)
    }

    fun updateData(datas: ArrayList<HHImmunoTag>?) {
        items.clear()
        // A null list leaves the group empty, and the flag is cleared either way, so a group
        // receives one result per add tap.
        datas?.apply { items.addAll(this) }
        mAddCurrent = false
    }
}
