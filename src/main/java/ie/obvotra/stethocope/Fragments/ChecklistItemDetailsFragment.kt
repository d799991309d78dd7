/*
 * Shows the detail entries for one checklist item, with a footer that opens a new task or shares
 * the details as plain text. onCreateView sets up the list, adapter and footer, and onStart reads
 * the stageId and checklistItemId arguments, loads the details and item from the database
 * controller, and fills the header. Opening the screen marks the item as checked in both the
 * checkbox and the database, and later taps on the checkbox store 1 or 0. Sharing reads the
 * question and details that onStart stored in fields, turning each detail's HTML into plain text.
 */
package ie.obvotra.stethocope.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Activities.MainActivity
import ie.obvotra.stethocope.Adapters.ChecklistItemDetailsAdapter
import ie.obvotra.stethocope.Controllers.DatabaseController
import ie.obvotra.stethocope.Controllers.HelperController
import ie.obvotra.stethocope.Models.ChangeViewAction
import ie.obvotra.stethocope.Models.ChecklistItemDetail
import ie.obvotra.stethocope.Models.Section
import ie.obvotra.stethocope.R
import ie.obvotra.stethocope.databinding.FragmentChecklistItemDetailsBinding
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Whitelist
import java.util.ArrayList

class ChecklistItemDetailsFragment : Fragment() {
    private var _binding: FragmentChecklistItemDetailsBinding? = null
    private val binding get() = _binding!!
    private lateinit var checklistAdapter: ChecklistItemDetailsAdapter
    private lateinit var checklistItemDetails: ArrayList<ChecklistItemDetail>
    /**
     * Set in onStart only when a stage with the given id exists.
     */
    private lateinit var title: String
    /**
     * Set in onStart only when the item is found, and used as the share subject.
     */
    private lateinit var question: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChecklistItemDetailsBinding.inflate(inflater, container, false)

        checklistAdapter = ChecklistItemDetailsAdapter(context, inflater)
        binding.lstChecklistItemDetails.adapter = checklistAdapter

        // Clears the window title until onStart replaces it with the ward call name.
        requireActivity().setTitle("")

        val footerView: LinearLayout = inflater.inflate(R.layout.footer_task_and_share, null, false) as LinearLayout

        val addTask: LinearLayout = footerView.findViewById(R.id.grpAddTask)
        addTask.setOnClickListener {
            val activity: MainActivity = activity as MainActivity
            activity.changeView(ChangeViewAction.PUSH, Section.TASK, null)
        }

        val share: LinearLayout = footerView.findViewById(R.id.grpShare)
        share.setOnClickListener {
            grpShareOnclick()
        }

        // The footer stays after the last detail row, so task and share sit at the end of the
        // list.
        binding.lstChecklistItemDetails.addFooterView(footerView)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val bundle = requireArguments()
        val stageId = bundle.getInt("stageId")
        val checklistItemId = bundle.getInt("checklistItemId")

        // Runs on every start, so the list is reloaded from the database each time the fragment
        // becomes visible.
        checklistItemDetails = DatabaseController.myDatabaseController.getChecklistItemDetails(checklistItemId)
        checklistAdapter.setItems(checklistItemDetails)

        val stage = HelperController.getStageById(stageId)
        if (stage != null) {
            title = "${stage.title} Checklist"
            binding.txtTitle.text = title
        }

        val checklistItem = DatabaseController.myDatabaseController.getChecklistItem(checklistItemId)
        if (checklistItem != null) {
            question = checklistItem.text
            binding.chkQuestion.text = HtmlCompat.fromHtml(checklistItem.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.chkQuestion.isChecked = checklistItem.checked == 1

            binding.chkQuestion.setOnClickListener {
                // The click listener runs after the checkbox has toggled, so isChecked already
                // holds the new state.
                val checked = binding.chkQuestion.isChecked
                DatabaseController.myDatabaseController.setChecklistItem(checklistItemId, if (checked) 1 else 0)
            }

            // Viewing an item counts as checking it off, so an unchecked item is ticked and saved
            // as 1.
            if (!binding.chkQuestion.isChecked) {
                binding.chkQuestion.isChecked = true
                DatabaseController.myDatabaseController.setChecklistItem(checklistItemId, 1)
            }
        }

        val wardCall = DatabaseController.myDatabaseController.getWardCall(checklistItem!!.wardCallId, this)
        // Overrides the empty title set in onCreateView with the ward call's name.
        requireActivity().title = wardCall.name
    }

    private fun grpShareOnclick() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        var shareBody: String = ""
        for (checklistItemDetail in checklistItemDetails) {
            // Each text is followed by one newline, which separates the entries.
            shareBody += htmlToPlainText(checklistItemDetail.text) + "\n"
        }

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Steth-o-cope - $question")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    private fun htmlToPlainText(html: String?): String? {
        if (html == null) {
            return html
        }

        // Jsoup drops the layout whitespace of HTML, so line breaks are marked with a literal
        // backslash-n before parsing the text out.
        val document = Jsoup.parse(html)
        // Pretty printing is off so Jsoup adds no indentation or newlines of its own.
        document.outputSettings(Document.OutputSettings().prettyPrint(false))
        document.select("br").append("\\n")
        document.select("p").prepend("\\n\\n")
        // The pattern matches a backslash followed by n, so each marker becomes a real newline;
        // with two markers per paragraph and one per br, a paragraph holding A, a br and B gives
        // two newlines, A, a newline, then B.
        val newHTML = document.html().replace("\\\\n".toRegex(), "\n")
        // An empty allow list strips every tag and keeps only the text and the newlines added
        // above.
        return Jsoup.clean(
            newHTML, "",
            Whitelist.none(),
            Document.OutputSettings().prettyPrint(false)
        )
    }
}
