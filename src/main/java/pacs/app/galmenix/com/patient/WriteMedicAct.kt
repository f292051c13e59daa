/*
 * Shows a single medical record, identified by an id passed in the intent. onCreate binds the
 * layout, keeps the soft keyboard hidden with pan adjustment, sets up the toolbar and recycler,
 * and then loads the record. The load sends GetMedicDetail through HHNetFetch while a progress
 * indicator shows. On success it stores the MedicData in medic and calls onMedicReady. On failure
 * it shows the message from HHNetErrorHelper. A missing or empty id shows a toast and finishes the
 * activity before any request is made.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch
import com.android.volley.VolleyError
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityPatientWriteMedicLayoutBinding
import pacs.app.galmenix.com.patient.data.GetMedicDetail
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.widget.MedicSpace
import pacs.app.galmenix.com.uikit.HHBindActivity

class WriteMedicAct: HHBindActivity(){
    companion object{
        fun create(context: Context, id: String?){
            val intent = Intent(context, WriteMedicAct::class.java)
            // A null id adds no extra, which makes loadMedic finish the activity at once.
            id?.let {
                intent.putExtra("medicId", id)
            }
            context.startActivity(intent)
        }
    }
    private var binding: ActivityPatientWriteMedicLayoutBinding? = null
    /**
     * Stays null until the request succeeds; the callback type is nullable, so it may stay null
     * even then.
     */
    private var medic: MedicData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_write_medic_layout)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The views are configured before loadMedic, so they are ready before any response
        // arrives.
        setupViews()
        loadMedic()
    }

    private fun loadMedic(){
        val stringExtra = intent.getStringExtra("medicId")
        // TextUtils.isEmpty treats both null and "" as empty.
        if(TextUtils.isEmpty(stringExtra)){
            showToast("病历id不可为空")
            finish()
            return
        }

        showProgress()
        // Both the success and the error callback dismiss the progress indicator started above.
        HHNetFetch.request(this, GetMedicDetail(stringExtra), { it: MedicData? ->
            dismissProgress()
            medic = it
            onMedicReady()
        },{ it: VolleyError ->
            dismissProgress()
            showToast(HHNetErrorHelper.getMessage(it))
        })
    }

    private fun setupViews(){
        setupToolbar(binding?.toolbarLayout?.toolbar)
        binding?.recycler?.addItemDecoration(MedicSpace(this))
        binding?.recycler?.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Runs only after medic has been assigned by a successful response.
     */
    private fun onMedicReady(){

    }
}
