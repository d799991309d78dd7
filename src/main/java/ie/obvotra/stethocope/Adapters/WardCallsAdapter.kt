/*
 * Shows ward calls as rows that open the call's checklist or toggle its favourite flag. Each
 * ViewHolder keeps the host fragment. When a row is tapped, the holder asks the fragment's
 * MainActivity to push the checklist section, passing the ward call id and the PREPARE stage id as
 * extras. The favourite checkbox writes its state straight to the database through
 * DatabaseController.
 */
package ie.obvotra.stethocope.Adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ie.obvotra.stethocope.Activities.MainActivity
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.Models.ChangeViewAction
import ie.obvotra.stethocope.Models.Section
import ie.obvotra.stethocope.Models.Stage
import ie.obvotra.stethocope.Models.WardCall
import ie.obvotra.stethocope.databinding.ListItemWardCallBinding

class WardCallsAdapter(private val fragment: Fragment)  : RecyclerView.Adapter<WardCallsAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row, but changing the current list in place does not
     * notify the view.
     */
    var items: ArrayList<WardCall> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row uses the same holder type, so viewType is ignored.
        return ViewHolder.from(parent, fragment)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The row id is the ward call's own id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder private constructor(private val binding: ListItemWardCallBinding, private val fragment: Fragment) : RecyclerView.ViewHolder(binding.root) {

        fun bind(wardCall: WardCall)
        {

            // A ward call without an icon clears the one a recycled row showed before.
            if (wardCall.iconDrawable != null)
            {
                binding.imgIcon.setImageDrawable(wardCall.iconDrawable)
            }
            else
            {
                binding.imgIcon.setImageDrawable(null)
            }

            binding.txtName.text = wardCall.name
            // Favourite is stored as an int, and only the value 1 counts as checked.
            binding.chkFavourite.isChecked = wardCall.favourite == 1

            // View ward call
            binding.root.setOnClickListener {
                val extras = Bundle()
                extras.putInt("wardCallId", wardCall.id)
                extras.putInt("stageId", Stage.PREPARE.id)

                // Go to the checklist view for this ward call on its first stage
                val activity = fragment.activity as MainActivity?
                activity!!.changeView(ChangeViewAction.PUSH, Section.CHECKLIST_ITEMS, extras)
            }

            binding.chkFavourite.setOnClickListener {
                // The checkbox has already toggled when this runs, so tapping an unchecked box
                // reads true and saves 1.
                val isFavourite = if (binding.chkFavourite.isChecked) 1 else 0
                DatabaseController.myDatabaseController.setWardCallFavourite(wardCall.id, isFavourite)
            }

            binding.grpFavouriteContainer.setOnClickListener {
                // performClick toggles the checkbox and fires its listener, so tapping the wider
                // container also saves the change.
                binding.chkFavourite.performClick()
            }

        }

        companion object {
            fun from(parent: ViewGroup, fragment: Fragment) : ViewHolder
            {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWardCallBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding, fragment)
            }
        }

    }
}
