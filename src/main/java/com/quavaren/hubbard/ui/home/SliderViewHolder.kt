/*
 * Draws one indicator dot per slider entry and tints the dots from the view model's highlight
 * colour. bind rebuilds the dots, then moves the holder's single observer onto dotColorStateList,
 * so each change of highlight colour re-tints all current dots.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding

class SliderViewHolder(
    private val context: Context,
    viewModel: HomeViewModel,
    override val binding: ItemHomeSliderContainerBinding
) : NestedViewHolder(context, binding) {

    /**
     * Selected dots take the highlight colour and all others black; each holder derives this once
     * from the view model's LiveData.
     */
    private val dotColorStateList: LiveData<ColorStateList> =
        viewModel.highlightColor.map { color ->
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(color, Color.BLACK)
            )
        }

    private var observer: Observer<ColorStateList>? = null

    override fun bind(item: Any) {
        if (item is DrawerWrapper && item.drawer is Drawer.Slider) {
            // Old dots are cleared first, so 4 slider objects give exactly 4 dots whatever the
            // previous bind left.
            binding.containerHomeSliderDots.removeAllViews()
            val count = item.drawer.data.objects.size
            for (i in 0 until count) {
                val dot = ImageView(context)
                dot.setImageResource(R.drawable.slider_dot)
                binding.containerHomeSliderDots.addView(dot)
            }
            // Removing the last observer keeps one registration per holder. Without a lifecycle
            // owner, no tint is applied.
            observer?.let { dotColorStateList.removeObserver(it) }
            binding.lifecycleOwner?.let { lifecycleOwner ->
                val observer1 = Observer<ColorStateList> { colorStateList ->
                    val dots = binding.containerHomeSliderDots
                    for (i in 0 until dots.childCount) {
                        val dot = dots.getChildAt(i) as? ImageView ?: continue
                        dot.imageTintList = colorStateList
                    }
                }
                dotColorStateList.observe(lifecycleOwner, observer1)
                observer = observer1
            }
        }
        super.bind(item)
    }
}
