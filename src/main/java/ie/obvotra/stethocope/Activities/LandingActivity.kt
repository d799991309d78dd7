/*
 * Shows a landing screen whose start button opens MainActivity as the root of a new task.
 */
package ie.obvotra.stethocope.Activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ie.obvotra.stethocope.databinding.ActivityLandingBinding

class LandingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLandingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLandingBinding.inflate(layoutInflater)

        binding.startBtn.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task removes this screen from the back stack, so pressing back in
            // MainActivity does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        setContentView(binding.root)
    }
}
