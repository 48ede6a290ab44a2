/*
 * Gson reads the module list from the JSON key "table1", not "modules".
 */
package com.belvelio.smarterp.models.login

import com.google.gson.annotations.SerializedName

data class ModuleResponse(
    @SerializedName("table1") val modules: List<ModuleItem>
)
