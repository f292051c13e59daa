/*
 * Activity with a toolbar that places a FindListFragment for the RECRUIT module into its
 * container.
 */
package pacs.app.galmenix.com.find

import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityCreateClinicalBinding
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.uikit.HHActivity

public class CreateClinicalAct : HHActivity() {

    private lateinit var binding: ActivityCreateClinicalBinding

    override fun createViewBinding(): ViewBinding {
        // The binding is inflated only once, so repeated calls return the same instance that
        // initView later reads.
        if (!::binding.isInitialized) binding = ActivityCreateClinicalBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        setupToolbar(binding.toolbar)
        val list = FindListFragment.create(ModuleType.RECRUIT)

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.add(R.id.container, list)
        ft.commit()
    }
}
