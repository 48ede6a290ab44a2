/*
 * Gson reads each module's code from the JSON key "moduleCode".
 */
package com.belvelio.smarterp.models.login

import com.google.gson.annotations.SerializedName

data class ModuleItem(
    @SerializedName("moduleCode") val moduleCode: String
)
