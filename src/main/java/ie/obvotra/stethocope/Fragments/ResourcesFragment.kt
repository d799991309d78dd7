/*
 * Lists resources from DatabaseController under title headers, shows each item's HTML content as
 * text, and opens the item's link in a viewing app on tap. The list is rebuilt on every onStart.
 */
package ie.obvotra.stethocope.Fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.R
import ie.obvotra.stethocope.databinding.FragmentResourcesBinding

class ResourcesFragment : Fragment() {
    private var _binding: FragmentResourcesBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResourcesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setResources()
    }

    // set the programmatic views for each resource on the resources page
    private fun setResources() {
        val resources = DatabaseController.myDatabaseController.getResources(this)
        // Cleared first because onStart runs again whenever the fragment returns.
        binding.grpResources.removeAllViews()
        // A header is added whenever a title differs from the previous row's, so only adjacent
        // equal titles share one: titles A, A, B, A give headers A, B, A.
        var previousTitle = ""
        for (i in resources.indices) {
            // if current title different to last title, then create new title
            if (resources[i].title != previousTitle) {
                val txtTitle: TextView = layoutInflater
                        .inflate(R.layout.list_item_resource_title, null) as TextView
                txtTitle.text = resources[i].title
                binding.grpResources.addView(txtTitle)
                previousTitle = resources[i].title
            }
            // extract the URL from the content
            val txtContent: TextView = layoutInflater
                    .inflate(R.layout.list_item_resource_content, binding.grpResources, false) as TextView
            // The link is whatever sits between the first two double quotes, e.g. <a
            // href="X">Y</a> splits into <a href=, X and >Y</a>, giving X.
            val contentParts = resources[i].content.split("\"")
            val url = contentParts[1]

            txtContent.text =
                    HtmlCompat.fromHtml(resources[i].content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.grpResources.addView(txtContent)

            // set click behaviour to take user to URL
            txtContent.setOnClickListener {
                // ACTION_VIEW with the parsed URL lets the system pick an app that can open it;
                // each item's listener keeps its own url.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }
}
