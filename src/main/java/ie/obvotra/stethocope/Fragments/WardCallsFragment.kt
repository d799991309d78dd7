/*
 * Shows ward calls in a vertical RecyclerView. The adapter receives this fragment. Each time the
 * fragment starts, its items are replaced with the list the shared DatabaseController returns for
 * this fragment. The view binding is created in onCreateView and cleared in onDestroyView.
 */
package ie.obvotra.stethocope.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ie.obvotra.stethocope.Adapters.WardCallsAdapter
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.databinding.FragmentWardCallsBinding

class WardCallsFragment : Fragment() {
    private var _binding: FragmentWardCallsBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private lateinit var wardCallsAdapter: WardCallsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWardCallsBinding.inflate(inflater, container, false)
        // The adapter keeps a reference to this fragment, not just a context.
        wardCallsAdapter = WardCallsAdapter(this)
        binding.lstWardCalls.adapter = wardCallsAdapter
        binding.lstWardCalls.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Assigning items replaces the whole list. The fragment is passed to getWardCalls as well
        // as to the adapter.
        wardCallsAdapter.items = DatabaseController.myDatabaseController.getWardCalls(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
