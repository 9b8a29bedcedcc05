/*
 * Launches the image viewer on a photo URL and checks that it shows no action bar and closes when
 * its close view is clicked.
 */
package app.soltatia.ui

import android.content.Intent
import android.view.View
import app.soltatia.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A chat photo opens in the image viewer, whole with no bar over it, which its close button shuts. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    @Test
    fun theViewerOpensOnAPhotoAndItsCloseButtonFinishesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity::class.java)
            .putExtra("IMAGE_URL", "file:///photo.jpg")
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        assertNull(viewer.supportActionBar)
        // The binding's close button is the view with id image_view (see LoadingImageBinding).
        viewer.findViewById<View>(R.id.image_view).performClick()
        // isFinishing turns true once the click has called finish.
        assertTrue(viewer.isFinishing)
    }
}
