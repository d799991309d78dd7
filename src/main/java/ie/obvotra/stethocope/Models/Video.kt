/*
 * Data holder pairing a group title and item title with a uri; only id can be reassigned.
 */
package ie.obvotra.stethocope.Models

data class Video (
    var id: Int,
    val groupTitle: String,
    val itemTitle: String,
    val uri: String
)
