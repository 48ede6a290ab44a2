/*
 * Wraps a list of map entries under the single field table.
 */
package com.belvelio.smarterp.models.teamView

data class MapViewModelResponse(
    var table: List<MapViewModel>
)
