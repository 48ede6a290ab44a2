/*
 * Keeps at most one searchable list dialog, held in a singleton field. Each show dismisses any
 * previous dialog first, typing in the search field passes the text to the adapter's filter, and a
 * click calls the caller's listener before dismissing.
 */
package com.belvelio.smarterp.utils.searchableDialog

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvelio.smarterp.databinding.DialogSearchableListBinding

/**
 * Shows one searchable pick list at a time: typing filters it, and a pick calls the listener and
 * closes the dialog.
 */
object DialogManager {

    /**
     * Holds the open dialog between show and dismiss; it is null whenever no dialog is showing.
     */
    private var dialog: AlertDialog? = null

    fun showSearchableDialog(
        context: Context,
        title: String,
        items: List<SearchableListAdapter.SearchItem>,
        onItemClickListener: (SearchableListAdapter.SearchItem, Int) -> Unit
    ) {
        // Dismissing any earlier dialog first means two pick lists are never open at once.
        dismissDialog()
        val binding = DialogSearchableListBinding.inflate(LayoutInflater.from(context))
        // The listener runs before the dismiss, so it can still act on the open dialog's context.
        val adapter = SearchableListAdapter(items) { item, index ->
            onItemClickListener(item, index)
            dismissDialog()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-filters with the whole current text; null text filters with an
                // empty string.
                adapter.filter(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        dialog = AlertDialog.Builder(context).setTitle(title).setView(binding.root).show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
        // Clearing the field makes later dismissDialog calls no-ops.
        dialog = null
    }
}
