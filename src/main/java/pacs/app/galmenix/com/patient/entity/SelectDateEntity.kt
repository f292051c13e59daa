/*
 * Lets the user pick a date for a record cell and keeps it as text in data. bind caches the date
 * TextView and wires a click on the row to a DatePickerDialog. A pick rewrites data and the cached
 * view, and getContent parses data back into a Long.
 */
package pacs.app.galmenix.com.patient.entity

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.TextView

import app.galmenix.com.hhsdk.utils.HHDateUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Calendar

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.SectionTitleView

class SelectDateEntity(public var data: String?) : MedicCellEntity(MedicCellType.DATE.value),
        MedicContentInterface<Long?> {
    private var dateView: TextView? = null
    private fun setDateText(context: Context, year: Int, month: Int, day: Int) {
        // DatePicker months count from zero, so month + 1 is formatted; picking the fifth of March
        // passes year, 3, 5.
        data = context.getString(R.string.hh_patient_medic_operation_time, year, month + 1, day)
        dateView?.setText(data)
    }

    private fun showDatePicker(context: Context) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(context, 0, { p0, year, month, dayOfMonth -> setDateText(context, year, month, dayOfMonth) }
                , calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // Dates before the current moment cannot be chosen.
        dialog.datePicker.minDate = System.currentTimeMillis()
        dialog.show()

    }

    override fun bind(holder: BaseViewHolder) {
        holder.getViewOrNull<SectionTitleView>(R.id.select_title)?.apply { context?.let { setTitle(it.getString(R.string.hh_patient_medic_create_section_time)) } }
        // The view is cached because the dialog callback fires later and must update this row's
        // text.
        dateView = holder.getViewOrNull<TextView>(R.id.select_date).apply { this?.text = data }
        holder.getViewOrNull<View>(R.id.select_parent)?.apply {
            setOnClickListener {
                showDatePicker(this.context)
            }
        }
    }

    override fun getContent(): Long = HHDateUtils.timeStr2Long(data, "yyyy年MM月dd日")


}
