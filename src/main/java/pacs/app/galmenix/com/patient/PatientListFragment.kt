/*
 * Loads the list through PatientListVM on every resume and, on success, fills the two count views
 * and replaces the recycler adapter. Tapping an item of type 2 opens MedicDetailAct with that
 * item's id. Views are looked up once in initView, and the view model is created lazily from the
 * context.
 */
package pacs.app.galmenix.com.patient

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.adapter.PatientGListAdapter
import pacs.app.galmenix.com.patient.data.PatientPageState
import pacs.app.galmenix.com.patient.viewModel.PatientListVM
import pacs.app.galmenix.com.uikit.HHFragment

/**
 * Patient list for one page state. ALL loads every patient; any other state loads the followed
 * subset. The state is kept in the arguments, so the fragment that the system rebuilds on its
 * own, with no argument, shows the same list.
 */
class PatientListFragment() : HHFragment() {
    /**
     * The state goes into the arguments under "state", the key the state getter reads.
     */
    constructor(state: PatientPageState) : this() {
        arguments = Bundle().apply { putSerializable("state", state) }
    }

    /**
     * Falls back to ALL when the argument is missing or is not a PatientPageState.
     */
    val state: PatientPageState
        get() = arguments?.getSerializable("state") as? PatientPageState ?: PatientPageState.ALL

    override fun getLayoutId(): Int {
        return R.layout.fragment_patient_list_layout
    }

    private var mRecyclerView: RecyclerView? = null
    private var mPatientNumber: TextView? = null
    private var mWaitOperationNumber: TextView? = null

    override fun initData() {
    }

    /**
     * Reloading on every resume refreshes the list after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Each successful load builds a new adapter from vm.mList instead of updating the old one.
     */
    private fun updateViews() {
        mPatientNumber?.text = getVM()?.patientNumber
        mWaitOperationNumber?.text = getVM()?.waitOperation


        val adapter = PatientGListAdapter()
        getVM()?.mList?.let { adapter.setNewInstance(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val data = getVM()?.data(position)
            // A null item gives an empty id.
            val id = data?.id ?: ""
            // item type 2 is a medical record entry
            if (data?.itemType == 2) {
                context?.let { MedicDetailAct.detail(it, id) }
            }
        }
        mRecyclerView?.adapter = adapter
    }

    /**
     * The lazy result is cached, so if the context is null on first access the view model stays
     * null and every getVM() call does nothing.
     */
    private val mViewModel by lazy {
        context?.let {
            return@lazy PatientListVM(it)
        }
        return@lazy null
    }

    private fun getVM(): PatientListVM? = mViewModel

    private fun loadData() {
        // true asks the view model for all patients, and false asks for the followed subset.
        getVM()?.loadData(state == PatientPageState.ALL) {
            if (it)
                updateViews()
        }
    }

    override fun initView(view: View?) {
        mRecyclerView = view?.findViewById(R.id.recycler)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mPatientNumber = view?.findViewById(R.id.patient_number)
        mWaitOperationNumber = view?.findViewById(R.id.operation_number)
    }

    companion object {

        fun create(state: PatientPageState): PatientListFragment {
            return PatientListFragment(state)
        }

    }
}
