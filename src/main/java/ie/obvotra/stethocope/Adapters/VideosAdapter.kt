/*
 * Shows videos in a list under group title headers. addHeaderAndSubmitList turns a flat video list
 * into header and video rows and hands them to ListAdapter, which compares old and new rows
 * through DiffCallback. getItemViewType maps each row to a view type, onCreateViewHolder builds
 * the matching holder and onBindViewHolder fills it. Video rows pass their uri to the shared
 * VideoListener when tapped.
 */
package ie.obvotra.stethocope.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ie.obvotra.stethocope.Models.Video
import ie.obvotra.stethocope.databinding.ItemVideoHeaderBinding
import ie.obvotra.stethocope.databinding.ListItemVideoBinding

private const val ITEM_VIEW_TYPE_HEADER = 0

private const val ITEM_VIEW_TYPE_ITEM = 1

class VideosAdapter(private val listener: VideoListener) : ListAdapter<DataItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // An unknown view type throws, since getItemViewType only ever returns the two constants.
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM -> ItemViewHolder.from(parent, listener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    }

    override fun getItemViewType(position: Int): Int
    {
        // The when needs no else branch because DataItem is sealed with exactly these two
        // subclasses.
        return when (getItem(position)) {
            is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
            is DataItem.VideoItem -> ITEM_VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Each holder was built for the view type of the row at this position, so the cast beside
        // it matches.
        if (holder is ItemViewHolder) {
            val videoItem = getItem(position) as DataItem.VideoItem
            holder.bind(videoItem.video)
        }
        else if (holder is HeaderViewHolder) {
            val headerItem = getItem(position) as DataItem.Header
            holder.bind(headerItem.title)
        }

    }

    class ItemViewHolder private constructor(private val binding: ListItemVideoBinding, private val listener: VideoListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: Video)
        {
            binding.videoTitle.text = video.itemTitle

            // The listener is set on every bind, so a recycled row reports the uri of the video it
            // now shows.
            binding.root.setOnClickListener {
                listener.onClick(video.uri)
            }
        }

        companion object {
            fun from(parent: ViewGroup, listener: VideoListener): ItemViewHolder
            {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = ListItemVideoBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding, listener)
            }
        }

    }

    class HeaderViewHolder private constructor(private val binding: ItemVideoHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.headerTitle.text = title
        }

        companion object {
            fun from(parent: ViewGroup) : HeaderViewHolder
            {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemVideoHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }

    }

    fun addHeaderAndSubmitList(list: List<Video>) {
        // Groups keep the order in which their first video appears
        val groupedList = list.groupBy { it.groupTitle }

        val items: ArrayList<DataItem> = ArrayList()
        for (groupTitle in groupedList.keys)
        {
            // For example, videos a in group X, b in group Y and c in group X give the rows Header
            // X, a, c, Header Y, b.
            items.add(DataItem.Header(groupTitle))
            for (video: Video in groupedList.getValue(groupTitle))
            {
                items.add(DataItem.VideoItem(video))
            }

        }

        // submitList compares the new rows with the current ones and updates only the rows that
        // changed.
        submitList(items)
    }
}
