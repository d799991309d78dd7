package ie.obvotra.stethocope.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.Controllers.HelperController
import ie.obvotra.stethocope.Models.Task
import ie.obvotra.stethocope.databinding.FragmentTaskBinding
import java.util.Calendar

class TaskFragment : Fragment() {
    private var _binding: FragmentTaskBinding? = null
    private val binding get() = _binding!!
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDayOfMonth = 0
    private var selectedHourOfDay = 0
    private var selectedMinute = 0
    /**
     * Null means no date has been picked; only a non-null value enables saving.
     */
    private var dateSelected: Boolean? = null
    private var timeSelected: Boolean? = null
    private var editing = false
    private var taskId = 0

    // When the view is created, set up the confirm button and save button
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskBinding.inflate(inflater, container, false)
        // Save stays disabled until validateForm passes.
        binding.grpConfirm.root.isEnabled = false

        // refresh the save button and listen for text change
        binding.txtDescription.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                        refreshSaveButton()
                    }

                    override fun afterTextChanged(s: Editable) {}
                }
        )
        binding.btnDate.setOnClickListener { showDateDialog() }
        binding.btnTime.setOnClickListener { showTimeDialog() }
        binding.grpConfirm.root.setOnClickListener { saveTask() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // if a task is being edited, fill in the form with the task details
        val bundle: Bundle? = arguments
        // The presence of arguments is what switches the form into edit mode; a bundle without
        // "taskId" loads id 0.
        if (bundle != null) {
            // The form is filled on the first start only, so edits not yet saved stay when onStart
            // runs again as the app returns.
            val firstStart = !editing
            editing = true
            taskId = bundle.getInt("taskId")
            requireActivity().title = "Edit Task"
            val task: Task? = if (firstStart) DatabaseController.myDatabaseController.getTask(taskId) else null

            if (task != null) {
                binding.txtDescription.setText(task.description)
                setDate(task.date)
                setTime(task.date)
                binding.chkCompleted.isChecked = (task.completed == 1)
                binding.chkReminder.isChecked = (task.reminder == 1)
            }
            // Enabled even when the task lookup returns null.
            if (firstStart) binding.grpConfirm.root.isEnabled = true

            // show the "delete" checkbox
            binding.chkDelete.visibility = View.VISIBLE
        } else {
            // hide the delete and completed checkboxes
            binding.chkDelete.visibility = View.GONE
            binding.chkCompleted.visibility = View.GONE
        }
    }

    // create the datepicker dialog fragment
    private fun showDateDialog() {
        val dateDialog = DatePickerFragment()
        // The back-reference is set after show() is called.
        dateDialog.show(childFragmentManager, "datePicker")
        dateDialog.taskFragment = this
    }

    /**
     * The date is also called from DatePickerFragment, and it stores only the year, month and day.
     */
    fun setDate(calendar: Calendar) {
        // apply the selected date
        binding.btnDate.text = HelperController.calendarToDateString(calendar)
        selectedYear = calendar[Calendar.YEAR]
        selectedMonth = calendar[Calendar.MONTH]
        selectedDayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        dateSelected = true
        refreshSaveButton()
    }

    // create the timepicker dialog fragment
    private fun showTimeDialog() {
        val timeDialog = TimePickerFragment()
        timeDialog.show(childFragmentManager, "timePicker")
        timeDialog.taskFragment = this
    }

    fun setTime(calendar: Calendar) {
        // apply the selected time
        binding.btnTime.text = HelperController.calendarToTimeString(calendar)
        selectedHourOfDay = calendar[Calendar.HOUR_OF_DAY]
        selectedMinute = calendar[Calendar.MINUTE]
        timeSelected = true
        refreshSaveButton()
    }

    // only enable the "save" button if the form is valid
    private fun refreshSaveButton() {
        binding.grpConfirm.root.isEnabled = validateForm()
    }

    // form is valid if there is a description and date provided
    private fun validateForm(): Boolean {
        val description = binding.txtDescription.text
        if (description.isBlank()) {
            return false
        }
        // A time is optional; saving without one falls back to midnight.
        return dateSelected != null
    }

    // save a task to the database
    private fun saveTask() {
        // delete the task if delete checkbox checked and on edit view
        if (editing && binding.chkDelete.isChecked) {
            DatabaseController.myDatabaseController.deleteTask(taskId)
            // Closes the form after deleting, just as after saving.
            requireActivity().onBackPressed()
        }
        // otherwise if adding or saving ...
        else {
            // build the task model object with the contents of the form
            val task = Task()
            task.description = binding.txtDescription.text.toString()
            // Seconds and milliseconds remain from the current time, because only date, hour and
            // minute are overwritten.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = selectedYear
            calendar[Calendar.MONTH] = selectedMonth
            calendar[Calendar.DAY_OF_MONTH] = selectedDayOfMonth
            if (timeSelected == null) {
                // if no time selected, set hours/mins to 0
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
            } else {
                calendar[Calendar.HOUR_OF_DAY] = selectedHourOfDay
                calendar[Calendar.MINUTE] = selectedMinute
            }
            task.date = calendar

            // set "completed" and "reminder" in model as integers using checkboxes from form
            if (binding.chkCompleted.isChecked) {
                task.completed = 1
            } else {
                task.completed = 0
            }
            if (binding.chkReminder.isChecked) {
                task.reminder = 1
            } else {
                task.reminder = 0
            }

            if (editing) {
                // editing mode - call update function and pass on task ID
                DatabaseController.myDatabaseController.updateTask(task, taskId)
            } else {
                // adding mode - call insert function
                DatabaseController.myDatabaseController.insertTask(task)
            }
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
