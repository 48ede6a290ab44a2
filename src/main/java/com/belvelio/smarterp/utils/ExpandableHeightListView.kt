package com.belvelio.smarterp.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView that, once expanded, measures the full height of its rows (for use inside a ScrollView).
 */
class ExpandableHeightListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {
    private var expanded = false

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (expanded) {
            // The top two bits of a MeasureSpec hold the mode, so Int.MAX_VALUE shr 2 is the
            // largest size it can carry. AT_MOST lets the list measure every row.
            val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, expandSpec)
            // The measured full height is stored so the parent lays the list out at that height.
            layoutParams.height = measuredHeight
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
