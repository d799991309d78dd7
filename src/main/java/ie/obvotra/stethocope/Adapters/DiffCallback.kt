package ie.obvotra.stethocope.Adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Lets VideosAdapter's ListAdapter tell moved rows from changed ones: the same id is the same row.
 */
class DiffCallback : DiffUtil.ItemCallback<DataItem>() {
    /**
     * Rows match by id alone, so an edit to a row with the same id is a change, not a removal and
     * an insert.
     */
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        // Uses DataItem's equals(), so a row is redrawn only when that equality sees a difference.
        return oldItem == newItem
    }
}
