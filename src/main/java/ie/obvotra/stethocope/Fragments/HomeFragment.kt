/*
 * Home screen whose four buttons each ask the hosting MainActivity to push one section (ward
 * calls, tasks, tabbed about, videos) with no extra argument. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ie.obvotra.stethocope.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Activities.MainActivity
import ie.obvotra.stethocope.Models.ChangeViewAction
import ie.obvotra.stethocope.Models.Section
import ie.obvotra.stethocope.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held after the view
     * is gone; binding throws if read outside that span.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The cast assumes the host activity is MainActivity; any other host fails with a
        // ClassCastException on click.
        binding.grpWardCallsButton.root.setOnClickListener {
            (activity as MainActivity).changeView(ChangeViewAction.PUSH, Section.WARD_CALLS, null)
        }
        binding.grpTasksButton.root.setOnClickListener {
            (activity as MainActivity).changeView(ChangeViewAction.PUSH, Section.TASKS, null)
        }
        binding.grpAboutButton.root.setOnClickListener {
            (activity as MainActivity).changeView(ChangeViewAction.PUSH, Section.ABOUT_TABBED, null)
        }
        binding.grpVideosButton.root.setOnClickListener {
            (activity as MainActivity).changeView(ChangeViewAction.PUSH, Section.VIDEOS, null)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
