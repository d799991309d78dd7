/*
 * Shows a list of tasks that the user can filter with four radio buttons: all, today, tomorrow or
 * this week. The list is read from the shared DatabaseController each time the fragment starts and
 * each time a filter is tapped, then handed to TasksAdapter. The view binding exists only between
 * onCreateView and onDestroyView. The add-task row asks the host activity to push the task screen.
 */
package ie.obvotra.stethocope.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Activities.MainActivity
import ie.obvotra.stethocope.Adapters.TasksAdapter
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.Models.ChangeViewAction
import ie.obvotra.stethocope.Models.Section
import ie.obvotra.stethocope.Models.Task
import ie.obvotra.stethocope.databinding.FragmentTasksBinding

class TasksFragment : Fragment() {
    private var _binding: FragmentTasksBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private lateinit var tasksAdapter: TasksAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTasksBinding.inflate(inflater, container, false)
        // The adapter must exist before onStart calls getTasks, because getTasks uses this
        // lateinit field.
        tasksAdapter = TasksAdapter(this, inflater)
        binding.lstTasks.adapter = tasksAdapter
        // This cast assumes the host is MainActivity. The null argument opens the TASK section
        // without an existing task.
        binding.grpAddTask.root.setOnClickListener { (activity as MainActivity).changeView(ChangeViewAction.PUSH, Section.TASK, null) }
        // Every filter button runs the same reload, and getTasks works out which button is
        // checked.
        binding.rbAll.setOnClickListener { getTasks() }
        binding.rbToday.setOnClickListener { getTasks() }
        binding.rbTomorrow.setOnClickListener { getTasks() }
        binding.rbThisWeek.setOnClickListener { getTasks() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        getTasks()
    }

    fun getTasks() {
        val tasks: ArrayList<Task> =
            when (true) {
                binding.rbAll.isChecked -> DatabaseController.myDatabaseController.tasks
                binding.rbToday.isChecked -> DatabaseController.myDatabaseController.tasksToday
                binding.rbTomorrow.isChecked -> DatabaseController.myDatabaseController.tasksTomorrow
                binding.rbThisWeek.isChecked -> DatabaseController.myDatabaseController.tasksThisWeek
                else -> DatabaseController.myDatabaseController.tasks
            }
        // getTasks reads the binding, so it may only be called while the view exists.
        tasksAdapter.setItems(tasks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
