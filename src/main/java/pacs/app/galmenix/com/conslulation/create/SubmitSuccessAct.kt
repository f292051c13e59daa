/*
 * Shows a success screen whose button leads back to ItemDetailAct, while the system back key is
 * ignored.
 */
package pacs.app.galmenix.com.conslulation.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivitySubmitItemDataSuccessLayoutBinding
import pacs.app.galmenix.com.item.ItemDetailAct
import pacs.app.galmenix.com.uikit.HHBindActivity

class SubmitSuccessAct : HHBindActivity() {
    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, SubmitSuccessAct::class.java ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = DataBindingUtil.setContentView<ActivitySubmitItemDataSuccessLayoutBinding>(this, R.layout.activity_submit_item_data_success_layout)
        setupToolbar(binding.toolbar.toolbar)
        binding.roundButton.setOnClickListener {
            openItemDetail()
        }
        hiddenBack()
    }

    private fun openItemDetail() {
        val intent = Intent(this, ItemDetailAct::class.java)
        // Assigning flags replaces any earlier ones before SINGLE_TOP is added. With CLEAR_TOP, an
        // ItemDetailAct already in the task has everything above it finished, this screen
        // included. It then receives the intent as a new intent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * The empty body means back does nothing, so the button is the only way to leave.
     */
    override fun onBackPressed() {
        // 拦截返回
    }
}
