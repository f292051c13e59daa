/*
 * Lists the user's item orders in a refreshable list backed by MyItemDC. initData2 starts a
 * refresh on startup. A successful load maps each order to a MyItemInfo for MyItemAdapter. A
 * failed or empty load shows an empty state instead. Tapping a row opens that order's detail by
 * its orderId.
 */
package pacs.app.galmenix.com.item

import android.content.Context
import android.content.Intent
import pacs.app.galmenix.com.conslulation.HHConsultationRoute
import pacs.app.galmenix.com.item.adapter.MyItemAdapter
import pacs.app.galmenix.com.item.adapter.MyItemInfo
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class MyItemAct : HHRecyclerAct<MyItemAdapter, MyItemDC>() {
    override fun createDataController(): MyItemDC {
        return MyItemDC(this)
    }

    /**
     * On failure, the error text passed back by the data controller is shown as the empty message.
     */
    override fun onRefresh() {
        (dataController as MyItemDC).loadData { success, s ->
            if (success) showOrderList() else showEmpty(s)
        }
    }

    private fun showOrderList() {
        stopRefreshing()
        val orderList = (dataController as MyItemDC?)?.mData?.list
        if (orderList != null && !orderList.isEmpty()) {
            setAdapter(MyItemAdapter(orderList.map { MyItemInfo.create(it) }.toMutableList()))
            return
        }
        showEmpty("暂无数据")
    }

    override fun initData2() {
        super.initData2()
        startRefresh()
    }

    override fun onItemSelected(position: Int) {
        // Rows whose position is out of range, or whose orderId is null, are ignored.
        val list = (dataController as MyItemDC).mData.list
        list?.getOrNull(position)?.orderId?.let { openDetail(it) }
    }

    private fun openDetail(id: String) {
        HHConsultationRoute.forward2ItemDataDetail(this, id, "normal")
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyItemAct::class.java))
        }
    }
}
