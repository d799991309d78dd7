/*
 * Lists the checklist items for one ward call and stage, with that stage's alerts above the list.
 * onCreateView sets up the adapter and opens the main activity's radial menu if it is closed.
 * onStart reads the wardCallId and stageId arguments, highlights the stage in the radial menu,
 * sets the window title to the ward call name, rebuilds the alert rows, then loads the items and
 * the stage title. All the data is reloaded on each start, so returning to the screen shows the
 * current database state.
 */
package ie.obvotra.stethocope.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Activities.MainActivity
import ie.obvotra.stethocope.Adapters.ChecklistItemsAdapter
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.Controllers.HelperController
import ie.obvotra.stethocope.R
import ie.obvotra.stethocope.databinding.FragmentChecklistItemsBinding

class ChecklistItemsFragment : Fragment() {
    private var _binding: FragmentChecklistItemsBinding? = null
    private val binding get() = _binding!!
    private lateinit var checklistAdapter: ChecklistItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChecklistItemsBinding.inflate(inflater, container, false)

        checklistAdapter = ChecklistItemsAdapter(this, inflater)
        binding.lstChecklistItems.adapter = checklistAdapter

        requireActivity().setTitle("")

        val activity: MainActivity = activity as MainActivity
        // toggleMenu flips the state, so it is called only when the menu is closed to avoid
        // shutting an open menu.
        if (activity.radialMenuFragment != null) {
            if (!activity.radialMenuFragment!!.radialMenuOpen) {
                activity.radialMenuFragment!!.toggleMenu()
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val bundle = requireArguments()
        val wardCallId = bundle.getInt("wardCallId")
        val stageId = bundle.getInt("stageId")

        val activity: MainActivity = activity as MainActivity
        if (activity.radialMenuFragment != null) {
            // The stage id doubles as the segment to highlight.
            activity.radialMenuFragment!!.setHighlightedSegment(stageId)
        }

        val wardCall = DatabaseController.myDatabaseController.getWardCall(wardCallId, this)
        requireActivity().title = wardCall!!.name

        // onStart can run many times for one view, so old alert rows are cleared to avoid
        // duplicates.
        binding.grpWardCallAlerts.removeAllViews()
        val wardCallAlerts =
            DatabaseController.myDatabaseController.getWardCallAlerts(wardCallId, stageId)
        // Alert rows and the closing rule are added only when the stage has at least one alert.
        if (wardCallAlerts!!.size > 0) {
            for (i in 0 until wardCallAlerts.size) {
                val listItem: LinearLayout = layoutInflater.inflate(
                    R.layout.list_item_ward_call_alert,
                    null
                ) as LinearLayout
                val txtText = listItem.findViewById<TextView>(R.id.txtText)
                val imgIcon = listItem.findViewById<ImageView>(R.id.imgIcon)
                txtText.text = wardCallAlerts[i].text

                val iconResource =
                    HelperController.getResourceIdFromIconId(wardCallAlerts[i].iconId)
                // A resource id of 0 means no icon, so the image is removed from the layout
                // instead of leaving an empty gap.
                if (iconResource != 0) {
                    imgIcon.setImageResource(iconResource)
                } else {
                    imgIcon.visibility = View.GONE
                }

                binding.grpWardCallAlerts.addView(listItem)
            }

            val horizontalRule: LinearLayout = layoutInflater.inflate(
                R.layout.horizontal_rule,
                null
            ) as LinearLayout
            // View.setMinimumHeight takes pixels, so the rule is at least 2 pixels tall.
            horizontalRule.minimumHeight = 2
            binding.grpWardCallAlerts.addView(horizontalRule)
        }

        val checklistItems =
            DatabaseController.myDatabaseController.getChecklistItems(wardCallId, stageId)
        // Replaces the adapter's items on each start with the current list for this ward call and
        // stage.
        checklistAdapter.setItems(checklistItems)

        val stage = HelperController.getStageById(stageId)
        if (stage != null) {
            val title = "${stage.title} Checklist"
            binding.txtChecklistTitle.text = title
        }
    }
}
