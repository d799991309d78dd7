/*
 * Wraps videos and group headers as one row type for VideosAdapter, each with a Long id.
 */
package ie.obvotra.stethocope.Adapters

import ie.obvotra.stethocope.Models.Video

sealed class DataItem {
    abstract val id: Long

    data class VideoItem(val video: Video) : DataItem() {
        override val id = video.id.toLong()
    }

    data class Header(val title: String) : DataItem() {
        /**
         * Every header shares this id, so headers match each other by id.
         */
        override val id = Long.MIN_VALUE
    }
}
