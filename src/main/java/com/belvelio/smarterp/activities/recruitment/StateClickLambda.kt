/*
 * Handles a pick from a searchable list by putting the item's text into the state field of
 * RecruitmentStep2Activity that matches the constructor id, and storing its id in that field's
 * selection property.
 */
package com.belvelio.smarterp.activities.recruitment

import com.belvelio.smarterp.R
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.utils.searchableDialog.SearchableListAdapter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class StateClickLambda(
    private val id: Int,
    private val activity: RecruitmentStep2Activity
) : Lambda<Unit>(2), Function2<SearchableListAdapter.SearchItem, Int, Unit> {
    override fun invoke(item: SearchableListAdapter.SearchItem, i: Int) {
        // A new state invalidates the district chosen for the previous one.
        if (id == R.id.etRecruitState) {
            activity.binding.etRecruitState.setText(item.text)
            activity.selectedStateId = item.id

            // Text and id are cleared together so the field never shows a district whose id is
            // gone, or the reverse.
            activity.binding.etRecruitDistrict.setText("")
            activity.selectedDistrictId = ""
        } else if (id == R.id.etRecruitPstate) {
            activity.binding.etRecruitPstate.setText(item.text)
            activity.selectedPStateId = item.id

            // This branch touches only the etRecruitPstate and etRecruitPdistrict pair; the other
            // state and district stay as they were.
            activity.binding.etRecruitPdistrict.setText("")
            activity.selectedPDistrictId = ""
        } else {
            // An unmatched id changes no field or id and only shows a toast.
            Utility.showToast(activity, activity.getString(R.string.somethingWentWrong))
        }
    }
}
