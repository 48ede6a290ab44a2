/*
 * A RecyclerView adapter that lists id/text items and narrows them with a case-insensitive
 * substring query. data keeps the full list and filteredData the visible subset. filter rebuilds
 * that subset from data each time and redraws every row. A row click reports the item together
 * with its index in the full list rather than its row position.
 */
package com.belvelio.smarterp.utils.searchableDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.databinding.ItemSearchableListBinding

class SearchableListAdapter(private val data: List<SearchItem>, private val onItemSelected: (SearchItem, Int) -> Unit) :
        RecyclerView.Adapter<SearchableListAdapter.ViewHolder>() {

        /**
         * Starts as a copy of the full list, so every item shows before any filter call.
         */
        private var filteredData: List<SearchItem> = data.toList()

        data class SearchItem(val id: String, val text: String)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSearchableListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = filteredData[position]
            holder.binding.textView.text = item.text
            holder.binding.root.setOnClickListener {
                // indexOf uses data-class equality, so duplicates report the first match; for
                // example, filtering "ap" over [Pear, Apple] puts Apple at row 0 but reports index
                // 1.
                onItemSelected(item, data.indexOf(item))
            }
        }

        override fun getItemCount(): Int = filteredData.size

        /**
         * An empty query matches every item, because contains("") is always true, which restores
         * the full list.
         */
        fun filter(query: String) {
            filteredData = data.filter {
                it.text.contains(query, ignoreCase = true)
            }
            notifyDataSetChanged()
        }

        class ViewHolder(val binding: ItemSearchableListBinding) : RecyclerView.ViewHolder(binding.root)
    }
