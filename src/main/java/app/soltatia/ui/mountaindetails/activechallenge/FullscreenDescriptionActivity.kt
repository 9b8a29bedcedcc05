/*
 * Shows a challenge title and description full screen. start passes both as intent extras and
 * plays a slide-up animation. Leaving through back or a tap on the image plays the slide-down
 * animation.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.soltatia.R
import app.soltatia.databinding.FullscreenDescriptionBinding

class FullscreenDescriptionActivity : AppCompatActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FullscreenDescriptionBinding.inflate(layoutInflater)

        with(binding) {
            // These keys must match the ones written in start; a null description leaves the text
            // empty.
            description.text = intent.getStringExtra("extra_desc")
            title.text = intent.getStringExtra("extra_title")

            // Tapping the image closes the screen the same way back does, including the exit
            // animation.
            binding.image.setOnClickListener { onBackPressed() }
        }

        setContentView(binding.root)
    }

    companion object {
        fun start(activity: Activity, title: String, desc: String?) {
            val intent = Intent(activity, FullscreenDescriptionActivity::class.java)
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_desc", desc)

            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }
}
