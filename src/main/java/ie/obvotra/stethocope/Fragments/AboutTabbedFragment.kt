/*
 * Shows one of three about pages inside a container and picks the page from a radio group. The
 * group's listener and onStart both call the same update, so the page is built for the current
 * selection when the fragment starts and again whenever the selection changes. The binding exists
 * only between onCreateView and onDestroyView.
 */
package ie.obvotra.stethocope.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.R
import ie.obvotra.stethocope.databinding.FragmentAboutTabbedBinding

class AboutTabbedFragment : Fragment() {
    private var _binding: FragmentAboutTabbedBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAboutTabbedBinding.inflate(inflater, container, false)

        binding.grpRadioGroup.setOnCheckedChangeListener { _, _ ->
            updateContents()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        updateContents()
    }

    private fun updateContents() {
        // The credits page is the fallback whenever neither of the other two buttons is checked.
        val groupView: LinearLayout = when {
            binding.rbTermsAndConditions.isChecked ->
                layoutInflater.inflate(R.layout.fragment_about_terms_and_conditions2, null, false) as LinearLayout
            binding.rbHowToUse.isChecked ->
                layoutInflater.inflate(R.layout.fragment_about_how_to_use2, null, false) as LinearLayout
            else ->
                layoutInflater.inflate(R.layout.fragment_about_credits2, null, false) as LinearLayout
        }

        requireActivity().runOnUiThread {
            // Old content is removed first, so only one page is ever shown in the container.
            binding.grpContainer.removeAllViews()
            binding.grpContainer.addView(groupView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
