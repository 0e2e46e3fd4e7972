/*
 * Describes one transition record with non-null from, to, on and except strings plus a role id.
 */
package com.cyravan.scanner.model

data class Transition(
    val created_at: String,
    val except: String,
    val from: String,
    val id: Int,
    val name: String,
    val name_es: String,
    val on: String,
    val role_id: Int,
    val to: String,
    val updated_at: String
)
