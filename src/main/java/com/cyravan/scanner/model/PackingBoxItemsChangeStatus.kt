/*
 * Models a reply with a nullable success flag and an optional result for one item record and its
 * organization; every field is nullable, so absent values arrive as null.
 */
package com.cyravan.scanner.model

data class PackingBoxItemsChangeStatus(

    val result: Result?,

    val success: Boolean?

) {

    data class Result(
        val design: String?,
        val id: Int?,
        val number_so: String?,
        val organization: Organization?,
        val priority: String?,
        val production_record_id: Int?,
        val quantity: Int?,
        val size: String?,
        val status: String?,
        val style: String?
    ) {
        data class Organization(
            val created_at: String?,
            val id: Int?,
            val name: String?,
            val updated_at: String?
        )
    }

}
