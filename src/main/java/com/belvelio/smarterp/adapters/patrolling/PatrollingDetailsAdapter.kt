/*
 * Shows patrolling check-in records in a RecyclerView. setItems replaces the whole backing list
 * and redraws it, onCreateViewHolder inflates one row binding, and onBindViewHolder passes the
 * item at a position to ViewHolder.bind. bind copies the check-in time, location and remarks into
 * the row and uses Glide to load the check-in photo when the item has one.
 */
package com.belvelio.smarterp.adapters.patrolling

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.PatrollingRowItemBinding
import com.belvelio.smarterp.models.patrolling.PatrollingDetailsItem

class PatrollingDetailsAdapter : RecyclerView.Adapter<PatrollingDetailsAdapter.ViewHolder>() {

    /**
     * The adapter owns this list, and getItemCount and onBindViewHolder both read it, so it should
     * change only through setItems so that the redraw stays in step.
     */
    private val patrollingDetailsList = mutableListOf<PatrollingDetailsItem>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until setItems is called again; an empty list clears the view.
     */
    fun setItems(items:List<PatrollingDetailsItem>){
        patrollingDetailsList.clear()
        patrollingDetailsList.addAll(items)
        // No diff is computed, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }
    class ViewHolder(private val binding: PatrollingRowItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PatrollingDetailsItem) {
            binding.punchInText.text = item.dateTimeIn
            binding.checkInAddress.text = item.location
            binding.checkInRemark.text = item.checkInRemarks
            // The checkInKm view is hidden for every row, whatever the item holds.
            binding.checkInKm.visibility = View.GONE
            // Views are recycled, so a row with no photo clears and hides any image left from an
            // earlier row.
            if(!item.inPhoto.isNullOrEmpty() && item.inPhoto!!.isNotEmpty()){
            binding.checkInImage.visibility = View.VISIBLE
            var baseUrl = "http://erp-server.example"
            // The first two characters of the stored photo path are dropped before joining it to the base URL
            var img = item.inPhoto.substring(2)
            // The placeholder drawable shows while the image loads and also stays in place when
            // the load fails, so a bad path still leaves a visible image.
            Glide.with(binding.root).load(baseUrl + img)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .into(binding.checkInImage)
        } else {
            Glide.with(binding.root).clear(binding.checkInImage)
            binding.checkInImage.visibility = View.GONE
        }

        }

    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PatrollingDetailsAdapter.ViewHolder {
        val binding =
            PatrollingRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PatrollingDetailsAdapter.ViewHolder, position: Int) =
        holder.bind(patrollingDetailsList[position])

    override fun getItemCount(): Int {
        return patrollingDetailsList.size
    }
}
