/*
 * Holds one production record as read from or written to JSON through Gson. Each property is bound
 * to its JSON key by its SerializedName annotation rather than by the Kotlin name. Nearly every
 * field is a nullable String, so an absent or null key gives null instead of failing. The five var
 * properties are the only ones that can be reassigned after construction.
 */
package com.cyravan.scanner.data.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every constructor
 * property, including the mutable id, thumbnail, selected, workingArea and updateAt. Changing one
 * of these after the record is placed in a HashSet or used as a HashMap key changes its hash and
 * can make it unreachable there. Two records with the same id but one differing field are not
 * equal. The defaults false and null for selected and workingArea apply only when the constructor
 * is called from Kotlin, and every other parameter, including updateAt, must be passed there.
 */
data class ProductionRecord(
    @SerializedName("id")
    var id: Int,

    @SerializedName("production_record_id")
    val production_record_id: String?,

    @SerializedName("assigned_user_id")
    val assigned_user_id: String?,

    @SerializedName("cf_1524")
    val cf_1524: String?,

    @SerializedName("cf_1526")
    val cf_1526: String?,

    @SerializedName("cf_1528")
    val cf_1528: String?,

    @SerializedName("cf_1530")
    val cf_1530: String?,

    @SerializedName("cf_1532")
    val cf_1532: String?,

    @SerializedName("cf_1534")
    val cf_1534: String?,

    @SerializedName("cf_1536")
    val cf_1536: String?,

    @SerializedName("cf_1538")
    val cf_1538: String?,

    @SerializedName("cf_1576")
    val cf_1576: String?,

    @SerializedName("cf_1737")
    val cf_1737: String?,

    @SerializedName("cf_1747")
    val cf_1747: String?,

    @SerializedName("cf_1878")
    val cf_1878: String?,

    @SerializedName("cf_2539")
    val cf_2539: String?,

    @SerializedName("cf_2541")
    val cf_2541: String?,

    @SerializedName("cf_2769")
    val cf_2769: String?,

    @SerializedName("cf_2771")
    val cf_2771: String?,

    @SerializedName("cf_2773")
    val cf_2773: String?,

    @SerializedName("cf_2881")
    val cf_2881: String?,

    @SerializedName("cf_2908")
    val cf_2908: String?,

    @SerializedName("cf_2930")
    val cf_2930: String?,

    @SerializedName("cf_3056")
    val cf_3056: String?,

    @SerializedName("cf_3058")
    val cf_3058: String?,

    @SerializedName("cf_3090")
    val cf_3090: String?,

    @SerializedName("cf_3112")
    val cf_3112: String?,

    @SerializedName("cf_3114")
    val cf_3114: String?,

    @SerializedName("cf_3146")
    val cf_3146: String?,

    @SerializedName("cf_3148")
    val cf_3148: String?,

    @SerializedName("cf_3156")
    val cf_3156: String?,

    @SerializedName("cf_3180")
    val cf_3180: String?,

    @SerializedName("cf_3206")
    val cf_3206: String?,

    @SerializedName("cf_3208")
    val cf_3208: String?,

    @SerializedName("cf_factory_id")
    val cf_factory_id: String?,

    @SerializedName("cf_po_id")
    val cf_po_id: String?,

    @SerializedName("created_user_id")
    val created_user_id: String?,

    @SerializedName("createdtime")
    val createdtime: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("modifiedby")
    val modifiedby: String?,

    @SerializedName("modifiedtime")
    val modifiedtime: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("productionno")
    val productionno: String?,

    @SerializedName("source")
    val source: String?,

    @SerializedName("starred")
    val starred: String?,

    @SerializedName("tags")
    val tags: String?,

    @SerializedName("thumbnail")
    var thumbnail: String?,

    @SerializedName("approval_url")
    val approval_url: String?,

    @SerializedName("brand_name")
    val brand_name: String?,

    @SerializedName("selected")
    var selected: Boolean? = false,

    @SerializedName("workingArea")
    var workingArea: String? = null,

    @SerializedName("updateAt")
    var updateAt: Date?,

)
