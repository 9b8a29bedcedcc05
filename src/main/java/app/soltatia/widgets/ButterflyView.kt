/*
 * Draws a butterfly built from the vector paths path_1 to path_102 and fills them with colours.
 * Paths are filled either in bulk from butterflyPairs or one at a time from habit log entries.
 * coloredCount tracks how many paths are filled. When it equals 102, a looping alpha animation on
 * the wing views starts, and the animating flag keeps a second loop from starting until a reset.
 * Only applyLogEntry calls the callback, and it needs setListeners to have been called first
 * because the callback is lateinit.
 */
package app.soltatia.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.soltatia.ui.habittracker.HabitLogData
import app.soltatia.databinding.ButterflyViewBinding

class ButterflyView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null
) : FrameLayout(context, attributes) {
    /**
     * A running counter, not a count read back from the paths. Log entries raise and lower it, and
     * colorButterflies recounts it from zero.
     */
    private var coloredCount = 0
    private lateinit var binding: ButterflyViewBinding
    private lateinit var butterflyCallBack: ButterflyCallBack
    /**
     * Set when a cycle starts and cleared only by resetButterflies. It stays true even after the
     * loop stops itself.
     */
    private var animating = false
    /**
     * Each pair holds path numbers and a string resource id whose text is parsed with
     * Color.parseColor. Assigning a list recolours the whole butterfly at once.
     */
    var butterflyPairs: List<Pair<List<Int>, Int>> = emptyList()
        set(value) {
            field = value
            colorButterflies()
        }

    init {
        setupView()
    }

    /**
     * Order of the cycle: glow raises topRightWing from 0 to 1, then fade-in raises the other two
     * wings, then fade-out lowers them. At the end of fade-out, if all 102 paths are still filled,
     * fade-in starts again. Otherwise all three wings are hidden and the loop ends.
     */
    private fun startAnimationCycle() {
        if (animating) return
        animating = true

        val fadeInAnimator = createAlphaAnimator(0f, 1f).apply {
            addUpdateListener { onFadeInUpdate(it) }
        }

        val fadeOutAnimator = createAlphaAnimator(1f, 0f).apply {
            addUpdateListener { onFadeOutUpdate(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    if (!isFullyColored(coloredCount)) {
                        binding.topLeftWing.alpha = 0f
                        binding.bottomRightWing.alpha = 0f
                        binding.topRightWing.alpha = 0f
                    } else {
                        fadeInAnimator.start()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }

        // Chains fade-in into fade-out, which closes the loop with fade-out's own end listener.
        fadeInAnimator.addListener(FadeInRestartListener(fadeOutAnimator))

        val glowAnimator = createAlphaAnimator(0f, 1f).apply {
            addUpdateListener { onGlowAlphaUpdate(it) }
            // When the glow ends, fade-in starts. Glow runs only once per cycle.
            addListener(FadeOutRestartListener(fadeInAnimator))
        }
        glowAnimator.start()
    }

    /**
     * Starts the target animator when the observed one ends. Here it chains fade-in into fade-out.
     */
    private class FadeInRestartListener(
        private val target: ValueAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            target.start()
        }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    }

    /**
     * Behaves the same as FadeInRestartListener. Here it chains the glow into fade-in.
     */
    private class FadeOutRestartListener(
        private val target: ValueAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            target.start()
        }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    }

    private fun onFadeInUpdate(animation: ValueAnimator) {
        applyAnimatedAlpha(animation)
    }

    private fun onFadeOutUpdate(animation: ValueAnimator) {
        applyAnimatedAlpha(animation)
    }

    /**
     * The glow changes only topRightWing, which later holds its alpha until the loop ends.
     */
    private fun onGlowAlphaUpdate(animation: ValueAnimator) {
        binding.topRightWing.alpha = animation.animatedValue as Float
    }

    private fun createAlphaAnimator(
        startAlpha: Float,
        endAlpha: Float
    ): ValueAnimator {
        return ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            // Every phase lasts 1000 ms and slows down towards its end.
            duration = 1000
            interpolator = DecelerateInterpolator()
        }
    }

    private fun applyAnimatedAlpha(animation: ValueAnimator) {
        binding.topLeftWing.alpha = animation.animatedValue as Float
        // bottomRightWing reaches half the animated alpha, for example 0.8 gives 0.4.
        binding.bottomRightWing.alpha = animation.animatedValue as Float / 2
        invalidate()
    }


    /**
     * Clears all 102 paths to transparent, then fills each listed path. The count is the sum of
     * the list sizes, so lists of 60 and 42 give 102 and start the animation. A path number listed
     * twice is counted twice.
     */
    private fun colorButterflies() {
        coloredCount = 0
        for (i in 1..102) {
            binding.butterflyView.getPathModelByName("path_$i").setFillColor(Color.parseColor("#00000000"))
        }
        butterflyPairs.forEach { pair ->
            coloredCount += pair.first.size;
            pair.first.forEach { path ->
                binding.butterflyView.getPathModelByName("path_$path").setFillColor(
                    Color.parseColor(resources.getString(pair.second))
                )
            }
        }
        // Pushes the changed fills to the drawn image. Without this call the new colours don't
        // appear.
        binding.butterflyView.update()
        if (isFullyColored(coloredCount)) {
            startAnimationCycle()
        }
        invalidate()
    }

    private fun setupView() {
        // Inflated without a parent and added below with MATCH_PARENT on both axes. binding has to
        // be assigned before colorButterflies touches the paths.
        binding = ButterflyViewBinding.inflate(LayoutInflater.from(context))
        // Runs with the initial empty list, so every path starts transparent and the count starts
        // at 0.
        colorButterflies()
        addView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    // The butterfly is drawn from paths path_1 to path_102
    private fun isFullyColored(totalColoredButterfly: Int): Boolean = totalColoredButterfly == 102

    /**
     * Clears the paths, the count and the animating flag so the next completion can start a new
     * cycle. Animators that are already running are not cancelled here.
     */
    private fun resetButterflies() {
        for (i in 1..102) {
            binding.butterflyView.getPathModelByName("path_$i").setFillColor(Color.parseColor("#00000000"))
        }
        binding.butterflyView.update()
        coloredCount = 0
        animating = false
    }

    /**
     * A reset entry clears everything. A logged entry fills the path at position with the colour
     * from colorId and adds one. An unlogged entry makes the path transparent and subtracts one.
     * Logging onto a full butterfly first clears it, so the count restarts at 1. For example, 101
     * plus one log gives 102, which fires the callback and starts the animation.
     */
    fun applyLogEntry(logUnLogData: HabitLogData) {
        if (logUnLogData.isReset) {
            resetButterflies(); return;
        }

        val color: Int
        if (logUnLogData.isLogged) {
            if (isFullyColored(coloredCount)) {
                coloredCount = 0; resetButterflies();
            }
            coloredCount++; color = Color.parseColor(resources.getString(logUnLogData.colorId));
        } else {
            color = Color.parseColor("#00000000")
            // There is no lower bound, so unlogging at 0 gives -1.
            coloredCount--
        }
        binding.butterflyView.getPathModelByName("path_${logUnLogData.position}").setFillColor(color)
        binding.butterflyView.update()
        if (isFullyColored(coloredCount)) {
            // Throws UninitializedPropertyAccessException if setListeners was never called.
            butterflyCallBack.onAllButterfliesColored()
            startAnimationCycle()
        }
    }

    fun setListeners(butterflyCallBack: ButterflyCallBack) {
        this.butterflyCallBack = butterflyCallBack
    }
}
