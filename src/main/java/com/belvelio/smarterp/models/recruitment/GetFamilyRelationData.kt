/*
 * Immutable three-string record of a family relation's id (property familyRelatonId), code and
 * name.
 */
package com.belvelio.smarterp.models.recruitment

data class GetFamilyRelationData(
    val familyRelatonId: String,
    val familyRelationCode: String,
    val familyRelationName: String
)
