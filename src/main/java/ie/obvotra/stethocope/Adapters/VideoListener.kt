package ie.obvotra.stethocope.Adapters

class VideoListener(val listener: (videoId: String) -> Unit)
{
    /**
     * The string passed on is the video's uri, despite the listener parameter being named videoId.
     */
    fun onClick(uri: String)
    {
        listener(uri)
    }
}
