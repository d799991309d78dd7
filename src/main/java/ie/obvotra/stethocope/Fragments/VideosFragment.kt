/*
 * Lists videos from the shared DatabaseController in a vertical RecyclerView with dividers between
 * rows. Tapping an item gives its link to the system, which opens it in a suitable app. The
 * adapter is created when the view is built, and the list is submitted again at every onStart.
 */
package ie.obvotra.stethocope.Fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ie.obvotra.stethocope.Adapters.VideoListener
import ie.obvotra.stethocope.Adapters.VideosAdapter
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.databinding.FragmentVideosBinding

class VideosFragment : Fragment() {
    private var _binding: FragmentVideosBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private lateinit var videosAdapter: VideosAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideosBinding.inflate(inflater, container, false)
        // The listener receives the item's link as a string. Any app that handles ACTION_VIEW for
        // that URI can open it. If no installed app can handle it, startActivity throws
        // ActivityNotFoundException.
        videosAdapter = VideosAdapter(VideoListener { link ->
            val i = Intent(
                Intent.ACTION_VIEW
            )
            i.data = Uri.parse(link)
            startActivity(i)
        })
        binding.videosRecyclerView.adapter = videosAdapter
        binding.videosRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.videosRecyclerView.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The list is submitted at every start, so returning to this screen shows the controller's
        // current videos.
        videosAdapter.addHeaderAndSubmitList(DatabaseController.myDatabaseController.videos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
