/*
 * Data controller for the item order list. loadData sends a MyItemConfig request through the
 * inherited request and reports the result to the given listener.
 */
package pacs.app.galmenix.com.item

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.item.data.ItemOrderList
import pacs.app.galmenix.com.item.data.MyItemConfig

class MyItemDC(context: Context) : HHDataController<ItemOrderList>(context) {
    fun loadData(listener: HHDataControllerListener<Any>) {
        request(MyItemConfig(), listener)
    }
}
