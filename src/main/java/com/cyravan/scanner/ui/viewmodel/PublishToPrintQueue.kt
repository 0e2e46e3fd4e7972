/*
 * Sends print requests to a message broker instead of a printer. The SOPrint is serialised to JSON
 * and published with a correlation id and a reply-queue name, so a consumer can match its reply to
 * this request. Each publish opens and then closes its own connection and channel.
 */
package com.cyravan.scanner.ui.viewmodel

import com.google.gson.Gson
import com.rabbitmq.client.AMQP
import com.rabbitmq.client.ConnectionFactory
import com.cyravan.scanner.model.SOPrint

/**
 * Sends the given SOPrint object to the `packing-print` MQ queue
 * along with a correlationId for tracking responses.
 */
internal suspend fun publishToPrintQueue(correlationId: String, so: SOPrint) {
    val factory = mqFactory()

    // Failures are only logged and never rethrown, so the caller cannot tell whether the message
    // was sent.
    try {
        // use closes the channel and the connection even when publishing throws, so nothing stays
        // open between calls.
        factory.newConnection().use { connection ->
            connection.createChannel().use { channel ->
                val props = AMQP.BasicProperties.Builder()
                    .correlationId(correlationId)
                    .replyTo("print-packing-responses")
                    .build()

                // Gson writes each SOPrint field under its property name, which is the shape the
                // queue's consumer receives.
                val message = Gson().toJson(so)
                // The empty exchange name is the AMQP default exchange, which routes by queue
                // name, so the message goes straight to the packing-print queue.
                channel.basicPublish("", "packing-print", props, message.toByteArray())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        println(e.message.toString())
    }
}

/**
 * The broker both the publish and ShippingLabelViewModel's reply wait connect to: the settings in
 * di/AMQP.
 */
internal fun mqFactory() = ConnectionFactory().apply {
    host = com.cyravan.scanner.di.AMQP.HOST
    username = com.cyravan.scanner.di.AMQP.user
    password = com.cyravan.scanner.di.AMQP.pass
}
