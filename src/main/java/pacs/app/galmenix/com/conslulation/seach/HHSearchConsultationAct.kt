/*
 * Lets the user filter a consultation list, received through the intent, by patient name and open
 * a result. The binding's views are handed to the base recycler activity before its own setup
 * runs. The data controller keeps the list. Every edit of the search field calls search, which
 * gets matching rows from the controller and either creates the adapter or replaces its data.
 * Tapping a row opens the consultation detail; a draft first has its full detail loaded and then
 * opens in the editor.
 */
package pacs.app.galmenix.com.conslulation.seach

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import pacs.app.galmenix.com.conslulation.HHConsultationRoute
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel
import pacs.app.galmenix.com.databinding.ActivityConsultationSearchBinding
import pacs.app.galmenix.com.uikit.HHCommonUI
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class HHSearchConsultationAct : HHRecyclerAct<HHSearchConsultationAdapter, HHSearchConsultationDC>(){
    private var binding: ActivityConsultationSearchBinding? = null

    /**
     * Pull-to-refresh is disabled in setupRecycler, so nothing is reloaded here.
     */
    override fun onRefresh() {}
    override fun onItemSelected(row: Int) {
        openConsultation(row)
    }

    override fun createDataController(): HHSearchConsultationDC {
        return HHSearchConsultationDC(this)
    }

    /**
     * Inflates once and returns the same instance afterwards, so initView reads the views of the
     * layout actually set.
     */
    override fun createViewBinding(): ViewBinding {
        if (binding == null) {
            binding = ActivityConsultationSearchBinding.inflate(
                layoutInflater
            )
        }
        return binding!!
    }

    override fun initView() {
        // The base class's recycler, content, refresh and state views are assigned from this
        // layout before super.initView() runs.
        recyclerView = binding?.recycler
        contentLayout = binding?.view
        swipeRefreshLayout = binding?.swipeLayout
        stateLayout = binding?.status
        super.initView()
        setupRecycler()
        setupSearchInput()
    }

    override fun initData2() {
        super.initData2()
        // search() with the default empty keyword shows every order unfiltered.
        dataController.mData = intent.getSerializableExtra("model") as HHConsulationListModel?
        search()
    }

    /**
     * On each touch-down while the search field has focus, the keyboard is hidden and the event is
     * still passed on, so the touch reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev != null && ev.action == MotionEvent.ACTION_DOWN){
            val current = currentFocus
            if(current == binding?.search){
                QMUIKeyboardHelper.hideKeyboard(current);
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun setupSearchInput() {
        binding?.search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every edit; clearing the text searches with "" and brings back the full
            // list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Hides the keyboard on Done; returning true marks every editor action as handled.
        binding?.search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                QMUIKeyboardHelper.hideKeyboard(v);
            }
            true
        }
    }

    private fun setupRecycler() {
        recyclerView.addItemDecoration(
            HHCommonUI.getRecyclerDiver(
                this
            )
        )
        swipeRefreshLayout.isEnabled = false
    }

    fun search(keyword: String = "") {
        val data = dataController.search(keyword)
        // The first search creates the adapter, and later ones swap in the new list with
        // setNewInstance.
        if (isAdapterNull) {
            setAdapter2(HHSearchConsultationAdapter(data))
        } else {
            adapter.setNewInstance(data)
        }
    }

    /**
     * If the row's content is null, nothing opens.
     */
    private fun openConsultation(row: Int) {
        val item = dataController[row].content as HHConsListViewModel? ?: return
        if (item.isDraft) {
            requestDetailAndOpen(item.orderId)
        } else {
            HHConsultationRoute.forward2Detail(this, item.orderId, item.provideType, false)
        }
    }

    private fun requestDetailAndOpen(orderId: String) {
        showProgress()
        val controller = HHConsulationDetailController(orderId, this)
        // Progress stays up until the callback. On success the editor opens with the fetched
        // order; otherwise the message is shown as a toast.
        controller.requestDetail { result: Boolean, msg: String ->
            dismissProgress()
            if (result) {
                HHConsultationRoute.forwardEditConsultation(this, controller.mData.order)
            } else {
                showToast(msg)
            }
        }
    }
}
