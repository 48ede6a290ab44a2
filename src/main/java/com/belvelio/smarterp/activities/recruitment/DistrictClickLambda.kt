/*
 * Handles a pick from a searchable list by putting the item's text into the district field of
 * RecruitmentStep2Activity that matches the constructor id, and storing the item's id in that
 * field's selection property.
 */
package com.belvelio.smarterp.activities.recruitment

import com.belvelio.smarterp.R
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.utils.searchableDialog.SearchableListAdapter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DistrictClickLambda(
    private val id: Int,
    private val activity: RecruitmentStep2Activity
) : Lambda<Unit>(2), Function2<SearchableListAdapter.SearchItem, Int, Unit> {
    /**
     * The Int argument is never read; only the constructor id and the item decide what changes.
     */
    override fun invoke(item: SearchableListAdapter.SearchItem, i: Int) {
        if (id == R.id.etRecruitDistrict) {
            activity.binding.etRecruitDistrict.setText(item.text)
            activity.selectedDistrictId = item.id
        } else if (id == R.id.etRecruitPdistrict) {
            activity.binding.etRecruitPdistrict.setText(item.text)
            activity.selectedPDistrictId = item.id
        } else {
            // Any other id leaves both district fields and ids unchanged.
            Utility.showToast(activity, activity.getString(R.string.somethingWentWrong))
        }
    }
}
