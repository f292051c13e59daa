/*
 * Provides a patient search screen on top of the shared recycler activity base. A caller opens it
 * through startSearch with an integer page state. initView then wires the view binding into the
 * base-class fields, reads that state, creates the PatientListVM, disables pull-to-refresh and
 * installs the keyboard search handler. Pressing search hides the keyboard and runs search, which
 * asks the view model for data and pushes its mList into a PatientGListAdapter. Tapping a row
 * reads the item back from the same view model and opens MedicDetailAct only for item type 2.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.xw.repo.XEditText
import pacs.app.galmenix.com.databinding.ActivityPatientMedicSearchLayoutBinding
import pacs.app.galmenix.com.patient.adapter.PatientGListAdapter
import pacs.app.galmenix.com.patient.data.PatientPageState
import pacs.app.galmenix.com.patient.viewModel.PatientListDC
import pacs.app.galmenix.com.patient.viewModel.PatientListVM
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class PatientSearchAct:HHRecyclerAct<PatientGListAdapter, PatientListDC>() {
    companion object{
        /**
         * The int goes under the "pageState" extra; initFromIntent maps only the FOLLOW value to
         * FOLLOW, and every other value to ALL.
         */
        fun startSearch(context: Context, pageState: Int){
            val intent = Intent(context,PatientSearchAct::class.java)
            intent.putExtra("pageState", pageState)
            context.startActivity(intent)
        }
    }

    /**
     * Null until initView runs, so every use goes through a safe call.
     */
    private var searchInput: XEditText? = null
    /**
     * Created in initFromIntent; search and onItemSelected both read from this one instance.
     */
    private var listViewModel: PatientListVM? = null
    /**
     * Filled lazily by createViewBinding; initView reads it directly, so it must be inflated
     * before initView runs.
     */
    private lateinit var binding: ActivityPatientMedicSearchLayoutBinding
    /**
     * Starts as ALL and changes only when the intent carries FOLLOW's value; search sends the
     * boolean state == ALL to loadData.
     */
    var state: PatientPageState = PatientPageState.ALL

    /**
     * Does nothing here: swipe refresh is disabled, and reloading happens only through search.
     */
    override fun onRefresh() {

    }
    private fun disableSwipeRefresh(){
        swipeRefreshLayout.isEnabled = false
    }

    /**
     * A keyword of "  abc " reaches loadData as "abc"; a null keyword is passed on as null.
     */
    fun search(keyword: String? = null){
        showProgress()
        listViewModel?.loadData(state == PatientPageState.ALL, keyword?.trim()?.toString()){ result ->
            dismissProgress()
            // On failure the current list stays as it was; the progress indicator is already
            // dismissed above.
            if(!result){
                return@loadData
            }
            listViewModel?.mList?.let { it ->
                if(isAdapterNull()){
                    // The first successful load builds the adapter from the view model's list
                    // itself.
                    val adapter = PatientGListAdapter()
                    adapter.setNewInstance(it)
                    setAdapter2(adapter)
                }else{
                    // Later loads scroll to the top and hand the adapter a copy of the list.
                    recyclerView.scrollToPosition(0)
                    adapter.setNewInstance(it.toMutableList())
                }
            }
        }
    }

    private fun setupEditorAction(){
        // Returns true for every action, so the keyboard treats all of them as handled, but only
        // IME_ACTION_SEARCH starts a search.
        searchInput?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                QMUIKeyboardHelper.hideKeyboard(v)
                search(searchInput?.text.toString())
            }
            true
        }
    }

    private fun initFromIntent(){
        // If the extra is missing, it defaults to ALL's value.
        val intExtra = intent.getIntExtra("pageState", PatientPageState.ALL.value)
        if(intExtra == PatientPageState.FOLLOW.value){
            state = PatientPageState.FOLLOW
        }
        listViewModel = PatientListVM(this)
    }

    override fun onItemSelected(position: Int) {
        val item = listViewModel?.data(position)
        // If the item or its id is missing, id falls back to an empty string.
        val id = item?.id?: ""
        if(item?.itemType == 2){
            MedicDetailAct.detail(this,id)
        }
    }

    override fun createDataController(): PatientListDC = PatientListDC(this)

    override fun createViewBinding(): ViewBinding {
        if(!::binding.isInitialized){
            // The isInitialized check returns the same binding on repeated calls.
            binding = ActivityPatientMedicSearchLayoutBinding.inflate(layoutInflater)
        }
        return binding
    }

    override fun initView() {
        searchInput = binding.search
        // All base-class view fields are assigned before super.initView(), so the base setup runs
        // with them in place.
        recyclerView = binding.recycler
        stateLayout = binding.status
        swipeRefreshLayout = binding.swipeLayout
        contentLayout = binding.contentView
        toolbar = binding.toolbarLayout.toolbar
        super.initView()
        // initFromIntent runs after super.initView(), so the state and the view model exist only
        // once the base setup has finished.
        initFromIntent()
        disableSwipeRefresh()
        setupEditorAction()
    }
}
