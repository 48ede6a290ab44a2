/*
 * Holds one branch record, audit fields included, all as strings; only the company id may be null.
 */
package com.belvelio.smarterp.models.recruitment

data class BranchDetails(
    val branchId: String,
    val compId: String?,
    val branchName: String,
    val branchCode: String,
    val branchAddress: String,
    val createdBy: String,
    val createdAt: String,
    val modifiedBy: String,
    val modifiedAt: String,
    val isVisible: String
)
