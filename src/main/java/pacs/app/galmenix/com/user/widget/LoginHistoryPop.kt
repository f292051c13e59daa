/*
 * Shows a dropdown of saved login accounts under an anchor view, where the user can pick one
 * account or delete one. The constructor inflates the layout and wires the RecyclerView to one
 * adapter, and show() later swaps in the account list and opens the popup. Tapping a row passes
 * that account to selectCallback and closes the popup. Tapping the delete child removes the row;
 * when the account has a phone number, it also clears that account from the account cache and
 * fires deleteCallback.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.account.HHLoginAccount
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.uikit.HHCommonUI
import pacs.app.galmenix.com.user.adapter.LoginHistoryAdapter

class LoginHistoryPop(private val context: Context,
                      private val selectCallback: ((HHLoginAccount) -> Unit)?,
                      private val deleteCallback: (() -> Unit)?) : PopupWindow() {

    private var recyclerView: RecyclerView? = null
    private val adapter: LoginHistoryAdapter = LoginHistoryAdapter()

    init {
        initView()
    }

    private fun initView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.hh_user_login_history_layout, null)
        this.contentView = contentView
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // With outside touches enabled and the popup focusable, a tap outside the popup closes it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        recyclerView = contentView.findViewById(R.id.recycler)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.addItemDecoration(HHCommonUI.getRecyclerDiver(context))
        recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(adapter.getItem(position))
            dismiss()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete) {
                val account = adapter.getItem(position)
                account.phoneNumber?.let { phone ->
                    HHAccountCache.deleteCacheAccount(context, phone)
                    deleteCallback?.invoke()
                }
                // The row is removed even when phoneNumber is null; in that case it leaves the
                // list without touching the cache or calling deleteCallback.
                adapter.removeAt(position)
            }
        }
    }

    fun show(anchor: View, list: ArrayList<HHLoginAccount>) {
        try {
            adapter.setNewInstance(list)
            showAsDropDown(anchor)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
