/*
 * Draws the image clipped to a rectangle that fills the view, with corners rounded by 20 pixels,
 * rebuilding the clip path on each draw before the image view paints.
 */
package com.belvelio.smarterp.viewmodel.misc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CircularImageView : AppCompatImageView {
    private val path = Path()
    private val radius = 20f // Adjust the radius as needed


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        // The path is reused, so it is reset first so that no shape from an earlier draw or size
        // stays in the clip.
        path.reset()
        val width = width.toFloat()
        val height = height.toFloat()

        path.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)

        super.onDraw(canvas)
    }
}
