/*
 * Builds a half-circle menu with one button per Stage, fans the buttons over an arc by rotation
 * and margins, and shows or hides the ring on toggle. Picking a button tells MainActivity to
 * change stage, closes the ring and swaps the background to that stage's highlighted segment
 * image. radialMenuOpen holds the open state that toggleMenu flips; onCreateView must inflate the
 * binding before setButtons and toggleMenu touch it.
 */
package ie.obvotra.stethocope.Fragments

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ie.obvotra.stethocope.Activities.MainActivity
import ie.obvotra.stethocope.Models.Stage
import ie.obvotra.stethocope.R
import ie.obvotra.stethocope.databinding.RadialMenuBinding
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

// A fragment to handle the radial menu
class RadialMenuFragment : Fragment() {
    private var _binding: RadialMenuBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts true so the toggle in onCreateView flips it to false, showing the ring closed on
     * first display.
     */
    var radialMenuOpen = true

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = RadialMenuBinding.inflate(inflater, container, false)

        binding.imgRadialMenuSmallCircle.setOnClickListener { _ -> toggleMenu() }
        binding.btnRadialMenuToggleButton.setOnClickListener { _ -> toggleMenu() }
        binding.grpRadialBackground.setOnClickListener { _ -> toggleMenu() }
        toggleMenu()
        // Added once with the view, as onStart runs again each time the app returns.
        setButtons()
        return binding.root
    }

    // set the position and function of each button around the radial menu
    private fun setButtons() {
        // The first stage is highlighted by default, before the user picks a stage.
        setHighlightedSegment(Stage.PREPARE.id)
        // Declaration order sets each button's index and so its place on the arc.
        val stageList = Stage.values()
        for (i in stageList.indices) {
            val stage: Stage = stageList[i]
            // Inflated with no parent, so the button gets its layout params only when added to
            // grpRadialLayout; positioning therefore runs after addView.
            val newButton =
                    layoutInflater.inflate(R.layout.list_item_radial_menu_button, null) as LinearLayout
            val txtTitle = newButton.findViewById<TextView>(R.id.txtTitle)
            txtTitle.text = stage.title
            val imgIcon = newButton.findViewById<ImageView>(R.id.imgIcon)
            // A stage id with no branch here keeps the layout's default icon.
            when (stage.id) {
                Stage.PREPARE.id -> imgIcon.setImageResource(R.drawable.image_icon_radial_prepare)
                Stage.ASSESS.id -> imgIcon.setImageResource(R.drawable.image_icon_radial_assess)
                Stage.INVESTIGATE.id -> imgIcon.setImageResource(R.drawable.image_icon_radial_fact_find)
                Stage.MANAGE.id -> imgIcon.setImageResource(R.drawable.image_icon_radial_manage)
            }
            newButton.setOnClickListener {
                (activity as MainActivity).changeStage(stage)
                toggleMenu()
                setHighlightedSegment(stage.id)
            }
            binding.grpRadialLayout.addView(newButton)
            setButtonPositionAndRotation(newButton, i, stageList.size)
        }
    }

    fun setHighlightedSegment(stageId: Int) {
        when (stageId) {
            Stage.PREPARE.id -> binding.grpRadialLayout.setBackgroundResource(R.drawable.image_radial_menu_stage_1)
            Stage.ASSESS.id -> binding.grpRadialLayout.setBackgroundResource(R.drawable.image_radial_menu_stage_2)
            Stage.INVESTIGATE.id -> binding.grpRadialLayout.setBackgroundResource(R.drawable.image_radial_menu_stage_3)
            Stage.MANAGE.id -> binding.grpRadialLayout.setBackgroundResource(R.drawable.image_radial_menu_stage_4)
        }
    }

    // set the rotation of each button as well as its position
    private fun setButtonPositionAndRotation(
            button: View,
            index: Int,
            numberOfButtons: Int,
    ) {
        // 180 / numberOfButtons is integer division; with 4 stages each slot is 45 degrees, giving
        // -67.5, -22.5, 22.5 and 67.5, a fan centred on straight up.
        val newRotation = (index.toFloat() + 0.5f) * (180 / numberOfButtons) - 90
        button.rotation = newRotation
        val menuDiameter = requireActivity().resources.getDimensionPixelSize(R.dimen.radial_menu_diameter)
        val buttonWidth = requireActivity().resources.getDimensionPixelSize(R.dimen.radial_menu_button_width)
        val buttonRadius = requireActivity().resources.getDimensionPixelSize(R.dimen.radial_menu_button_radius)
        val topPadding = requireActivity().resources.getDimensionPixelSize(R.dimen.radial_menu_button_y_padding)
        // Buttons sit on a circle whose radius is a third of the menu diameter, measured from the
        // menu centre.
        val pointOnCircle = getPointOnCircle(
                newRotation, (menuDiameter / 3).toFloat()
        )
        val point = Point()
        // Shifts from centre-based coordinates to the menu's top-left corner.
        point.x = pointOnCircle.x + menuDiameter / 2
        point.y = pointOnCircle.y + menuDiameter / 2
        val layoutParams = button.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = buttonWidth
        // The left margin centres the button on the point; (2 * buttonRadius) / 2 equals
        // buttonRadius, so the top edge sits one radius above the point, plus the padding.
        layoutParams.setMargins(
                point.x - (buttonWidth / 2), point.y + topPadding - (2 * buttonRadius) / 2, 0, 0
        )
        button.layoutParams = layoutParams
    }

    private fun getPointOnCircle(degrees: Float, radius: Float): Point {
        val point = Point()
        // Subtracting 90 turns 0 degrees into straight up, since screen y grows downward: -67.5
        // becomes -157.5, and radius 100 gives about (-92, -38), left and a little up.
        val radians = Math.toRadians(degrees.toDouble() - 90)
        point.x = (0 + radius * cos(radians)).toFloat().roundToInt()
        point.y = (0 + radius * sin(radians)).toFloat().roundToInt()
        return point
    }

    // toggle the opening and closing of the menu
    fun toggleMenu() {
        // GONE hides the ring and also drops it from layout; the toggle icon shows close while the
        // ring is open.
        radialMenuOpen = !radialMenuOpen
        if (radialMenuOpen) {
            binding.btnRadialMenuToggleButton.setBackgroundResource(R.drawable.image_radial_menu_close)
            binding.grpRadialLayout.visibility = View.VISIBLE
        } else {
            binding.btnRadialMenuToggleButton.setBackgroundResource(R.drawable.image_radial_menu_open)
            binding.grpRadialLayout.visibility = View.GONE
        }
    }
}
