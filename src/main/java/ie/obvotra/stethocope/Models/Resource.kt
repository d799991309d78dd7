/*
 * Data holder for a titled piece of text content; id defaults to 0 when omitted.
 */
package ie.obvotra.stethocope.Models

data class Resource(
    var id: Int = 0,
    var title: String,
    var content: String
)
