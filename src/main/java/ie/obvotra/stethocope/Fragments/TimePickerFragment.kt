/*
 * Opens the system time picker, starting at the current hour and minute. The chosen time is passed
 * to taskFragment through setTime.
 */
package ie.obvotra.stethocope.Fragments

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {
    /**
     * The caller must set this before showing the dialog. If it is null, the chosen time is
     * dropped.
     */
    var taskFragment: TaskFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        val timePickerDialog = TimePickerDialog(
            activity,
            this,
            hour,
            minute,
            DateFormat.is24HourFormat(activity)
        )
        timePickerDialog.setTitle("")
        return timePickerDialog
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Only the hour and minute are replaced. The date, seconds and milliseconds keep their
        // values from the moment the time was set.
        val c = Calendar.getInstance()
        c[Calendar.HOUR_OF_DAY] = hourOfDay
        c[Calendar.MINUTE] = minute
        taskFragment?.setTime(c)
    }
}
