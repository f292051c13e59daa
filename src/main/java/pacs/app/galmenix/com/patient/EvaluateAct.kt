/*
 * Shows either the stage list of a medical record or, when opened with a title, the paper list of
 * one stage. evaluate opens the first mode and stage opens the second. EvaluateVM also calls stage
 * when a stage row is tapped, so this screen opens another instance of itself. parseIntent picks
 * the mode, checks the ids, binds them into EvaluateVM and starts the load. The adapter is built
 * only after a successful load, and row taps go back to the view model.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityPatientEvaluateLayoutBinding
import pacs.app.galmenix.com.patient.adapter.EvaluateAdapter
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.uikit.HHCommonUI

class EvaluateAct : HHBindActivity() {
    private var binding: ActivityPatientEvaluateLayoutBinding? = null
    private val viewModel by lazy {
        EvaluateVM(this@EvaluateAct)
    }

    companion object {
        fun evaluate(context: Context, medicId: String?) {
            val i = Intent(context, EvaluateAct::class.java)
            medicId?.also {
                i.putExtra("medicId", it)
            }
            context.startActivity(i)
        }

        /**
         * stageId must be greater than zero, or the opened screen shows a toast and closes itself.
         */
        fun stage(context: Context, medicId: String?, stageId: Int, title: String?) {
            val i = Intent(context, EvaluateAct::class.java)
            medicId?.also {
                i.putExtra("medicId", it)
            }
            i.putExtra("stageId", stageId)
            i.putExtra("title", title)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_evaluate_layout)
        setupViews()
        parseIntent()
    }

    private fun parseIntent() {
        val t = intent.getStringExtra("title")
        // Only the title extra selects the mode: an empty title means the stage list, even if a
        // stageId was passed.
        if(TextUtils.isEmpty(t)) {
            setTitle("我的评分")
        }else {
            // This must be set before load and setupAdapter, because both branch on it.
            viewModel.isPaperList = true
            setTitle(t)
        }
        val medicId = intent.getStringExtra("medicId")
        if(TextUtils.isEmpty(medicId)) {
            showToast("病历id不可为空")
            finish()
            return
        }
        viewModel.bindMedicId(medicId)
        if(viewModel.isPaperList) {
            // The default of 0 stands in for an absent extra, so a missing stageId fails the check
            // below.
            val stageId = intent.getIntExtra("stageId", 0)
            if(stageId <= 0) {
                showToast("评分id不可为空")
                finish()
                return
            }
            viewModel.bindStageId(stageId)
        }
        showProgress()
        // On failure no adapter is bound; the error message comes from the view model.
        viewModel.load { res->
            dismissProgress()
            if(res) {
                setupAdapter()
            }
        }
    }

    private fun setupViews() {
        setupToolbar(binding?.toolbarLayout?.toolbar)
        binding?.recycler?.addItemDecoration(HHCommonUI.getRecyclerDiver(this, QMUIDisplayHelper.dp2px(this, 15), 1))
        binding?.recycler?.layoutManager = LinearLayoutManager(this)
    }

    private fun setupAdapter() {
        // The mode flag goes to the adapter so it can tell stage rows from paper rows.
        val adapter = EvaluateAdapter(viewModel.isPaperList)
        adapter.setNewInstance(viewModel.data)
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.onItemClick(position)
        }
        binding?.recycler?.adapter = adapter
    }
}
