/*
 * Sends a request to hide an order and drops whatever comes back.
 */
package pacs.app.galmenix.com.item.data

import android.content.Context
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetFetch
import com.android.volley.Response
import com.android.volley.VolleyError

class ItemSubmitData {

    companion object {
        fun hiddenOrder(context: Context, orderId: String, itemId: Long) {
            // Both listeners lead to empty handlers, so callers get no signal of success or
            // failure.
            HHNetFetch.request(context, HiddenOrder(orderId, itemId), Response.Listener<HHEmptyModel> { onHiddenOrderSuccess(it) }, Response.ErrorListener { onHiddenOrderError(it) })
        }

        // The outcome of hiding an order is ignored.
        private fun onHiddenOrderSuccess(model: HHEmptyModel) {

        }

        private fun onHiddenOrderError(error: VolleyError) {

        }
    }
}
