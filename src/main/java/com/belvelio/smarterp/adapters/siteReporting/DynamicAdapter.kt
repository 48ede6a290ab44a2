/*
 * Fills a list-style ArrayAdapter with answered questions, each row showing a numbered question,
 * its answer and its comment. getView either inflates a new row or reuses the one it is given. A
 * new row's binding is stored in its tag.
 */
package com.belvelio.smarterp.adapters.siteReporting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.belvelio.smarterp.databinding.ItemDynamicTextBinding
import com.belvelio.smarterp.models.siteReporting.Questions

class DynamicAdapter(private val context: Context, private val list: List<Questions>) :
    ArrayAdapter<Questions>(context, 0, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rootView: View
        val binding: ItemDynamicTextBinding

        if (convertView == null) {
            binding = ItemDynamicTextBinding.inflate(LayoutInflater.from(context), parent, false)
            rootView = binding.root
            binding.root.tag = binding
        } else {
            rootView = convertView
            // Rows handed back here were created by this method, so the tag always holds their
            // binding.
            binding = convertView.tag as ItemDynamicTextBinding
        }

        val currentQuestion = list[position]

        // Numbering starts at one, so position 0 is shown as "1. ".
        binding.tvDynamic.text = "${position + 1}. ${currentQuestion.questionName}"

        binding.tvDynamicAnswer.text = currentQuestion.answer

        // Only the literal text "null" becomes "Comment: -". Every other value is printed after
        // the label as it is.
        binding.tvDynamicComment.text =
            if (currentQuestion.comment == "null") "Comment: -" else "Comment: ${currentQuestion.comment}"

        return rootView
    }
}
