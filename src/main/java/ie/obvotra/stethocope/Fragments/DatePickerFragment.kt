/*
 * Shows a date picker opening on today and passes the chosen day to the TaskFragment that assigned
 * taskFragment, through its setDate.
 */
package ie.obvotra.stethocope.Fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Set by the opener after show(); while it is null, picked dates are dropped.
     */
    var taskFragment: TaskFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        // Create a new instance of DatePickerDialog and return it
        val dialog = DatePickerDialog(requireActivity(), this, year, month, day)
        dialog.setTitle("")
        return dialog
    }

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // Starts from the current moment and replaces only the date fields, so the time of day
        // stays as now; setDate reads only year, month and day.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        if (taskFragment != null) {
            taskFragment!!.setDate(calendar)
        }
    }
}
