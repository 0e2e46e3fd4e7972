/*
 * Wraps a list of step records with a success flag and a message; every field, including the list
 * itself, may be null.
 */
package com.cyravan.scanner.model

data class Steps(
    val result: List<Result>?,
    val success: Boolean?,
    val message: String?
) {
    /**
     * Each step carries from and to strings, two name fields and two slack fields, all nullable.
     */
    data class Result(
        val created_at: String?,
        val from: String?,
        val id: Int?,
        val key_name: String?,
        val name: String?,
        val name_es: String?,
        val slack_channels: String?,
        val slack_tag_users: String?,
        val to: String?,
        val updated_at: String?
    )
}
