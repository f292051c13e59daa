/*
 * Puts each HHLoginAccount into a list row that shows its showAccount() text. The row's delete
 * view is registered for child clicks, so taps on it reach the adapter's item-child-click listener
 * rather than the row click.
 */
package pacs.app.galmenix.com.user.adapter

import app.galmenix.com.hhsdk.account.HHLoginAccount

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ListLoginHistoryItemBinding

class LoginHistoryAdapter : BaseQuickAdapter<HHLoginAccount, BaseDataBindingHolder<ListLoginHistoryItemBinding>>
    (R.layout.list_login_history_item) {
    override fun convert(holder: BaseDataBindingHolder<ListLoginHistoryItemBinding>, item: HHLoginAccount) {
        holder.dataBinding?.nameText?.text = item.showAccount()
    }

    init {
        addChildClickViewIds(R.id.delete)
    }
}
