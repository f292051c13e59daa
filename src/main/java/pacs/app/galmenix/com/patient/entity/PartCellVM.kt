/*
 * Holds the chosen operation part ids, seeded with each given part's id, and adds or removes ids
 * as selections change.
 */
package pacs.app.galmenix.com.patient.entity

import pacs.app.galmenix.com.patient.data.model.OperationPart

class PartCellVM(var data: List<OperationPart>?) {

    var selectIds: ArrayList<Int> = ArrayList<Int>()

    init {
        data?.forEach {
            selectIds.add(it.id)
        }
    }

    fun select(select: Boolean, id: Int) {
        if (select) {
            selectIds.add(id)
        } else {
            // Removes only the first matching id; adding never checks for duplicates.
            selectIds.remove(id)
        }
    }

}
