/*
 * Defines the Room table autocheckin, one row per recorded punch, holding device, address,
 * battery, location and status details as text, with lookups by time served by an index.
 */
package com.belvelio.smarterp.roomDB.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "autocheckin",
    indices = [Index(value = ["time"])]
)
/**
 * Leaving id at 0 lets Room assign the next key on insert.
 */
data class AutoCheckin (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val deviceDetails: String,
    val address: String,
    val punchAction: String,
    val locationDetails: String?,
    val batteryStatus: String?,
    val remark: String?,
    val locationStatus: String,
    val time: String,
    val isOffline: String?,
    val latLong: String,
    val version: String,
    val dataStatus: String?
)
