/*
 * Provides shared helpers that turn Calendar values into display strings, build Calendar values
 * for upcoming days, resolve drawables by file name and map stored ids to Stage values and icon
 * resources. The date and time formatters are combined by the date-time formatter, and the
 * drawable lookup goes through the identifier lookup and treats 0 as not found. The future-day
 * calendars all start from the current time and reset only the hour and minute.
 */
package ie.obvotra.stethocope.Controllers

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Models.Stage
import ie.obvotra.stethocope.R
import java.util.Calendar

object HelperController {
    fun calendarToDateString(calendar: Calendar): String {
        // Numbers are not zero-padded, so the fifth day of month index 2 prints as 5/3/ followed
        // by the four-digit year.
        val dd = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH is zero-based, so one is added to give the usual month number.
        val mm = (calendar.get(Calendar.MONTH) + 1).toString()
        val yyyy = calendar.get(Calendar.YEAR).toString()
        return "$dd/$mm/$yyyy"
    }

    fun calendarToTimeString(calendar: Calendar): String {
        val hhmm = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
        // Only the minute gets a leading zero, so 9 hours 5 minutes prints as 9:05 while the hour
        // stays unpadded.
        return if (calendar.get(Calendar.MINUTE) <= 9) "${calendar.get(Calendar.HOUR_OF_DAY)}:0${calendar.get(Calendar.MINUTE)}"
        else hhmm

    }

    @JvmStatic fun calendarToDateTimeString(calendar: Calendar): String {
        val dateString = calendarToDateString(calendar)
        val timeString = calendarToTimeString(calendar)
        return "$dateString $timeString"
    }

    /**
     * Compares day, month and year only, each read in its own calendar's time zone, so times
     * within the same day match.
     */
    @JvmStatic fun checkIfSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        val day1 = calendar1.get(Calendar.DAY_OF_MONTH)
        val month1 = calendar1.get(Calendar.MONTH)
        val year1 = calendar1.get(Calendar.YEAR)

        val day2 = calendar2.get(Calendar.DAY_OF_MONTH)
        val month2 = calendar2.get(Calendar.MONTH)
        val year2 = calendar2.get(Calendar.YEAR)

        return (day1 == day2) && (month1 == month2) && (year1 == year2)
    }

    /**
     * Seconds and milliseconds are not reset, so the result keeps those fields from the current
     * time.
     */
    @JvmStatic val calendarTomorrow: Calendar
        get() {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            return cal
        }

    fun getCalendarDayAfterTomorrow(): Calendar {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, 2)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        return cal
    }

    @JvmStatic val calendarDayInOneWeek: Calendar
        get() {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, 7)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            return cal
        }

    @JvmStatic fun getDrawableFromFilename(filename: String?, fragment: Fragment): Drawable? {
        val resourceId =
            getDrawableIdentifierFromFilename(filename, fragment)

        // getIdentifier returns 0 when no resource matches, which is passed on to the caller as
        // null.
        if (resourceId == 0) {
            return null
        }

        return fragment.resources.getDrawable(resourceId)
    }

    @JvmStatic fun getDrawableIdentifierFromFilename(filename: String?, fragment: Fragment): Int {
        // The resource type comes from the path prefix, which is why the type argument is null.
        val path = "drawable/$filename"
        return fragment.resources.getIdentifier(
            path,
            null,
            fragment.requireContext().packageName
        )
    }

    @JvmStatic fun getStageById(id: Int): Stage? {
        // Linear scan over the enum that returns the first stage with a matching id, or null if
        // none matches.
        for (stage in Stage.values()) {
            if (stage.id == id) {
                return stage
            }
        }
        return null
    }

    @JvmStatic fun getResourceIdFromIconId(iconId: Int): Int {
        return when (iconId) {
            // Id 1 and any unknown id give 0, which callers treat as having no icon.
            1 -> 0
            2 -> R.drawable.image_checklist_information
            3 -> R.drawable.image_checklist_treat
            4 -> R.drawable.image_checklist_call
            5 -> R.drawable.image_checklist_examine
            6 -> R.drawable.image_checklist_alert
            else -> 0
        }
    }
}
