/*
 * Renders a numbered list of questions, each with a YES/NO radio group built in code and a
 * free-text reason field, and records what the user enters. The answers live in the adapter's two
 * public maps keyed by question id rather than in the views, so recycled rows can be rebuilt from
 * them on each bind. Listeners are attached once per holder and find their question from the
 * holder's current adapter position when they fire.
 */
package com.belvelio.smarterp.adapters.siteReporting

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.databinding.QuestionListBinding
import com.belvelio.smarterp.models.siteReporting.Questions

class ReasonsQuestionAdapter(private val context: Context, private val list: List<Questions>) :
    RecyclerView.Adapter<ReasonsQuestionAdapter.ViewHolder>() {

    /**
     * Holds the chosen radio text (YES or NO) per question id and is read back when a row is
     * rebound; it is public, so it can also be read outside the adapter.
     */
    val answersMap = mutableMapOf<String, String>()
    /**
     * Holds the reason text per question id, filled as the user types and restored into the field
     * on bind.
     */
    val editTextMap = mutableMapOf<String, String>()

    inner class ViewHolder(val binding: QuestionListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set up the RadioGroup listener
            binding.rgAns.setOnCheckedChangeListener { group, checkedId ->
                val radioButton = group.findViewById<RadioButton>(checkedId)
                // If the group reports no checked button, the lookup returns null and the stored
                // value becomes the text "null".
                val selectedAnswer = radioButton?.text.toString()

                // Ensure we have a valid position
                val pos = adapterPosition
                // The position is NO_POSITION while the holder is not bound to an item, so no
                // entry is written then.
                if (pos != RecyclerView.NO_POSITION) {
                    val currentItem = list[pos]
                    // A null question id is stored under the empty-string key.
                    answersMap[currentItem.questionId ?: ""] = selectedAnswer
                }
            }

            // Set up the EditText listener
            binding.etNoReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        val currentItem = list[pos]
                        editTextMap[currentItem.questionId ?: ""] = s.toString()
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsQuestionAdapter.ViewHolder {
        val binding = QuestionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rebuilds the label, radio buttons and reason text from the maps; setting the reason text
     * also fires the watcher, which writes the same value back.
     */
    override fun onBindViewHolder(holder: ReasonsQuestionAdapter.ViewHolder, position: Int) {
        val currentItem = list[position]
        // Numbers start from one, so position 0 with the name Safety shows as "1. Safety".
        holder.binding.tvQuestion.text = (position + 1).toString() + ". " +currentItem.questionName

        // Setup RadioButtons dynamically
        setupRadioButtons(holder.binding.rgAns, currentItem.questionId)

        // Update EditText with the saved value
        holder.binding.etNoReason.setText(editTextMap[currentItem.questionId] ?: "")
    }

    override fun getItemCount(): Int = list.size

    private fun setupRadioButtons(rgAns: RadioGroup, questionId: String?) {
        // The buttons are rebuilt on every bind, so a recycled holder never keeps the previous
        // question's buttons.
        rgAns.removeAllViews() // Clear any existing RadioButtons

        val options = listOf("YES", "NO")
        for (option in options) {
            val radioButton = RadioButton(context).apply {
                text = option
                textSize = 10f
                isChecked = answersMap[questionId] == option // Set checked based on saved value
            }
            val params = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                setMargins(0, 0, 5, 10)
            }
            rgAns.addView(radioButton, params) // Add the RadioButton to the RadioGroup
        }
    }
}
