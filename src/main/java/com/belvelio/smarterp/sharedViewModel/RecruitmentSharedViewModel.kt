/*
 * Keeps one nullable LiveData slot for each of four recruitment steps, so screens sharing this
 * ViewModel can store and observe each step's data. Setters and clears assign through value, which
 * LiveData requires on the main thread.
 */
package com.belvelio.smarterp.sharedViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecruitmentSharedViewModel : ViewModel() {

    /**
     * Nullable so a cleared step can be represented; null means the step has no data yet.
     */
    val step1Data = MutableLiveData<Step1Data?>()
    val step2Data = MutableLiveData<Step2Data?>()
    val step3Data = MutableLiveData<Step3Data?>()
    val step4Data = MutableLiveData<Step4Data?>()

    fun setStep1Data(data: Step1Data) {
        step1Data.value = data
    }

    fun setStep2Data(data: Step2Data) {
        step2Data.value = data
    }

    fun setStep3Data(data: Step3Data) {
        step3Data.value = data
    }

    fun setStep4Data(data: Step4Data) {
        step4Data.value = data
    }

    /**
     * Observers of each slot receive a null emission, step 1 through 4 in turn.
     */
    fun clearAllData() {
        step1Data.value = null
        step2Data.value = null
        step3Data.value = null
        step4Data.value = null
    }

    fun clearStep1Data() {
        step1Data.value = null
    }

    fun clearStep2Data() {
        step2Data.value = null
    }

    fun clearStep3Data() {
        step3Data.value = null
    }

    fun clearStep4Data() {
        step4Data.value = null
    }
}
