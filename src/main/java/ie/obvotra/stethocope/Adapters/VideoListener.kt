/*
 * Wraps a callback that receives the uri of a tapped video row.
 */
package ie.obvotra.stethocope.Adapters

class VideoListener(val listener: (uri: String) -> Unit)
{
    fun onClick(uri: String)
    {
        listener(uri)
    }
}
