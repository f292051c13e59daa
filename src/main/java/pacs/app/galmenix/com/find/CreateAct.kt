/*
 * Activity that lists the create options from FindCreateDc in a recycler with a header. Tapping a
 * row opens a BusinessDialog titled with that option. Refresh has nothing to reload and only stops
 * the spinner.
 */
package pacs.app.galmenix.com.find

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.adapter.CreateAdapter
import pacs.app.galmenix.com.find.widget.BusinessDialog
import pacs.app.galmenix.com.uikit.HHRecyclerAct

public class CreateAct : HHRecyclerAct<CreateAdapter, FindCreateDc>() {

    companion object {
        fun create(context: Context) {
            context.startActivity(Intent(context, CreateAct::class.java))
        }
    }

    override fun onRefresh() {
        stopRefreshing()
    }

    override fun onItemSelected(position: Int) {
        // getOrNull gives a null title, not an exception, for a position outside the items.
        BusinessDialog(this).addCreateTitle(dataController.data.getOrNull(position)?.title).buildBusiness().show()
    }

    override fun createDataController(): FindCreateDc {
        return FindCreateDc(this)
    }

    override fun initData2() {
        super.initData2()
        // The adapter gets its own mutable list; the data getter builds a fresh list on each read
        // anyway.
        val adapter = CreateAdapter(dataController.data.toMutableList())
        // The header is inflated against the recycler's parent for layout params but not attached,
        // since the adapter adds it.
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.hh_find_create_top_layout, recyclerView.parent as? ViewGroup, false))
        setAdapter2(adapter)
    }
}
